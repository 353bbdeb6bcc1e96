/*
 * Serializable route wrapping complaint base data; PassComplaintBaseData needs its own serializer
 * for this to compile.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.network.model.PassComplaintBaseData
import kotlinx.serialization.Serializable

@Serializable
data class OwnerNewComplaintRegisterRoute(val passData: PassComplaintBaseData)
