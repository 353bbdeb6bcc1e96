/*
 * Wires the company-owner screens into a type-safe Navigation Compose graph and provides the calls
 * that move between them. Each NavController extension builds a route object from its arguments
 * and pushes it, with NavOptions where it takes any. Each NavGraphBuilder extension registers one
 * destination per route class, rebuilds the route from the back stack entry with toRoute, and
 * hands its fields to the matching screen. Screens never get these navigate functions directly:
 * the graph builders take them as lambda parameters and pass them through, so the caller decides
 * what each callback does. Routes that carry entities or lists must have a custom NavType in their
 * destination's typeMap, or their arguments cannot be decoded.
 */
package com.melnotia.company.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import androidx.navigation.toRoute
import com.melnotia.company.navigation.navType.bofDetailsNavType
import com.melnotia.company.navigation.navType.cmrDetailsNavType
import com.melnotia.company.navigation.navType.companyOwenPassComplaintBaseDataNavType
import com.melnotia.company.navigation.navType.companyOwnerComplaintDetailsNavType
import com.melnotia.company.navigation.navType.fuelYearModelNavType
import com.melnotia.company.navigation.navType.goodDistributionCreateRequestNavType
import com.melnotia.company.navigation.navType.goodDistributionRequestEntityNavType
import com.melnotia.company.navigation.navType.goodDistributionTrackingCodeNavType
import com.melnotia.company.navigation.navType.ownerVehicleItemNavType
import com.melnotia.company.navigation.navType.statementDetailsNavType
import com.melnotia.company.ui.CompanyOwnerHomeScreen
import com.melnotia.company.ui.CompanyOwnerUserProfileScreen
import com.melnotia.company.ui.document.calendar.CompanyOwnerCalendarBofScreen
import com.melnotia.company.ui.document.calendar.CompanyOwnerCalendarCMRScreen
import com.melnotia.company.ui.document.calendar.CompanyOwnerCalendarStatementScreen
import com.melnotia.company.ui.document.details.CompanyOwnerBofDetailsScreen
import com.melnotia.company.ui.document.details.CompanyOwnerCmrDetailsScreen
import com.melnotia.company.ui.document.details.CompanyOwnerStatementDetailsScreen
import com.melnotia.company.ui.document.fuelConsume.CompanyOwnerFuelConsumeCalendarScreen
import com.melnotia.company.ui.document.list.CompanyOwnerBofListScreen
import com.melnotia.company.ui.document.list.CompanyOwnerCMRListScreen
import com.melnotia.company.ui.document.list.CompanyOwnerStatementListScreen
import com.melnotia.company.ui.goodRequests.GoodDistributionCreateRequestScreen
import com.melnotia.company.ui.goodRequests.GoodDistributionRequestsScreen
import com.melnotia.company.ui.goodRequests.GoodDistributionTrackingCodeScreen
import com.melnotia.company.ui.goodRequests.GoodDistributionVehicleListScreen
import com.melnotia.company.ui.others.CompanyOwnerComplaintDetailsScreen
import com.melnotia.company.ui.others.CompanyOwnerComplaintListScreen
import com.melnotia.company.ui.others.CompanyOwnerNewComplaintRegisterScreen
import com.melnotia.company.ui.vehicles.CompanyOwnerVehicleDetailsScreen
import com.melnotia.company.ui.vehicles.CompanyOwnerVehicleGeoTrackerStatusScreen
import com.melnotia.company.ui.vehicles.CompanyOwnerVehicleInfoScreen
import com.melnotia.company.ui.vehicles.CompanyOwnerVehicleListScreen
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.model.FuelYearModel
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity
import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionCreateRequestInfo
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionRequestsItemEntity
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionTrackingCode
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import com.melnotia.core.network.model.PassComplaintBaseData
import com.melnotia.core.ui.navigation.CompanyHomeRoute
import com.melnotia.core.ui.navigation.CompanyProfileRoute
import com.melnotia.core.ui.navigation.navTypes.yearModelNavType
import kotlin.reflect.typeOf

/**
 * The home route has no arguments, so only the optional NavOptions affect the back stack; passing
 * null gives default behaviour, which adds a new entry on top.
 */
