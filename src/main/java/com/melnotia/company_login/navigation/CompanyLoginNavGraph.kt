/*
 * Wires the company-owner login flow into Compose navigation through type-safe route objects. The
 * NavController extensions push the phone login, user-name login and OTP verification routes, and
 * each one pops an earlier entry so going back skips screens already left.
 * companyOwnerLoginScreens registers the three destinations and hands the host's callbacks to each
 * screen, so screens never touch the NavController themselves. The phone number and national id
 * travel forward in OtpVerificationRoute and back in LoginByPhoneNumberRoute, which lets the phone
 * screen refill its fields.
 */
package com.melnotia.company_login.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navOptions
import androidx.navigation.toRoute
import androidx.navigation.compose.composable
import com.melnotia.company_login.ui.CompanyOwnerLoginByPhoneNumberScreen
import com.melnotia.company_login.ui.CompanyOwnerLoginByUserNamePasswordScreen
import com.melnotia.company_login.ui.CompanyLoginOTPVerificationScreen
import com.melnotia.core.ui.navigation.SelectUserTypeRoute
import kotlin.reflect.typeOf

fun NavController.navigateToCompanyOwnerLoginByUserName(
    navOptions: NavOptions? = null
) {
    // Always clears the user type selection screen from the back stack.
    navigate(
        LoginByUserNameRoute,
        androidx.navigation.navOptions {
            popUpTo(SelectUserTypeRoute) {
                // Inclusive pop removes the selection entry itself as well as every entry stacked
                // above it.
                inclusive = true
            }
        }
    )
}

/**
 * The default options apply only when the argument is omitted; passing null explicitly navigates
 * without popping anything.
 */
fun NavController.navigateToCompanyOwnerLoginByPhoneNumber(
    phoneNumber: String? = null,
    nationalId: String? = null,
    navOptions: androidx.navigation.NavOptions? = androidx.navigation.navOptions {
        popUpTo(SelectUserTypeRoute) {
            inclusive = true
        }
    }
) {
    // Null inputs become empty strings, so a first visit builds LoginByPhoneNumberRoute("", "")
    // while a return from OTP carries the values entered earlier.
    navigate(
        LoginByPhoneNumberRoute(
            phoneNumber = phoneNumber ?: "",
            nationalId = nationalId ?: ""
        ),
        navOptions
    )
}

/**
 * The three values confirmed on the phone login screen reach OtpVerificationRoute unchanged.
 */
fun NavController.navigateToCompanyOwnerVerifyCode(
    phoneNumber: String,
    nationalId: String,
    confirmToken: String
) {
    val options: androidx.navigation.NavOptions = navOptions {
        // Targets the phone login entry by its route type, whatever values it was built with.
        // Inclusive removal means going back from verification does not return to that entry.
        popUpTo<LoginByPhoneNumberRoute> {
            inclusive = true
        }
    }
    navigate(
        OtpVerificationRoute(
            phoneNumber = phoneNumber,
            nationalId = nationalId,
            confirmToken = confirmToken
        ),
        options
    )
}

/**
 * Registers the login destinations; every move to another screen goes through the callbacks
 * supplied here.
 */
fun NavGraphBuilder.companyOwnerLoginScreens(
    navigateToCompanyOwnerVerifyCode: (String, String, String) -> Unit,
    navigateToSelectUserTypeScreen: () -> Unit,
    navigateToCompanyOwnerLoginByUserName: () -> Unit,
    navigateToCompanyOwnerLoginByPhoneNumber: (String, String) -> Unit,
    navigateToHomeGridScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToAppVersionInfoScreen: () -> Unit,
) {
    // Both pairs share the key typeOf<String>(), so mapOf keeps a single entry mapping String to
    // NavType.StringType.
    composable<LoginByPhoneNumberRoute>(typeMap = mapOf(
        typeOf<String>() to NavType.StringType,
        typeOf<String>() to NavType.StringType
    )
    ) {
        // toRoute rebuilds the route object from this back-stack entry's arguments, yielding the
        // values given to navigateToCompanyOwnerLoginByPhoneNumber.
        val args: LoginByPhoneNumberRoute = it.toRoute()
        // Going up from this screen calls the select-user-type callback, because the default
        // options popped that screen when phone login opened.
        CompanyOwnerLoginByPhoneNumberScreen(
            navigateToVerifyCodeScreen = navigateToCompanyOwnerVerifyCode,
            navigateToLoginByUserNameScreen = navigateToCompanyOwnerLoginByUserName,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateUp = navigateToSelectUserTypeScreen,
            navigateTpAppVersionInfoScreen = navigateToAppVersionInfoScreen,
            phoneNumberFromOtpScreen = args.phoneNumber,
            nationalIdFromOtpScreen = args.nationalId
        )
    }
    // The three identical keys likewise collapse into one String entry.
    composable<OtpVerificationRoute>(
        typeMap = mapOf(
            typeOf<String>() to NavType.StringType,
            typeOf<String>() to NavType.StringType,
            typeOf<String>() to NavType.StringType
        )
    ) {
        val args: OtpVerificationRoute = it.toRoute()
        CompanyLoginOTPVerificationScreen(
            navigateToLoginByPhoneNumberScreen = navigateToCompanyOwnerLoginByPhoneNumber,
            navigateToHomeGridScreen = navigateToHomeGridScreen,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateTpAppVersionInfoScreen = navigateToAppVersionInfoScreen,
            phoneNumber = args.phoneNumber,
            nationalId = args.nationalId,
            confirmToken = args.confirmToken,
        )
    }
    // User-name login takes no arguments, so it needs neither a type map nor toRoute.
    composable<LoginByUserNameRoute> {
        CompanyOwnerLoginByUserNamePasswordScreen(
            navigateToLoginByPhoneNumberScreen = navigateToCompanyOwnerLoginByPhoneNumber,
            navigateToHomeGridScreen = navigateToHomeGridScreen,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateTpAppVersionInfoScreen = navigateToAppVersionInfoScreen
        )
    }
}
