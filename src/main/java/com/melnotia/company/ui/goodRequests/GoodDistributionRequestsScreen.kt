/*
 * Shows a list of good distribution requests as cards below a top app bar. The public screen
 * builds one handler that maps top-bar actions to a theme change on the view model or to
 * navigation callbacks. It passes that handler and the entity list to VehicleLoansRequestList,
 * which draws the bar and a lazy list with one GoodDistributionRequestItem card per entity. Each
 * card takes its colors from LocalAppColorScheme and passes most fields through nullCheck before
 * showing them.
 */
package com.melnotia.company.ui.goodRequests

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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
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
import com.melnotia.driversinquiryapp.company.R
import com.melnotia.driversinquiryapp.core.R as CoreR

/**
 * Entry composable; the view model comes from Hilt unless a caller supplies one, and the caller
 * provides the request list and all navigation callbacks.
 */
@Composable
fun GoodDistributionRequestsScreen(
    model: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    requestsItemEntities: List<GoodDistributionRequestsItemEntity>
) {

    // Keyed on the view model and the three callbacks, so the same handler instance is kept across
    // recompositions and a new one is built only when one of those inputs changes.
    val onAction = remember(model, navigateToLogOutDialogScreen, navigateUp, navigateToSupportScreen) {
        { action: TopAppBarActions ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // The action carries the current system dark-mode flag, and the view model
                    // uses it when switching themes.
                    model.changeTheme(systemInDarkTheme = action.isSystemInDarkTheme)
                }

                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen()
                }

                // Any other action type reaches the empty else branch and does nothing.
                TopAppBarActions.NavigateUpClicked -> navigateUp()

                else -> {}
            }
        }
    }


    // The handler and list are forwarded unchanged, so all top-bar behaviour is decided in the
    // screen above.
    VehicleLoansRequestList(
        function = onAction,
        list = requestsItemEntities
    )

}

@Composable
private fun VehicleLoansRequestList(
    function: (action: TopAppBarActions) -> Unit,
    list: List<GoodDistributionRequestsItemEntity>
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back icon is enabled here, so a back tap comes through the handler as
        // NavigateUpClicked and ends in navigateUp.
        ApplicationTopBar(
            stringResource(R.string.good_request_vehicle_loans_title),
            backIconIsEnable = true,
            appBarButtonAction = function
        )
        // The item-building lambda is remembered with the list as its key, so it is rebuilt only
        // when the list changes; an empty list leaves just the top bar on screen.
        LazyColumn(
            modifier = Modifier.padding(horizontal = 10.dp),
            content = remember<LazyListScope.() -> Unit>(list) {
                {
                    // The index is ignored; cards appear in the same order as the entities in the
                    // list.
                    itemsIndexed(list) { _, item ->
                        GoodDistributionRequestItem(item)
                    }
                }
            }
        )

    }

}

/**
 * Turns off spell-check inspection warnings for the string-heavy card below.
 */
@Suppress("SpellCheckingInspection")
@Composable
private fun GoodDistributionRequestItem(entity: GoodDistributionRequestsItemEntity) {

    // The 8dp vertical padding on every card leaves 16dp between neighbouring cards.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColorScheme.current.surfaceCard
        )
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DetailsInfoTitle(
                stringResource(R.string.good_request_vehicle_loans_info_title),
                LocalAppColorScheme.current.accent01Primary
            )
            // A rounded pill with a shaded background that holds the tracking-code label and its
            // value, centred horizontally.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(22.dp))
                    .background(LocalAppColorScheme.current.accent02Surface)
                    .padding(horizontal = 10.dp, vertical = 9.5.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The minimum and maximum font sizes are both 10sp, so this label keeps a fixed
                // size and does not shrink to fit.
                labelW500MelnoTia(
                    text = stringResource(R.string.good_request_vehicle_loans_tracking_code),
                    maxFontSize = 10.sp,
                    minFontSize = 10.sp,
                    lineHeight = 14.sp,
                    colorText = LocalAppColorScheme.current.textSecondary
                )
                Spacer(Modifier.width(4.dp))
                // basicMarquee scrolls the tracking code sideways when it is wider than the space
                // left beside the label.
                labelW500MelnoTia(
                    modifier = Modifier.basicMarquee(),
                    text = nullCheck(entity?.trackingCode),
                    maxFontSize = 10.sp,
                    minFontSize = 10.sp,
                    lineHeight = 14.sp,
                    colorText = LocalAppColorScheme.current.textPrimary
                )
            }
            DetailsItemTitleValue(
                title = stringResource(R.string.good_request_vehicle_loans_status_name),
                value = nullCheck(entity?.statusDisplayName)
            )
            DetailsItemTitleValue(
                title = stringResource(R.string.good_request_vehicle_loans_type),
                value = nullCheck(entity?.goodName)
            )
            // Here the title comes from the entity's unit category instead of a string resource.
            // The value joins quantity and unit name with a space, so a quantity of 5 and a unit
            // of "kg" show as "5 kg".
            DetailsItemTitleValue(
                title = entity.unitCategoryDisplayName,
                value = "${entity.quantity} ${entity.unitName}"
            )
            DetailsItemTitleValue(
                title = stringResource(R.string.good_request_vehicle_loans_province),
                value = nullCheck(entity?.requestedProvinceName)
            )
            // Date, dash resource and time are run through nullCheck one by one and then joined,
            // so a missing date still leaves the dash and the time in place.
            DetailsItemTitleValue(
                title = stringResource(R.string.good_request_vehicle_loans_expiration_date),
                value = "${nullCheck(entity?.expirationDateTime?.jalaliFullDate)}${stringResource(CoreR.string.dash)}${nullCheck(entity?.expirationDateTime?.jalaliTime)}"
            )

        }
    }

}

@Preview
@Composable
fun GoodDistributionRequestsScreenPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {

    }
}
