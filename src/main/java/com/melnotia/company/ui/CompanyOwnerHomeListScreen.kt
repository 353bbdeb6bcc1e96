package com.melnotia.company.ui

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
 * Home menu for the company owner. Each enabled entry calls exactly one navigation callback, so
 * the caller owns every destination and back-stack decision.
 */
@Composable
fun HomeListScreen(
    onTopBarActionClick: (actionType: TopAppBarActions) -> Unit = {},
    navigateToProfileScreen: () -> Unit,
    navigateToComplaintListScreen: () -> Unit,
    navigateToVehicleListRootScreen: () -> Unit,
    navigateToLatestOTPListScreen: (navOptions: NavOptions) -> Unit,
    navigateToGoodRequestVehicleListScreen: () -> Unit
    ) {
    // The padding comes after verticalScroll, so the bottom 8dp belongs to the scrolled content.
    // It appears after the last entry instead of staying fixed at the edge. Scrolling is needed
    // because the fourteen entries plus spacers can be taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top bar sits inside the scrolling column, so it scrolls away with the list. Its
        // action clicks go to onTopBarActionClick, which does nothing unless the caller supplies a
        // handler.
        ApplicationTopBar(
            title = stringResource(id = R.string.home_title_show_all_services),
            showActions = true,
            showDivider = true,
            onTopBarActionClick = onTopBarActionClick
        )

        HomeListViewItemScreen(
            title = stringResource(id = R.string.home_title_profile),
            iconResourceId = R.drawable.nav_profile,
            iconColor = LocalAppColorScheme.current.accent03Primary,
            onClick = { navigateToProfileScreen() },
        )

        // Every pair of entries is separated by the same 12dp spacer. Keep this pattern when
        // adding or reordering entries.
        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            title = stringResource(id = R.string.home_title_vehicle_list),
            iconResourceId = R.drawable.nav_bof,
            iconColor = LocalAppColorScheme.current.accent05Primary,
            onClick = { navigateToVehicleListRootScreen() },
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            title = stringResource(id = R.string.home_title_request_good),
            iconResourceId = R.drawable.inventory_2_48px,
            iconColor = LocalAppColorScheme.current.accent04Primary,
            onClick = { navigateToGoodRequestVehicleListScreen() },
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            title = stringResource(id = R.string.home_title_my_complaints),
            iconResourceId = R.drawable.ic_my_complaints,
            iconColor = LocalAppColorScheme.current.accent03Primary,
            onClick = { navigateToComplaintListScreen() },
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            title = stringResource(id = R.string.home_title_sms_otp),
            iconResourceId = R.drawable.ic_sms_otp,
            iconColor = LocalAppColorScheme.current.accent01Primary,
            onClick = {
                navigateToLatestOTPListScreen(
                    navOptions {
                        // launchSingleTop keeps repeated taps from stacking a second OTP list when
                        // one is already on top of the back stack. restoreState = false means any
                        // state saved for this destination is not restored, so the list opens
                        // fresh each time.
                        launchSingleTop = true
                        restoreState = false
                    }
                )
            },
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The remaining entries are shown disabled and do nothing on click
        HomeListViewItemScreen(
            enabled = false,
            title = stringResource(id = R.string.home_title_vehicle_smart_card_renew),
            iconResourceId = R.drawable.ic_renew_smart_card,
            iconColor = LocalAppColorScheme.current.accent03Primary,
            onClick = {},
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            enabled = false,
            title = stringResource(id = R.string.home_title_commission_12),
            iconResourceId = R.drawable.ic_change_license,
            iconColor = LocalAppColorScheme.current.accent03Primary,
            onClick = {},
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            enabled = false,
            title = stringResource(id = R.string.home_title_heavy_cargo),
            iconResourceId = R.drawable.ic_change_license,
            iconColor = LocalAppColorScheme.current.accent03Primary,
            onClick = {},
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            enabled = false,
            title = stringResource(id = R.string.home_title_pay_toll),
            iconResourceId = R.drawable.ic_change_license,
            iconColor = LocalAppColorScheme.current.accent03Primary,
            onClick = {},
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            enabled = false,
            title = stringResource(id = R.string.home_title_renew_authorization),
            iconResourceId = R.drawable.ic_change_license,
            iconColor = LocalAppColorScheme.current.accent03Primary,
            onClick = {},
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            enabled = false,
            title = stringResource(id = R.string.home_title_request_market),
            iconResourceId = R.drawable.ic_change_license,
            iconColor = LocalAppColorScheme.current.accent03Primary,
            onClick = {},
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            enabled = false,
            title = stringResource(id = R.string.home_title_pay_penalties),
            iconResourceId = R.drawable.ic_change_license,
            iconColor = LocalAppColorScheme.current.accent03Primary,
            onClick = {},
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            enabled = false,
            title = stringResource(id = R.string.home_title_renew_market),
            iconResourceId = R.drawable.ic_change_license,
            iconColor = LocalAppColorScheme.current.accent03Primary,
            onClick = {},
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            enabled = false,
            title = stringResource(id = R.string.home_title_draft),
            iconResourceId = R.drawable.ic_change_license,
            iconColor = LocalAppColorScheme.current.accent03Primary,
            onClick = {},
        )


    }
}

@Preview(name = "Light Theme ScreenItemPreview")
@Composable
fun DriverHomeListScreenPreviewLight() {
    DriversInquiryAppTheme {
    }
}
