package com.melnotia.driversinquiryapp.ui

import android.os.Trace
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import com.melnotia.company.navigation.navigateToCompanyOwnerHomeScreen
import com.melnotia.company.navigation.navigateToCompanyOwnerProfile
import com.melnotia.company.navigation.navigateToCompanyOwnerVehiclesScreen
import com.melnotia.core.data.enums.AppUpdateState
import com.melnotia.core.data.repository.UserDataRepository
import com.melnotia.core.data.sealed.MainActivityUiState
import com.melnotia.core.model.preferences.UserData
import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.ui.navigation.navigateToAppVersionInfoScreen
import com.melnotia.core.ui.navigation.navigateToForceUpdateScreen
import com.melnotia.core.ui.navigation.navigateToLatestOTPListScreen
import com.melnotia.driver.navigation.navigateToDriverComplaintListScreen
import com.melnotia.driver.navigation.navigateToDriverHomeScreen
import com.melnotia.driver.navigation.navigateToDriverProfileScreen
import com.melnotia.driversinquiryapp.ui.navigation.navigationItems.CompanyOwnerBottomNavItem
import com.melnotia.driversinquiryapp.ui.navigation.navigationItems.DriverBottomNavItem
import com.melnotia.driversinquiryapp.ui.navigation.navigationItems.OwnerBottomNavItem
import com.melnotia.owner.navigation.navigateToOwnerHomeScreen
import com.melnotia.owner.navigation.navigateToOwnerProfileScreen
import com.melnotia.owner.navigation.navigateToOwnerVehiclesScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Stable
class AppState(
    val navController: NavHostController,
    val coroutineScope: CoroutineScope,
    val windowSizeClass: WindowSizeClass,
    val userDataRepository: UserDataRepository
) {

    /**
     * Reading this in composition subscribes to back stack changes and triggers recomposition on
     * navigation. It is null while the back stack has no entry.
     */
    val currentDestination: NavDestination?
        @Composable
        get() = navController
            .currentBackStackEntryAsState().value?.destination

    /**
     * Only Compact width gets the bottom bar; Medium and Expanded get the navigation rail.
     */
    val shouldShowBottomBar: Boolean
        get() = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact

    /**
     * Always the opposite of shouldShowBottomBar, so exactly one of the two navigation UIs is
     * shown.
     */
    val shouldShowNavRail: Boolean
        get() = !shouldShowBottomBar

    /**
     * UI state of the app, mapped from the stored user data.
     */
    val mainActivityUiState: StateFlow<MainActivityUiState> =
        userDataRepository.userData
            .map<UserData, MainActivityUiState>(MainActivityUiState::Success)
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = MainActivityUiState.Loading
            )

    /**
     * WhileSubscribed(5_000) keeps the upstream alive for 5 seconds after the last collector
     * leaves, so a quick resubscribe reuses it. The value stays null until the first emission.
     */
    val userFullName: StateFlow<String?> =
        userDataRepository.userData.map { it.userFullName }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(5_000),
                null
            )

    val userNationalId: StateFlow<String?> =
        userDataRepository.userData.map { it.nationalId }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(5_000),
                null
            )

    /**
     * Reads USER_TYPE_NONE until the stored type arrives.
     */
    val userType: StateFlow<UserType> =
        userDataRepository.userType
            .map { it }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(5_000),
                UserType.USER_TYPE_NONE
            )

    val showReleaseNote: StateFlow<Boolean> =
        userDataRepository.showAppVersionInfoDialog
            .map { it }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(5_000),
                false
            )

    /**
     * Reads IsUpdate until the repository delivers the stored state.
     */
    val appUpdateState: StateFlow<AppUpdateState> =
        userDataRepository.appUpdateState
            .map { it }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(5_000),
                AppUpdateState.IsUpdate
            )

    /**
     * Holds the enum entries in declaration order.
     */
    val driverTopLevelDestinations: List<DriverBottomNavItem> = DriverBottomNavItem.entries

    val ownerTopLevelDestination: List<OwnerBottomNavItem> = OwnerBottomNavItem.entries

    val companyOwnerTopLevelDestination: List<CompanyOwnerBottomNavItem> = CompanyOwnerBottomNavItem.entries

    fun navigateToDriverTopLevelDestination(topLevelDestination: DriverBottomNavItem) {
        // The enum name labels the section, for example "Navigation: Home", so each tab switch
        // shows up separately in system traces.
        Trace.beginSection("Navigation: ${topLevelDestination.name}")
        try {
            val topLevelNavOptions = navOptions {
                // Pop up to the start destination of the graph to
                // avoid building up a large stack of destinations
                // on the back stack as users select items
                popUpTo(navController.graph.findStartDestination().id) {
                    // Popped destinations save their state so it can be restored later.
                    saveState = true
                }
                // Avoid multiple copies of the same destination when
                // reselecting the same item
                launchSingleTop = true
                // Restore state when reselecting a previously selected item
                restoreState = true
            }

            // The when covers every enum entry, so adding a DriverBottomNavItem entry requires a
            // new branch here.
            when (topLevelDestination) {
                DriverBottomNavItem.Home -> navController.navigateToDriverHomeScreen(topLevelNavOptions)
                DriverBottomNavItem.MyComplaints -> navController.navigateToDriverComplaintListScreen(topLevelNavOptions)
                DriverBottomNavItem.Profile -> navController.navigateToDriverProfileScreen(topLevelNavOptions)
                DriverBottomNavItem.LatestOTP -> navController.navigateToLatestOTPListScreen(topLevelNavOptions)
            }
        } finally {
            // Runs in finally so that the section is closed even when the navigate call throws. An
            // unclosed section would corrupt the trace.
            Trace.endSection()
        }
    }

    fun navigateToOwnerTopLevelDestination(topLevelDestination: OwnerBottomNavItem) {
        Trace.beginSection("Navigation: ${topLevelDestination.name}")
        try {
            val topLevelNavOptions = navOptions {
                // Pop up to the start destination of the graph to
                // avoid building up a large stack of destinations
                // on the back stack as users select items
                popUpTo(navController.graph.findStartDestination().id) {
                    saveState = false
                }
                // Avoid multiple copies of the same destination when
                // reselecting the same item
                launchSingleTop = true
                // Don't restore state when reselecting a previously selected item
                restoreState = false
            }

            // Unlike the driver tabs, owner tabs use restoreState = false, so reselecting a tab
            // always builds a fresh screen.
            when (topLevelDestination) {
                OwnerBottomNavItem.Home -> navController.navigateToOwnerHomeScreen(topLevelNavOptions)
                OwnerBottomNavItem.VehicleList -> navController.navigateToOwnerVehiclesScreen(topLevelNavOptions)
                OwnerBottomNavItem.Profile -> navController.navigateToOwnerProfileScreen(topLevelNavOptions)
                OwnerBottomNavItem.LatestOTP -> navController.navigateToLatestOTPListScreen(topLevelNavOptions)
            }
        } finally {
            Trace.endSection()
        }
    }

    fun navigateToCompanyOwnerTopLevelDestination(topLevelDestination: CompanyOwnerBottomNavItem) {
        Trace.beginSection("Navigation: ${topLevelDestination.name}")
        try {
            val topLevelNavOptions = navOptions {
                // Pop up to the start destination of the graph to
                // avoid building up a large stack of destinations
                // on the back stack as users select items
                popUpTo(navController.graph.findStartDestination().id) {
                    saveState = false
                }
                // Avoid multiple copies of the same destination when
                // reselecting the same item
                launchSingleTop = true
                // Don't restore state when reselecting a previously selected item
                restoreState = false
            }

            // Company owner tabs follow the owner rules: popping to the start destination, single
            // top, and no state restore.
            when (topLevelDestination) {
                CompanyOwnerBottomNavItem.Home -> navController.navigateToCompanyOwnerHomeScreen(topLevelNavOptions)
                CompanyOwnerBottomNavItem.VehicleList -> navController.navigateToCompanyOwnerVehiclesScreen(topLevelNavOptions)
                CompanyOwnerBottomNavItem.Profile -> navController.navigateToCompanyOwnerProfile(topLevelNavOptions)
                CompanyOwnerBottomNavItem.LatestOTP -> navController.navigateToLatestOTPListScreen(topLevelNavOptions)
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * No navOptions are given, so this pushes onto the current back stack.
     */
    fun navigateToForceUpdate() {
        navController.navigateToForceUpdateScreen()
    }

    /**
     * The flag is written in a launched coroutine, so navigation does not wait for it. The screen
     * opens at once, and showReleaseNote switches to false only once the repository emits the
     * stored value.
     */
    fun navigateToVersionInfo() {
        coroutineScope.launch {
            userDataRepository.setAppReleaseNoteShow(false)
        }
        navController.navigateToAppVersionInfoScreen()
    }

    /** Opens the release note once after a new version (A3). */
    fun openReleaseNote(showReleaseNote: Boolean) {
        if (showReleaseNote) navigateToVersionInfo()
    }

    /** Once the stored user is loaded, a server minimum version above the app's opens the force update (A2). */
    fun onUserLoaded(nationalId: String?, appUpdateState: AppUpdateState) {
        if (appUpdateState == AppUpdateState.ForceUpdate) navigateToForceUpdate()
    }
}

@Composable
fun rememberAppState(
    windowSizeClass: WindowSizeClass,
    userDataRepository: UserDataRepository,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    navController: NavHostController = rememberNavController(),
): AppState = remember(navController, coroutineScope, windowSizeClass, userDataRepository) {
    AppState(navController, coroutineScope, windowSizeClass, userDataRepository)
}
