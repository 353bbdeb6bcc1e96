/*
 * Shows a list of good distribution requests under a shared top bar, with one card per request
 * entity. GoodDistributionRequestsScreen takes the list and navigation callbacks from its caller
 * and turns top-bar actions into theme changes or navigation. VehicleLoansRequestList lays out the
 * bar above a lazy list, and GoodDistributionRequestItem draws each entity's tracking code,
 * status, good, quantity, province and expiration. Data only flows downward: nothing here changes
 * the list or the entities, and the only state touched is the theme held by the injected top-bar
 * view model.
 */
package com.melnotia.owner.ui.others.goodRequests

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionRequestsItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.components.v2.DetailsItemTitleValue
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.owner.R

/**
 * Public entry point, where the caller supplies the request list; the top-bar view model falls
 * back to a Hilt-provided instance when none is passed.
 */
@Composable
fun GoodDistributionRequestsScreen(
    model: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen : () -> Unit,
    navigateUp : () -> Unit,
    navigateToSupportScreen : () -> Unit,
    requestsItemEntities: List<GoodDistributionRequestsItemEntity>,
) {
    // Every top-bar button press ends up in this when. The four handled actions map one-to-one
    // onto a callback or a model call, and any other TopAppBarActions value is dropped by the
    // empty else branch.
    VehicleLoansRequestList(
        onAction = { action ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // The action carries the current system dark-theme flag, and the model gets it
                    // so it can decide the new theme.
                    model.changeTheme(action.isSystemInDarkTheme)
                }

                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()

                TopAppBarActions.NavigateUpClicked -> {
                    navigateUp()
                }
                else -> {}
            }
        },
        requestsItemEntities = requestsItemEntities
    )

}

@Composable
private fun VehicleLoansRequestList(
    onAction: (TopAppBarActions) -> Unit,
    requestsItemEntities: List<GoodDistributionRequestsItemEntity>
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The bar gets onAction unchanged, so its buttons have no behaviour of their own beyond
        // what GoodDistributionRequestsScreen maps them to.
        ApplicationTopBar(
            appBarTitle = stringResource(id = R.string.good_request_vehicle_loans_title),
            logoutIconIsEnable = true,
            appBarButtonAction = onAction
        )
        // Only this list scrolls; the top bar stays fixed above it because both sit in a
        // non-scrolling Column.
        LazyColumn(modifier = Modifier.padding(horizontal = 10.dp)) {
            // Rows are built by index from 0 to size minus 1 with no key, so each row is tied to
            // its position. An empty list gives zero rows and leaves only the top bar on screen.
            items(
                count = requestsItemEntities.size,
            ) { index ->
                GoodDistributionRequestItem(requestsItemEntity = requestsItemEntities[index])
            }
        }
    }
}

@Composable
private fun GoodDistributionRequestItem(requestsItemEntity: GoodDistributionRequestsItemEntity){
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DetailsInfoTitle(
                title = stringResource(id = R.string.good_request_vehicle_loans_info_title),
                color = LocalAppColorScheme.current.accent01Primary
            )

            // The tracking-code row is a rounded, tinted strip holding a label, a 4.dp gap and the
            // code, centred horizontally as a pair.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(22.dp))
                    .background(color = LocalAppColorScheme.current.accent02Surface)
                    .padding(
                        horizontal = 10.dp,
                        vertical = 9.5.dp
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                labelW500MelnoTia(
                    text = stringResource(id = R.string.good_request_vehicle_loans_tracking_code),
                    maxFontSize = 10.sp,
                    minFontSize = 10.sp,
                    lineHeight = 14.sp,
                    colorText = LocalAppColorScheme.current.textSecondary
                )
                Spacer(Modifier.width(4.dp))

                // basicMarquee scrolls the code sideways when it is wider than the space left
                // after the label, instead of the row growing.
                labelW500MelnoTia(
                    modifier = Modifier.basicMarquee(),
                    text = requestsItemEntity?.trackingCode.nullCheck(),
                    maxFontSize = 10.sp,
                    minFontSize = 10.sp,
                    lineHeight = 14.sp,
                    colorText = LocalAppColorScheme.current.textPrimary

                )
            }

            // Optional fields are passed through nullCheck() before display. Only the unit row skips
            // it.
            DetailsItemTitleValue(
                title = stringResource(id = R.string.good_request_vehicle_loans_status_name),
                value = requestsItemEntity?.statusDisplayName.nullCheck()
            )
            DetailsItemTitleValue(
                title = stringResource(id = R.string.good_request_vehicle_loans_type),
                value = requestsItemEntity?.goodName.nullCheck()
            )
            // The title here comes from the entity's own unit category rather than a string
            // resource. The value joins quantity, a space and the unit name, so a quantity of 3
            // with unit name "kg" shows "3 kg".
            DetailsItemTitleValue(
                title = requestsItemEntity.unitCategoryDisplayName,
                value = requestsItemEntity.quantity.toString()+" "+requestsItemEntity.unitName
            )
            DetailsItemTitleValue(
                title = stringResource(id = R.string.good_request_vehicle_loans_province),
                value = requestsItemEntity?.requestedProvinceName.nullCheck()
            )
            // Date and time are each passed through nullCheck on their own and then joined with
            // the dash string between them. The value always has the form date part, dash, time
            // part, even when expirationDateTime is null.
            DetailsItemTitleValue(
                title = stringResource(id = R.string.good_request_vehicle_loans_expiration_date),
                value = requestsItemEntity?.expirationDateTime?.jalaliFullDate.nullCheck() + stringResource(
                    com.melnotia.driversinquiryapp.core.R.string.dash
                ) + requestsItemEntity?.expirationDateTime?.jalaliTime.nullCheck()
            )
        }
    }
}

/**
 * The preview passes an empty list, so it renders only the top bar and an empty list area, and its
 * callbacks do nothing.
 */
@Preview("MyCars", device = Devices.PIXEL_4, showSystemUi = true)
@Composable
fun GoodDistributionRequestsScreenPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        GoodDistributionRequestsScreen(
            requestsItemEntities = listOf(),
            navigateToLogOutDialogScreen = {},
            navigateUp = {},
            navigateToSupportScreen = {},
        )
    }
}
