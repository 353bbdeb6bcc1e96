/*
 * Serializable route carrying a DocumentYearModel list, whose element type must also be
 * serializable.
 */
package com.melnotia.driver.navigation

import com.melnotia.core.data.model.DocumentYearModel
import kotlinx.serialization.Serializable

@Serializable
data class StatementCalendarRoute(
    val documentYearModel: List<DocumentYearModel>
)
