/*
 * Serializable route whose only argument is a list of DocumentYearModel values.
 */
package com.melnotia.driver.navigation

import com.melnotia.core.data.model.DocumentYearModel
import kotlinx.serialization.Serializable

@Serializable
data class BofCalendarRoute(
    val documentYearModel: List<DocumentYearModel>,
)
