/*
 * Builds the driver side of the app's navigation: NavController extensions that push a
 * destination, and NavGraphBuilder extensions that register the composable each destination shows.
 * Most destinations use serializable route objects whose arguments toRoute rebuilds, with custom
 * NavType entries in each typeMap for entity and list arguments. The fuel flow also uses plain
 * string routes and hands data over through SavedStateHandle on neighbouring back stack entries. A
 * navigate helper and its destination form a pair, so the route class, the typeMap entry and any
 * SavedStateHandle key must match on both sides. The graph builders take their navigation as
 * callbacks from the caller and pass them down to the screens, either unchanged or in thin
 * wrappers.
 */
package com.melnotia.driver.navigation

import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.serialization.generateHashCode
import androidx.navigation.toRoute
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.entity.driver.DriverBofListItemEntity
import com.melnotia.core.data.model.entity.driver.DriverCMRListItemEntity
import com.melnotia.core.data.model.entity.driver.DriverStatementListItemEntity
import com.melnotia.core.data.model.entity.driver.RecentBOFDetailsEntity
import com.melnotia.core.data.model.entity.driver.RecentCMRDetailsEntity
import com.melnotia.core.data.model.entity.driver.RecentStatementDetailsEntity
import com.melnotia.core.data.model.entity.driver.fuel.DriverLatestBillOfLadingsEntity
import com.melnotia.core.data.model.entity.driver.fuel.FuelStationsItemEntity
import com.melnotia.core.network.model.PassComplaintBaseData
import com.melnotia.core.ui.navigation.DriverHomeRoute
import com.melnotia.core.ui.navigation.DriverProfileRoute
import com.melnotia.core.ui.navigation.navTypes.yearModelNavType
import com.melnotia.driver.navigation.navTypes.bofDetailsNavType
import com.melnotia.driver.navigation.navTypes.cmrDetailsNavType
import com.melnotia.driver.navigation.navTypes.driverComplaintDetailsNavType
import com.melnotia.driver.navigation.navTypes.driverPassComplaintBaseDataNavType
import com.melnotia.driver.navigation.navTypes.recentBofDetailsNavType
import com.melnotia.driver.navigation.navTypes.recentCMRDetailsNavType
import com.melnotia.driver.navigation.navTypes.recentStatementDetailsNavType
import com.melnotia.driver.navigation.navTypes.statementDetailsNavType
import com.melnotia.driver.ui.DriverHomeScreen
import com.melnotia.driver.ui.DriverUserProfileScreen
import com.melnotia.driver.ui.document.DriverDocumentsRootScreen
import com.melnotia.driver.ui.document.calendar.DriverCalendarBofScreen
import com.melnotia.driver.ui.document.calendar.DriverCalendarCMRScreen
import com.melnotia.driver.ui.document.calendar.DriverCalendarStatementScreen
import com.melnotia.driver.ui.document.details.DriverBofDetailsScreen
import com.melnotia.driver.ui.document.details.DriverCMRDetailsScreen
import com.melnotia.driver.ui.document.details.DriverDocumentRegisterComplaintScreen
import com.melnotia.driver.ui.document.details.DriverStatementDetailsScreen
import com.melnotia.driver.ui.document.list.DriverBofListScreen
import com.melnotia.driver.ui.document.list.DriverCMRListScreen
import com.melnotia.driver.ui.document.list.DriverStatementListScreen
import com.melnotia.driver.ui.document.recent.DriverRecentBofDetailsScreen
import com.melnotia.driver.ui.document.recent.DriverRecentCMRDetailsScreen
import com.melnotia.driver.ui.document.recent.DriverRecentStatementDetailsScreen
import com.melnotia.driver.ui.fuel.CitySelectionScreen
import com.melnotia.driver.ui.fuel.DriverFuelRootScreen
import com.melnotia.driver.ui.fuel.DriverFuelStationListScreen
import com.melnotia.driver.ui.fuel.DriverFuelStationMapScreen
import com.melnotia.driver.ui.fuel.DriverFuelWithEmptyTruckScreen
import com.melnotia.driver.ui.fuel.SelectedCitiesMapScreen
import com.melnotia.driver.ui.fuel.SelectedCityData
import com.melnotia.driver.ui.others.DriverComplaintListScreen
import com.melnotia.driver.ui.others.DriverPenaltiesListScreen
import com.melnotia.driver.ui.others.DriverTrainingListScreen
import com.melnotia.owner.ui.others.OwnerComplaintDetailsScreen
import kotlin.reflect.typeOf

