// Stand-in for the library com.razzaghi.compose_loading_dots (DotsLoadingController,
// rememberDotsLoadingController): only the members this app calls.
package com.razzaghi.compose_loading_dots.core

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Settings of the loading dots, held as state so a change redraws them. */
class DotsLoadingController {
    var dotsCount by mutableStateOf(3)
        private set
    /** Time of one move up or down, in milliseconds. */
    var dotsDuration by mutableStateOf(300)
        private set
    var easing: Easing by mutableStateOf(FastOutSlowInEasing)
        private set
    var dotsColor by mutableStateOf(Color.Gray)
        private set
    var dotsSize by mutableStateOf(10.dp)
        private set

    fun updateSelectedDotsCount(count: Int) {
        dotsCount = count
    }

    fun updateSelectedDotsDuration(duration: Int) {
        dotsDuration = duration
    }

    fun updateSelectedEasing(easing: Easing) {
        this.easing = easing
    }

    fun updateSelectedDotsColor(color: Color) {
        dotsColor = color
    }

    fun updateSelectedDotsSize(size: Dp) {
        dotsSize = size
    }
}

@Composable
fun rememberDotsLoadingController(): DotsLoadingController = remember { DotsLoadingController() }
