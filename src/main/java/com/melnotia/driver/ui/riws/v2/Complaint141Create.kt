/*
 * Builds a complaint-creation screen: a top app bar whose title depends on the driver type and
 * transit type, above a scrolling column that shows the form for that pair. Bar actions send theme
 * changes to the injected view model, while logout, up-navigation and support go to the caller's
 * callbacks. The same five driver/transit pairs choose both the title and the form, so any other
 * pair gets a generic title and no form.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.data.enums.ComplaintTransitType
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.driversinquiryapp.driver.R

/**
 * The model is used only for theme changes; the four navigation lambdas and both enums come from
 * the caller's navigation setup.
 */
@Composable
fun Complaint141Create(
    model: ApplicationTopBarViewModel = hiltViewModel(),
    modifier: Modifier = Modifier,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToDriverHomeScreen: () -> Unit,
    driverType: ComplaintDriverType,
    transitType: ComplaintTransitType
) {
    // With no keys, the resource id is worked out on first composition and kept across
    // recomposition and saved-state restoration; it is not recalculated if driverType or
    // transitType later change while this screen stays composed.
    val title = rememberSaveable {
        // Checked in order; for example, FREIGHTER with INTERNATIONAL fails this test and matches
        // the next one. A pair with no branch, such as PASSENGER with INTERNATIONAL, falls to the
        // generic register-complaints title.
        if (driverType == ComplaintDriverType.FREIGHTER && transitType == ComplaintTransitType.INTERNAL)
            R.string.riws_freighter_appbar_title
        else if (driverType == ComplaintDriverType.FREIGHTER && transitType == ComplaintTransitType.INTERNATIONAL)
            R.string.riws_freighter_international_appbar_title
        else if (driverType == ComplaintDriverType.FREIGHTER && transitType == ComplaintTransitType.BORDER_TERMINAL)
            R.string.riws_freighter_border_terminal_appbar_title
        else if (driverType == ComplaintDriverType.PASSENGER && transitType == ComplaintTransitType.INTERNAL)
            R.string.riws_passenger_internal_appbar_title
        else if (driverType == ComplaintDriverType.PASSENGER && transitType == ComplaintTransitType.BORDER_TERMINAL)
            R.string.riws_passenger_border_terminal_appbar_title
        else
            R.string.others_register_complaints
    }
    // The caller's modifier goes on the outer column only, so the bar stays fixed while the
    // content below it scrolls.
    Column(modifier = modifier) {
        // The title id is turned into text here, at composition, so it follows the current locale.
        ApplicationTopBar(
            appBarTitle = stringResource(id = title),
            {},
            appBarButtonAction = {
                when (it) {
                    is TopAppBarActions.ChangeThemeClicked -> model.changeTheme(it.isSystemInDarkTheme)
                    // Logout only asks the caller to open its confirmation dialog; no state is
                    // cleared here.
                    TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
                    TopAppBarActions.NavigateUpClicked -> navigateUp()
                    // Any other action falls through to the empty else branch and is ignored.
                    TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                    else -> {}
                }
            }
        )
        // The scroll state is created with rememberScrollState, so the scroll position is restored
        // after configuration changes.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state = rememberScrollState())
        ) {
            // Driver type: Freighter
            if (driverType == ComplaintDriverType.FREIGHTER && transitType == ComplaintTransitType.INTERNAL)
                // The five conditions exclude each other, so at most one form is composed. Each
                // form gets the same types, plus the logout and home callbacks.
                Complaint141FreighterInternalForm(
                    driverType = driverType,
                    transitType = transitType,
                    navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
                    navigateToDriverHomeScreen = navigateToDriverHomeScreen
                )
            if (driverType == ComplaintDriverType.FREIGHTER && transitType == ComplaintTransitType.INTERNATIONAL)
                Complaint141FreighterInternationalForm(
                    driverType = driverType,
                    transitType = transitType,
                    navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
                    navigateToDriverHomeScreen = navigateToDriverHomeScreen
                )
            if (driverType == ComplaintDriverType.FREIGHTER && transitType == ComplaintTransitType.BORDER_TERMINAL)
                Complaint141FreighterBorderTerminalForm(
                    driverType = driverType,
                    transitType = transitType,
                    navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
                    navigateToDriverHomeScreen = navigateToDriverHomeScreen
                )
            if (driverType == ComplaintDriverType.PASSENGER && transitType == ComplaintTransitType.INTERNAL)
                Complaint141PassengerInternalForm(
                    driverType = driverType,
                    transitType = transitType,
                    navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
                    navigateToDriverHomeScreen = navigateToDriverHomeScreen
                )
            // No branch covers PASSENGER with INTERNATIONAL, so for that pair this column stays
            // empty under the generic title.
            if (driverType == ComplaintDriverType.PASSENGER && transitType == ComplaintTransitType.BORDER_TERMINAL)
                Complaint141PassengerBorderTerminalForm(
                    driverType = driverType,
                    transitType = transitType,
                    navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
                    navigateToDriverHomeScreen = navigateToDriverHomeScreen
                )
        }
    }
}