fun NavController.navigateToCompanyOwnerHomeScreen(navOptions: NavOptions? = null) {
    navigate(CompanyHomeRoute, navOptions)
}

fun NavController.navigateToCompanyOwnerProfile(navOptions: NavOptions? = null) {
    navigate(CompanyProfileRoute, navOptions)
}

/**
 * Opens the vehicle list destination that companyOwnerBottomNavScreens registers under
 * CompanyVehicleRootRoute.
 */
fun NavController.navigateToCompanyOwnerVehiclesScreen(navOptions: NavOptions? = null) {
    navigate(CompanyVehicleRootRoute, navOptions)
}

/**
 * The whole vehicle entity travels as a route argument. It is encoded and decoded through
 * ownerVehicleItemNavType, which must be in the typeMap of the matching composable in
 * companyOwnerVehicles.
 */
fun NavController.navigateToCompanyOwnerVehicleInfoScreen(vehicleItem: OwnerVehiclesItemEntity) {
    navigate(route = CompanyOwnerVehicleInfoRoute(vehicleItem))
}

fun NavController.navigateToCompanyOwnerVehicleGeoTrackerStatusDetails(vehicleItem: OwnerVehiclesItemEntity) {
    navigate(route = CompanyOwnerVehicleGeoTrackerStatusRoute(vehicleItem))
}

fun NavController.navigateToCompanyOwnerVehicleDetailsScreen(vehicleItem: OwnerVehiclesItemEntity) {
    navigate(route = CompanyOwnerVehicleDetailsRoute(vehicleItem))
}

/**
 * Calendar routes carry the full list of year models plus the vehicle smart card string. The list
 * passes through yearModelNavType, which is registered on the statement calendar destination. An
 * empty list is forwarded unchanged, and the calendar screen decides what it shows.
 */
fun NavController.navigateToCompanyOwnerStatementCalendar(
    documentYearModel: List<DocumentYearModel>,
    vehicleSmartCard: String
) {
    navigate(route = StatementCalendarRoute(documentYearModel, vehicleSmartCard))
}

fun NavController.navigateToCompanyOwnerBofCalendar(
    documentYearModel: List<DocumentYearModel>,
    vehicleSmartCard: String
) {
    navigate(route = BofCalendarRoute(documentYearModel, vehicleSmartCard))
}

fun NavController.navigateToCompanyOwnerCMRCalendar(
    documentYearModel: List<DocumentYearModel>,
    vehicleSmartCard: String
) {
    navigate(route = CmrCalendarRoute(documentYearModel,vehicleSmartCard))
}

/**
 * The fuel calendar uses FuelYearModel, a different element type, so its destination maps the list
 * through fuelYearModelNavType instead of yearModelNavType.
 */
fun NavController.navigateToCompanyOwnerFuelConsumeCalendar(
    fuelYearModel: List<FuelYearModel>,
    vehicleSmartCard: String
) {
    navigate(route = FuelConsumeCalendarRoute(fuelYearModel,vehicleSmartCard))
}

/**
 * Named arguments pin each value to its route field. Year and month are both Int, so swapping them
 * by position would still compile; for example (2024, 3) and (3, 2024) build different routes. The
 * CMR graph depends on this year-then-month order when it reorders its callback values.
 */
fun NavController.navigateToCompanyOwnerBofListScreen(
    year: Int, month: Int, monthName: String, vehicleSmartCardNumber: String,
) {
    navigate(
        route = BofListRoute(
            year = year, month = month, monthName = monthName,
            vehicleSmartCardNumber = vehicleSmartCardNumber
        )
    )
}

fun NavController.navigateToCompanyOwnerStatementListScreen(
    year: Int, month: Int, monthName: String, vehicleSmartCardNumber: String,
) {
    navigate(
        route = StatementListRoute(
            year = year, month = month, monthName = monthName,
            vehicleSmartCardNumber = vehicleSmartCardNumber
        )
    )
}

/**
 * Follows the same shape as the Bof and statement list calls. Its year and month arrive from the
 * CMR calendar callback only after companyOwnerCMRScreens has swapped them.
 */