/**
 * Key shared by the city picker, which writes the chosen city into the entry below it, and the
 * empty-truck fuel destination, which reads it from its own entry and removes it; both sides must
 * use this constant.
 */
const val SelectedCity_KEY_NAME = "selectedCity"

/**
 * Pushes the driver home destination; a null navOptions leaves NavController.navigate with its
 * default push behaviour, as in the other helpers that take navOptions.
 */
fun NavController.navigateToDriverHomeScreen(navOptions: NavOptions? = null) {
    navigate(DriverHomeRoute, navOptions)
}


fun NavController.navigateToDriverProfileScreen(navOptions: NavOptions? = null) {
    navigate(DriverProfileRoute, navOptions)
}


/**
 * Opens the documents destination, which driverBottomNavScreens registers as a dialog rather than
 * a full screen.
 */
fun NavController.navigateToDocumentRootScreen(navOptions: NavOptions? = null) {
    navigate(DriverDocumentsRoute, navOptions)
}


/**
 * Sends the whole year list inside the route; yearModelNavType encodes it, and the calendar
 * destinations register that same type in their typeMap, so the list has to round-trip through it.
 */
fun NavController.navigateToDriverBofCalendar(documentYearModel: List<DocumentYearModel>) {
    navigate(BofCalendarRoute(documentYearModel))
}

fun NavController.navigateToDriverStatementCalendar(documentYearModel: List<DocumentYearModel>) {
    navigate(StatementCalendarRoute(documentYearModel))
}

fun NavController.navigateToDriverCMRCalendar(documentYearModel: List<DocumentYearModel>) {
    navigate(CMRCalendarRoute(documentYearModel = documentYearModel))
}


/**
 * Year, month and month name become plain route arguments: for example month 3 with name "March"
 * arrives in the list screen as args.month == 3 and args.monthName == "March", unchanged by
 * toRoute.
 */
fun NavController.navigateToDriverBofListScreen(year: Int, month: Int, monthName: String) {
    navigate(BofListRoute(year, month, monthName))
}

fun NavController.navigateToDriverStatementListScreen(year: Int, month: Int, monthName: String) {
    navigate(StatementListRoute(year, month, monthName))
}

fun NavController.navigateToDriverCMRList(year: Int, month: Int, monthName: String) {
    navigate(CMRListRoute(year, month, monthName))
}

/**
 * The list item itself travels in the route and bofDetailsNavType decodes it on arrival; the
 * statement and CMR helpers below follow the same pattern with their own NavTypes.
 */
fun NavController.navigateToDriverBofDetails(item: DriverBofListItemEntity) {
    navigate(BofDetailsRoute(item))
}

fun NavController.navigateToDriverStatementDetails(item: DriverStatementListItemEntity) {
    navigate(StatementDetailsRoute(item))
}

fun NavController.navigateToDriverCMRDetailsScreen(item: DriverCMRListItemEntity) {
    navigate(CMRDetailsRoute(item))
}

/**
 * Recent-transport details carry their entity in the route, decoded by the matching recent NavType
 * that driverRecentTransport registers.
 */
fun NavController.navigateToRecentBofDetails(recentBOFDetailsEntity: RecentBOFDetailsEntity) {
    navigate(RecentBofDetailsRoute(recentBOFDetailsEntity))
}

fun NavController.navigateToRecentStatementDetails(recentStatementDetailsEntity: RecentStatementDetailsEntity) {
    navigate(RecentStatementDetailsRoute(recentStatementDetailsEntity))
}

