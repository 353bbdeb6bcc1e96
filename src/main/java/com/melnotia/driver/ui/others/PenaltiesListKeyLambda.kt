/*
 * Adapts a two-argument key function to an index-only lambda by looking up the item at that index.
 */
package com.melnotia.driver.ui.others

import com.melnotia.core.data.model.entity.driver.DriverPenaltiesListItemEntity

class PenaltiesListKeyLambda(
    private val key: (Int, DriverPenaltiesListItemEntity) -> Any?,
    private val items: List<DriverPenaltiesListItemEntity>
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(index, items[index])
}