fun NavController.navigateToCompanyOwnerCMRtListScreen(
    year: Int, month: Int, monthName: String, vehicleSmartCardNumber: String,
) {
    navigate(
        route = CMRListRoute(
            year = year, month = month, monthName = monthName,
            vehicleSmartCardNumber = vehicleSmartCardNumber
        )
    )
}

/**
 * A detail route carries the selected list row itself. The detail destination reads it back from
 * the route through statementDetailsNavType.
 */
fun NavController.navigateToCompanyOwnerStatementDetailsScreen(item: OwnerStatementListItemEntity) {
    navigate(route = StatementDetailsRoute(item))
}

fun NavController.navigateToCompanyOwnerBofDetails(item: OwnerBofListItemEntity) {
    navigate(route = BofDetailsRoute(item))
}

fun NavController.navigateToCompanyOwnerCMRDetailsScreen(item: OwnerCMRListItemEntity) {
    navigate(route = CmrDetailsRoute(item))
}

/**
 * The complaint list route takes no arguments, so it is the only complaint destination registered
 * without a typeMap.
 */
fun NavController.navigateToComplaintListScreen(navOptions: NavOptions? = null) {
    navigate(CompanyOwnerComplaintListRoute, navOptions)
}

fun NavController.navigateToCompanyOwnerComplaintDetailsScreen(item: ComplaintListItemEntity) {
    navigate(CompanyOwnerComplaintDetailsRoute(item))
}

/**
 * PassComplaintBaseData is carried through companyOwenPassComplaintBaseDataNavType. The Bof and
 * statement detail destinations both receive a callback of this shape.
 */
fun NavController.navigateToCompanyOwnerNewComplaintRegisterScreen(item: PassComplaintBaseData) {
    navigate(CompanyOwnerNewComplaintRegisterRoute(item))
}

/**
 * The tracking-code destination builds popUpTo options for its vehicle-list callback. That
 * callback takes NavOptions, just as this function does.
 */
fun NavController.navigateToCompanyOwnerGoodDistributionVehicleListScreen(navOptions: NavOptions? = null) {
    navigate(GoodDistributionVehicleListRoute,navOptions)
}

fun NavController.navigateToCompanyOwnerGoodDistributionCreateRequestScreen(
    goodDistributionCreateRequestInfo: GoodDistributionCreateRequestInfo,
    navOptions: NavOptions? = null
) {
    navigate(
        route = GoodDistributionCreateRequestRoute(goodDistributionCreateRequestInfo),
        navOptions = navOptions
    )
}

fun NavController.navigateToCompanyOwnerGoodDistributionTrackingCodeScreen(
    trackingCode: GoodDistributionTrackingCode,
    navOptions: NavOptions? = null
) {
    navigate(
        route = GoodDistributionTrackingCodeRoute(trackingCode),
        navOptions = navOptions
    )
}

/**
 * The whole list of request rows is encoded into a single route argument through
 * goodDistributionRequestEntityNavType, so the argument grows with the list.
 */
fun NavController.navigateToCompanyOwnerGoodDistributionRequestsScreen(
    requestsItemEntities: List<GoodDistributionRequestsItemEntity>,
    navOptions: NavOptions? = null
) {
    navigate(
        route = GoodDistributionRequestsRoute(requestsItemEntities),
        navOptions = navOptions
    )
}

/**
 * Registers the three destinations reached from a selected vehicle. The info screen is the hub: it
 * receives all four calendar callbacks plus the geo-tracker and details callbacks. The details and
 * geo-tracker screens only get up, support and log-out actions.
 */
