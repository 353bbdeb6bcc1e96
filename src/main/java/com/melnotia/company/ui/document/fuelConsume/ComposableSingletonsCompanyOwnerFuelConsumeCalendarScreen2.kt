package com.melnotia.company.ui.document.fuelConsume

import androidx.compose.runtime.Composable

import com.melnotia.core.data.model.FuelMonthModel
import com.melnotia.core.data.model.FuelYearModel

// Preview content with sample calendar data.
val lambda2: @Composable () -> Unit = {
    FuelConsumeCalendarScreen(
        fuelConsumeListData = listOf(
            FuelYearModel(1402, 102.2,
                months = listOf(
                    FuelMonthModel(
                        1401,
                        "خرداد",
                        3,
                        20.toDouble()
                    ),
                )
            )
        ),
        onAction = {},
        vehicleSmartCardNumber = "123456"
    )
}
