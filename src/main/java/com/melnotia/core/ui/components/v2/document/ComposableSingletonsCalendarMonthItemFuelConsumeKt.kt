/*
 * Keeps two composable lambdas as shared values: a loading list meant for an animated-visibility
 * block, and a CalendarMonthItemFuelConsume rendered expanded with fixed sample data.
 */
package com.melnotia.core.ui.components.v2.document

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.enums.ExpandItemState
import com.melnotia.core.data.model.FuelMonthModel
import com.melnotia.core.ui.LoadingStateList

internal object `ComposableSingletons$CalendarMonthItemFuelConsumeKt` {
    /**
     * The AnimatedVisibilityScope receiver means this runs only as AnimatedVisibility content.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList(16.dp, 16.dp)
    }

    /**
     * The click callback is a remembered no-op, so taps do nothing and it keeps one instance
     * across recompositions.
     */
    internal val lambda_2: @Composable () -> Unit = {
        CalendarMonthItemFuelConsume(
            onClick = remember { { _,_,_ -> } },
            programId = 1404,
            programMonth = 3,
            expandState = ExpandItemState.Expand,
            fuelMonthModel = FuelMonthModel(1401,"خرداد",3,20.0),
            carId = "123456",
        )
    }
}