fun NavGraphBuilder.companyOwnerVehicles(
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToCompanyOwnerVehicleGeoTrackerStatusDetails: (OwnerVehiclesItemEntity) -> Unit,
    navigateToCompanyOwnerVehicleDetailsScreen: (OwnerVehiclesItemEntity) -> Unit,
    navigateToCompanyOwnerBofCalendar: (List<DocumentYearModel>, String) -> Unit,
    navigateToCompanyOwnerStatementCalendar: (List<DocumentYearModel>, String) -> Unit,
    navigateToCompanyOwnerCMRCalendar: (List<DocumentYearModel>, String) -> Unit,
    navigateToCompanyOwnerFuelConsumeCalendar: (List<FuelYearModel>, String) -> Unit,
) {
    // The typeMap tells navigation how to turn OwnerVehiclesItemEntity into a route argument and
    // back; without it, toRoute cannot rebuild the entity. Each destination has its own map, so
    // the same pair is repeated for every route that holds the entity.
    composable<CompanyOwnerVehicleInfoRoute>(
        typeMap = mapOf(typeOf<OwnerVehiclesItemEntity>() to ownerVehicleItemNavType)
    ) {
        // toRoute decodes the back stack entry's arguments into a new route instance, and only the
        // vehicle is kept from it.
        val vehicleItem = it.toRoute<CompanyOwnerVehicleInfoRoute>().vehicleItem
        CompanyOwnerVehicleInfoScreen(
            navigateUp = navigateUp,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToCompanyOwnerVehicleGeoTrackerStatusDetails = navigateToCompanyOwnerVehicleGeoTrackerStatusDetails,
            navigateToCompanyOwnerVehicleDetailsScreen = navigateToCompanyOwnerVehicleDetailsScreen,
            navigateToCompanyOwnerBofCalendarScreen = navigateToCompanyOwnerBofCalendar,
            navigateToCompanyOwnerStatementCalendarScreen = navigateToCompanyOwnerStatementCalendar,
            navigateToCompanyOwnerCMRCalendarScreen = navigateToCompanyOwnerCMRCalendar,
            navigateToCompanyOwnerFuelConsumeCalendarScreen = navigateToCompanyOwnerFuelConsumeCalendar,
            vehicleItem = vehicleItem
        )
    }

    composable<CompanyOwnerVehicleDetailsRoute>(
        typeMap = mapOf(typeOf<OwnerVehiclesItemEntity>() to ownerVehicleItemNavType)
    ) {
        val vehicleItem = it.toRoute<CompanyOwnerVehicleDetailsRoute>().vehicleItem
        CompanyOwnerVehicleDetailsScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            vehicleItem = vehicleItem
        )
    }

    composable<CompanyOwnerVehicleGeoTrackerStatusRoute>(
        typeMap = mapOf(typeOf<OwnerVehiclesItemEntity>() to ownerVehicleItemNavType)
    ) {
        val vehicleItem = it.toRoute<CompanyOwnerVehicleGeoTrackerStatusRoute>().vehicleItem
        CompanyOwnerVehicleGeoTrackerStatusScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            vehicleItem = vehicleItem
        )
    }
}

/**
 * Registers the Bof flow of calendar, month list and details. The calendar calls
 * navigateToBofListScreen with year, month, month name and smart card; the list forwards the
 * chosen row to navigateToCompanyOwnerBofDetailsScreen. The details screen is where the complaint
 * callbacks branch off, and it is the only one here that receives navController.
 */
