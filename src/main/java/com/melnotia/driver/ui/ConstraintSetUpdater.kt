/*
 * Each call snapshots a clone of the scope's container object; the first snapshot fills both start
 * and end, later ones go to the channel through non-suspending trySend.
 */
package com.melnotia.driver.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val value =
            RawConstraintSet(scope.containerObject.clone())
        when {
            // If either state is unset, both get this same snapshot.
            start.value == null || end.value == null -> {
                start.value = value
                end.value = start.value
            }
            else -> channel.trySend(value)
        }
    }
}
