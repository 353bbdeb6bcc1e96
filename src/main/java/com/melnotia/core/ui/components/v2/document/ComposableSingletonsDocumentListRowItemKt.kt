/*
 * Keeps one composable lambda as a shared value that renders DocumentListRowItem with fixed text.
 */
package com.melnotia.core.ui.components.v2.document

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$DocumentListRowItemKt` {
    /**
     * Arguments are positional, so their order must match DocumentListRowItem's parameters; two
     * are empty strings.
     */
    internal val lambda_1: @Composable () -> Unit = {
        DocumentListRowItem(
            Modifier,
            remember { {} },
            "اسفند",
            "03",
            "123456789123456987",
            "",
            "\u0627\u0631\u0648\u0645\u06cc\u0647",
            "",
            "بروجرد",
        )
    }
}
