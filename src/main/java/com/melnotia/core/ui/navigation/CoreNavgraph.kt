/*
 * Declares the core navigation destinations and the NavController helpers that reach them. The
 * helpers push each route, and some set back stack rules. Force update drops the current entry's
 * saved state, logout clears the whole stack, and user-type selection pops the profile screens.
 * coreScreen maps each route type to its composable and passes in the caller's callbacks, so the
 * host graph decides where those actions lead. The captured Context starts the intents for the
 * store, the dialer and the web pages.
 */
package com.melnotia.core.ui.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.navDeepLink
import androidx.navigation.navOptions
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.constants.GlobalVariables
import com.melnotia.core.ui.ForceUpdateScreen
import com.melnotia.core.ui.LatestOTPListScreen
import com.melnotia.core.ui.LogOutUserModalBottomSheet
import com.melnotia.core.ui.SelectUserTypeScreen
import com.melnotia.core.ui.SupportScreen
import com.melnotia.core.ui.VersionInfoScreen
import com.melnotia.driversinquiryapp.core.R
import timber.log.Timber

fun NavController.navigateToSupportScreen() = this.navigate(SupportServiceRoute)

fun NavController.navigateToLatestOTPListScreen(
    navOptions: NavOptions? = null
) = this.navigate(LatestOtpRoute, navOptions)

fun NavController.navigateToForceUpdateScreen() = this.navigate(
    ForceUpdateRoute,
    navOptions = navOptions {
        // If the controller has no current destination yet, this step is skipped and only
        // launchSingleTop applies.
        this@navigateToForceUpdateScreen.currentDestination?.id?.let {
            clearBackStack(
                it
            )
        }
        // A repeated force-update request while that screen is already on top reuses it instead of
        // stacking a second copy.
        launchSingleTop = true
    }

)

fun NavController.navigateToLogOutDialogScreen() = this.navigate(LogOutRoute)

fun NavController.navigateToAppVersionInfoScreen() = this.navigate(VersionInfoRoute)

fun NavController.navigateToSelectUserTypeScreen() = this.navigate(SelectUserTypeRoute)
{
    popUpTo<DriverProfileRoute> { }
    popUpTo<OwnerProfileRoute> { }
    popUpTo<CompanyProfileRoute> { }
}

/**
 * Unlike navigateToSelectUserTypeScreen, this leaves no earlier screen reachable with back after
 * logout.
 */
fun NavController.doLogoutUser() {
    this.navigate(
        SelectUserTypeRoute,
        navOptions {
            // The whole back stack, graph root included, is popped before navigating to
            // user-type selection.
            popUpTo(this@doLogoutUser.graph.id) {
                inclusive = true
            }
            // If selection is already the top entry, it is reused rather than duplicated.
            launchSingleTop = true
        }
    )
}

fun NavGraphBuilder.coreScreen(
    context: Context,
    navigateUp: () -> Unit,
    confirmLogout: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToDriverLoginByPhoneNumber: () -> Unit,
    navigateToOwnerLoginByPhoneNumber: () -> Unit,
    navigateToCompanyOwnerLoginByPhoneNumber: () -> Unit,
    navigateToChangePhoneNumberScreen: () -> Unit,
    navigateToAppVersionInfoScreen: () -> Unit,
    navigateToSupportScreen: () -> Unit
) {
    composable<ForceUpdateRoute>() {
        ForceUpdateScreen {
            // Open the store app first, fall back to the store web page
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // setPackage limits the intent to that one store app. When it is not installed,
                // startActivity throws ActivityNotFoundException and the catch opens the web page
                // instead.
                intent.data = Uri.parse("bazaar://details?id=com.example.fleetapp")
                intent.setPackage("com.farsitel.bazaar")
                context.startActivity(intent)
            } catch (anfe: ActivityNotFoundException) {
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://cafebazaar.ir/app/com.example.fleetapp/")
                    )
                )
            }
        }
    }

    composable<SupportServiceRoute>()
    {
        // The positional arguments are, in order, the dial action, the FAQ action, the help action
        // and the back action.
        SupportScreen(
            {
                try {
                    // ACTION_DIAL only fills the number into the dialer, so the user still has to
                    // place the call.
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        data =
                            Uri.parse("tel:" + context.getString(R.string.support_phone_number))
                    }
                    context.startActivity(intent)
                } catch (actNotFound: ActivityNotFoundException) {
                    // A device without a dialer just logs the failure, and the screen stays as it
                    // was.
                    Timber.tag("SupportScreen Graph").e(actNotFound.message)
                }
            }, { warningMessage ->
                if (GlobalVariables.faqURL.isNullOrEmpty())
                    // When no FAQ address is set, the screen's warning text is posted on the RxBus
                    // "RxBus_SHOW_WARNING" tag for a subscriber elsewhere to show. Otherwise the
                    // address is opened with ACTION_VIEW.
                    RxBus.get()
                        .post(
                            "RxBus_SHOW_WARNING",
                            warningMessage
                        )
                else
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, GlobalVariables.faqURL?.let { Uri.parse(it) }),
                        null
                    )
            },
            {
                // helpURL is not checked here. A null value gives an intent with no data.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, GlobalVariables.helpURL?.let { Uri.parse(it) }),
                    null
                )
            },
            navigateUp
        )
    }

    composable<SelectUserTypeRoute>() {
        SelectUserTypeScreen(
            navigateDriverLoginByPhoneNumberScreen = navigateToDriverLoginByPhoneNumber,
            navigateOwnerLoginByPhoneNumberScreen = navigateToOwnerLoginByPhoneNumber,
            navigateCompanyOwnerLoginByPhoneNumberScreen = navigateToCompanyOwnerLoginByPhoneNumber,
            onNavigateChangePhoneNumber = navigateToChangePhoneNumberScreen,
            onAppVersionInfo = navigateToAppVersionInfoScreen,
            navigateToSupportScreen = navigateToSupportScreen
        )
    }

    composable<VersionInfoRoute>()
    {
        VersionInfoScreen(onBack = navigateUp)
    }

    composable<LatestOtpRoute>(
        deepLinks = listOf(
            navDeepLink {
                uriPattern =
                    "myapp://latest_otp"
            }
        ))
    {
        LatestOTPListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen
        )
    }

    // As a dialog destination, the sheet appears over the previous screen, which stays on the back
    // stack. navigateUp therefore dismisses the sheet and returns to that screen.
    dialog<LogOutRoute>(
        dialogProperties = DialogProperties()
    ) {
        LogOutUserModalBottomSheet(
            onConfirmClicked = confirmLogout,
            onDismissDialog = navigateUp
        )
    }
}
