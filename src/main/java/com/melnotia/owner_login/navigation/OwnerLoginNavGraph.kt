/*
 * Defines the owner login flow's navigation. NavController extensions open the phone-number,
 * user-name and code-verification destinations, and a NavGraphBuilder extension registers their
 * composables. The graph builder takes navigation callbacks instead of a NavController and hands
 * them to each screen, so the host decides how each move is carried out. Arguments travel in typed
 * route objects: the phone-number route carries a phone number and national id, the verification
 * route adds a confirm token, and each composable reads them back with toRoute.
 */
package com.melnotia.owner_login.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navOptions
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.melnotia.core.ui.navigation.SelectUserTypeRoute
import com.melnotia.owner_login.ui.OwnerLoginByPhoneNumberScreen
import com.melnotia.owner_login.ui.OwnerLoginByUserNamePasswordScreen
import com.melnotia.owner_login.ui.OwnerLoginOTPVerificationScreen
import kotlin.reflect.typeOf

/**
 * Opens the code-verification screen with all three values, which its composable later reads back
 * from OtpVerificationRoute.
 */
fun NavController.navigateToOwnerVerifyCodeScreen(
    phoneNumber: String,
    nationalId: String,
    confirmToken: String
) {
    val navOptions = navOptions {
        // Inclusive pop removes the phone-number entry, matched by its route type, so Back
        // from the code screen does not return to it.
        popUpTo<LoginByPhoneNumberRoute> { inclusive = true }
    }
    navigate(
        OtpVerificationRoute(
            phoneNumber = phoneNumber,
            nationalId = nationalId,
            confirmToken = confirmToken
        ), navOptions
    )
}

fun NavController.navigateToOwnerLoginByUserNameScreen(
    navOptions: NavOptions? = null,
) {
    val newNavOptions = navOptions {
        // Popping the user-type selection inclusively takes it off the back stack, so Back from
        // this login screen does not land on the selection screen again.
        popUpTo(SelectUserTypeRoute) { inclusive = true }
    }
    navigate(LoginByUserNameRoute, newNavOptions)
}

fun NavController.navigateToOwnerLoginByPhoneNumberScreen(
    phoneNumber: String? = null,
    nationalId: String? = null,
    navOptions: NavOptions? = null,
) {
    val newNavOptions = navOptions {
        popUpTo(SelectUserTypeRoute) { inclusive = true }
    }
    // Nulls become empty strings. A call with no arguments yields a route with phoneNumber "" and
    // nationalId "", and the screen receives these as its prefill values.
    navigate(LoginByPhoneNumberRoute(phoneNumber = phoneNumber ?: "", nationalId = nationalId ?: ""), newNavOptions)
}

fun NavGraphBuilder.ownerLoginScreens(
    navigateToOwnerVerifyCodeScreen: (String, String, String) -> Unit,
    navigateToSelectUserTypeScreen: () -> Unit,
    navigateToOwnerLoginByUserNameScreen: () -> Unit,
    navigateToOwnerLoginByPhoneNumberScreen: (String?, String?) -> Unit,
    navigateToHomeGridScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToAppVersionInfoScreen: () -> Unit,
) {
    composable<LoginByPhoneNumberRoute>(typeMap = mapOf(
        typeOf<String>() to NavType.StringType,
        typeOf<String>() to NavType.StringType
    )) {
        val phoneNumber = it.toRoute<LoginByPhoneNumberRoute>().phoneNumber
        val nationalId = it.toRoute<LoginByPhoneNumberRoute>().nationalId
        // Back from this screen is wired to the user-type selection callback, because opening this
        // screen popped the selection entry and plain navigateUp could not reach it.
        OwnerLoginByPhoneNumberScreen(
            navigateToVerifyCodeScreen = navigateToOwnerVerifyCodeScreen,
            navigateToLoginByUserNameScreen = navigateToOwnerLoginByUserNameScreen,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateUp = navigateToSelectUserTypeScreen,
            navigateTpAppVersionInfoScreen = navigateToAppVersionInfoScreen,
            phoneNumberFromOtpScreen = phoneNumber,
            nationalIdFromOtpScreen = nationalId
        )
    }
    composable<OtpVerificationRoute>(typeMap = mapOf(
        typeOf<String>() to NavType.StringType,
        typeOf<String>() to NavType.StringType,
        typeOf<String>() to NavType.StringType,
    )) {
        val phoneNumber = it.toRoute<OtpVerificationRoute>().phoneNumber
        val nationalId = it.toRoute<OtpVerificationRoute>().nationalId
        val confirmToken = it.toRoute<OtpVerificationRoute>().confirmToken
        // Gets the phone-number callback so it can go back with the phone number and national id.
        // These arrive at the phone screen as phoneNumberFromOtpScreen and
        // nationalIdFromOtpScreen.
        OwnerLoginOTPVerificationScreen(
            navigateToLoginByPhoneNumberScreen = navigateToOwnerLoginByPhoneNumberScreen,
            navigateToHomeGridScreen = navigateToHomeGridScreen,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateTpAppVersionInfoScreen = navigateToAppVersionInfoScreen,
            phoneNumber = phoneNumber,
            nationalId = nationalId,
            confirmToken = confirmToken
        )
    }
    // This route carries no arguments, so no type map is passed.
    composable<LoginByUserNameRoute> {
        OwnerLoginByUserNamePasswordScreen(
            navigateToLoginByPhoneNumberScreen = navigateToOwnerLoginByPhoneNumberScreen,
            navigateToHomeGridScreen = navigateToHomeGridScreen,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateTpAppVersionInfoScreen = navigateToAppVersionInfoScreen
        )
    }
}
