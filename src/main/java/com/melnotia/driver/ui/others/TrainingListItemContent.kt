/*
 * Supplies the per-index content for a lazy training list. It looks up each entry by position and
 * draws it with TrainingItemListV2.
 */
package com.melnotia.driver.ui.others

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melnotia.core.data.model.entity.driver.DriverTrainingListItemEntity

internal class TrainingListItemContent(
    private val items: List<DriverTrainingListItemEntity>,
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        val item = items[index]
        TrainingItemListV2(index = index, item = item)
    }
}
