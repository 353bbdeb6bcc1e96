/*
 * Route that carries complaint base data as its only serialized property.
 */
package com.melnotia.company.navigation

import com.melnotia.core.network.model.PassComplaintBaseData
import kotlinx.serialization.Serializable

@Serializable
data class CompanyOwnerNewComplaintRegisterRoute(
    val passData: PassComplaintBaseData,
)
