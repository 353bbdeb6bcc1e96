// Stand-in for the library com.razzaghi.compose_loading_dots (LoadingWavy): only the members this
// app calls.
package com.razzaghi.compose_loading_dots

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import com.razzaghi.compose_loading_dots.core.DotsLoadingController

/**
 * A row of dots that move up and down one after another, as a wave. Each dot rises by half its
 * size; the row keeps that room above and below so nothing around it moves.
 */
@Composable
fun LoadingWavy(dotsLoadingController: DotsLoadingController) {
    val count = dotsLoadingController.dotsCount
    val duration = dotsLoadingController.dotsDuration
    val size = dotsLoadingController.dotsSize
    val transition = rememberInfiniteTransition(label = "LoadingWavy")

    Row(
        modifier = Modifier.padding(vertical = size / 2),
        horizontalArrangement = Arrangement.spacedBy(size / 2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(count) { index ->
            // One up-and-down cycle lasts two durations; the dots start spread evenly over it.
            val shift by transition.animateFloat(
                initialValue = 0.5f,
                targetValue = -0.5f,
                animationSpec = infiniteRepeatable(
                    animation = tween(duration, easing = dotsLoadingController.easing),
                    repeatMode = RepeatMode.Reverse,
                    initialStartOffset = StartOffset(index * 2 * duration / count)
                ),
                label = "dot$index"
            )
            Box(
                modifier = Modifier
                    .graphicsLayer { translationY = shift * size.toPx() }
                    .size(size)
                    .background(dotsLoadingController.dotsColor, CircleShape)
            )
        }
    }
}
