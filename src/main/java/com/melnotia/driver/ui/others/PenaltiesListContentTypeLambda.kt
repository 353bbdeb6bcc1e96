/*
 * Supplies a content-type lambda for the penalties lazy list that returns null for every index.
 */
package com.melnotia.driver.ui.others

import com.melnotia.core.data.model.entity.driver.DriverPenaltiesListItemEntity

class PenaltiesListContentTypeLambda(
    private val items: List<DriverPenaltiesListItemEntity>
) : (Int) -> Any? {
    // Items carry no content type.
    override fun invoke(index: Int) = when (items[index]) {
        else -> null
    }
}
