/*
 * Keeps one composable lambda as a shared value that renders CalendarMonthItem for a single sample
 * month with a string-resource label.
 */
package com.melnotia.core.ui.components.v2.document

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.melnotia.core.data.model.DocumentMonthModel
import com.melnotia.driversinquiryapp.core.R

internal object `ComposableSingletons$CalendarMonthItemKt` {
    /**
     * The remembered no-op click keeps one instance across recompositions, and fulFillCount is
     * passed as the text "00".
     */
    internal val lambda_1: @Composable () -> Unit = {
        CalendarMonthItem(
            documentMonth = DocumentMonthModel(
                documentCount = 20,
                programMonth = 3,
                programYear = 1404,
                programMonthName = "خرداد",
                fulFillCount = "00"
            ),
            label = R.string.document_bof_label,
            onClick = remember { {} },
        )
    }
}
