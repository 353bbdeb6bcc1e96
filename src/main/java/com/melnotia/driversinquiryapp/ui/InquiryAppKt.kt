/*
 * Builds the app's root screen: a themed background holding a Scaffold with a bottom bar and the
 * navigation graph, plus a snackbar host drawn on top. State flows collected from AppState drive
 * the screen. Load results go back to the caller, and once user data is loaded, update checks and
 * release notes are triggered. Status values passed in are turned into colored snackbars through a
 * delegate that shares the host state and a coroutine scope. A connected VPN replaces the whole
 * layout with a status box.
 */
@file:JvmName("InquiryAppKt")

package com.melnotia.driversinquiryapp.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.RXStatus
import com.melnotia.core.data.enums.RxStatus
import com.melnotia.core.data.sealed.MainActivityUiState
import com.melnotia.core.data.util.VPNState
import com.melnotia.core.data.util.vpnConnectivityState
import com.melnotia.core.designsystem.component.InquiryBackground
import com.melnotia.core.designsystem.LocalBackgroundTheme
import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.ui.VPNStatusBox
import com.melnotia.core.ui.navigation.ChangePhoneNumberRoute
import com.melnotia.core.ui.navigation.ForceUpdateRoute
import com.melnotia.core.ui.navigation.SelectUserTypeRoute
import com.melnotia.core.ui.navigation.SupportServiceRoute
import com.melnotia.core.ui.navigation.VersionInfoRoute
import com.melnotia.core.ui.utils.RightToLeftLayout
import com.melnotia.core.ui.utils.SnackBarDelegate
import com.melnotia.driver.navigation.Complaint141CreateFormRoute
import com.melnotia.driver_login.navigation.LoginByPhoneNumberRoute
import com.melnotia.driver_login.navigation.LoginByUserNameRoute
import com.melnotia.driver_login.navigation.OtpVerificationRoute
import com.melnotia.driversinquiryapp.ui.navigation.BottomNavigation
import com.melnotia.driversinquiryapp.ui.navigation.InitialNavGraph
import com.melnotia.company_login.navigation.LoginByPhoneNumberRoute as CompanyLoginByPhoneNumberRoute
import com.melnotia.company_login.navigation.LoginByUserNameRoute as CompanyLoginByUserNameRoute
import com.melnotia.company_login.navigation.OtpVerificationRoute as CompanyLoginOtpVerificationRoute
import com.melnotia.owner_login.navigation.LoginByPhoneNumberRoute as OwnerLoginByPhoneNumberRoute
import com.melnotia.owner_login.navigation.LoginByUserNameRoute as OwnerLoginByUserNameRoute
import com.melnotia.owner_login.navigation.OtpVerificationRoute as OwnerLoginOtpVerificationRoute

/**
 * Root composable. rxStatus drives the snackbars. uiState hears every distinct
 * MainActivityUiState. onDataLoadSuccess runs each time the state becomes Success.
 */
