package com.melnotia.driver.ui.others

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melnotia.core.data.model.entity.driver.DriverPenaltiesListItemEntity

class PenaltiesListItemContent(
    private val items: List<DriverPenaltiesListItemEntity>
) {
    /**
     * The row's position goes in as index, so the first row gets 0.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) = when (val item = items[index]) {
        else -> PenaltiesItemListV2(index = index, item = item)
    }
}
