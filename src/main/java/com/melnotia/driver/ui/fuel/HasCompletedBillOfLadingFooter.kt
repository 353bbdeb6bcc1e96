package com.melnotia.driver.ui.fuel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity

/**
 * The routes of the completed bill, shown the same way as for a started one.
 */
@Composable
fun LazyItemScope.HasCompletedBillOfLadingFooter(billOfLadingEntity: DriverLatestBillOfLadingsEntity?) {
    HasStartedBillOfLadingFooter(entity = billOfLadingEntity?.billOfLading)
}
