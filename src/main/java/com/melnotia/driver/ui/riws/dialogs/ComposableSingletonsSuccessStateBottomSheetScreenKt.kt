package com.melnotia.driver.ui.riws.dialogs

import androidx.compose.runtime.Composable

/**
 * Holds the sheet content as one shared lambda, created once and reused.
 */
internal object `ComposableSingletons$SuccessStateBottomSheetScreenKt` {
    // Shows the success bottom sheet for the code "123456" with a dismiss callback that does nothing.
    internal var `lambda-1`: @Composable () -> Unit = {
        SuccessStateBottomSheet("123456") {}
    }
}
