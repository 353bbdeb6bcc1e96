package com.melnotia.owner.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavOptions
import androidx.navigation.navOptions

import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.HomeListViewItemScreen
import com.melnotia.driversinquiryapp.core.R

/**
 * Home menu for the owner. Each item only calls the callback it is given. The OTP callback is the
 * only one that receives NavOptions, and onTopBarAction does nothing unless the caller supplies
 * it.
 */
@Composable
fun HomeListScreen(
    onTopBarAction: (TopAppBarActions) -> Unit = {},
    navigateToProfileScreen: () -> Unit,
    navigateToComplaintListScreen: () -> Unit,
    navigateToVehicleListRootScreen: () -> Unit,
    navigateToLatestOTPListScreen: (NavOptions?) -> Unit,
    navigateToLoanRequestVehicleListScreen: () -> Unit,
    navigateToGoodRequestVehicleListScreen: () -> Unit
) {
    // The top bar and every item sit inside this scrolling column, so the bar scrolls away with
    // the list. Padding comes after verticalScroll, so the 8dp is part of the scrolled content and
    // shows below the last item at the end of the scroll.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ApplicationTopBar(
            titleText = stringResource(R.string.home_title_show_all_services),
            isSearchEnable = true,
            isHomeScreen = true,
            homeTopAppBarActions = onTopBarAction
        )

        // OWNER SECTION
        HomeListViewItemScreen(
            itemTitle = stringResource(R.string.home_title_profile),
            itemIcon = R.drawable.nav_profile,
            fillColor = LocalAppColorScheme.current.accent03Primary,
            itemOnClick = navigateToProfileScreen
        )

        // A 12dp spacer goes between each pair of items. Keep one between any item added or moved.
        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            itemTitle = stringResource(R.string.home_title_vehicle_list),
            itemIcon = R.drawable.nav_bof,
            fillColor = LocalAppColorScheme.current.accent05Primary,
            itemOnClick = navigateToVehicleListRootScreen
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            itemTitle = stringResource(R.string.home_title_request_loan),
            itemIcon = R.drawable.ic_loan_type,
            fillColor = LocalAppColorScheme.current.accent02Primary,
            itemOnClick = navigateToLoanRequestVehicleListScreen
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Show Good Items
        HomeListViewItemScreen(
            itemTitle = stringResource(R.string.home_title_request_good),
            itemIcon = R.drawable.inventory_2_48px,
            fillColor = LocalAppColorScheme.current.accent04Primary,
            itemOnClick = navigateToGoodRequestVehicleListScreen
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Show Complaint Items
        HomeListViewItemScreen(
            itemTitle = stringResource(R.string.home_title_my_complaints),
            itemIcon = R.drawable.ic_my_complaints,
            fillColor = LocalAppColorScheme.current.accent03Primary,
            itemOnClick = navigateToComplaintListScreen
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Show SMS OTP Item
        HomeListViewItemScreen(
            itemTitle = stringResource(R.string.home_title_sms_otp),
            itemIcon = R.drawable.ic_sms_otp,
            fillColor = LocalAppColorScheme.current.accent01Primary,
            itemOnClick = {
                navigateToLatestOTPListScreen.invoke(navOptions {
                    // launchSingleTop stops repeated taps from stacking copies of the OTP list
                    // when it is already on top of the back stack. restoreState = false opens it
                    // fresh instead of bringing back state saved for it earlier.
                    this.launchSingleTop = true
                    this.restoreState = false
                })
            }
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            itemTitle = stringResource(R.string.home_title_vehicle_smart_card_renew),
            itemIcon = R.drawable.ic_renew_smart_card,
            fillColor = LocalAppColorScheme.current.accent03Primary,
            isEnabled = false,
            itemOnClick = {

            }
        )
    }
}


@Preview(
    name = "Light Mode",
    showBackground = true,
    showSystemUi = true,
    device = "spec:width=673dp,height=841dp,dpi=480",
    apiLevel = 34,
)
@Composable
fun DriverHomeListScreenPreviewLight() {
    DriversInquiryAppTheme {
        // Every callback is a no-op, and the OTP lambda ignores its NavOptions argument.
        HomeListScreen(
            navigateToProfileScreen = {},
            navigateToComplaintListScreen = {},
            navigateToVehicleListRootScreen = {},
            navigateToLatestOTPListScreen = {},
            navigateToLoanRequestVehicleListScreen = {},
            navigateToGoodRequestVehicleListScreen = {}
        )
    }
}
