package com.melnotia.core.network.model.driver

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data class representing a list of TrainingListItems.
 */
@JsonClass(generateAdapter = true)
data class ResponseTrainingList(
    @Json(name = "ResponseTrainingList")
    val responseTrainingList: List<ResponseTrainingListItem>
)
