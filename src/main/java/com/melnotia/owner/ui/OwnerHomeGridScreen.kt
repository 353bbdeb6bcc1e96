/*
 * Builds the owner's home screen as one vertically scrolling column: a header where the current
 * date label and the app top bar overlap, then three rows of tiles and a final show-all-services
 * item. The only state it holds is the scroll position. Every tile and the top bar just forward
 * clicks to the lambdas the caller passes in, so navigation and the switch to another home layout
 * happen outside this code. A light-mode preview renders it with a sample date and empty
 * callbacks.
 */
package com.melnotia.owner.ui

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
 * Callers must supply every navigation lambda and changeHomeScreenState. Only onTopBarAction has a
 * default, an empty lambda, so top bar presses do nothing unless a handler is passed.
 */
@Composable
fun HomeGridScreen(
    currentDateState: String,
    onTopBarAction: (TopAppBarActions) -> Unit = {},
    changeHomeScreenState: () -> Unit,
    navigateToProfileScreen: () -> Unit,
    navigateToComplaintListScreen: () -> Unit,
    navigateToVehicleListRootScreen: () -> Unit,
    navigateToLoanRequestVehicleListScreen: () -> Unit,
    navigateToGoodRequestVehicleListScreen: () -> Unit
) {
    // Plain remember keeps the offset across recompositions only. Unlike rememberScrollState,
    // which uses rememberSaveable, the position starts again at 0 when the composition is
    // recreated, for example after a configuration change.
    val scrollState = remember { ScrollState(0) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The label and the top bar share one Box, so they overlap rather than stack. Box draws
        // later children on top, so ApplicationTopBar sits above the date label, and CenterStart
        // aligns both to the vertical middle of the start edge.
        Box(contentAlignment = Alignment.CenterStart) {
            // The text is the resource label, one space, then the date exactly as passed in, with
            // no formatting here. An empty currentDateState leaves the label with a trailing
            // space.
            labelW500MelnoTia(
                modifier = Modifier.padding(start = 10.dp, top = 16.dp),
                text = stringResource(R.string.home_time) + " " + currentDateState,
                maxFontSize = 12.sp,
                colorText = LocalAppColorScheme.current.accent05Primary
            )
            ApplicationTopBar(
                appBarButtonAction = onTopBarAction
            )
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) on both tiles splits the row width left after the 21dp spacer into two
            // equal shares, so tile width does not depend on title length.
            HomeGridViewItemScreen(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.home_title_profile),
                icon = R.drawable.nav_profile,
                iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
                onItemClicked = { navigateToProfileScreen() },
            )
            Spacer(modifier = Modifier.width(21.dp))
            HomeGridViewItemScreen(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.home_title_vehicle_list),
                icon = R.drawable.nav_bof,
                iconBackgroundColor = LocalAppColorScheme.current.accent05Primary,
                onItemClicked = { navigateToVehicleListRootScreen() },
            )
        }
        // The same 12dp gap comes before each later row and before the services item, which keeps
        // the vertical spacing even.
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            HomeGridViewItemScreen(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.home_title_request_loan),
                icon = R.drawable.ic_loan_type,
                iconBackgroundColor = LocalAppColorScheme.current.accent02Primary,
                onItemClicked = { navigateToLoanRequestVehicleListScreen() },
            )
            Spacer(modifier = Modifier.width(21.dp))
            HomeGridViewItemScreen(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.home_title_request_good),
                icon = R.drawable.inventory_2_48px,
                iconBackgroundColor = LocalAppColorScheme.current.accent04Primary,
                onItemClicked = { navigateToGoodRequestVehicleListScreen() },
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // This row has a single weighted tile, so that tile gets the whole weighted space
            // instead of half. Adding a second weight(1f) tile with a 21dp spacer would match the
            // rows above.
            HomeGridViewItemScreen(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.home_title_my_complaints),
                icon = R.drawable.ic_my_complaints,
                iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
                onItemClicked = { navigateToComplaintListScreen() },
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // This item is not inside a Row and takes no icon or colour. Its click calls
        // changeHomeScreenState rather than a navigation lambda.
        HomeGridViewShowServicesItem(
            title = stringResource(R.string.home_title_show_all_services),
            onItemClicked = { changeHomeScreenState() },
        )
    }
}

/**
 * UI_MODE_NIGHT_NO renders the preview in the non-night configuration.
 */
@Preview(
    name = "1.1 OwnerHome Light",
    showBackground = true,
    uiMode = UI_MODE_NIGHT_NO
)
@Composable
fun CompanyOwnerHomeGridScreenPreviewLight() {
    DriversInquiryAppTheme {
        // onTopBarAction keeps its default and every other callback is empty, so clicks in the
        // preview have no effect. The date is a fixed sample string.
        HomeGridScreen(
            currentDateState = "۲۳ آبان ۱۴۰۴",
            changeHomeScreenState = {},
            navigateToProfileScreen = {},
            navigateToComplaintListScreen = {},
            navigateToVehicleListRootScreen = {},
            navigateToLoanRequestVehicleListScreen = {},
            navigateToGoodRequestVehicleListScreen = {},
        )
    }
}
