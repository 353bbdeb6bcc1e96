/*
 * Measures the constraint layout's children by passing the incoming constraints, the constraint
 * set and the optimization level to the shared Measurer. It then sizes the layout to the result
 * and places children through the same measurer. Reading both tracker states ties re-measurement
 * to content changes and to explicit requests.
 */
package com.melnotia.driver.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class UserProfileConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<@kotlin.jvm.JvmSuppressWildcards Measurable>,
        constraints: Constraints
    ): MeasureResult {
        contentTracker.value // read so that content changes trigger a re-measure
        // The measurer solves every child's size and position here, and the returned size becomes
        // the layout's width and height.
        val layoutSize =
            measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
        remeasureRequesterState.value // read so that remeasure requests trigger a re-measure
        return layout(layoutSize.width, layoutSize.height) {
            // Placement reuses positions computed by the performMeasure call above, so it depends
            // on that call running first in the same pass.
            with(measurer) { performLayout(measurables) }
        }
    }
}
