package com.melnotia.driver.ui.others

import com.melnotia.core.data.model.entity.driver.DriverTrainingListItemEntity

internal class TrainingListContentType(
    private val items: List<DriverTrainingListItemEntity>,
) : (Int) -> Any? {
    // Items share no content type; the lookup only checks the index.
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws here, just as the key and content lookups do.
        items[index]
        return null
    }
}