fun NavController.navigateToRecentCMRDetails(recentCMRDetailsEntity: RecentCMRDetailsEntity) {
    navigate(RecentCMRDetailsRoute(recentCMRDetailsEntity))
}


/**
 * Training, penalties and the complaint list take no arguments; driverHomeScreens registers their
 * destinations.
 */
fun NavController.navigateToDriverTrainingScreen(navOptions: NavOptions? = null) {
    navigate(TrainingRoute, navOptions)
}


/**
 * A string route has no slot for the entity, so it is stored on the entry that is current before
 * the push, which becomes the entry directly under the fuel root.
 */
fun NavController.navigateToFuelRootScreen(
    billOfLadingsEntity: DriverLatestBillOfLadingsEntity?,
    navOptions: NavOptions? = null
) {
    // This has to run before navigate, because afterwards currentBackStackEntry is the new
    // destination. With no current entry the write is skipped silently and navigation still
    // happens; a null entity is stored as null.
    this.currentBackStackEntry?.savedStateHandle?.set("latestBillOfLadings", billOfLadingsEntity)
    // Must equal the string given to composable in driverBottomNavScreens, or navigate fails with
    // an unknown route.
    navigate("driver_fuel_root", navOptions)
}


fun NavController.navigateToPenaltiesScreen(navOptions: NavOptions? = null) {
    navigate(PenaltiesRoute, navOptions)
}

fun NavController.navigateToDriverComplaintListScreen(navOptions: NavOptions? = null) {
    navigate(DriverComplaintListRoute, navOptions)
}

/**
 * Complaint details and registration carry their data in the route; driverHomeScreens registers
 * both destinations with the matching NavTypes.
 */
fun NavController.navigateToDriverComplaintDetailsScreen(item: ComplaintListItemEntity) {
    navigate(DriverComplaintDetailsRoute(item))
}

fun NavController.navigateToDriverNewComplaintRegisterScreen(item: PassComplaintBaseData) {
    navigate(DriverNewComplaintRegisterRoute(item))
}

/**
 * Hands six values to the station map through the current entry's SavedStateHandle under fixed
 * keys, then pushes the string route; null arguments are stored as null entries rather than
 * skipped.
 */
fun NavController.navigateToFuelStationsAsMap(
    naftResponseReasonType: Int?,
    naftResponseDescription: String?,
    fuelStations: List<FuelStationsItemEntity>,
    lastRouteTypeName: String?,
    senderTerminalName: String?,
    receiverTerminalName: String?
) {
    // Every write comes before navigate, for the same reason as in navigateToFuelRootScreen. These
    // keys are the only link to whatever reads them, so renaming one here means renaming it on the
    // reading side too.
    this.currentBackStackEntry?.savedStateHandle?.set("reasonType", naftResponseReasonType)
    this.currentBackStackEntry?.savedStateHandle?.set("description", naftResponseDescription)
    this.currentBackStackEntry?.savedStateHandle?.set("fuelstations", fuelStations)
    this.currentBackStackEntry?.savedStateHandle?.set("lastRoute", lastRouteTypeName)
    this.currentBackStackEntry?.savedStateHandle?.set("senderTerminal", senderTerminalName)
    this.currentBackStackEntry?.savedStateHandle?.set("receiverTerminal", receiverTerminalName)
    this.navigate("driver_fuel_station_map")
}

/**
 * Same handover as navigateToFuelStationsAsMap with identical keys; only the destination route
 * differs, so one set of keys serves both screens.
 */
fun NavController.navigateToFuelStationsAsList(
    naftResponseReasonType: Int?,
    naftResponseDescription: String?,
    fuelStations: List<FuelStationsItemEntity>,
    lastRouteTypeName: String?,
    senderTerminalName: String?,
    receiverTerminalName: String?
) {
    this.currentBackStackEntry?.savedStateHandle?.set("reasonType", naftResponseReasonType)
    this.currentBackStackEntry?.savedStateHandle?.set("description", naftResponseDescription)
    this.currentBackStackEntry?.savedStateHandle?.set("fuelstations", fuelStations)
    this.currentBackStackEntry?.savedStateHandle?.set("lastRoute", lastRouteTypeName)
    this.currentBackStackEntry?.savedStateHandle?.set("senderTerminal", senderTerminalName)
    this.currentBackStackEntry?.savedStateHandle?.set("receiverTerminal", receiverTerminalName)
    this.navigate("driver_fuel_station_list")
}

