package com.melnotia.core.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable singletons for the time picker dialog.
 */
object `ComposableSingletons$TimePickerDialogKt` {
    /**
     * Cached composable lambda instance used by the time picker dialog.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        698940907,
        false,
        `ComposableSingletons$TimePickerDialogKt$1`.INSTANCE
    ) as (Composer, Int) -> Unit
}
