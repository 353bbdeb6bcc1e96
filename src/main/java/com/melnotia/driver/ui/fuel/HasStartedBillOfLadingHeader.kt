/*
 * Builds the header for a started bill of lading. It shows the bill's details first, then either
 * two action buttons or a loading row. The choice depends on a MutableState flag that the caller
 * owns and flips around its request.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.model.entity.driver.fuel.DriverBillOfLadingEntity
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.InquiryOutLinedButton
import com.melnotia.driver.ui.fuel.component.DetailsOfBOLComponent
import com.melnotia.driversinquiryapp.driver.R

/**
 * The started bill's details, then the fuel-stations and end-route buttons. While state is true
 * (a request is running) the loading dots replace the buttons.
 */
@Composable
fun HasStartedBillOfLadingHeader(
    entity: DriverBillOfLadingEntity?,
    state: MutableState<Boolean>,
    onFuelStationsClicked: () -> Unit,
    onEndRouteClicked: () -> Unit,
) {
    Column {
        DetailsOfBOLComponent(billOfLading = entity)
        // Reading state.value here makes this composable recompose when the caller changes the
        // flag. During a request the buttons are removed rather than disabled, so they cannot be
        // tapped again until the flag returns to false.
        if (state.value) {
            LoadingStateList(spacerHeight = 8.dp)
        } else {
            InquiryElevatedButton(
                modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(R.string.fuel_status_has_start_fuel_stations_button),
                buttonIcon = R.drawable.ic_fuel_station_list,
                onClick = onFuelStationsClicked,
            )
            // Gap between the two stacked full-width buttons.
            Spacer(modifier = Modifier.height(8.dp))
            InquiryOutLinedButton(
                modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(R.string.fuel_status_has_start_finish_button),
                buttonIcon = R.drawable.ic_fuel_end_route,
                onClick = onEndRouteClicked,
            )
        }
        // This spacer sits outside the if/else, so the gap below the header is the same in both
        // states.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
