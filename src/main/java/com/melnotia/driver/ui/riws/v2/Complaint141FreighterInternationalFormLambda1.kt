package com.melnotia.driver.ui.riws.v2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.melnotia.core.ui.LoadingStateList

/**
 * Loading placeholder shown while the form data is being fetched.
 */
@Composable
private fun AnimatedVisibilityScope.Complaint141FreighterInternationalFormLambda1() {
    // Callable only where an AnimatedVisibilityScope is the receiver, such as animated content
    // blocks.
    LoadingStateList(16.dp, 16.dp, false)
}
