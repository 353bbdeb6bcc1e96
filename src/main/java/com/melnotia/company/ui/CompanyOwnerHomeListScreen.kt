/*
 * Builds a scrolling home menu with a top bar and a fixed, ordered list of service entries. The
 * caller supplies every navigation callback, so the screen holds no navigation state and only
 * turns item clicks into calls to those callbacks. The SMS OTP entry is the only one that builds
 * its own NavOptions before navigating. The only state kept here is the remembered scroll position
 * of the column.
 */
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
 * Only onTopBarActionClick has a default, a no-op, so callers must pass all five navigation
 * lambdas. NavOptions is the only value that flows out to a callback; the other callbacks take no
 * arguments.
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
    // Padding comes after verticalScroll, so the 8dp bottom inset is part of the scrolled content
    // and appears below the last entry, not as a fixed margin. rememberScrollState keeps the
    // scroll offset across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top bar sits inside the scrolling column, so it scrolls away with the list.
        // onTopBarActionClick is passed through unchanged, and ApplicationTopBar chooses which
        // TopAppBarActions value to report.
        ApplicationTopBar(
            appBarTitle = stringResource(id = R.string.home_title_show_all_services),
            appBarButtonAction = onTopBarActionClick
        )

        // LocalAppColorScheme.current is read during composition, so the icon background follows
        // whichever color scheme the enclosing theme provides.
        HomeListViewItemScreen(
            title = stringResource(id = R.string.home_title_profile),
            icon = R.drawable.nav_profile,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            onItemClicked = { navigateToProfileScreen() },
        )

        // Each pair of entries is separated by the same 12dp spacer. New entries should keep this
        // spacing so gaps stay even.
        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            title = stringResource(id = R.string.home_title_vehicle_list),
            icon = R.drawable.nav_bof,
            iconBackgroundColor = LocalAppColorScheme.current.accent05Primary,
            onItemClicked = { navigateToVehicleListRootScreen() },
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            title = stringResource(id = R.string.home_title_request_good),
            icon = R.drawable.inventory_2_48px,
            iconBackgroundColor = LocalAppColorScheme.current.accent04Primary,
            onItemClicked = { navigateToGoodRequestVehicleListScreen() },
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            title = stringResource(id = R.string.home_title_my_complaints),
            icon = R.drawable.ic_my_complaints,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            onItemClicked = { navigateToComplaintListScreen() },
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Unlike the other enabled entries, this one decides its own navigation behaviour and
        // hands the built options to the caller's callback.
        HomeListViewItemScreen(
            title = stringResource(id = R.string.home_title_sms_otp),
            icon = R.drawable.ic_sms_otp,
            iconBackgroundColor = LocalAppColorScheme.current.accent01Primary,
            onItemClicked = {
                navigateToLatestOTPListScreen(
                    navOptions {
                        // launchSingleTop stops a second copy of the destination from being pushed
                        // when it is already on top of the back stack. Tapping twice in a row
                        // therefore leaves one instance.
                        launchSingleTop = true
                        // With restoreState false, any state saved for the destination is not
                        // brought back, so the OTP list opens fresh each time.
                        restoreState = false
                    }
                )
            },
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The remaining entries are shown disabled and do nothing on click
        HomeListViewItemScreen(
            isEnable = false,
            title = stringResource(id = R.string.home_title_vehicle_smart_card_renew),
            icon = R.drawable.ic_renew_smart_card,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            onItemClicked = {},
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Several inactive entries share the ic_change_license icon and accent03Primary
        // background; only their title strings tell them apart.
        HomeListViewItemScreen(
            isEnable = false,
            title = stringResource(id = R.string.home_title_commission_12),
            icon = R.drawable.ic_change_license,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            onItemClicked = {},
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            isEnable = false,
            title = stringResource(id = R.string.home_title_heavy_cargo),
            icon = R.drawable.ic_change_license,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            onItemClicked = {},
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            isEnable = false,
            title = stringResource(id = R.string.home_title_pay_toll),
            icon = R.drawable.ic_change_license,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            onItemClicked = {},
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            isEnable = false,
            title = stringResource(id = R.string.home_title_renew_authorization),
            icon = R.drawable.ic_change_license,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            onItemClicked = {},
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            isEnable = false,
            title = stringResource(id = R.string.home_title_request_market),
            icon = R.drawable.ic_change_license,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            onItemClicked = {},
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            isEnable = false,
            title = stringResource(id = R.string.home_title_pay_penalties),
            icon = R.drawable.ic_change_license,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            onItemClicked = {},
        )

        Spacer(modifier = Modifier.height(12.dp))

        HomeListViewItemScreen(
            isEnable = false,
            title = stringResource(id = R.string.home_title_renew_market),
            icon = R.drawable.ic_change_license,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            onItemClicked = {},
        )

        Spacer(modifier = Modifier.height(12.dp))

        // This is the final entry, so no spacer follows it. The space below it comes from the
        // column's 8dp bottom padding.
        HomeListViewItemScreen(
            isEnable = false,
            title = stringResource(id = R.string.home_title_draft),
            icon = R.drawable.ic_change_license,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            onItemClicked = {},
        )


    }
}

/**
 * The Preview annotation makes this function visible to the Compose preview tooling under the
 * given light-theme name.
 */
@Preview(name = "Light Theme ScreenItemPreview")
@Composable
fun DriverHomeListScreenPreviewLight() {
    // The preview composes inside the app theme, so any content placed in this block gets the
    // theme's LocalAppColorScheme values.
    DriversInquiryAppTheme {
    }
}