//fuel from driver_fuel_root

fun NavController.navigateToFuelStartRouteWithEmptyTruck(
    bolId: String,
    nextAllowedRouteType: Int,
    receiverTerminalFullName: String,
    receiverTerminalCode: String
) {

    // All four values are typed route arguments, so nothing goes through SavedStateHandle here;
    // the matching destination registers StringType and IntType for them.
    navigate(
        FuelEEmptyTruckRoute(
            bolId = bolId,
            nextAllowedRouteType = nextAllowedRouteType,
            receiverTerminalFullName = receiverTerminalFullName,
            receiverTerminalCode = receiverTerminalCode
        )
    )
}

/**
 * cityType is a plain string argument handed to CitySelectionScreen unchanged; the pick comes back
 * through SelectedCity_KEY_NAME rather than as a return value.
 */
fun NavController.navigateToCitySelection(cityType: String) {
    navigate(CitySelectionRoute(cityType))
}

/**
 * Takes no arguments: the cities map reads them under "selectedCities" from the entry below, which
 * the empty-truck destination writes just before calling this.
 */
fun NavController.navigateToSelectedCitiesMap(navOptions: NavOptions? = null) {
    navigate(SelectedCitiesMapRoute, navOptions)
}

/**
 * Registers the BOF chain calendar → month list → item details. Moves out of the calendar and the
 * list go through the caller's callbacks, so this builder mainly decides which screen each route
 * shows and which arguments it gets.
 */
fun NavGraphBuilder.driverBofScreens(
    navController: NavController,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToBofListScreen: (Int, Int, String) -> Unit,
    navigateToBofDetailsScreen: (DriverBofListItemEntity) -> Unit,
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
    navigateToDriverNewComplaintRegisterScreen: (PassComplaintBaseData) -> Unit
) {

    // The typeMap key must be exactly the declared property type, List<DocumentYearModel>; without
    // this entry the library cannot encode or decode the list.
    composable<BofCalendarRoute>(
        typeMap = mapOf(typeOf<List<DocumentYearModel>>() to yearModelNavType)

    ) {
        // toRoute rebuilds the route object from the entry's arguments using the same typeMap.
        val args = it.toRoute<BofCalendarRoute>()
        DriverCalendarBofScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            // The calendar never passes nulls here (its year items always send all three).
            navigateToBofListScreen = { year, month, monthName -> navigateToBofListScreen(year!!, month!!, monthName!!) },
            bofDocumentYearModelList = args.documentYearModel
        )
    }

    // mapOf keeps one entry for the repeated typeOf<Int>() key, and that entry covers both year
    // and month; monthName uses the library's built-in String handling.
    composable<BofListRoute>(
        typeMap = mapOf(
            typeOf<Int>() to NavType.IntType,
            typeOf<Int>() to NavType.IntType
        )
    ) {

        val args = it.toRoute<BofListRoute>()
        DriverBofListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToDriverBofDetailsScreen = { navigateToBofDetailsScreen(it) },
            year = args.year,
            month = args.month,
            monthName = args.monthName
        )
    }

    // Details receive the decoded list item plus the navController and both complaint callbacks,
    // so complaints can be opened or registered from this screen.
    composable<BofDetailsRoute>(
        typeMap = mapOf(typeOf<DriverBofListItemEntity>() to bofDetailsNavType)
    ) {
        val detailsArgs =  it.toRoute<BofDetailsRoute>()
        DriverBofDetailsScreen(
            navController = navController,
            onLogOutClicked = navigateToLogOutDialogScreen,
            onNavigateUpClicked = navigateUp,
            onNavigateToSupportClicked = navigateToSupportScreen,
            navigateToComplaintDetailsScreen = navigateToComplaintDetailsScreen,
            navigateToDriverNewComplaintRegisterScreen = navigateToDriverNewComplaintRegisterScreen,
            bofDetails = detailsArgs.itemEntity
        )


    }
}


