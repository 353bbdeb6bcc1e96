/*
 * Holds one fixed loading-state block that shows LoadingStateList with two 16 dp values and false.
 * It can only be called within an AnimatedVisibilityScope.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.melnotia.core.ui.LoadingStateList

internal object ComposableSingletonsComplaint141PassengerBorderTerminalFormKt1 {
    val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList(16.dp, 16.dp, false)
    }
}
