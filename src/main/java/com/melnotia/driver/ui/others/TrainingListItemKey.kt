/*
 * Turns a key function that takes an index and an item into an index-only function, fetching the
 * item from items by position.
 */
package com.melnotia.driver.ui.others

import com.melnotia.core.data.model.entity.driver.DriverTrainingListItemEntity

internal class TrainingListItemKey(
    private val key: (index: Int, item: DriverTrainingListItemEntity) -> Any,
    private val items: List<DriverTrainingListItemEntity>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any =
        key(index, items[index])

}