/**
 * Same three-step chain as driverBofScreens, for statements; here the calendar's list callback is
 * passed straight through without the null-unwrapping wrapper.
 */
fun NavGraphBuilder.driverStatementScreens(
    navController: NavController,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToDriverStatementListScreen: (Int, Int, String) -> Unit,
    navigateToDriverStatementDetailsScreen: (DriverStatementListItemEntity) -> Unit,
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
    navigateToDriverNewComplaintRegisterScreen: (PassComplaintBaseData) -> Unit
) {


    // Uses the same yearModelNavType as the BOF and CMR calendars, since all three routes carry
    // the same List<DocumentYearModel> argument.
    composable<StatementCalendarRoute>(

        typeMap = mapOf(typeOf<List<DocumentYearModel>>() to yearModelNavType)
    ) {

        val args = it.toRoute<StatementCalendarRoute>()
        DriverCalendarStatementScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToStatementListScreen = navigateToDriverStatementListScreen,
            statementDocumentYearModelList = args.documentYearModel
        )
    }

    composable<StatementListRoute>(
        typeMap = mapOf(
            typeOf<Int>() to NavType.IntType,
            typeOf<Int>() to NavType.IntType,
        )
    ) {

        val args = it.toRoute<StatementListRoute>()
        DriverStatementListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            year = args.year,
            month = args.month,
            navigateToDriverStatementDetailsScreen = { navigateToDriverStatementDetailsScreen(it) },
            monthName = args.monthName
        )

    }

    composable<StatementDetailsRoute>(
        typeMap = mapOf(
            typeOf<DriverStatementListItemEntity>() to statementDetailsNavType
        )
    ) {
        val args = it.toRoute<StatementDetailsRoute>()
        // The logout callback goes in under the name navigateToDialogAlert; the complaint
        // callbacks come from the caller, as in the BOF details.
        DriverStatementDetailsScreen(
            navController = navController,
            navigateToDialogAlert = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToComplaintDetails = navigateToComplaintDetailsScreen,
            navigateToRegisterComplaint = navigateToDriverNewComplaintRegisterScreen,
            itemEntity = args.itemEntity
        )
    }
}

/**
 * CMR chain with no navController parameter: its details screen gets only the logout, up and
 * support callbacks and no complaint actions.
 */
fun NavGraphBuilder.driverCMRScreens(
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToCMRListScreen: (Int, Int, String) -> Unit,
    navigateToCMRDetailsScreen: (DriverCMRListItemEntity) -> Unit,
) {

    composable<CMRCalendarRoute>(
        typeMap = mapOf(typeOf<List<DocumentYearModel>>() to yearModelNavType)
    ) {
        val args = it.toRoute<CMRCalendarRoute>()
        DriverCalendarCMRScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            cmrDocumentYearModelList = args.documentYearModel,
            navigateToCMRListScreen = navigateToCMRListScreen
        )
    }


    composable<CMRListRoute>(
        typeMap = mapOf(
            typeOf<Int>() to NavType.IntType,
            typeOf<Int>() to NavType.IntType
        )
    ) {
        val args = it.toRoute<CMRListRoute>()
        DriverCMRListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            year = args.year,
            month = args.month,
            navigateToCMRDetailsScreen = { navigateToCMRDetailsScreen(it) },
            monthName = args.monthName
        )

    }


    composable<CMRDetailsRoute>(
        typeMap = mapOf(typeOf<DriverCMRListItemEntity>() to cmrDetailsNavType)
    ) {
        val args = it.toRoute<CMRDetailsRoute>()
        DriverCMRDetailsScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            cmrDetails = args.itemEntity
        )
    }
}


/**
 * Registers the three recent-transport detail destinations; each decodes one entity from its route
 * with the matching NavType and passes it straight to its screen.
 */
