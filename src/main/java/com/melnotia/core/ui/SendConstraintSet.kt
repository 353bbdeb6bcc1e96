package com.melnotia.core.ui

import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Sends a constraint set to the channel for processing in the animation loop
 */
private class SendConstraintSet(
    private val channel: Channel<ConstraintSet>,
    private val constraintSet: ConstraintSet
) : () -> Unit {
    override fun invoke() {
        // trySend never suspends; when the channel cannot accept the set, it is silently dropped.
        channel.trySend(constraintSet)
    }
}
