/*
 * Serializable navigation route carrying a complaint list item, which must itself be serializable.
 */
package com.melnotia.company.navigation

import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class CompanyOwnerComplaintDetailsRoute(
    val itemEntity: ComplaintListItemEntity
)
