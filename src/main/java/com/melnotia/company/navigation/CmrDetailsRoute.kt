package com.melnotia.company.navigation

import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
import kotlinx.serialization.Serializable

/* ---------- Serializable navigation models ---------- */

@Serializable
data class CmrDetailsRoute(val itemEntity: OwnerCMRListItemEntity)
