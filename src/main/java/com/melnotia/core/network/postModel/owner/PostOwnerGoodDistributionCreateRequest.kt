/*
 * Data class with two optional ids that both default to null, so either can be omitted.
 */
package com.melnotia.core.network.postModel.owner

data class PostOwnerGoodDistributionCreateRequest(
    val ProvinceId : String? = null , val VehicleEligibilityId : String? = null
)
