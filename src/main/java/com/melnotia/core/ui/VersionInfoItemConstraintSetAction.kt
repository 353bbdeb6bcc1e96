package com.melnotia.core.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * On the first run stores the built constraint set as both start and end;
 * afterwards sends each new set to the channel.
 */
internal class VersionInfoItemConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        // The first run sets start and end to the same set. Afterwards, each change is sent
        // instead of being stored.
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else {
            // trySend never suspends; if the channel cannot take the set, it is dropped.
            channel.trySend(set)
        }
    }
}
