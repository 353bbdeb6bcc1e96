/*
 * Holds one shared composable lambda that shows LoadingStateList with fixed arguments, usable only
 * as content inside an AnimatedVisibilityScope.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.melnotia.core.ui.LoadingStateList

object ComposableSingletonsComplaint141PassengerInternalForm1 {
  internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingStateList(16.dp, 16.dp, false)
  }
}