fun NavGraphBuilder.companyOwnerBofScreens(
    navController: NavController,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToBofListScreen: (Int, Int, String, String) -> Unit,
    navigateToCompanyOwnerBofDetailsScreen: (OwnerBofListItemEntity) -> Unit,
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
    navigateToCompanyOwnerNewComplaintRegisterScreen: (PassComplaintBaseData) -> Unit,
) {
    // String is a built-in argument type. This entry states the mapping for vehicleSmartCard
    // alongside the custom list type.
    composable<BofCalendarRoute>(
        typeMap = mapOf(
            typeOf<List<DocumentYearModel>>() to yearModelNavType,
            typeOf<String>() to NavType.StringType
        )
    ) {
        // Each toRoute call decodes the arguments again. Both reads come from the same entry, so
        // the values agree, but the decoding happens twice.
        val documentYearModel = it.toRoute<BofCalendarRoute>().documentYearModel
        val vehicleSmartCard = it.toRoute<BofCalendarRoute>().vehicleSmartCard
        // The callback is passed through unchanged, so the calendar screen must call it with year
        // before month. That matches the order of navigateToCompanyOwnerBofListScreen when the
        // caller forwards to it.
        CompanyOwnerCalendarBofScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToBofListScreen = navigateToBofListScreen,
            bofDocumentYearModelList = documentYearModel,
            vehicleSmartCardNumber = vehicleSmartCard
        )
    }

    // mapOf keeps one entry per key, so the repeated Int pair collapses into a single mapping with
    // the same value.
    composable<BofListRoute>(
        typeMap = mapOf(
            typeOf<Int>() to NavType.IntType,
            typeOf<Int>() to NavType.IntType,
            typeOf<String>() to NavType.StringType,
        )
    ) {
        val year = it.toRoute<BofListRoute>().year
        val month = it.toRoute<BofListRoute>().month
        val monthName = it.toRoute<BofListRoute>().monthName
        val vehicleSmartCardNumber = it.toRoute<BofListRoute>().vehicleSmartCardNumber

        // The details lambda only forwards the row entity. The list screen sees a function, never
        // the NavController.
        CompanyOwnerBofListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToDetails = {
                navigateToCompanyOwnerBofDetailsScreen(it)
            },
            year = year,
            month = month,
            vehicleSmartCardNumber = vehicleSmartCardNumber,
            monthName = monthName
        )
    }

    composable<BofDetailsRoute>(
        typeMap = mapOf(
            typeOf<OwnerBofListItemEntity>() to bofDetailsNavType
        )
    ) {

        val itemEntity = it.toRoute<BofDetailsRoute>().itemEntity
        // Besides callbacks, this screen receives navController. It also gets both complaint
        // callbacks, so a complaint can be viewed or registered from a Bof document.
        CompanyOwnerBofDetailsScreen(
            navController = navController,
            onLogOut = navigateToLogOutDialogScreen,
            onNavigateUp = navigateUp,
            onNavigateToSupport = navigateToSupportScreen,
            navigateToComplaintDetailsScreen = navigateToComplaintDetailsScreen,
            navigateToCompanyOwnerNewComplaintRegisterScreen = navigateToCompanyOwnerNewComplaintRegisterScreen,
            bofDetails = itemEntity
        )
    }
}

/**
 * Mirrors the Bof flow for statements: calendar, then month list, then details. The details screen
 * again gets navController and both complaint callbacks.
 */
fun NavGraphBuilder.companyOwnerStatementScreens(
    navController: NavController,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToCompanyOwnerStatementListScreen: (Int, Int, String, String) -> Unit,
    navigateToCompanyOwnerStatementDetailsScreen: (OwnerStatementListItemEntity) -> Unit,
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
    navigateToCompanyOwnerNewComplaintRegisterScreen: (PassComplaintBaseData) -> Unit,
) {
    // Uses the same list and String mappings as the Bof calendar, because StatementCalendarRoute
    // carries the same argument types.
    composable<StatementCalendarRoute>(
        typeMap = mapOf(
            typeOf<List<DocumentYearModel>>() to yearModelNavType,
            typeOf<String>() to NavType.StringType
        )
    ) {
        val documentYearModel = it.toRoute<StatementCalendarRoute>().documentYearModel
        val vehicleSmartCard = it.toRoute<StatementCalendarRoute>().vehicleSmartCard
        CompanyOwnerCalendarStatementScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToStatementListScreen = navigateToCompanyOwnerStatementListScreen,
            statementDocumentYearModelList = documentYearModel,
            vehicleSmartCardNumber = vehicleSmartCard
        )
    }

    // Same typeMap as the Bof list; the repeated Int key collapses into one entry in the same way.
    composable<StatementListRoute>(
        typeMap = mapOf(
            typeOf<Int>() to NavType.IntType,
            typeOf<Int>() to NavType.IntType,
            typeOf<String>() to NavType.StringType,
        )
    ) {
        val year = it.toRoute<StatementListRoute>().year
        val month = it.toRoute<StatementListRoute>().month
        val monthName = it.toRoute<StatementListRoute>().monthName
        val vehicleSmartCardNumber = it.toRoute<StatementListRoute>().vehicleSmartCardNumber
        CompanyOwnerStatementListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToDetails = {
                navigateToCompanyOwnerStatementDetailsScreen(it)
            },
            year = year,
            month = month,
            vehicleSmartCardNumber = vehicleSmartCardNumber,
            monthName = monthName
        )
    }

    // statementDetailsNavType must handle OwnerStatementListItemEntity, the type of
    // StatementDetailsRoute.itemEntity, or the argument cannot be decoded.
    composable<StatementDetailsRoute>(
        typeMap = mapOf(
            typeOf<OwnerStatementListItemEntity>() to statementDetailsNavType
        )
    ) {

        val itemEntity = it.toRoute<StatementDetailsRoute>().itemEntity
        CompanyOwnerStatementDetailsScreen(
            navController = navController,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToComplaintDetailsScreen = navigateToComplaintDetailsScreen,
            navigateToCompanyOwnerNewComplaintRegisterScreen = navigateToCompanyOwnerNewComplaintRegisterScreen,
            statementDetails = itemEntity
        )
    }
}