fun NavGraphBuilder.driverRecentTransport(
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
) {

    composable<RecentBofDetailsRoute>(
        typeMap = mapOf(typeOf<RecentBOFDetailsEntity>() to recentBofDetailsNavType)
    ) {
        val args = it.toRoute<RecentBofDetailsRoute>()
        DriverRecentBofDetailsScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            bofDetails = args.itemEntity
        )
    }

    composable<RecentStatementDetailsRoute>(
        typeMap = mapOf(typeOf<RecentStatementDetailsEntity>() to recentStatementDetailsNavType)
    ) {
        val args = it.toRoute<RecentStatementDetailsRoute>()
        DriverRecentStatementDetailsScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            statementDetails = args.itemEntity
        )
    }

    composable<RecentCMRDetailsRoute>(
        typeMap = mapOf(typeOf<RecentCMRDetailsEntity>() to recentCMRDetailsNavType)
    ) {
        val args = it.toRoute<RecentCMRDetailsRoute>()
        DriverRecentCMRDetailsScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            cmrDetails = args.itemEntity
        )
    }
}


/**
 * Fuel destinations reached from the fuel root. navController is nullable: the callbacks built
 * here call it through ?., so with a null controller they do nothing, while the station screens
 * simply receive the null.
 */
fun NavGraphBuilder.driverFuelScreens(
    navController: NavController?,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToFuelRootScreen:
        (
        billOfLadingsEntity: DriverLatestBillOfLadingsEntity,
        navOptions: NavOptions?
    ) -> Unit
) {

    // String route pushed by navigateToFuelStationsAsMap; the screen gets the controller instead
    // of arguments, because the data was left on the entry below.
    composable("driver_fuel_station_map") {
        DriverFuelStationMapScreen(
            controller = navController,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen
        )
    }

    // String route pushed by navigateToFuelStationsAsList, which leaves the same six keys on the
    // entry below.
    composable("driver_fuel_station_list") {
        DriverFuelStationListScreen(
            controller = navController,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
        )
    }

    // Four-argument route; the repeated typeOf<String>() keys collapse into one map entry, which
    // leaves one String entry and one Int entry.
    composable<FuelEEmptyTruckRoute>(
        typeMap = mapOf(
            typeOf<String>() to NavType.StringType,
            typeOf<Int>() to NavType.IntType,
            typeOf<String>() to NavType.StringType,
            typeOf<String>() to NavType.StringType
        )
    ) { backStackEntry ->
        val args = backStackEntry.toRoute<FuelEEmptyTruckRoute>()

        // Reads the city that CitySelectionScreen wrote into this entry before navigating up. It
        // is null on first arrival and on any composition after the removal below, so the screen
        // must keep a city it has received.
        val selectedCity =
            backStackEntry.savedStateHandle.get<SelectedCityData>(SelectedCity_KEY_NAME)

        //  Clear it immediately so the selection is consumed only once
        backStackEntry.savedStateHandle.remove<SelectedCityData>(SelectedCity_KEY_NAME)
        // The city picker and the cities map both start from this entry, which is why their
        // handovers target it: the picker writes to its previous entry, and the map reads from its
        // previous entry.
        DriverFuelWithEmptyTruckScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToFuelRootScreen = navigateToFuelRootScreen,
            navigateToCitySelectionScreen = { cityType ->

                navController?.navigateToCitySelection(cityType)
            },
            navigateToCitiesOnMapScreen = { cities ->
                navController?.currentBackStackEntry?.savedStateHandle?.set(
                    "selectedCities",
                    cities
                )
                navController?.navigateToSelectedCitiesMap()
            },
            bolId = args.bolId,
            nextAllowedRouteType = args.nextAllowedRouteType,
            receiverTerminalFullName = args.receiverTerminalFullName,
            receiverTerminalCode = args.receiverTerminalCode,
            selectedCity = selectedCity
        )
    }

    // The picker returns its result by writing to previousBackStackEntry before calling
    // navigateUp, so the value is in place by the time the entry below is shown again.
    composable<CitySelectionRoute>(
        typeMap = mapOf(typeOf<String>() to NavType.StringType)
    ) { backStackEntry ->
        val args = backStackEntry.toRoute<CitySelectionRoute>()
        // Both exits end in the caller's navigateUp; only the back path also clears saved state
        // for this route, while a selection just pops.
        CitySelectionScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = {
                // Drop any saved back stack state for CitySelectionRoute before going up
                navController?.clearBackStack(CitySelectionRoute.serializer().generateHashCode())
                navigateUp()
            },
            navigateToSupportScreen = navigateToSupportScreen,
            onCitySelected = { selectedCity ->

                navController?.previousBackStackEntry?.savedStateHandle?.set(
                    SelectedCity_KEY_NAME,
                    selectedCity
                )

                navigateUp()

            },
            cityType = args.cityType
        )
    }

    // Reads "selectedCities" from the entry below; if the controller, that entry or the key is
    // missing, the map shows an empty list. The value is not removed and stays on that entry.
    composable<SelectedCitiesMapRoute> {
        val selectedCities = navController?.previousBackStackEntry?.savedStateHandle
            ?.get<List<SelectedCityData>>("selectedCities") ?: emptyList()
        SelectedCitiesMapScreen(
            selectedCities = selectedCities,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen
        )
    }

}


