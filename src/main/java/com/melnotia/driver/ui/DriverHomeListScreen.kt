/*
 * Shows the driver's home menu as a scrolling column of service rows, most of which just call a
 * navigation lambda supplied by the caller. The location row checks permission first, then GPS,
 * and only then asks for a position; each failed check sets one of the caller-owned MutableState
 * flags. Those same flags decide which of three bottom sheets is drawn after the column, and each
 * sheet clears its own flag on confirm or dismiss. The caller owns all dialog and progress state,
 * so it can also read or reset these flags from outside.
 */
package com.melnotia.driver.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.HomeListViewItemScreen
import com.melnotia.core.utils.hasLocationPermission
import com.melnotia.core.utils.isGpsEnabled
import com.melnotia.core.utils.isPermissionPermanentlyDenied
import com.melnotia.core.utils.requestCurrentLocation
import com.melnotia.driver.ui.fuel.dialogs.GpsOffModalBottomSheet
import com.melnotia.driver.ui.fuel.dialogs.LocationPermissionModalBottomSheet
import com.melnotia.driver.ui.fuel.dialogs.LocationPermissionPermanentlyDeniedModalBottomSheet
import com.melnotia.driversinquiryapp.core.R

/**
 * Holds no state of its own: every flag is a caller-owned MutableState, so writing `.value` here
 * recomposes both this screen and any caller that reads it.
 */
