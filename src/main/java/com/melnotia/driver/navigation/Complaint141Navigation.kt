/*
 * Registers two complaint screens in a navigation graph and provides NavController helpers that
 * navigate to them. The graph builder takes navigation callbacks from its caller and passes them
 * into each screen, so the screens never use the controller themselves. The create-form
 * destination rebuilds its route from the back stack entry to recover the driver and transit types
 * passed by navigateToComplaint141Create.
 */
package com.melnotia.driver.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.data.enums.ComplaintTransitType
import com.melnotia.driver.ui.riws.v2.Complaint141Create
import com.melnotia.driver.ui.riws.v2.Complaints141RootScreen

/**
 * With null options the default behaviour applies, so the root screen is pushed as a new back
 * stack entry.
 */
fun NavController.navigateToComplaints141RootScreen(navOptions: NavOptions? = null) {
    this.navigate(Complaint141RootRoute, navOptions)
}

fun NavController.navigateToComplaint141Create(
    driverType: ComplaintDriverType,
    transitType: ComplaintTransitType
) {
    // No NavOptions are given, so every call pushes another create form, even when one is already
    // on top.
    this.navigate(
        Complaint141CreateFormRoute(
            driverType = driverType,
            transitType = transitType
        )
    )
}

fun NavGraphBuilder.driverComplaints141Screens(
    navigateUp: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToComplaint141Create: (driverType: ComplaintDriverType, transitType: ComplaintTransitType) -> Unit,
    navigateToDriverHomeScreen: () -> Unit
) {
    composable<Complaint141RootRoute>() {
        Complaints141RootScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToComplaint141Create = navigateToComplaint141Create,
        )
    }

    composable<Complaint141CreateFormRoute>() {
        // toRoute decodes the route's serialized arguments from this back stack entry; it runs
        // once per field.
        val driverType =
            it.toRoute<Complaint141CreateFormRoute>().driverType

        val transitType =
            it.toRoute<Complaint141CreateFormRoute>().transitType

        Complaint141Create(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToDriverHomeScreen = navigateToDriverHomeScreen,
            driverType = driverType,
            transitType = transitType,
        )
    }
}
