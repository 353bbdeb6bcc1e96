/*
 * Builds a scrollable home dashboard: a header that overlays a dated label and the app top bar,
 * two rows of two equal tiles, then a full-width entry for all services. The only state kept here
 * is the scroll position. Each tile just forwards its click to a callback supplied by the caller,
 * so navigation and the switch to another home view happen elsewhere. A preview renders the screen
 * inside the app theme with no-op callbacks.
 */
package com.melnotia.company.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.HomeGridViewItemScreen
import com.melnotia.core.ui.components.v2.HomeGridViewShowServicesItem
import com.melnotia.driversinquiryapp.core.R

/**
 * The date text is shown as given, after the localized label. onTopBarAction defaults to a no-op
 * so callers may omit it, while every navigation callback must be supplied.
 */
@Composable
fun  HomeGridScreen(
    currentDateState: String,
    onTopBarAction: (TopAppBarActions) -> Unit = { },
    changeHomeScreenState: () -> Unit,
    navigateToProfileScreen: () -> Unit,
    navigateToComplaintListScreen: () -> Unit,
    navigateToVehicleListRootScreen: () -> Unit,
    navigateToGoodRequestVehicleListScreen: () -> Unit,
) {

    // remember keeps one ScrollState across recompositions. A fresh ScrollState(0) on each
    // recomposition would snap the content back to the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(remember { ScrollState(0) }),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Box stacks its children at the same start-center spot, so the label and the top bar
        // overlap, with the top bar drawn later and therefore above the label.
        Box(contentAlignment = Alignment.CenterStart) {
            // The text is the label resource, one space, then the date, e.g. label + " " +
            // "1403/09/4"; a font range of 10 to 16 sp is passed along.
            labelW500MelnoTia(
                text = stringResource(R.string.home_time) + " " + currentDateState,
                minFontSize = 10.sp,
                maxFontSize = 16.sp,
                colorText = LocalAppColorScheme.current.accent05Primary,
            )
            ApplicationTopBar(
                appBarButtonAction = onTopBarAction,
            )
        }

        // Because both tiles carry weight(1f), the row fills its width and the tiles share equally
        // what remains after the 21 dp spacer, leaving SpaceBetween no spare space to place.
        Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            HomeGridViewItemScreen(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.home_title_profile),
                icon = R.drawable.nav_profile,
                iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
                onItemClicked = navigateToProfileScreen,
            )

            Spacer(modifier = Modifier.width(21.dp))

            HomeGridViewItemScreen(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.home_title_vehicle_list),
                icon = R.drawable.nav_bof,
                iconBackgroundColor = LocalAppColorScheme.current.accent05Primary,
                onItemClicked = navigateToVehicleListRootScreen,
            )

        }

        // The same 12 dp gap separates the second row and the services entry below it.
        Spacer(modifier = Modifier.height(12.dp))

        // This row repeats the first row's layout with the complaints and goods-request tiles and
        // their own icon colors.
        Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            HomeGridViewItemScreen(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.home_title_my_complaints),
                icon = R.drawable.ic_my_complaints,
                iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
                onItemClicked = navigateToComplaintListScreen,
            )

            Spacer(modifier = Modifier.width(21.dp))

            HomeGridViewItemScreen(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.home_title_request_good),
                icon = R.drawable.inventory_2_48px,
                iconBackgroundColor = LocalAppColorScheme.current.accent04Primary,
                onItemClicked = navigateToGoodRequestVehicleListScreen,
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Unlike the tiles, this entry does not navigate directly but asks the caller to change
        // the home screen state.
        HomeGridViewShowServicesItem(title = stringResource(R.string.home_title_show_all_services), onItemClicked = changeHomeScreenState)

    }

}


@Preview
@Composable
fun CompanyOwnerHomeGridScreenPreviewLight() {
    DriversInquiryAppTheme() {
        // onTopBarAction is left out here, so the default no-op handles top bar actions in the
        // preview.
        HomeGridScreen(
            currentDateState = "۱۴۰۳/۰۹/۴",
            changeHomeScreenState = {},
            navigateToProfileScreen = {},
            navigateToVehicleListRootScreen = {},
            navigateToComplaintListScreen = {},
            navigateToGoodRequestVehicleListScreen = {},
        )
    }
}
