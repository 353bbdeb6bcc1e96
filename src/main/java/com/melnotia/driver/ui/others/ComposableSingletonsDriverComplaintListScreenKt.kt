package com.melnotia.driver.ui.others

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.melnotia.core.ui.LoadingStateList

/**
 * Holds the complaint list screen's lambdas, each created once and reused on every read.
 */
internal object ComposableSingletonsDriverComplaintListScreenKt {
    /**
     * Loading placeholder. The AnimatedVisibilityScope receiver means it can only be invoked
     * inside that scope's content block.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList()
    }

    /**
     * Renders the list screen through its public wrapper, since the stateless ComplaintList is
     * private to its file. The list comes from the wrapper's view model and every callback is a
     * no-op, so taps and navigation have no effect.
     */
    val lambda2: @Composable () -> Unit = {
        DriverComplaintListScreen(
            navigateUp = {},
            navigateToSupportScreen = {},
            navigateToLogOutDialogScreen = {},
            navigateToComplaintDetailsScreen = {}
        )
    }
}
