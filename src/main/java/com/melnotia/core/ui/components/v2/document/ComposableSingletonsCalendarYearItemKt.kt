/*
 * Keeps one composable lambda as a shared value that renders CalendarYearItem for a BOL document
 * year with two sample months.
 */
package com.melnotia.core.ui.components.v2.document

import androidx.compose.runtime.Composable
import com.melnotia.core.data.enums.DocumentType
import com.melnotia.core.data.model.DocumentMonthModel
import com.melnotia.core.data.model.DocumentYearModel
import kotlin.collections.listOf

internal object `ComposableSingletons$CalendarYearItemKt` {
    /**
     * Both months repeat month 3, year 1404 and 20 documents and differ only in name;
     * totalFulfilCount is the literal 102, not the 20 + 20 = 40 listed, and fulFillCount is left
     * to the model's default.
     */
    internal val lambda_1: @Composable () -> Unit = {
        CalendarYearItem(
            documentYear = DocumentYearModel(
                programYear = 1404,
                totalFulfilCount = 102,
                documentMonths = listOf(
                    DocumentMonthModel(
                        documentCount = 20,
                        programMonth = 3,
                        programYear = 1404,
                        programMonthName = "خرداد",
                    ),
                    DocumentMonthModel(
                        documentCount = 20,
                        programMonth = 3,
                        programYear = 1404,
                        programMonthName = "بهمن",
                    )
                )
            ),
            documentType = DocumentType.BOL,
        )
    }
}
