/*
 * Screen that shows a completed bill of lading and offers the next step. It is driven entirely by
 * the nullable entity. The details block always renders. Then either a bordered notice appears
 * when no next route type is given, or a button passes the bill's id, the next route type and the
 * receiver terminal's name and code to the navigation callback. A footer item follows at the end.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.driver.ui.fuel.component.DetailsOfBOLComponent
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver.R

/**
 * A null entity, or one without a next route type, shows the notice instead of the start button.
 * The callback is only invoked from that button.
 */
@Composable
fun HasCompletedBillOfLadingScreen(
    billOfLadingEntity: DriverLatestBillOfLadingsEntity? = null,
    navigateToStartEmptyTruckRouteScreen: (
        billOfTransportId: String,
        nextAllowedRouteType: Int,
        locationPointLatingName: String,
        locationPointLatingCode: String
    ) -> Unit
) {

    val verticalLazyListState = remember { mutableStateOf(true) }

    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally

    ) {

        item {

            DetailsOfBOLComponent(billOfLadingEntity?.billOfLading)

            Spacer(modifier = Modifier.height(8.dp))

            // This test is also true when the entity itself is null. In the else branch the entity
            // is smart-cast to non-null, which is why it is read there without a safe call.
            if (
                billOfLadingEntity?.nextAllowedRouteType == null
            ) {

                // Together with the spacer above, this leaves 16dp between the details and the
                // notice.
                Spacer(modifier = Modifier.height(8.dp))

                labelW700MelnoTia(
                    modifier = Modifier
                        .border(3.dp, localAppColorScheme.current.plaqueYellow, RoundedCornerShape(8.dp))
                        .padding(8.dp),
                    text = stringResource(R.string.fuel_status_has_complete_next_allowed_route_is_null),
                    colorText = MaterialTheme.colorScheme.secondary,
                    maxFontSize = 20.sp,
                    alignText = TextAlign.Justify,
                    maxLines = 2
                )

            } else {

                // Both terminal arguments sort the routes by routeTypeCode in ascending order and
                // take the last one. With codes 1, 3 and 2, the route with code 3 is used. Null
                // codes sort first, so they are picked only if every code is null.
                InquiryElevatedButton(
                    modifier = Modifier.fillMaxWidth(),
                    buttonText = stringResource(R.string.fuel_status_has_complete_start_route_button),
                    buttonIcon = CoreR.drawable.ic_fuel_start_navigation,
                    onClick = {
                        // The destination is the receiver terminal of the route with the highest route type code
                        navigateToStartEmptyTruckRouteScreen(
                            billOfLadingEntity.billOfLading?.id!!,
                            billOfLadingEntity.nextAllowedRouteType!!,
                            billOfLadingEntity.billOfLading?.billOfLadingRoutes?.sortedBy { it?.routeTypeCode }?.last()?.receiverTerminalFullName!!,
                            billOfLadingEntity.billOfLading?.billOfLadingRoutes?.sortedBy { it?.routeTypeCode }?.last()?.receiverTerminalCode!!
                        )
                    }
                )

            }

        }

        // The footer is a separate lazy item, so it follows the details and the action block.
        item {

            HasCompletedBillOfLadingFooter(billOfLadingEntity)

        }
    }

}

/**
 * The preview passes no entity, so it renders the null branch with the notice and a no-op
 * callback.
 */
@Preview(showBackground = true)
@Composable
fun PreviewHasCompletedBillOfLadingScreen() {

    DriversInquiryAppTheme {

        HasCompletedBillOfLadingScreen(navigateToStartEmptyTruckRouteScreen = {_ , _, _, _ ->})

    }

}
