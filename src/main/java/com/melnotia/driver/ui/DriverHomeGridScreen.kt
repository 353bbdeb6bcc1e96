/*
 * Draws the driver home screen as one vertically scrolling column: a header row with a time label
 * and the app bar, three rows of two equal tiles, and a show-all-services item. Each tile only
 * forwards its click to a callback the caller supplies, so all navigation and screen switching
 * live outside this function. Three location-related bottom sheets are driven by MutableState
 * flags that the caller owns and passes in. A sheet is shown while its flag is true, and every
 * button in it sets that flag back to false before doing anything else. The flags are only raised
 * by the caller, never by this file, and the preview at the end renders with all of them false.
 */
package com.melnotia.driver.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.HomeGridViewItemScreen
import com.melnotia.core.ui.components.v2.HomeGridViewShowServicesItem
import com.melnotia.driver.ui.fuel.dialogs.GpsOffModalBottomSheet
import com.melnotia.driver.ui.fuel.dialogs.LocationPermissionModalBottomSheet
import com.melnotia.driver.ui.fuel.dialogs.LocationPermissionPermanentlyDeniedModalBottomSheet
import com.melnotia.driversinquiryapp.core.R

/**
 * The scroll state is built with remember, so it starts at offset 0 and keeps its position across
 * recompositions. It is not saveable state, so the position is not restored after the composable
 * leaves and re-enters composition. The three MutableState parameters are read here, so changing
 * any of them from outside recomposes this screen.
 */
