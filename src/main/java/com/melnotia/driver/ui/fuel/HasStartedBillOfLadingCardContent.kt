/*
 * Draws a padded column with a warning-colored title, followed by each route in list order.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.model.entity.driver.fuel.BillOfLadingRoutesItemEntity
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.driver.ui.fuel.component.BillOfLadingRoutesItemsScreen
import com.melnotia.driversinquiryapp.driver.R

/**
 * A titled list of the bill's routes, one BillOfLadingRoutesItemsScreen each, with dividers
 * between them.
 */
@Composable
fun HasStartedBillOfLadingCardContent(routes: List<BillOfLadingRoutesItemEntity?>) {
    Column(modifier = Modifier.padding(16.dp)) {
        DetailsInfoTitle(
            title = stringResource(R.string.fuel_status_has_start_bol_routes),
            color = LocalAppColorScheme.current.statusWarning
        )
        // A divider goes before every route except the first, so n routes get n−1 dividers. An
        // empty list shows only the title.
        routes.forEachIndexed { index, route ->
            if (index > 0) HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
            // Null routes are not filtered out; each entry, null or not, is passed to
            // BillOfLadingRoutesItemsScreen as is.
            BillOfLadingRoutesItemsScreen(entity = route)
        }
    }
}
