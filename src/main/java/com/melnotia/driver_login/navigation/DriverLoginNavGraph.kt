/*
 * Registers the driver login screens on a navigation graph, and moves between those screens with
 * NavController extension functions. Each screen gets callbacks rather than a NavController, so
 * the host decides what each action does. Screen arguments travel as fields of typed route
 * objects, which each composable reads back with toRoute. The helpers that open the two login
 * screens remove the user type selection screen from the back stack.
 */
package com.melnotia.driver_login.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navOptions
import androidx.navigation.toRoute
import androidx.navigation.compose.composable
import com.melnotia.core.ui.navigation.ChangePhoneNumberRoute
import com.melnotia.core.ui.navigation.SelectUserTypeRoute
import com.melnotia.driver_login.ui.ChangePhoneNumberScreen
import com.melnotia.driver_login.ui.DriverLoginByPhoneNumberScreen
import com.melnotia.driver_login.ui.DriverLoginByUserNamePasswordScreen
import com.melnotia.driver_login.ui.DriverLoginOTPVerificationScreen
import kotlin.reflect.typeOf

/**
 * Removing the phone login screen means back from the code screen does not return to it. The code
 * screen can reopen it with the phone number and national id.
 */
fun NavController.navigateToDriverVerifyCode(phoneNumber: String, nationalId: String, confirmToken: String) {
    val phoneRouteOptions = navOptions {
        // The route to pop is matched by its type, whatever arguments the phone login screen
        // was opened with.
        popUpTo<LoginByPhoneNumberRoute> {
            inclusive = true
        }
    }
    navigate(OtpVerificationRoute(phoneNumber, nationalId, confirmToken), phoneRouteOptions)
}

fun NavController.navigateToDriverLoginByUserName(navOptions: NavOptions? = null) {
    val loginByUserNameOptions = navOptions {
        // Inclusive popping removes the user type selection screen and every entry above it, so
        // back leaves the login flow instead of returning to selection.
        popUpTo(
            route = SelectUserTypeRoute,
        ) {
            inclusive = true
        }
    }
    navigate(LoginByUserNameRoute, loginByUserNameOptions)
}

fun NavController.navigateToDriverLoginByPhoneNumber(phoneNumber: String? = null, nationalId: String? = null) {
    val loginByPhoneNumberOptions = navOptions {
        popUpTo(
            route = SelectUserTypeRoute,
        ) {
            inclusive = true
        }
    }
    
    // Nulls become empty strings, so the route always carries two strings. For example,
    // navigateToDriverLoginByPhoneNumber() opens LoginByPhoneNumberRoute("", "").
    navigate(LoginByPhoneNumberRoute(phoneNumber ?: "", nationalId ?: ""), loginByPhoneNumberOptions)
}

fun NavController.navigateChangePhoneNumberScreen(navOptions: NavOptions? = null) {
    // The caller's options are passed through unchanged, so without them the current screen stays
    // beneath this one.
    navigate(ChangePhoneNumberRoute, navOptions)
}

fun NavGraphBuilder.driverLoginScreens(
    onNavigateVerifyCode: (phoneNumber: String, nationalId: String, confirmToken: String) -> Unit,
    onNavigateSelectUserType: () -> Unit,
    onNavigateLoginByUserName: () -> Unit,
    navigateToDriverLoginByPhoneNumber: (phoneNumber: String, nationalId: String) -> Unit,
    navigateToHomeGridScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToAppVersionInfoScreen: () -> Unit,
) {
    // String properties of the route are read with NavType.StringType.
    composable<LoginByPhoneNumberRoute>(
        typeMap = mapOf(
            typeOf<String>() to NavType.StringType,
            typeOf<String>() to NavType.StringType
        )
    ) {
        // Rebuilds the route from the back stack entry's arguments, so a phone number and national
        // id sent back from the code screen prefill this screen.
        val args = it.toRoute<LoginByPhoneNumberRoute>()

        // Back from this screen calls onNavigateSelectUserType, not the graph's navigateUp.
        DriverLoginByPhoneNumberScreen(
            navigateToVerifyCodeScreen = onNavigateVerifyCode,
            navigateToLoginByUserNameScreen = onNavigateLoginByUserName,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateUp = onNavigateSelectUserType,
            navigateTpAppVersionInfoScreen = navigateToAppVersionInfoScreen,
            phoneNumberFromOtpScreen = args.phoneNumber,
            nationalIdFromOtpScreen = args.nationalId
        )
    }

    composable<OtpVerificationRoute>(
        typeMap = mapOf(
            typeOf<String>() to NavType.StringType,
            typeOf<String>() to NavType.StringType,
            typeOf<String>() to NavType.StringType
        )
    ) {
        val otpArgs = it.toRoute<OtpVerificationRoute>()
        // The confirm token reaches only this screen, and going back to phone login passes just
        // the phone number and national id.
        DriverLoginOTPVerificationScreen(
            navigateToLoginByPhoneNumberScreen = navigateToDriverLoginByPhoneNumber,
            navigateToHomeGridScreen = navigateToHomeGridScreen,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateTpAppVersionInfoScreen = navigateToAppVersionInfoScreen,
            phoneNumber = otpArgs.phoneNumber,
            nationalId = otpArgs.nationalId,
            confirmToken = otpArgs.confirmToken
        )
    }

    // This route has no arguments, so it needs no type map or toRoute call.
    composable<LoginByUserNameRoute> {
        DriverLoginByUserNamePasswordScreen(
            navigateToLoginByPhoneNumberScreen = navigateToDriverLoginByPhoneNumber,
            navigateToHomeGridScreen = navigateToHomeGridScreen,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateTpAppVersionInfoScreen = navigateToAppVersionInfoScreen
        )
    }

    composable<ChangePhoneNumberRoute> {
        // The graph's navigateUp callback is used only here, as this screen's way back to user
        // type selection.
        ChangePhoneNumberScreen(
            onSupportClick = navigateToSupportScreen,
            onVersionClick = navigateToAppVersionInfoScreen,
            navigateToSelectUserTypeScreen = navigateUp
        )
    }
}
