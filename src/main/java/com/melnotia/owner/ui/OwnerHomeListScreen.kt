/*
 * Builds the owner's home menu as one scrollable column: a top bar, then a fixed sequence of
 * service rows separated by 12 dp spacers. The screen keeps no state. Each row hands its tap to a
 * navigation lambda from the caller, so all routing decisions live outside this composable. Only
 * the SMS OTP row builds navigation options. Row icon colours are read from LocalAppColorScheme,
 * so they follow whatever scheme the surrounding composition provides.
 */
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
 * onTopBarAction defaults to a no-op, so callers, like the preview below, may omit it. Every other
 * callback is required.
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
    // Padding comes after verticalScroll, so the 8 dp bottom gap sits inside the scrolled content
    // and appears only once the list is scrolled to its end.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The top bar is a child of the scrolling column, so it scrolls away with the rows instead
        // of staying pinned.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.home_title_show_all_services),
            appBarButtonAction = onTopBarAction
        )

        // OWNER SECTION
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_profile),
            icon = R.drawable.nav_profile,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            onItemClicked = navigateToProfileScreen
        )

        // Each row is followed by the same 12 dp spacer, except the last one. Keep this pattern
        // when inserting rows so the spacing stays even.
        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_vehicle_list),
            icon = R.drawable.nav_bof,
            iconBackgroundColor = LocalAppColorScheme.current.accent05Primary,
            onItemClicked = navigateToVehicleListRootScreen
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_request_loan),
            icon = R.drawable.ic_loan_type,
            iconBackgroundColor = LocalAppColorScheme.current.accent02Primary,
            onItemClicked = navigateToLoanRequestVehicleListScreen
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Show Good Items
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_request_good),
            icon = R.drawable.inventory_2_48px,
            iconBackgroundColor = LocalAppColorScheme.current.accent04Primary,
            onItemClicked = navigateToGoodRequestVehicleListScreen
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Show Complaint Items
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_my_complaints),
            icon = R.drawable.ic_my_complaints,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            onItemClicked = navigateToComplaintListScreen
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Show SMS OTP Item
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_sms_otp),
            icon = R.drawable.ic_sms_otp,
            iconBackgroundColor = LocalAppColorScheme.current.accent01Primary,
            onItemClicked = {
                navigateToLatestOTPListScreen.invoke(navOptions {
                    // With launchSingleTop, tapping while the OTP screen is already on top of the
                    // back stack reuses it instead of pushing a second copy.
                    this.launchSingleTop = true
                    // restoreState = false means any state saved for this destination by an
                    // earlier pop is not brought back, so the list opens fresh.
                    this.restoreState = false
                })
            }
        )

        Spacer(modifier = Modifier.height(12.dp))

        // This row is passed isEnable = false, and its click lambda does nothing. Tapping it never
        // navigates, whatever the item does with the flag.
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_vehicle_smart_card_renew),
            icon = R.drawable.ic_renew_smart_card,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            isEnable = false,
            onItemClicked = {

            }
        )
    }
}


/**
 * The preview renders on a 673 by 841 dp canvas at 480 dpi, using API level 34.
 */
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
        // onTopBarAction falls back to its default. The OTP callback here ignores the NavOptions
        // it receives.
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
