/*
 * Orders bill-of-lading routes by ascending route type code, for sorting nullable route lists.
 */
package com.melnotia.driver.ui.fuel

import com.melnotia.core.data.model.entity.driver.fuel.BillOfLadingRoutesItemEntity

import java.util.Comparator

import kotlin.comparisons.compareValues

class HasStartedBillOfLadingRouteTypeComparatorFirst :
    Comparator<BillOfLadingRoutesItemEntity?> {
    /**
     * compareValues ranks null below any value, so a null route or a null code sorts first: null,
     * 1, 4.
     */
    override fun compare(
        a: BillOfLadingRoutesItemEntity?,
        b: BillOfLadingRoutesItemEntity?
    ): Int = compareValues(a?.routeTypeCode, b?.routeTypeCode)
}