/**
 * The CMR flow takes no NavController and no complaint callbacks. Its details screen therefore
 * offers only up, support and log-out actions.
 */
fun NavGraphBuilder.companyOwnerCMRScreens(
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToCompanyOwnerCMRtListScreen: (Int, Int, String, String) -> Unit,
    navigateToCompanyOwnerCMRDetailsScreen: (OwnerCMRListItemEntity) -> Unit,
) {

    composable<CmrCalendarRoute>(
        typeMap = mapOf(
            typeOf<List<DocumentYearModel>>() to yearModelNavType,
            typeOf<String>() to NavType.StringType
        )
    ) {
        val documentYearModel = it.toRoute<CmrCalendarRoute>().documentYearModel
        val vehicleSmartCard = it.toRoute<CmrCalendarRoute>().vehicleSmartCard
        // The calendar callback below names its first Int month and its second year, then swaps
        // them so the caller receives year first. For example, a call with (3, 2024, "March",
        // card) reaches the list navigation as (2024, 3, "March", card). That matches the year,
        // month order of navigateToCompanyOwnerCMRtListScreen.
        CompanyOwnerCalendarCMRScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToCMRListScreen = { month, year, monthName, vehicleSmartCardNumber ->
                navigateToCompanyOwnerCMRtListScreen(year, month, monthName, vehicleSmartCardNumber)
            },
            cmrDocumentYearModelList = documentYearModel,
            vehicleSmartCardNumber = vehicleSmartCard
        )
    }

    composable<CMRListRoute>(
        typeMap = mapOf(
            typeOf<Int>() to NavType.IntType,
            typeOf<Int>() to NavType.IntType,
            typeOf<String>() to NavType.StringType,
        )
    ) {
        val year = it.toRoute<CMRListRoute>().year
        val month = it.toRoute<CMRListRoute>().month
        val monthName = it.toRoute<CMRListRoute>().monthName
        val vehicleSmartCardNumber = it.toRoute<CMRListRoute>().vehicleSmartCardNumber
        CompanyOwnerCMRListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToDetails = {
                navigateToCompanyOwnerCMRDetailsScreen(it)
            },
            year = year,
            month = month,
            vehicleSmartCardNumber = vehicleSmartCardNumber,
            monthName = monthName
        )
    }

    // cmrDetailsNavType decodes the OwnerCMRListItemEntity carried by CmrDetailsRoute. Unlike the
    // Bof and statement details, no navController is passed on.
    composable<CmrDetailsRoute>(
        typeMap = mapOf(
            typeOf<OwnerCMRListItemEntity>() to cmrDetailsNavType
        )
    ) {
        val itemEntity = it.toRoute<CmrDetailsRoute>().itemEntity
        CompanyOwnerCmrDetailsScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            cmrDetails = itemEntity
        )
    }
}

/**
 * Registers the single fuel consumption calendar destination. Its screen receives up and support
 * actions plus the decoded year list and smart card number.
 */
