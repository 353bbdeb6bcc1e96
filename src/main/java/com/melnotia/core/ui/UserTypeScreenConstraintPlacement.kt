/*
 * Runs the placement step of a constraint-based layout: when it is invoked inside a placement
 * scope, it places the stored measurables through the Measurer's performLayout.
 */
package com.melnotia.core.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.Measurer

@OptIn(ExperimentalMotionApi::class)
class UserTypeScreenConstraintPlacement(
    private val measurer: Measurer,
    private val measurables: MutableList<Measurable>,
) : Function1<@ParameterName(name = "\$this\$layout") Placeable.PlacementScope, Unit> {
    /**
     * with(measurer) brings performLayout into reach, because it is an extension on PlacementScope
     * defined within Measurer.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
