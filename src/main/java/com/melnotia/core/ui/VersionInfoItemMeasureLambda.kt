/*
 * Placement block that has the ConstraintLayout Measurer place the given measurables according to
 * its solved layout, inside the supplied placement scope.
 */
package com.melnotia.core.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class VersionInfoItemMeasureLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            scope.performLayout(measurables)
        }
    }
}
