/*
 * Compares bill-of-lading routes by route type code, smallest first.
 */
package com.melnotia.driver.ui.fuel

import com.melnotia.core.data.model.entity.driver.fuel.BillOfLadingRoutesItemEntity

import java.util.Comparator

import kotlin.comparisons.compareValues

class HasStartedBillOfLadingRouteTypeComparatorSecond :
    Comparator<BillOfLadingRoutesItemEntity?> {
    /**
     * A null route or a null code compares lower than any code. Equal codes return 0, so a stable
     * sort keeps their input order.
     */
    override fun compare(
        a: BillOfLadingRoutesItemEntity?,
        b: BillOfLadingRoutesItemEntity?
    ): Int = compareValues(a?.routeTypeCode, b?.routeTypeCode)
}