@Composable
fun HomeGridScreen(
    currentDateState: String,
    onTopBarAction: (TopAppBarActions) -> Unit = {},
    showPermissionPermanentlyDeniedDialog: MutableState<Boolean>,
    showLocationPermissionDialog: MutableState<Boolean>,
    showGpsOffDialog: MutableState<Boolean>,
    changeHomeScreenState: () -> Unit,
    navigateToDriverTrainingScreen: () -> Unit,
    navigateToPenaltiesScreen: () -> Unit,
    navigateToProfileScreen: () -> Unit,
    navigateToDocumentRootScreen: () -> Unit,
    navigateToComplaints141RootScreen: () -> Unit,
    navigateToComplaintListScreen: () -> Unit,
    navigateToFuelRootScreen: (DriverLatestBillOfLadingsEntity?, NavOptions) -> Unit
) {
    // The context is used only by the two settings sheets to start system activities.
    val context = LocalContext.current
    // LocalActivity.current is nullable, so the permission request below is guarded with let and
    // is skipped when no Activity is present.
    val activity = LocalActivity.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(remember { ScrollState(0) }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_change_theme),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = LocalAppColorScheme.current.primary
                )
                Spacer(Modifier.width(7.dp))
                // The label is the home_time string, a space, then the caller's value. With
                // "02:42" it shows that label followed by " 02:42". The size fits within the
                // 10–16sp bounds passed here.
                labelW500MelnoTia(
                    text = stringResource(R.string.home_time) + " " + currentDateState,
                    minFontSize = 10.sp,
                    maxFontSize = 16.sp,
                    colorText = LocalAppColorScheme.current.primary
                )
            }
            // The top bar passes its actions straight to onTopBarAction, whose default does
            // nothing.
            ApplicationTopBar(
                appBarButtonAction = onTopBarAction
            )
        }
        //line 01 {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // In each grid row both tiles have weight 1f, so they share the width left after the
            // 21dp spacer equally. For example, a 360dp row gives each tile (360 − 21) / 2 =
            // 169.5dp.
            HomeGridViewItemScreen(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.home_title_profile),
                icon = R.drawable.nav_profile,
                iconBackgroundColor = LocalAppColorScheme.current.accent03Primary
            ) {
                navigateToProfileScreen()
            }
            Spacer(Modifier.width(21.dp))
            HomeGridViewItemScreen(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.home_title_documents),
                icon = R.drawable.ic_document,
                iconBackgroundColor = LocalAppColorScheme.current.accent02Secondary
            ) {
                navigateToDocumentRootScreen()
            }
        }
        //line 01 }

        Spacer(Modifier.height(12.dp))
        //line 02 {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            HomeGridViewItemScreen(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.home_title_fuel),
                icon = R.drawable.ic_fuel,
                iconBackgroundColor = LocalAppColorScheme.current.accent01Secondary
            ) {
                // Only this tile passes NavOptions. It passes a null entity, so the fuel screen
                // opens without a preselected bill of lading. launchSingleTop stops a second copy
                // from stacking when the destination is already on top. restoreState brings back
                // any state that was saved for it earlier.
                navigateToFuelRootScreen(null, navOptions {
                    launchSingleTop = true
                    restoreState = true
                })
            }
            Spacer(Modifier.width(21.dp))
            HomeGridViewItemScreen(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.home_title_my_complaints),
                icon = R.drawable.ic_my_complaints,
                iconBackgroundColor = LocalAppColorScheme.current.accent03Primary
            ) {
                navigateToComplaintListScreen()
            }
        }
        //line 02 }

        Spacer(Modifier.height(12.dp))
        //line 03 {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            HomeGridViewItemScreen(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.home_title_education),
                icon = R.drawable.ic_education,
                iconBackgroundColor = LocalAppColorScheme.current.accent05Primary
            ) {
                navigateToDriverTrainingScreen()
            }
            Spacer(Modifier.width(21.dp))
            HomeGridViewItemScreen(
                modifier = Modifier.weight(1f),
                title = stringResource(R.string.home_title_complaint_141),
                icon = R.drawable.ic_complaint_141,
                iconBackgroundColor = LocalAppColorScheme.current.accent05Primary,
                isComplaint141 = true
            ) {
                navigateToComplaints141RootScreen()
            }
        }
        //line 03 }

        Spacer(Modifier.height(12.dp))

        // This item does not navigate; it calls changeHomeScreenState and leaves the resulting
        // state change to the caller.
        HomeGridViewShowServicesItem(
            title = stringResource(R.string.home_title_show_all_services)
        ) {
            changeHomeScreenState()
        }
    }

    //permission modals

    if (showLocationPermissionDialog.value) {
        // The sheets sit outside the scrolling Column, so scrolling does not move them. On confirm
        // the flag is lowered first, so the sheet closes even when activity is null and no request
        // is made. The request asks only for ACCESS_FINE_LOCATION, and Android delivers the
        // outcome to the Activity's onRequestPermissionsResult with request code 1002.
        LocationPermissionModalBottomSheet(
            onConfirmButtonClicked = {
                showLocationPermissionDialog.value = false
                activity?.let {
                    ActivityCompat.requestPermissions(
                        it,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        1002
                    )
                }
            },
            onDismissDialog = { showLocationPermissionDialog.value = false }
        )
    }

    // GPS is off
    if (showGpsOffDialog.value) {
        // Confirm lowers the flag and opens the system location-source settings. No result is
        // awaited, so the sheet comes back only if the caller raises the flag again after
        // returning.
        GpsOffModalBottomSheet(
            onConfirmButtonClicked = {
                showGpsOffDialog.value = false
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            },
            onDismissDialog = { showGpsOffDialog.value = false }
        )
    }

    // permissions permanently denied or app settings
    if (showPermissionPermanentlyDeniedDialog.value) {
        // The settings intent targets this app's own details page through a "package" URI built
        // from context.packageName. From that page the user can grant location access manually,
        // since the path used above in this file is the in-app permission request. Dismissing only
        // lowers the flag.
        LocationPermissionPermanentlyDeniedModalBottomSheet(
            onGoToSettings = {
                showPermissionPermanentlyDeniedDialog.value = false
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)
                )
                context.startActivity(intent)
            },
            onDismissDialog = { showPermissionPermanentlyDeniedDialog.value = false }
        )
    }
}

/**
 * The preview wraps the screen in the app theme, passes all three flags as false so no sheet
 * renders, and supplies no-op lambdas for every callback.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun DriverHomeGridScreenPreviewLight() {
    DriversInquiryAppTheme {
        HomeGridScreen(
            currentDateState = "02:42",
            showPermissionPermanentlyDeniedDialog = remember { mutableStateOf(false) },
            showLocationPermissionDialog = remember { mutableStateOf(false) },
            showGpsOffDialog = remember { mutableStateOf(false) },
            changeHomeScreenState = {},
            navigateToDriverTrainingScreen = {},
            navigateToPenaltiesScreen = {},
            navigateToProfileScreen = {},
            navigateToDocumentRootScreen = {},
            navigateToComplaints141RootScreen = {},
            navigateToComplaintListScreen = {},
            navigateToFuelRootScreen = { _, _ -> },
        )
    }
}
