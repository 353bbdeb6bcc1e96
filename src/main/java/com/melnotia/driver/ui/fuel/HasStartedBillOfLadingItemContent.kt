/*
 * Shows the routes of a bill of lading as one bordered card inside a lazy list item. The public
 * footer only forwards to a private composable. That composable adds a top gap, orders the routes
 * by route type code from highest to lowest, and passes the ordered list to the card content.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.melnotia.core.data.model.entity.driver.fuel.DriverBillOfLadingEntity
import com.melnotia.core.designsystem.LocalAppColorScheme

@Composable
private fun LazyItemScope.HasStartedBillOfLadingItemContent(
    billOfLading: DriverBillOfLadingEntity?,
) {
    // The gap is drawn even when no card follows it.
    Spacer(modifier = Modifier.height(8.dp))
    // Routes ordered by descending route type code
    val routes = billOfLading?.billOfLadingRoutes
        ?.sortedBy { it?.routeTypeCode }
        ?.reversed()
    // sortedBy puts null codes first, so reversing moves them last: codes 2, null, 5 become 5, 2,
    // null. routes is null when the bill or its route list is null, and an empty list still draws
    // an empty card.
    if (routes != null) {
        // The border uses the warning status colour and the background uses the card surface
        // colour, both read from LocalAppColorScheme.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = com.melnotia.core.designsystem.LocalAppColorScheme.current.surfaceCard,
            ),
            shape = RoundedCornerShape(24.dp),
            border = BorderStroke(
                width = 2.dp,
                color = LocalAppColorScheme.current.statusWarning
            )
        ) {
            HasStartedBillOfLadingCardContent(routes)
        }
    }
}

/**
 * The routes of the started bill, newest route type first, in one card.
 */
@Composable
fun LazyItemScope.HasStartedBillOfLadingFooter(entity: DriverBillOfLadingEntity?) {
    HasStartedBillOfLadingItemContent(entity)
}