@Composable
@Suppress("LongMethod")
fun InquiryApp(
    rxStatus: RXStatus,
    appState: AppState,
    onDataLoadSuccess: () -> Unit,
    uiState: (MainActivityUiState) -> Unit,
) {
    // The background color comes from the composition local, so a theme provider above this call
    // decides it.
    InquiryBackground(color = LocalBackgroundTheme.current.color) {
        // Remembered so the host and its queue of pending snackbars survive recomposition.
        val snackbarHostState = remember { SnackbarHostState() }

        // Each flow is collected only while the lifecycle is at least STARTED, so these values
        // stop updating while the screen is in the background.
        val showReleaseNote = appState.showReleaseNote.collectAsStateWithLifecycle()
        val appUpdateState = appState.appUpdateState.collectAsStateWithLifecycle()
        val mainActivityUiState = appState.mainActivityUiState.collectAsStateWithLifecycle()
        val currentUser = appState.userNationalId.collectAsStateWithLifecycle()
        val userType = appState.userType.collectAsStateWithLifecycle()

        // Tied to this composition, so coroutines launched through the delegate are cancelled when
        // InquiryApp leaves the composition.
        val scope = rememberCoroutineScope()
        val context = LocalContext.current

        val snackbarDelegate = SnackBarDelegate(snackbarHostState, scope)
        // Starts blue and holds whatever color the last status set until another status replaces
        // it.
        val snackBarColor = remember { mutableStateOf(Color.Blue) }

        // Keyed on the state value, so this restarts for each new value. The caller is told about
        // every state first, and the post-load step runs only for Success.
        LaunchedEffect(mainActivityUiState.value) {
            // Running inside the effect makes the callback fire once per distinct state value, not
            // on every recomposition.
            uiState(mainActivityUiState.value)
            when (mainActivityUiState.value) {
                is MainActivityUiState.Success -> onDataLoadSuccess.invoke()

                else -> {}
            }
        }
        // Once the user data is loaded, the update state and the release-note flag are acted on
        // when each arrives, whether before or after the stored user.
        val userLoaded = mainActivityUiState.value is MainActivityUiState.Success
        // currentUser is read but is not a key, so a change to the stored user alone does not
        // rerun this. For example, a new appUpdateState while loaded calls onUserLoaded again with
        // whichever user is stored at that moment.
        LaunchedEffect(userLoaded, appUpdateState.value) {
            if (userLoaded) appState.onUserLoaded(currentUser.value, appUpdateState.value)
        }
        // This reruns on every change of the flag while loaded, including a change back to false,
        // and passes the new value each time.
        LaunchedEffect(userLoaded, showReleaseNote.value) {
            if (userLoaded) appState.openReleaseNote(showReleaseNote.value)
        }

        // The color is set before the snackbar is requested because the Snackbar below reads
        // snackBarColor when it composes. none and navigate show nothing and leave the last color
        // in place.
        LaunchedEffect(rxStatus) {
            // A status equal to the previous one does not restart the effect, so repeating the
            // same message shows no second snackbar.
            when (rxStatus) {
                is RXStatus.success<*> -> {
                    snackBarColor.value = AppColor.SUCCESS_COLOR
                    // The snackbar text is the toString of the status payload, whatever type it
                    // holds.
                    snackbarDelegate.showSnackBar(RxStatus.Success, rxStatus.data.toString())
                }

                is RXStatus.error<*> -> {
                    snackBarColor.value = AppColor.FAILURE_COLOR
                    snackbarDelegate.showSnackBar(RxStatus.Error, rxStatus.data.toString())
                }

                is RXStatus.warning<*> -> {
                    snackBarColor.value = AppColor.WARNING_COLOR
                    snackbarDelegate.showSnackBar(RxStatus.Warning, rxStatus.data.toString())
                }

                is RXStatus.info<*> -> {
                    snackBarColor.value = AppColor.INFO_COLOR
                    snackbarDelegate.showSnackBar(RxStatus.Info, rxStatus.data.toString())
                }

                else -> Unit
            }
        }
        // Despite its name, this lists the routes that hide the bottom bar: the bar shows only
        // when the current route is not in it. Entries are class simple names, matched against
        // the simple name of the current route's class (its route less the package and the
        // arguments). A null destination keeps the bar visible.
        val showBottomNav = listOf(
            LoginByPhoneNumberRoute::class.simpleName,
            OwnerLoginByPhoneNumberRoute::class.simpleName,
            CompanyLoginByPhoneNumberRoute::class.simpleName,
            OtpVerificationRoute::class.simpleName,
            OwnerLoginOtpVerificationRoute::class.simpleName,
            CompanyLoginOtpVerificationRoute::class.simpleName,
            LoginByUserNameRoute::class.simpleName,
            OwnerLoginByUserNameRoute::class.simpleName,
            CompanyLoginByUserNameRoute::class.simpleName,
            ForceUpdateRoute::class.simpleName,
            SelectUserTypeRoute::class.simpleName,
            SupportServiceRoute::class.simpleName,
            VersionInfoRoute::class.simpleName,
            ChangePhoneNumberRoute::class.simpleName,
            Complaint141CreateFormRoute::class.simpleName,
        )
        snackbarDelegate.snackBarBackgroundColor
        // While a VPN carries the traffic, its box stands in place of the app's content.
        if (vpnConnectivityState().value == VPNState.Connected) {
            VPNStatusBox()
            // Leaves the background lambda early, so neither the Scaffold nor the snackbar host is
            // composed. The effects above were already launched and keep running.
            return@InquiryBackground
        }
        // Transparent colors let InquiryBackground show through. Zero content insets mean the
        // padding passed to the content reserves only the bottom bar, not the system bars.
        Scaffold(
            bottomBar = {
                val currentCommonDestination = appState.currentDestination
                when (userType.value) {
                    // All three user kinds share one bar. BottomNavigation receives the
                    // destinations and navigators for each of them together with usertype.
                    UserType.USER_TYPE_DRIVER,
                    UserType.USER_TYPE_OWNER,
                    UserType.USER_TYPE_COMPANY_OWNER -> {
                        // Example: a route "pkg.LoginByPhoneNumberRoute/{phone}" becomes
                        // "pkg.LoginByPhoneNumberRoute" and then "LoginByPhoneNumberRoute", which
                        // is listed, so the bar hides. The owner and company aliases have the same
                        // simple names as the driver routes, so one entry hides the bar for any
                        // route class with that name.
                        AnimatedVisibility(visible = currentCommonDestination?.route?.substringBefore('/')?.substringAfterLast('.') !in showBottomNav) {
                            // Navigation goes through AppState's methods, so clicks on the bar use
                            // the same navController as InitialNavGraph.
                            BottomNavigation(
                                currentDestination = currentCommonDestination,
                                usertype = userType.value,
                                driverDestinations = appState.driverTopLevelDestinations,
                                navigateToDriverBottomNavigationDestination = appState::navigateToDriverTopLevelDestination,
                                ownerDestinations = appState.ownerTopLevelDestination,
                                navigateToOwnerBottomNavigationDestination = appState::navigateToOwnerTopLevelDestination,
                                companyOwnerDestinations = appState.companyOwnerTopLevelDestination,
                                navigateToCompanyOwnerBottomNavigationDestination = appState::navigateToCompanyOwnerTopLevelDestination,
                            )
                        }
                    }

                    // No bar is composed here, so the Scaffold's bottom padding stays zero.
                    UserType.USER_TYPE_NONE -> {
                        // Do not show any BottomNavigation
                    }
                }
            },
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
        ) { padding ->
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(padding),
            ) {
                // The banner shows while offline and for two seconds after the network is back.
                ConnectivityStatus()
                // The graph picks its start destination from the stored user type.
                InitialNavGraph(
                    appState = appState,
                    navController = appState.navController,
                )
            }
        }
        // Composed after the Scaffold with zIndex 1f, so among its siblings the snackbar draws
        // above the app content. Its host is aligned to the top start.
        Box(
            modifier = Modifier.zIndex(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            RightToLeftLayout {
                // The test tag lets UI tests find the snackbar host.
                SnackbarHost(
                    modifier = Modifier.testTag("InquirySnackbar"),
                    hostState = snackbarHostState,
                ) {
                    // containerColor is read from state at composition, so a color change made
                    // while a snackbar is showing recolors that snackbar too. The text is always
                    // white.
                    Snackbar(
                        snackbarData = it,
                        shape = RoundedCornerShape(10.dp),
                        contentColor = AppColor.WHITE_COLOR,
                        containerColor = snackBarColor.value,
                    )
                }
            }
        }
    }

}