/**
 * Registers the home, profile, documents and fuel root destinations; it receives every navigation
 * action from the caller, including the station and empty-truck handovers that it passes into the
 * fuel root screen.
 */
fun NavGraphBuilder.driverBottomNavScreens(
    navController: NavController,
    navigateToSupportScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToDriverTrainingScreen: () -> Unit,
    navigateToPenaltiesScreen: () -> Unit,
    navigateToComplaintListScreen: () -> Unit,
    navigateToDocumentRootScreen: () -> Unit,
    navigateToComplaints141RootScreen: () -> Unit,
    navigateToProfileScreen: () -> Unit,
    navigateToDriverCalendarBofScreen: (List<DocumentYearModel>) -> Unit,
    navigateToDriverCalendarStatementScreen: (List<DocumentYearModel>) -> Unit,
    navigateToDriverCalendarCMRScreen: (List<DocumentYearModel>) -> Unit,
    navigateToRecentBofDetails: (RecentBOFDetailsEntity) -> Unit,
    navigateToRecentStatementDetails: (RecentStatementDetailsEntity) -> Unit,
    navigateToRecentCMRDetails: (RecentCMRDetailsEntity) -> Unit,

    navigateToFuelRootScreen: (
        billOfLadingsEntity: DriverLatestBillOfLadingsEntity,
        navOptions: NavOptions?
    ) -> Unit,

    navigateToFuelStationsAsMap: (
        naftResponseReasonType: Int?,
        naftResponseDescription: String?,
        fuelStations: List<FuelStationsItemEntity>,
        lastRouteTypeName: String?,
        senderTerminalFullName: String?,
        destinationFullName: String?
    ) -> Unit,

    navigateToFuelStationsAsList: (
        naftResponseReasonType: Int?,
        naftResponseDescription: String?,
        fuelStations: List<FuelStationsItemEntity>,
        lastRouteTypeName: String?,
        senderTerminalFullName: String?,
        destinationFullName: String?
    ) -> Unit,

    navigateToFuelStartRouteWithEmptyTruck: (
        bolId: String,
        nextAllowedRouteType: Int?,
        receiverTerminalFullName: String?,
        receiverTerminalCode: String?
    ) -> Unit,

    navigateToLatestOTPListScreen: (navOptions: NavOptions?) -> Unit
) {

    composable<DriverHomeRoute> {
        DriverHomeScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToDriverTrainingScreen = navigateToDriverTrainingScreen,
            navigateToPenaltiesScreen = navigateToPenaltiesScreen,
            navigateToComplaintListScreen = navigateToComplaintListScreen,
            navigateToDocumentRootScreen = navigateToDocumentRootScreen,
            navigateToComplaints141RootScreen = navigateToComplaints141RootScreen,
            navigateToProfileScreen = navigateToProfileScreen,
            // The home screen opens fuel with a null entity, which the non-null lambda parameter
            // cannot take; the NavController extension accepts it.
            navigateToFuelRootScreen = { entity, options -> navController.navigateToFuelRootScreen(entity, options) },
            navigateToLatestOTPListScreen = navigateToLatestOTPListScreen
        )
    }

    // Profile receives the logout callback twice, under both of its parameter names.
    composable<DriverProfileRoute> {

        DriverUserProfileScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogoutDialog = navigateToLogOutDialogScreen
        )
    }

    // Documents is a dialog destination: it is drawn in a dialog window above the current screen,
    // which stays on the back stack beneath it, and default DialogProperties let a back press or
    // an outside tap dismiss it.
    dialog<DriverDocumentsRoute>(

        dialogProperties = DialogProperties()

    ) {

        // Each lambda forwards its argument to the matching caller callback, so the documents
        // dialog never navigates by itself.
        DriverDocumentsRootScreen(
            navigateUp = navigateUp,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToCalendarBofScreen = { navigateToDriverCalendarBofScreen(it) },
            navigateToCalendarStatementScreen = { navigateToDriverCalendarStatementScreen(it) },
            navigateToCalendarCMRScreen = { navigateToDriverCalendarCMRScreen(it) },
            onNavigateRecentTransportBofDetails = { navigateToRecentBofDetails(it) },
            onNavigateRecentTransportStatementDetails = { navigateToRecentStatementDetails(it) },
            onNavigateRecentTransportCmrDetails = { navigateToRecentCMRDetails(it) }
        )
    }

    // String route that navigateToFuelRootScreen pushes, so the two strings must match; the screen
    // gets the controller and the station and empty-truck callbacks as given.
    composable("driver_fuel_root") {
        DriverFuelRootScreen(
            controller = navController,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToFuelStationsAsMap = navigateToFuelStationsAsMap,
            navigateToFuelStationsAsList = navigateToFuelStationsAsList,
            navigateToFuelStartRouteWithEmptyTruck = navigateToFuelStartRouteWithEmptyTruck
        )
    }
}

