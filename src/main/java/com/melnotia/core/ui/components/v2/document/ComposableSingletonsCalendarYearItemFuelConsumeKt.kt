/*
 * Keeps one composable lambda as a shared value that renders CalendarYearItemFuelConsume for a
 * sample year holding a single fuel month.
 */
package com.melnotia.core.ui.components.v2.document

import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.FuelMonthModel
import com.melnotia.core.data.model.FuelYearModel
import kotlin.collections.listOf

internal object `ComposableSingletons$CalendarYearItemFuelConsumeKt` {
    /**
     * totalJavazCount is the literal 102.2 rather than a sum of the one month's 20.0.
     */
    internal val lambda_1: @Composable () -> Unit = {
        CalendarYearItemFuelConsume(
            fuelYearModel = FuelYearModel(
                programYear = 1402,
                totalJavazCount = 102.2,
                fuelMonths = listOf(
                    FuelMonthModel(1401, "خرداد", 3, 20.0)
                )
            ),
            carId = "123456",
        )
    }
}
