/*
 * Carries a list of DocumentYearModel values, and @Serializable lets kotlinx.serialization encode
 * it as one object.
 */
package com.melnotia.driver.navigation

import com.melnotia.core.data.model.DocumentYearModel
import kotlinx.serialization.Serializable

@Serializable
data class CMRCalendarRoute(
    val documentYearModel : List<DocumentYearModel>
)