fun NavGraphBuilder.companyOwnerFuelConsumeScreens(
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
) {

    composable<FuelConsumeCalendarRoute>(
        typeMap = mapOf(typeOf<List<FuelYearModel>>() to fuelYearModelNavType,
            typeOf<String>() to NavType.StringType)
    ) {
        // fuelYearModelNavType in the typeMap above must handle List<FuelYearModel>, the type of
        // this field. The String mapping covers the smart card number read next.
        val fuelYearModel = it.toRoute<FuelConsumeCalendarRoute>().fuelYearModel
        val vehicleSmartCardNumber=it.toRoute<FuelConsumeCalendarRoute>().vehicleSmartCardNumber
        CompanyOwnerFuelConsumeCalendarScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            fuelConsumeListData = fuelYearModel,
            vehicleSmartCardNumber=vehicleSmartCardNumber
        )
    }
}

/**
 * Registers three top-level destinations: home, profile and vehicle list. None of their routes
 * carries arguments, so no typeMap is needed. navigateToLatestOTPListScreen takes NavOptions, so
 * the home screen supplies the options for that jump.
 */
fun NavGraphBuilder.companyOwnerBottomNavScreens(
    navigateToSupportScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToProfileScreen: () -> Unit,
    navigateToComplaintListScreen: () -> Unit,
    navigateToCompanyOwnerVehiclesScreen: () -> Unit,
    navigateToCompanyOwnerVehicleInfoScreen: (OwnerVehiclesItemEntity) -> Unit,
    navigateToGoodRequestVehicleListScreen: () -> Unit,
    navigateToLatestOTPListScreen: (NavOptions) -> Unit
) {
    // The home screen only receives callbacks. Every onward move, including to the complaint list
    // and good-request vehicle list, is decided by the caller of this builder.
    composable<CompanyHomeRoute> {
        CompanyOwnerHomeScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToProfileScreen = navigateToProfileScreen,
            navigateToComplaintListScreen = navigateToComplaintListScreen,
            navigateToVehicleListRootScreen = navigateToCompanyOwnerVehiclesScreen,
            navigateToGoodRequestVehicleListScreen = navigateToGoodRequestVehicleListScreen,
            navigateToLatestOTPListScreen = navigateToLatestOTPListScreen
        )
    }

    composable<CompanyProfileRoute> {
        CompanyOwnerUserProfileScreen(
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen
        )
    }

    // The vehicle list leads into companyOwnerVehicles. The entity it passes to
    // navigateToCompanyOwnerVehicleInfoScreen is what CompanyOwnerVehicleInfoRoute carries when
    // the caller forwards to the matching NavController extension.
    composable<CompanyVehicleRootRoute> {
        CompanyOwnerVehicleListScreen(
            navigateToSupportScreen = navigateToSupportScreen,
            navigateUp = navigateUp,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToCompanyOwnerVehicleInfoScreen = navigateToCompanyOwnerVehicleInfoScreen
        )
    }

}

/**
 * Registers the complaint screens and the good-distribution flow. The good-distribution path runs
 * from the vehicle list to create request, then to tracking code, then back to a fresh vehicle
 * list. The vehicle list can also open the requests screen with a list of entities. navController
 * goes only to the new-complaint screen.
 */
