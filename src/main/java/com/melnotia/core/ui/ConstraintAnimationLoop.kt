package com.melnotia.core.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * This function continuously listens for constraint set changes on the channel.
 * When new constraints are received, it updates either the start or end constraint and animates
 * the transition between them.
 *
 * The animation progress alternates between 0f and 1f, allowing the layout to smoothly
 * transition in both directions.
 *
 * @param channel the channel to receive new constraint sets from.
 * @param direction current direction of the animation (1 for forward, 0 for backward).
 * @param progress the animated progress of the transition between start and end constraints.
 * @param animateChangesSpec animation spec used for the transition.
 * @param finishedAnimationListener callback invoked after animation finishes.
 * @param startConstraint the current start constraint set.
 * @param endConstraint the current end constraint set.
 */
private suspend fun runConstraintAnimationLoop(
    channel: Channel<ConstraintSet>,
    direction: MutableIntState,
    progress: Animatable<Float, AnimationVector1D>,
    animateChangesSpec: AnimationSpec<Float>,
    finishedAnimationListener: (() -> Unit)?,
    startConstraint: MutableState<ConstraintSet>,
    endConstraint: MutableState<ConstraintSet>
) {
    for (consumed in channel) {
        // Prefer a newer queued set if one exists; this drops at most one stale set per pass.
        val top = channel.tryReceive().getOrNull() ?: consumed
        val finalConstraint = if (direction.intValue == 1) startConstraint.value else endConstraint.value
        // The shown set is start when direction is 1, else end; re-sending it animates nothing.
        if (top == finalConstraint) continue

        // The new set goes into the hidden slot, keeping the shown one as the animation origin.
        if (direction.intValue == 1) {
            endConstraint.value = top

        } else {
            startConstraint.value = top

        }
        // Suspends until done; sets sent meanwhile wait in the channel.
        progress.animateTo(direction.intValue.toFloat(), animateChangesSpec)
        // Flip only after animating, so the next change runs back toward the other end.
        direction.intValue = if (direction.intValue == 1) 0 else 1

        finishedAnimationListener?.invoke()
    }
}