@Composable
fun HomeListScreen(
    onTopBarAction: (TopAppBarActions) -> Unit = {},
    showPermissionPermanentlyDeniedDialog: MutableState<Boolean>,
    showLocationPermissionDialog: MutableState<Boolean>,
    showGpsOffDialog: MutableState<Boolean>,
    isRequestingLocation: MutableState<Boolean>,

    postUserLocation: (latitude: Double, longitude: Double) -> Unit,
    //==== Navigation ===
    navigateToProfileScreen: () -> Unit,
    navigateToDriverTrainingScreen: () -> Unit,
    navigateToPenaltiesScreen: () -> Unit,
    navigateToComplaintListScreen: () -> Unit,
    navigateToDocumentRootScreen: () -> Unit,
    navigateToComplaints141RootScreen: () -> Unit,
    navigateToFuelRootScreen: (
        billOfLading: DriverLatestBillOfLadingsEntity?,
        navOptions: NavOptions
    ) -> Unit,
    navigateToLatestOTPListScreen: (
        navOptions: NavOptions
    ) -> Unit

) {

    // Captured during composition because the click lambdas below run outside composition and
    // cannot read CompositionLocals themselves.
    val context = LocalContext.current
    // Kept for the location callback, which cannot call stringResource because it is not
    // composable.
    val resources = LocalResources.current


    // Nullable, so the permission request below runs only when an Activity is actually present.
    val activity = LocalActivity.current

    // Because verticalScroll comes before padding, the 8dp bottom padding sits at the end of the
    // scrolled content rather than on the viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Top bar actions are passed straight through to onTopBarAction without any handling here.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.home_title_show_all_services),
            backIconIsEnable = true,
            appBarButtonAction = onTopBarAction
        )
        //Profile (اطلاعات کاربری)
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_profile),
            icon = R.drawable.nav_profile,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary
        ) { navigateToProfileScreen() }


        Spacer(modifier = Modifier.height(12.dp))
        //Documents (مدارک و گواهینامه‌ها)
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_documents),
            icon = R.drawable.ic_document,
            iconBackgroundColor = LocalAppColorScheme.current.accent02Secondary
        ) { navigateToDocumentRootScreen() }

        Spacer(modifier = Modifier.height(12.dp))
        //Fuel Menu (سوخت)
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_fuel),
            icon = R.drawable.ic_fuel,
            iconBackgroundColor = LocalAppColorScheme.current.accent01Secondary
        ) {
            // Passes no bill of lading. launchSingleTop avoids stacking a second copy of the fuel
            // root if it is already on top, and restoreState brings back any state that was saved
            // for it.
            navigateToFuelRootScreen(null, navOptions {
                launchSingleTop = true
                restoreState = true
            })
        }
        Spacer(modifier = Modifier.height(12.dp))
        //Educations (آموزش‌ها)
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_education),
            icon = R.drawable.ic_education,
            iconBackgroundColor = LocalAppColorScheme.current.accent05Primary
        ) { navigateToDriverTrainingScreen() }
        Spacer(modifier = Modifier.height(12.dp))
        //Penalties (جریمه ها و تخلفات)
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_penalties),
            icon = R.drawable.ic_penalties,
            iconBackgroundColor = LocalAppColorScheme.current.accent04Primary
        ) { navigateToPenaltiesScreen() }
        Spacer(modifier = Modifier.height(12.dp))

        //Complaint141 (ثبت شکایت مستقیم(کد 141)
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_complaint_141),
            icon = R.drawable.ic_complaint_141,
            iconBackgroundColor = LocalAppColorScheme.current.accent05Primary,
            isComplaint141 = true,
        ) { navigateToComplaints141RootScreen() }
        Spacer(modifier = Modifier.height(12.dp))

        //MyComplaint (شکایات ثبت شده)
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_my_complaints),
            icon = R.drawable.ic_my_complaints,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary
        ) { navigateToComplaintListScreen() }
        Spacer(modifier = Modifier.height(12.dp))

        // Location Track
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_my_location),
            icon = R.drawable.ic_my_location,
            iconBackgroundColor = LocalAppColorScheme.current.accent02Primary
        ) {
            //check if permission is not granted
            if (!hasLocationPermission(context)) {
                // Reached only when permission is missing. It chooses between sending the user to
                // app settings and showing the in-app rationale sheet that leads to the system
                // prompt.
                if (isPermissionPermanentlyDenied(context, activity)) {
                    //show settings dialog
                    showPermissionPermanentlyDeniedDialog.value = true
                } else {
                    //show request permission dialog
                    showLocationPermissionDialog.value = true
                }
            } else if (!isGpsEnabled(context)) {
                //show gps off dialog
                showGpsOffDialog.value = true
            } else {
                // Permission is granted and GPS is enabled.
                isRequestingLocation.value = true
                // isRequestingLocation stays true until this callback runs, so any progress
                // indicator driven by it spans the whole request.
                requestCurrentLocation(
                    localContext = context
                ) { lng, lat ->
                    isRequestingLocation.value = false
                    // The callback gives longitude first, while postUserLocation expects latitude
                    // first. For example, a callback of (51.4, 35.7) becomes
                    // postUserLocation(35.7, 51.4).
                    if (lat != null && lng != null) {
                        // The flag was already cleared on the line above, so both the success and
                        // null paths end the loading state.
                        postUserLocation(lat, lng)
                    } else {
                        // A missing fix does not show a dialog; it posts a warning string on the
                        // RxBus tag "RxBus_SHOW_WARNING" for whatever subscriber displays
                        // warnings.
                        RxBus.get().post(
                            "RxBus_SHOW_WARNING",
                            resources.getString(com.melnotia.driversinquiryapp.driver.R.string.location_fused_location_result_is_null)
                        )
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        //Latest OTP
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_sms_otp),
            icon = R.drawable.ic_sms_otp,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary
        ) {
            // Unlike the fuel entry, restoreState is false, so the OTP list opens without any
            // previously saved state.
            navigateToLatestOTPListScreen(navOptions {
                launchSingleTop = true
                restoreState = false
            })
        }
        Spacer(modifier = Modifier.height(12.dp))

        //Change Driving education
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_change_education),
            icon = R.drawable.ic_change_education,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            isEnable = false
        ) {

        }
        Spacer(modifier = Modifier.height(12.dp))


        //Nobatedi
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_nobatdehi),
            icon = R.drawable.ic_schedule,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            isEnable = false
        ) {

        }
        Spacer(modifier = Modifier.height(12.dp))

        //Smart Card renew
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_smart_card_renew),
            icon = R.drawable.ic_renew_smart_card,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            isEnable = false
        ) {

        }
        Spacer(modifier = Modifier.height(12.dp))
        //Change Driving License
        HomeListViewItemScreen(
            title = stringResource(R.string.home_title_change_license),
            icon = R.drawable.ic_change_license,
            iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
            isEnable = false
        ) {

        }
    }

    // The sheets are drawn outside the Column, so they do not scroll with the list; they show
    // whenever their flag is true, whoever set it.
    if (showLocationPermissionDialog.value) {

        // The flag is cleared before the request so the sheet closes while the system dialog is
        // shown. The result arrives in the host activity's permission callback under request code
        // 1002.
        LocationPermissionModalBottomSheet(
            onConfirmButtonClicked =
                {
                    showLocationPermissionDialog.value = false
                    activity?.let { act ->
                        ActivityCompat.requestPermissions(
                            act,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            1002
                        )
                    }
                },
            onDismissDialog =
                {
                    showLocationPermissionDialog.value = false
                }
        )
    }
    // Confirming opens the system location-source settings. Nothing here re-checks GPS on return,
    // so the user has to tap the location row again.
    if (showGpsOffDialog.value) {
        //show enable gps dialog
        GpsOffModalBottomSheet(
            onConfirmButtonClicked =
                {
                    showGpsOffDialog.value = false
                    val intent =
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    context.startActivity(intent)
                },
            onDismissDialog =
                {
                    showGpsOffDialog.value = false
                }
        )
    }
    // Needed when the system will no longer show the permission prompt, so the only path left is
    // the app's own settings page.
    if (showPermissionPermanentlyDeniedDialog.value) {
        // Builds a "package" URI from this app's package name so the settings screen opens on this
        // app's details page.
        LocationPermissionPermanentlyDeniedModalBottomSheet(
            onGoToSettings =
                {
                    showPermissionPermanentlyDeniedDialog.value = false
                    val intent =
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                    context.startActivity(intent)
                },
            onDismissDialog =
                {
                    showPermissionPermanentlyDeniedDialog.value = false
                }
        )
    }
}


/**
 * Light-mode preview with a background, so the themed surface is visible in the IDE.
 */
@Preview(
    name = "Light Mode",
    showBackground = true
)
/**
 * Also renders the preview across the standard set of device screen sizes.
 */
@PreviewScreenSizes
@Composable
fun DriverHomeListScreenPreviewLight() {
    // The theme block has no content, so the preview shows only the themed background and none of
    // HomeListScreen's rows.
    DriversInquiryAppTheme {

    }
}