/**
 * Registers the training, penalties, complaint list, complaint details and new-complaint
 * destinations that other screens open through the helpers above.
 */
fun NavGraphBuilder.driverHomeScreens(
    navController: NavController,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToComplaintDetails: (ComplaintListItemEntity) -> Unit,

    ) {

    composable<TrainingRoute> {
        DriverTrainingListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen
        )

    }

    composable<DriverComplaintListRoute> {
        DriverComplaintListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToComplaintDetailsScreen = { navigateToComplaintDetails(it) }
        )
    }

    // The complaint entity is decoded with driverComplaintDetailsNavType, the counterpart of
    // navigateToDriverComplaintDetailsScreen.
    composable<DriverComplaintDetailsRoute>(
        typeMap = mapOf(
            typeOf<ComplaintListItemEntity>() to driverComplaintDetailsNavType
        )

    ) {
        val args = it.toRoute<DriverComplaintDetailsRoute>()
        val item = args.itemEntity

        // The complaint details screen is shared with the owner role (same entity, same layout).
        OwnerComplaintDetailsScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            entity = item
        )
    }

    composable<PenaltiesRoute> {
        DriverPenaltiesListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen
        )
    }

    // Complaint registration data arrives whole in the route, decoded by
    // driverPassComplaintBaseDataNavType.
    composable<DriverNewComplaintRegisterRoute>(
        typeMap = mapOf(
            typeOf<PassComplaintBaseData>() to driverPassComplaintBaseDataNavType
        )
    ) {
        val args = it.toRoute<DriverNewComplaintRegisterRoute>()
        val passData = args.passData

        // Only this destination in driverHomeScreens hands the navController to its screen.
        DriverDocumentRegisterComplaintScreen(
            navController = navController,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            details = passData
        )
    }
}