fun NavGraphBuilder.companyOwnerOthersScreens(
    navController: NavController,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToComplaintDetails: (ComplaintListItemEntity) -> Unit,
    navigateToGoodDistributionVehicleListScreen: (NavOptions) -> Unit,
    navigateToGoodDistributionCreateRequestScreen: (GoodDistributionCreateRequestInfo) -> Unit,
    navigateToGoodDistributionTrackingCodeScreen: (GoodDistributionTrackingCode) -> Unit,
    navigateToGoodDistributionRequestsScreen: (List<GoodDistributionRequestsItemEntity>) -> Unit,
) {

    // The lambda wraps navigateToComplaintDetails instead of passing it directly. The result is
    // the same call with the chosen entity.
    composable<CompanyOwnerComplaintListRoute> {
        CompanyOwnerComplaintListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToComplaintDetailsScreen = { navigateToComplaintDetails(it) }
        )
    }

    // companyOwnerComplaintDetailsNavType rebuilds the ComplaintListItemEntity. The detail screen
    // gets it as entity along with the usual up, support and log-out actions.
    composable<CompanyOwnerComplaintDetailsRoute>(
        typeMap = mapOf(typeOf<ComplaintListItemEntity>() to companyOwnerComplaintDetailsNavType)
    ) {
        val itemEntity = it.toRoute<CompanyOwnerComplaintDetailsRoute>().itemEntity
        CompanyOwnerComplaintDetailsScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            entity = itemEntity
        )
    }

    // passData arrives through companyOwenPassComplaintBaseDataNavType. The callbacks that can
    // lead here are handed to the Bof and statement detail destinations.
    composable<CompanyOwnerNewComplaintRegisterRoute>(
        typeMap = mapOf(typeOf<PassComplaintBaseData>() to companyOwenPassComplaintBaseDataNavType)
    ) {
        val passData = it.toRoute<CompanyOwnerNewComplaintRegisterRoute>().passData
        CompanyOwnerNewComplaintRegisterScreen(
            navController = navController,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            details = passData
        )
    }

    // The vehicle list route takes no arguments, so it is registered without a typeMap. It is also
    // the target that the tracking-code screen pops back to.
    composable<GoodDistributionVehicleListRoute> {
        GoodDistributionVehicleListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToGoodDistributionCreateRequestScreen = navigateToGoodDistributionCreateRequestScreen,
            navigateToGoodDistributionRequestsScreen = navigateToGoodDistributionRequestsScreen
        )
    }

    // The create screen uses callback names starting with "on". Here navigateUp, log-out and
    // support are mapped onto them, and the tracking-code callback is passed unchanged.
    composable<GoodDistributionCreateRequestRoute>(
        typeMap = mapOf(typeOf<GoodDistributionCreateRequestInfo>() to goodDistributionCreateRequestNavType)
    ) {
        val goodDistributionCreateRequestInfo = it.toRoute<GoodDistributionCreateRequestRoute>().goodDistributionCreateRequestInfo
        GoodDistributionCreateRequestScreen(
            onNavigateUp = navigateUp,
            onLogOut = navigateToLogOutDialogScreen,
            onNavigateToSupport = navigateToSupportScreen,
            navigateToGoodDistributionTrackingCodeScreen = navigateToGoodDistributionTrackingCodeScreen,
            goodInfo = goodDistributionCreateRequestInfo
        )
    }

    composable<GoodDistributionTrackingCodeRoute>(
        typeMap = mapOf(typeOf<GoodDistributionTrackingCode>() to goodDistributionTrackingCodeNavType) ) {
        val trackingCode = it.toRoute<GoodDistributionTrackingCodeRoute>().trackingCode
        // The tracking-code screen gets no up action. Its only way forward besides log-out and
        // support is the vehicle-list callback built below.
        GoodDistributionTrackingCodeScreen(
            onLogOut = navigateToLogOutDialogScreen,
            onNavigateToSupport = navigateToSupportScreen,
            code = trackingCode,
            navigateToGoodDistributionVehicleList = {
                navigateToGoodDistributionVehicleListScreen(
                    navOptions {
                        // popUpTo with inclusive set pops every entry above the existing vehicle
                        // list, and that list entry itself, before the new one is pushed. Back
                        // from the new list therefore skips the create-request and tracking-code
                        // screens. For example, a back stack of home, vehicle list, create
                        // request, tracking code becomes home, vehicle list.
                        popUpTo(GoodDistributionVehicleListRoute){
                            inclusive=true
                        }
                    }
                )
            }
        )
    }

    // The route's list of entities is decoded through goodDistributionRequestEntityNavType. The
    // screen gets the list exactly as it was sent, with no lookup here.
    composable<GoodDistributionRequestsRoute>(
        typeMap = mapOf(typeOf<List<GoodDistributionRequestsItemEntity>>() to goodDistributionRequestEntityNavType )
    ) {
        val requestsItemEntities = it.toRoute<GoodDistributionRequestsRoute>().requestsItemEntities
        GoodDistributionRequestsScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            requestsItemEntities = requestsItemEntities
        )
    }
}
