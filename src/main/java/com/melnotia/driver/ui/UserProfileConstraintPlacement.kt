/*
 * Places the given measurables through the Measurer's performLayout, at positions that the same
 * measurer must already have computed for this list.
 */
package com.melnotia.driver.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class UserProfileConstraintPlacement(
    private val measurer: Measurer,
    private val measurables: List<@kotlin.jvm.JvmSuppressWildcards Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(
        placementScope: Placeable.PlacementScope
    ) {
        with(measurer) {
            placementScope.performLayout(measurables)
        }
    }
}
