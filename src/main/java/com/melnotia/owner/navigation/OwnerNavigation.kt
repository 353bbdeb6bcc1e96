/*
 * Connects the owner-side screens to Jetpack Navigation's type-safe routes. The NavController
 * extensions build a route object from their arguments and push it. The NavGraphBuilder extensions
 * register one composable destination per route, decode the route with toRoute and pass its
 * fields, plus navigation lambdas, to the screen. Entities and lists travel inside the route
 * through the custom NavType listed in each destination's typeMap, while Int and String fields use
 * the library's built-in types. The navigateTo functions have the same shapes as the lambda
 * parameters of the graph builders, and the loan and goods-distribution flows end by popping back
 * to their vehicle list.
 */
package com.melnotia.owner.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import androidx.navigation.toRoute
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.model.FuelYearModel
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity
import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionCreateRequestInfo
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionRequestsItemEntity
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionTrackingCode
import com.melnotia.core.data.model.entity.owner.loan.OwnerLoanRequestUpdateBankBranch
import com.melnotia.core.data.model.entity.owner.loan.RegisterNewLoan
import com.melnotia.core.data.model.entity.owner.loan.VehicleLoansEntity
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import com.melnotia.core.network.model.PassComplaintBaseData
import com.melnotia.core.ui.navigation.OwnerHomeRoute
import com.melnotia.core.ui.navigation.OwnerProfileRoute
import com.melnotia.core.ui.navigation.navTypes.YearModelNavType
import com.melnotia.owner.navigation.navType.bofDetailsNavType
import com.melnotia.owner.navigation.navType.cmrDetailsNavType
import com.melnotia.owner.navigation.navType.ownerComplaintDetailsNavType
import com.melnotia.owner.navigation.navType.fuelYearModelNavType
import com.melnotia.owner.navigation.navType.goodDistributionCreateRequestNavType
import com.melnotia.owner.navigation.navType.goodDistributionRequestEntityNavType
import com.melnotia.owner.navigation.navType.goodDistributionTrackingCodeNavType
import com.melnotia.owner.navigation.navType.ownerVehicleItemNavType
import com.melnotia.owner.navigation.navType.owenPassComplaintBaseDataNavType
import com.melnotia.owner.navigation.navType.registerNewLoanNavType
import com.melnotia.owner.navigation.navType.statementDetailsNavType
import com.melnotia.owner.navigation.navType.updateLoanBankBranchNavType
import com.melnotia.owner.navigation.navType.vehicleLoansEntityNavType
import com.melnotia.owner.ui.OwnerHomeScreen
import com.melnotia.owner.ui.OwnerUserProfileScreenMotion
import com.melnotia.owner.ui.document.calendar.OwnerCalendarBofScreen
import com.melnotia.owner.ui.document.calendar.OwnerCalendarCMRScreen
import com.melnotia.owner.ui.document.calendar.OwnerCalendarStatementScreen
import com.melnotia.owner.ui.document.details.OwnerBofDetailsScreen
import com.melnotia.owner.ui.document.details.OwnerCmrDetailsScreen
import com.melnotia.owner.ui.document.details.OwnerStatementDetailsScreen
import com.melnotia.owner.ui.document.fuelConsume.OwnerFuelConsumeCalendarScreen
import com.melnotia.owner.ui.document.list.OwnerBofListScreen
import com.melnotia.owner.ui.document.list.OwnerCMRListScreen
import com.melnotia.owner.ui.document.list.OwnerStatementListScreen
import com.melnotia.owner.ui.others.OwnerComplaintDetailsScreen
import com.melnotia.owner.ui.others.OwnerComplaintListScreen
import com.melnotia.owner.ui.others.OwnerNewComplaintRegisterScreen
import com.melnotia.owner.ui.others.goodRequests.GoodDistributionCreateRequestScreen
import com.melnotia.owner.ui.others.goodRequests.GoodDistributionRequestsScreen
import com.melnotia.owner.ui.others.goodRequests.GoodDistributionTrackingCodeScreen
import com.melnotia.owner.ui.others.goodRequests.GoodDistributionVehicleListScreen
import com.melnotia.owner.ui.others.loan.LoanRequestOwnerInfoScreen
import com.melnotia.owner.ui.others.loan.LoanRequestSelectBankBranchScreen
import com.melnotia.owner.ui.others.loan.LoanRequestTrackingCodeScreen
import com.melnotia.owner.ui.others.loan.LoanRequestUpdateBankBranchScreen
import com.melnotia.owner.ui.others.loan.LoanRequestVehicleListScreen
import com.melnotia.owner.ui.others.loan.LoanRequestVehicleLoansScreen
import com.melnotia.owner.ui.vehicles.OwnerVehicleDetailsScreen
import com.melnotia.owner.ui.vehicles.OwnerVehicleGeoTrackerStatusScreen
import com.melnotia.owner.ui.vehicles.OwnerVehicleInfoScreen
import com.melnotia.owner.ui.vehicles.OwnerVehicleListScreen
import kotlin.reflect.typeOf

// 🔹 Top-level Destination

fun NavController.navigateToOwnerHomeScreen(
    navOptions: NavOptions? = null
) = navigate(route = OwnerHomeRoute, navOptions)

/**
 * The route is a plain object, so it carries no arguments. With the default null navOptions
 * nothing is popped and single-top is off, so each call pushes another profile entry.
 */
fun NavController.navigateToOwnerProfileScreen(
    navOptions: NavOptions? = null
) = navigate(route = OwnerProfileRoute, navOptions)

/**
 * The root vehicle route is an object with no arguments. ownerBottomNavScreens registers it and
 * shows OwnerVehicleListScreen for it.
 */
fun NavController.navigateToOwnerVehiclesScreen(
    navOptions: NavOptions? = null
) = navigate(route = OwnerVehicleRootRoute, navOptions)

// 🔹 Vehicle Destination

fun NavController.navigateToOwnerVehicleInfoScreen(vehicleItem: OwnerVehiclesItemEntity) =
    navigate(route = OwnerVehicleInfoRoute(vehicleItem))

/**
 * The whole vehicle entity is encoded into the route. This only resolves because the geo-tracker
 * destination registers ownerVehicleItemNavType for OwnerVehiclesItemEntity in its own typeMap.
 */
fun NavController.navigateToOwnerVehicleGeoTrackerStatusDetails(vehicleItem: OwnerVehiclesItemEntity) =
    navigate(route = OwnerVehicleGeoTrackerStatusRoute(vehicleItem))

/**
 * This is the same entity the info and geo-tracker routes carry. Type maps are declared per
 * destination, so each of the three vehicle destinations repeats the ownerVehicleItemNavType
 * entry.
 */
fun NavController.navigateToOwnerVehicleDetailsScreen(vehicleItem: OwnerVehiclesItemEntity) =
    navigate(route = OwnerVehicleDetailsRoute(vehicleItem))

// 🔹 Documents Destination

fun NavController.navigateToOwnerStatementCalendar(
    documentYearModel: List<DocumentYearModel>,
    vehicleSmartCard: String
) = navigate(route = OwnerStatementCalendarRoute(documentYearModel, vehicleSmartCard))

/**
 * The year list is encoded with YearModelNavType and the card number as a plain string, so the
 * calendar screen gets both directly from the route.
 */
fun NavController.navigateToOwnerBofCalendar(
    documentYearModel: List<DocumentYearModel>,
    vehicleSmartCard: String
) = navigate(route = OwnerBofCalendarRoute(documentYearModel, vehicleSmartCard))

/**
 * Takes the same two values as the statement and BOF calendars; only the route class, and so the
 * destination it reaches, differs.
 */
fun NavController.navigateToOwnerCMRCalendar(
    documentYearModel: List<DocumentYearModel>,
    vehicleSmartCard: String
) = navigate(route = OwnerCmrCalendarRoute(documentYearModel, vehicleSmartCard))

/**
 * The values are passed positionally. The second one lands in the route field that the fuel
 * destination reads back as vehicleSmartCardNumber, even though the parameter here is named
 * vehicleSmartCard.
 */
fun NavController.navigateToOwnerFuelConsumeCalendar(
    fuelYearModel: List<FuelYearModel>,
    vehicleSmartCard: String
) = navigate(route = OwnerFuelConsumeCalendarRoute(fuelYearModel, vehicleSmartCard))


/**
 * The arguments are positional, so they must follow the route constructor's order. For example,
 * (y, 7, name, card) sets year = y and month = 7. Swapping year and month would still compile,
 * because both are Int.
 */
fun NavController.navigateToOwnerBofListScreen(
    year: Int,
    month: Int,
    monthName: String,
    vehicleSmartCardNumber: String
) = navigate(
    route = OwnerBofListRoute(
        year,
        month,
        monthName,
        vehicleSmartCardNumber
    )
)

/**
 * This uses the same four values and positional order as the BOF list. The statement destination
 * reads them back by field name through toRoute.
 */
fun NavController.navigateToOwnerStatementListScreen(
    year: Int,
    month: Int,
    monthName: String,
    vehicleSmartCardNumber: String
) = navigate(
    route = OwnerStatementListRoute(
        year,
        month,
        monthName,
        vehicleSmartCardNumber
    )
)

/**
 * Builds OwnerCMRListRoute from the same four values. Its shape matches the
 * navigateToOwnerCMRtListScreen parameter of ownerCMRScreens, so it can be passed there as is.
 */
fun NavController.navigateToOwnerCMRtListScreen(
    year: Int,
    month: Int,
    monthName: String,
    vehicleSmartCardNumber: String
) = navigate(
    route = OwnerCMRListRoute(
        year,
        month,
        monthName,
        vehicleSmartCardNumber
    )
)


/**
 * The tapped statement row is encoded whole by statementDetailsNavType, so the details screen
 * receives the row's data from the route itself.
 */
fun NavController.navigateToOwnerStatementDetailsScreen(
    item: OwnerStatementListItemEntity
) = navigate(
    route = OwnerStatementDetailsRoute(item)
)

/**
 * The BOF row is carried whole through bofDetailsNavType, which is registered on the BOF details
 * destination.
 */
fun NavController.navigateToOwnerBofDetailsScreen(
    item: OwnerBofListItemEntity
) = navigate(
    route = OwnerBofDetailsRoute(item)
)

/**
 * The CMR row travels through cmrDetailsNavType. Its destination in ownerCMRScreens reads it back
 * as itemEntity.
 */
fun NavController.navigateToOwnerCMRDetailsScreen(
    item: OwnerCMRListItemEntity
) = navigate(
    route = OwnerCmrDetailsRoute(item)
)


// 🔹 Others Destination
fun NavController.navigateToOwnerComplaintListScreen(
    navOptions: NavOptions? = null
) = navigate(
    route = OwnerComplaintListRoute,
    navOptions = navOptions
)

/**
 * This is the one complaint navigator that takes an entity. ownerComplaintDetailsNavType on the
 * destination encodes it.
 */
fun NavController.navigateToOwnerComplaintDetailsScreen(
    item: ComplaintListItemEntity
) = navigate(
    route = OwnerComplaintDetailsRoute(item)
)

/**
 * PassComplaintBaseData is encoded with owenPassComplaintBaseDataNavType. The BOF and statement
 * details screens receive a lambda of this shape, so they can lead here.
 */
fun NavController.navigateToOwnerNewComplaintRegisterScreen(
    item: PassComplaintBaseData
) = navigate(
    route = OwnerNewComplaintRegisterRoute(item)
)


/**
 * The navOptions parameter is nullable, so the same function serves both a plain push and the
 * popUpTo returns built inside ownerOthersScreens.
 */
fun NavController.navigateToLoanRequestVehicleListScreen(
    navOptions: NavOptions? = null
) = navigate(
    route = OwnerLoanRequestVehicleListRoute,
    navOptions = navOptions
)


/**
 * Starts a loan registration: the RegisterNewLoan value goes whole to the owner info screen
 * through registerNewLoanNavType.
 */
fun NavController.navigateToLoanRegisterNewOneScreen(
    registerNewLoan: RegisterNewLoan,
    navOptions: NavOptions? = null
) = navigate(
    route = OwnerLoanRequestOwnerInfoRoute(registerNewLoan),
    navOptions = navOptions
)

/**
 * Named arguments tie each string to its matching route field, so the three same-typed strings
 * cannot be mixed up by their order at this point.
 */
fun NavController.navigateToLoanSelectBankBranchScreen(
    dateOfBirth: String,
    eligibilityId: String,
    loanTypeId: String,
    navOptions: NavOptions? = null
) = navigate(
    route = OwnerLoanRequestSelectBankBrandRoute(
        dateOfBirth = dateOfBirth,
        eligibilityId = eligibilityId,
        loanTypeId = loanTypeId
    ),
    navOptions = navOptions
)

/**
 * The branch-update payload is a single object. updateLoanBankBranchNavType on its destination
 * encodes and decodes it.
 */
fun NavController.navigateToLoanUpdateBankBranchScreen(
    ownerLoanRequestUpdateBankBranch: OwnerLoanRequestUpdateBankBranch,
    navOptions: NavOptions? = null
) = navigate(
    route = OwnerLoanRequestUpdateBankBrandRoute(updateBankBranch = ownerLoanRequestUpdateBankBranch),
    navOptions = navOptions
)

/**
 * The whole list of loans is serialized into the route by vehicleLoansEntityNavType. The status
 * screen therefore shows exactly the list passed here.
 */
fun NavController.navigateToLoanShowStatus(
    vehicleLoansEntity: List<VehicleLoansEntity>,
    navOptions: NavOptions? = null
) = navigate(route = OwnerLoanRequestVehicleLoansRoute(vehicleLoansEntity = vehicleLoansEntity), navOptions = navOptions)


/**
 * The loan tracking code is a plain String, so its destination needs no typeMap. The
 * goods-distribution tracking code, by contrast, is an object with a custom NavType.
 */
fun NavController.navigateToLoanRequestTrackingCodeScreen(
trackingCode:String,
navOptions: NavOptions? = null
) = navigate(route = OwnerLoanRequestTrackingCodeRoute(trackingCode = trackingCode), navOptions = navOptions)


/**
 * This is the goods-distribution counterpart of the loan vehicle list navigator. The tracking-code
 * screen calls it with popUpTo options to return here.
 */
fun NavController.navigateToOwnerGoodDistributionVehicleListScreen(
    navOptions: NavOptions? = null
) = navigate(
    route = OwnerGoodDistributionVehicleListRoute,
    navOptions = navOptions
)

/**
 * The create-request info is carried whole via goodDistributionCreateRequestNavType and reaches
 * the screen as goodInfo.
 */
fun NavController.navigateToOwnerGoodDistributionCreateRequestScreen(
    goodDistributionCreateRequestInfo: GoodDistributionCreateRequestInfo,
    navOptions: NavOptions? = null
) = navigate(
    route = OwnerGoodDistributionCreateRequestRoute(goodDistributionCreateRequestInfo = goodDistributionCreateRequestInfo),
    navOptions = navOptions
)

/**
 * GoodDistributionTrackingCode is an object rather than a string, which is why its destination
 * registers goodDistributionTrackingCodeNavType.
 */
fun NavController.navigateToOwnerGoodDistributionTrackingCodeScreen(
    trackingCode: GoodDistributionTrackingCode,
    navOptions: NavOptions? = null
) = navigate(
    route = OwnerGoodDistributionTrackingCodeRoute(trackingCode = trackingCode),
    navOptions = navOptions
)

/**
 * The list of request items is encoded into the route by goodDistributionRequestEntityNavType.
 */
fun NavController.navigateToOwnerGoodDistributionRequestsScreen(
    requestsItemEntities: List<GoodDistributionRequestsItemEntity>,
    navOptions: NavOptions? = null
) = navigate(
    route = OwnerGoodDistributionRequestsRoute(requestsItemEntities = requestsItemEntities),
    navOptions = navOptions
)



/*-------------------------------------
* 🔹 Top-level Destination
* -------------------------------------
*/

fun NavGraphBuilder.ownerVehicles(
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToOwnerVehicleGeoTrackerStatusDetails: (OwnerVehiclesItemEntity) -> Unit,
    navigateToOwnerVehicleDetailsScreen: (OwnerVehiclesItemEntity) -> Unit,
    navigateToOwnerStatementCalendarScreen: (List<DocumentYearModel>, String) -> Unit,
    navigateToOwnerBofCalendarScreen: (List<DocumentYearModel>, String) -> Unit,
    navigateToOwnerCMRCalendarScreen: (List<DocumentYearModel>, String) -> Unit,
    navigateToOwnerFuelConsumeCalendarScreen: (List<FuelYearModel>, String) -> Unit,
) {

    // The typeMap key must be exactly typeOf<OwnerVehiclesItemEntity>() to match the route
    // property's type. A property of a non-built-in type with no entry cannot be encoded by the
    // library.
    composable<OwnerVehicleInfoRoute>(
        typeMap = mapOf(
            typeOf<OwnerVehiclesItemEntity>() to ownerVehicleItemNavType,
        )
    ) { backStackEntry ->
        val vehicleItem = backStackEntry.toRoute<OwnerVehicleInfoRoute>().vehicleItem
        // This screen receives every callback of this builder except navigateToSupportScreen, so
        // it can lead on to the geo-tracker, the details and all four calendars.
        OwnerVehicleInfoScreen(
            navigateUp = navigateUp,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToOwnerVehicleGeoTrackerStatusDetails = navigateToOwnerVehicleGeoTrackerStatusDetails,
            navigateToOwnerVehicleDetailsScreen = navigateToOwnerVehicleDetailsScreen,
            navigateToOwnerBofCalendarScreen = navigateToOwnerBofCalendarScreen,
            navigateToOwnerStatementCalendarScreen = navigateToOwnerStatementCalendarScreen,
            navigateToOwnerCMRCalendarScreen = navigateToOwnerCMRCalendarScreen,
            navigateToOwnerFuelConsumeCalendarScreen = navigateToOwnerFuelConsumeCalendarScreen,
            vehicleItem = vehicleItem
        )
    }


    // Repeats the entity NavType entry for this destination. Without it, toRoute below could not
    // decode vehicleItem.
    composable<OwnerVehicleDetailsRoute>(
        typeMap = mapOf(
            typeOf<OwnerVehiclesItemEntity>() to ownerVehicleItemNavType
        )
    ) { backStackEntry ->
        val vehicleItem = backStackEntry.toRoute<OwnerVehicleDetailsRoute>().vehicleItem
        // This screen gets only back, support and logout lambdas, so no further owner destination
        // is reachable from it through this builder.
        OwnerVehicleDetailsScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            vehicleItem = vehicleItem
        )
    }


    // Registering order inside the builder does not matter. Each route class identifies its own
    // destination.
    composable<OwnerVehicleGeoTrackerStatusRoute>(
        typeMap = mapOf(
            typeOf<OwnerVehiclesItemEntity>() to ownerVehicleItemNavType,
        )
    ) { backStackEntry ->
        val vehicleItem = backStackEntry.toRoute<OwnerVehicleGeoTrackerStatusRoute>().vehicleItem
        // This screen has the same callback set as the details screen, fed with the vehicle
        // decoded from this route.
        OwnerVehicleGeoTrackerStatusScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            vehicleItem = vehicleItem
        )
    }
}

/**
 * Registers the three BOF steps: calendar, month list, then details. The caller supplies each
 * forward lambda. navController is handed on only to the details screen.
 */
fun NavGraphBuilder.ownerBofScreens(
    navController: NavController,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToBofListScreen: (year: Int, month: Int, monthName: String, vehicleSmartCardNumber: String) -> Unit,
    navigateToOwnerBofDetailsScreen: (OwnerBofListItemEntity) -> Unit,
    navigateToComplaintDetailsScreen: (itemEntity: ComplaintListItemEntity) -> Unit,
    navigateToOwnerNewComplaintRegisterScreen: (PassComplaintBaseData) -> Unit
) {

    // YearModelNavType decodes the List<DocumentYearModel> property. The statement and CMR
    // calendars register the same instance.
    composable<OwnerBofCalendarRoute>(
        typeMap = mapOf(
            typeOf<List<DocumentYearModel>>() to YearModelNavType,
            typeOf<String>() to NavType.StringType
        )
    ) { backStackEntry ->
        val documentYearModel =
            backStackEntry.toRoute<OwnerBofCalendarRoute>().documentYearModel
        // Each toRoute call decodes the whole route from the entry's arguments, and only one field
        // is kept from each call. Both calls read the same saved values.
        val vehicleSmartCard =
            backStackEntry.toRoute<OwnerBofCalendarRoute>().vehicleSmartCard
        // The list lambda has the four-value shape year, month, monthName, card, matching
        // navigateToOwnerBofListScreen.
        OwnerCalendarBofScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToBofListScreen = navigateToBofListScreen,
            bofDocumentYearModelList = documentYearModel,
            vehicleSmartCardNumber = vehicleSmartCard
        )
    }

    // Map keys are unique, so the two typeOf<Int>() pairs collapse into one entry that covers both
    // year and month. Int and String are built-in types in any case.
    composable<OwnerBofListRoute>(
        typeMap = mapOf(
            typeOf<Int>() to NavType.IntType,
            typeOf<Int>() to NavType.IntType,
            typeOf<String>() to NavType.StringType,
        )
    ) { backStackEntry ->
        val year = backStackEntry.toRoute<OwnerBofListRoute>().year
        // Each field is read by name from a freshly decoded route. Reordering these reads has no
        // effect.
        val month = backStackEntry.toRoute<OwnerBofListRoute>().month
        val monthName = backStackEntry.toRoute<OwnerBofListRoute>().monthName
        val vehicleSmartCardNumber =
            backStackEntry.toRoute<OwnerBofListRoute>().vehicleSmartCardNumber

        // The lambda forwards the tapped OwnerBofListItemEntity unchanged to the caller's details
        // navigator.
        OwnerBofListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToDetails = { navigateToOwnerBofDetailsScreen(it) },
            year = year,
            month = month,
            monthName = monthName,
            vehicleSmartCardNumber = vehicleSmartCardNumber
        )
    }

    // Only the entity type needs an entry here, since itemEntity is the route's one field read
    // below.
    composable<OwnerBofDetailsRoute>(
        typeMap = mapOf(
            typeOf<OwnerBofListItemEntity>() to bofDetailsNavType,
        )
    ) { backStackEntry ->
        val itemEntity = backStackEntry.toRoute<OwnerBofDetailsRoute>().itemEntity

        // Unlike the CMR details screen, this one also gets navController and both complaint
        // lambdas. Its logout, back and support lambdas are passed under on-prefixed names.
        OwnerBofDetailsScreen(
            navController = navController,
            onLogOut = navigateToLogOutDialogScreen,
            onNavigateUp = navigateUp,
            onNavigateToSupport = navigateToSupportScreen,
            navigateToComplaintDetailsScreen = navigateToComplaintDetailsScreen,
            navigateToOwnerNewComplaintRegisterScreen = navigateToOwnerNewComplaintRegisterScreen,
            bofDetails = itemEntity
        )
    }
}


/**
 * Has the same structure as the BOF builder: calendar, month list, details. navController is again
 * used only by the details screen.
 */
fun NavGraphBuilder.ownerStatementScreens(
    navController: NavController,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToOwnerStatementListScreen: (year: Int, month: Int, monthName: String, vehicleSmartCardNumber: String) -> Unit,
    navigateToOwnerStatementDetailsScreen: (OwnerStatementListItemEntity) -> Unit,
    navigateToComplaintDetailsScreen: (itemEntity: ComplaintListItemEntity) -> Unit,
    navigateToOwnerNewComplaintRegisterScreen: (PassComplaintBaseData) -> Unit
) {

    // Uses the same YearModelNavType and StringType entries as the BOF calendar, keyed to this
    // route's properties.
    composable<OwnerStatementCalendarRoute>(
        typeMap = mapOf(
            typeOf<List<DocumentYearModel>>() to YearModelNavType,
            typeOf<String>() to NavType.StringType
        )
    ) { backStackEntry ->
        val documentYearModel =
            backStackEntry.toRoute<OwnerStatementCalendarRoute>().documentYearModel
        // A second decode of the route, this time to read the card number.
        val vehicleSmartCard =
            backStackEntry.toRoute<OwnerStatementCalendarRoute>().vehicleSmartCard

        // The forward lambda is renamed navigateToStatementListScreen for the screen. Its
        // four-value shape is unchanged.
        OwnerCalendarStatementScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToStatementListScreen = navigateToOwnerStatementListScreen,
            statementDocumentYearModelList = documentYearModel,
            vehicleSmartCardNumber = vehicleSmartCard
        )
    }

    // As with the BOF list, the duplicate Int key leaves one map entry for both Int fields.
    composable<OwnerStatementListRoute>(
        typeMap = mapOf(
            typeOf<Int>() to NavType.IntType,
            typeOf<Int>() to NavType.IntType,
            typeOf<String>() to NavType.StringType,
        )
    ) { backStackEntry ->
        val year = backStackEntry.toRoute<OwnerStatementListRoute>().year
        // Reads month from another decode. monthName is carried separately, so the list screen
        // does not have to derive it from the number.
        val month = backStackEntry.toRoute<OwnerStatementListRoute>().month
        val monthName = backStackEntry.toRoute<OwnerStatementListRoute>().monthName
        val vehicleSmartCardNumber =
            backStackEntry.toRoute<OwnerStatementListRoute>().vehicleSmartCardNumber

        // The statement list takes its arguments by name, so their order here differs from the
        // route without any effect.
        OwnerStatementListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToDetails = { navigateToOwnerStatementDetailsScreen(it) },
            year = year,
            month = month,
            vehicleSmartCardNumber = vehicleSmartCardNumber,
            monthName = monthName
        )
    }

    // statementDetailsNavType decodes the OwnerStatementListItemEntity carried by
    // navigateToOwnerStatementDetailsScreen.
    composable<OwnerStatementDetailsRoute>(
        typeMap = mapOf(
            typeOf<OwnerStatementListItemEntity>() to statementDetailsNavType,
        )
    ) { backStackEntry ->
        val itemEntity = backStackEntry.toRoute<OwnerStatementDetailsRoute>().itemEntity

        // Like the BOF details screen, this one gets navController and the two complaint lambdas
        // along with the shared top-bar callbacks.
        OwnerStatementDetailsScreen(
            navController = navController,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToComplaintDetailsScreen = navigateToComplaintDetailsScreen,
            navigateToOwnerNewComplaintRegisterScreen = navigateToOwnerNewComplaintRegisterScreen,
            statementDetails = itemEntity
        )
    }
}

/**
 * The CMR builder takes no navController and no complaint lambdas, so the CMR screens get only
 * back, support, logout and the forward steps.
 */
fun NavGraphBuilder.ownerCMRScreens(
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToOwnerCMRtListScreen: (year: Int, month: Int, monthName: String, vehicleSmartCardNumber: String) -> Unit,
    navigateToOwnerCMRDetailsScreen: (OwnerCMRListItemEntity) -> Unit
) {
    // The CMR calendar shares YearModelNavType with the other two document calendars.
    composable<OwnerCmrCalendarRoute>(
        typeMap = mapOf(
            typeOf<List<DocumentYearModel>>() to YearModelNavType,
            typeOf<String>() to NavType.StringType
        )
    ) { backStackEntry ->
        val documentYearModel =
            backStackEntry.toRoute<OwnerCmrCalendarRoute>().documentYearModel
        // Decodes the route once more to read vehicleSmartCard.
        val vehicleSmartCard =
            backStackEntry.toRoute<OwnerCmrCalendarRoute>().vehicleSmartCard
        // The four-value list lambda reaches the screen as navigateToCMRListScreen.
        OwnerCalendarCMRScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToCMRListScreen = navigateToOwnerCMRtListScreen,
            cmrDocumentYearModelList = documentYearModel,
            vehicleSmartCardNumber = vehicleSmartCard
        )
    }

    // The two typeOf<Int>() entries collapse to one in the map. It covers year and month.
    composable<OwnerCMRListRoute>(
        typeMap = mapOf(
            typeOf<Int>() to NavType.IntType,
            typeOf<Int>() to NavType.IntType,
            typeOf<String>() to NavType.StringType,
        )
    ) { backStackEntry ->
        val year = backStackEntry.toRoute<OwnerCMRListRoute>().year
        // Reads month by name from another decode of the same entry.
        val month = backStackEntry.toRoute<OwnerCMRListRoute>().month
        val monthName = backStackEntry.toRoute<OwnerCMRListRoute>().monthName
        val vehicleSmartCardNumber =
            backStackEntry.toRoute<OwnerCMRListRoute>().vehicleSmartCardNumber

        // The details lambda wraps navigateToOwnerCMRDetailsScreen and forwards the tapped row
        // unchanged.
        OwnerCMRListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToDetails = { navigateToOwnerCMRDetailsScreen(it) },
            year = year,
            month = month,
            vehicleSmartCardNumber = vehicleSmartCardNumber,
            monthName = monthName
        )
    }


    // cmrDetailsNavType decodes the OwnerCMRListItemEntity property of this route.
    composable<OwnerCmrDetailsRoute>(
        typeMap = mapOf(
            typeOf<OwnerCMRListItemEntity>() to cmrDetailsNavType,
        )
    ) { backStackEntry ->
        val itemEntity = backStackEntry.toRoute<OwnerCmrDetailsRoute>().itemEntity

        // This screen receives only the three top-bar lambdas and the decoded row, so it is the
        // last step of the CMR flow here.
        OwnerCmrDetailsScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            cmrDetails = itemEntity
        )
    }

}

/**
 * Registers a single destination. The fuel calendar has no list or details step in this builder.
 */
fun NavGraphBuilder.ownerFuelConsumeScreens(
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit
) {

    // fuelYearModelNavType handles List<FuelYearModel>, a different element type from the document
    // calendars' YearModelNavType.
    composable<OwnerFuelConsumeCalendarRoute>(
        typeMap = mapOf(
            typeOf<List<FuelYearModel>>() to fuelYearModelNavType,
            typeOf<String>() to NavType.StringType,
        )
    ) { backStackEntry ->
        val fuelYearModel =
            backStackEntry.toRoute<OwnerFuelConsumeCalendarRoute>().fuelYearModel
        // This route's card field is named vehicleSmartCardNumber, unlike the document calendar
        // routes, which use vehicleSmartCard.
        val vehicleSmartCardNumber =
            backStackEntry.toRoute<OwnerFuelConsumeCalendarRoute>().vehicleSmartCardNumber

        // The decoded year list reaches the screen as fuelConsumeListData.
        OwnerFuelConsumeCalendarScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            fuelConsumeListData = fuelYearModel,
            vehicleSmartCardNumber = vehicleSmartCardNumber
        )
    }
}


/**
 * Registers the complaint, loan and goods-distribution destinations. The two vehicle-list lambdas
 * take NavOptions so that the later steps can pop back to their list.
 */
fun NavGraphBuilder.ownerOthersScreens(
    navController: NavController,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToComplaintDetails: (ComplaintListItemEntity) -> Unit,
    navigateToLoanRequestVehicleListScreen: (navOptions: NavOptions) -> Unit,
    navigateToLoanRegisterNewOneScreen: (RegisterNewLoan) -> Unit,
    navigateToLoanSelectBankBranchScreen: (
        dateOfBirth: String,
        eligibilityId: String,
        loanTypeId: String,
    ) -> Unit,
    navigateToLoanRequestTrackingCodeScreen: (String) -> Unit,
    navigateToLoanShowStatus: (List<VehicleLoansEntity>) -> Unit,
    navigateToLoanUpdateBankBranchScreen: (OwnerLoanRequestUpdateBankBranch) -> Unit,
    navigateToGoodDistributionVehicleListScreen: (navOptions: NavOptions) -> Unit,
    navigateToGoodDistributionCreateRequestScreen: (GoodDistributionCreateRequestInfo) -> Unit,
    navigateToGoodDistributionTrackingCodeScreen: (GoodDistributionTrackingCode) -> Unit,
    navigateToGoodDistributionRequestsScreen: (List<GoodDistributionRequestsItemEntity>) -> Unit,
) {

    // The complaint list route is an object with no arguments, so no typeMap is given.
    composable<OwnerComplaintListRoute> { backStackEntry ->
        OwnerComplaintListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToComplaintDetailsScreen = { navigateToComplaintDetails(it) }
        )
    }

    // ownerComplaintDetailsNavType decodes the ComplaintListItemEntity passed by
    // navigateToOwnerComplaintDetailsScreen.
    composable<OwnerComplaintDetailsRoute>(
        typeMap = mapOf(
            typeOf<ComplaintListItemEntity>() to ownerComplaintDetailsNavType
        )
    ) { backStackEntry ->
        val itemEntity =
            backStackEntry.toRoute<OwnerComplaintDetailsRoute>().itemEntity
        // The decoded complaint reaches the screen under the parameter name entity.
        OwnerComplaintDetailsScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            entity = itemEntity
        )
    }

    // The PassComplaintBaseData property is registered with owenPassComplaintBaseDataNavType,
    // matching the import name as written.
    composable<OwnerNewComplaintRegisterRoute>(
        typeMap = mapOf(
            typeOf<PassComplaintBaseData>() to owenPassComplaintBaseDataNavType,
        )
    ) { backStackEntry ->
        val passData =
            backStackEntry.toRoute<OwnerNewComplaintRegisterRoute>().passData
        // This register screen also receives navController directly, alongside the top-bar
        // lambdas.
        OwnerNewComplaintRegisterScreen(
            navController = navController,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            details = passData
        )
    }

    // The loan vehicle list branches two ways: it can start a new registration with
    // RegisterNewLoan or show loan status with a List<VehicleLoansEntity>.
    composable<OwnerLoanRequestVehicleListRoute> { backStackEntry ->
        LoanRequestVehicleListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToLoanRegisterNewOneScreen = navigateToLoanRegisterNewOneScreen,
            navigateToLoanShowStatus = navigateToLoanShowStatus
        )
    }


    // registerNewLoanNavType decodes the RegisterNewLoan passed from the vehicle list.
    composable<OwnerLoanRequestOwnerInfoRoute>(
        typeMap = mapOf(
            typeOf<RegisterNewLoan>() to registerNewLoanNavType,
        )
    ) { backStackEntry ->
        val registerNewLoan =
            backStackEntry.toRoute<OwnerLoanRequestOwnerInfoRoute>().registerNewLoan
        // onSubmit is the three-string lambda, so submitting this screen leads to the bank-branch
        // selection with dateOfBirth, eligibilityId and loanTypeId.
        LoanRequestOwnerInfoScreen(
            onLogOut = navigateToLogOutDialogScreen,
            onNavigateUp = navigateUp,
            onNavigateToSupport = navigateToSupportScreen,
            onSubmit = navigateToLoanSelectBankBranchScreen,
            loanInfo = registerNewLoan
        )
    }

    // The three identical typeOf<String>() pairs collapse to one map entry for all three String
    // fields.
    composable<OwnerLoanRequestSelectBankBrandRoute>(
        typeMap = mapOf(
            typeOf<String>() to NavType.StringType,
            typeOf<String>() to NavType.StringType,
            typeOf<String>() to NavType.StringType,
        )
    ) { backStackEntry ->
        val dateOfBirth =
            backStackEntry.toRoute<OwnerLoanRequestSelectBankBrandRoute>().dateOfBirth
        // Each of the three fields comes from its own decode of the route, read by name.
        val eligibilityId =
            backStackEntry.toRoute<OwnerLoanRequestSelectBankBrandRoute>().eligibilityId
        // loanTypeId is the last of the three values that navigateToLoanSelectBankBranchScreen
        // placed into the route by name.
        val loanTypeId =
            backStackEntry.toRoute<OwnerLoanRequestSelectBankBrandRoute>().loanTypeId
        // The branch-selection step leads on to the tracking-code screen through
        // navigateToLoanRequestTrackingCodeScreen.
        LoanRequestSelectBankBranchScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToLoanRequestTrackingCodeScreen = navigateToLoanRequestTrackingCodeScreen,
            dateOfBirth = dateOfBirth,
            eligibilityId = eligibilityId,
            loanTypeId = loanTypeId
        )
    }

    // updateLoanBankBranchNavType decodes the single OwnerLoanRequestUpdateBankBranch property.
    composable<OwnerLoanRequestUpdateBankBrandRoute>(
        typeMap = mapOf(
            typeOf<OwnerLoanRequestUpdateBankBranch>() to updateLoanBankBranchNavType,
        )
    ) { backStackEntry ->
        val updateBankBranch =
            backStackEntry.toRoute<OwnerLoanRequestUpdateBankBrandRoute>().updateBankBranch
        // This step is reached from the vehicle-loans screen through
        // navigateToUpdateBankBranchScreen.
        LoanRequestUpdateBankBranchScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            // Returns to the vehicle list, removing it and everything above it from the back stack first
            navigateToLoanRequestVehicleList = {
                navigateToLoanRequestVehicleListScreen(
                    navOptions {
                        popUpTo(OwnerLoanRequestVehicleListRoute) {
                            // Without inclusive, the old list entry would stay and a second list
                            // entry would be pushed on top of it.
                            inclusive = true
                        }
                    }
                )
            },
            updateBankBranch = updateBankBranch,
        )
    }

    // vehicleLoansEntityNavType decodes the loan list carried by navigateToLoanShowStatus.
    composable<OwnerLoanRequestVehicleLoansRoute>(
        typeMap = mapOf(
            typeOf<List<VehicleLoansEntity>>() to vehicleLoansEntityNavType,
        )
    ) { backStackEntry ->
        val vehicleLoansEntity =
            backStackEntry.toRoute<OwnerLoanRequestVehicleLoansRoute>().vehicleLoansEntity
        // From the loans screen the owner can either go to the branch update or return to the
        // vehicle list.
        LoanRequestVehicleLoansScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLoanRequestVehicleList = {
                navigateToLoanRequestVehicleListScreen(
                    navOptions {
                        // Example: for a stack ending VehicleList, VehicleLoans, popping up to
                        // VehicleList inclusive removes both entries, and the navigate then pushes
                        // one new VehicleList.
                        popUpTo(OwnerLoanRequestVehicleListRoute) {
                            inclusive = true
                        }
                    }
                )
            },
            navigateToUpdateBankBranchScreen = navigateToLoanUpdateBankBranchScreen,
            vehicleLoans = vehicleLoansEntity
        )
    }

    // No typeMap is given because trackingCode is a plain String.
    composable<OwnerLoanRequestTrackingCodeRoute> { backStackEntry ->
        val trackingCode =
            backStackEntry.toRoute<OwnerLoanRequestTrackingCodeRoute>().trackingCode
        // This screen gets no back lambda. Its only way on within this graph is the return to the
        // vehicle list below.
        LoanRequestTrackingCodeScreen(
            onLogOutClick = navigateToLogOutDialogScreen,
            onSupportClick = navigateToSupportScreen,
            trackingCode = trackingCode,
            navigateToLoanRequestVehicleList = {
                navigateToLoanRequestVehicleListScreen(
                    navOptions {
                        // Example: for a stack ending VehicleList, OwnerInfo, SelectBankBranch,
                        // TrackingCode, all four entries are popped, and a single VehicleList is
                        // pushed back.
                        popUpTo(OwnerLoanRequestVehicleListRoute) {
                            // inclusive also removes the old list entry, so after the return only
                            // one loan vehicle list sits on the stack.
                            inclusive = true
                        }
                    }
                )
            }
        )
    }


    // The goods vehicle list branches two ways: to create a request with
    // GoodDistributionCreateRequestInfo, or to view existing requests as a list.
    composable<OwnerGoodDistributionVehicleListRoute> { backStackEntry ->
        GoodDistributionVehicleListScreen(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToGoodDistributionCreateRequestScreen = navigateToGoodDistributionCreateRequestScreen,
            navigateToGoodDistributionRequestsScreen = navigateToGoodDistributionRequestsScreen
        )
    }

    // goodDistributionCreateRequestNavType decodes the create-request info property.
    composable<OwnerGoodDistributionCreateRequestRoute>(
        typeMap = mapOf(
            typeOf<GoodDistributionCreateRequestInfo>() to goodDistributionCreateRequestNavType
        )
    ) {backStackEntry ->
        val goodDistributionCreateRequestInfo =
            backStackEntry.toRoute<OwnerGoodDistributionCreateRequestRoute>().goodDistributionCreateRequestInfo
        // After a request is created, the screen moves on to the tracking-code screen with a
        // GoodDistributionTrackingCode.
        GoodDistributionCreateRequestScreen(
            onNavigateUp = navigateUp,
            onLogOut = navigateToLogOutDialogScreen,
            onSupportClick = navigateToSupportScreen,
            navigateToGoodDistributionTrackingCodeScreen = navigateToGoodDistributionTrackingCodeScreen,
            goodInfo = goodDistributionCreateRequestInfo
        )
    }

    // The tracking code here is an object, which is why this destination needs
    // goodDistributionTrackingCodeNavType.
    composable<OwnerGoodDistributionTrackingCodeRoute>(
        typeMap = mapOf(
            typeOf<GoodDistributionTrackingCode>() to goodDistributionTrackingCodeNavType
        )
    ) { backStackEntry ->
        val trackingCode =
            backStackEntry.toRoute<OwnerGoodDistributionTrackingCodeRoute>().trackingCode

        // Like the loan tracking screen, this screen gets no back lambda and can only return to
        // its vehicle list.
        GoodDistributionTrackingCodeScreen(
            onLogOut = navigateToLogOutDialogScreen,
            onNavigateToSupport = navigateToSupportScreen,
            code = trackingCode,
            navigateToGoodDistributionVehicleList = {
                navigateToGoodDistributionVehicleListScreen(
                    navOptions {
                        // Example: for a stack ending GoodsVehicleList, CreateRequest,
                        // TrackingCode, all three entries are popped, and one fresh
                        // GoodsVehicleList is pushed.
                        popUpTo(OwnerGoodDistributionVehicleListRoute) {
                            // inclusive removes the old goods list entry too, so it is not left
                            // beneath the new one.
                            inclusive = true
                        }
                    }
                )
            }
        )
    }

    // goodDistributionRequestEntityNavType decodes the list of request items.
    composable<OwnerGoodDistributionRequestsRoute>(
        typeMap = mapOf(
            typeOf<List<GoodDistributionRequestsItemEntity>>() to goodDistributionRequestEntityNavType
        )
    ) {backStackEntry ->
        val requestsItemEntities =
            backStackEntry.toRoute<OwnerGoodDistributionRequestsRoute>().requestsItemEntities

        // The requests screen gets only the top-bar lambdas and the decoded list.
        GoodDistributionRequestsScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            requestsItemEntities = requestsItemEntities
        )
    }
}


/**
 * Registers the home, profile and vehicle-root destinations. None of these routes carries
 * arguments, so no typeMap is used.
 */
fun NavGraphBuilder.ownerBottomNavScreens(
    navigateToSupportScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToProfileScreen: () -> Unit,
    navigateToComplaintListScreen: () -> Unit,
    navigateToOwnerVehiclesScreen: () -> Unit,
    navigateToOwnerVehicleInfoScreen: (OwnerVehiclesItemEntity) -> Unit,
    navigateToLoanRequestVehicleListScreen: () -> Unit,
    navigateToGoodRequestVehicleListScreen: () -> Unit,
    navigateToLatestOTPListScreen: (NavOptions) -> Unit,
) {
    // The home screen receives entry points to the profile, complaints, vehicles, loans, goods
    // requests and the OTP list, whose lambda takes NavOptions.
    composable<OwnerHomeRoute> { backStackEntry ->
        OwnerHomeScreen(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToProfileScreen = navigateToProfileScreen,
            navigateToComplaintListScreen = navigateToComplaintListScreen,
            navigateToVehicleListRootScreen = navigateToOwnerVehiclesScreen,
            navigateToLoanRequestVehicleListScreen = navigateToLoanRequestVehicleListScreen,
            navigateToGoodRequestVehicleListScreen = navigateToGoodRequestVehicleListScreen,
            navigateToLatestOTPListScreen = navigateToLatestOTPListScreen
        )
    }


    // The same logout lambda is passed to both navigateToLogOutDialogScreen and
    // navigateToLogoutDialog, so either one opens the same dialog.
    composable<OwnerProfileRoute> { backStackEntry ->
        OwnerUserProfileScreenMotion(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogoutDialog = navigateToLogOutDialogScreen
        )
    }


    // The vehicle list screen leads into the vehicle info screen that ownerVehicles registers,
    // passing the tapped OwnerVehiclesItemEntity.
    composable<OwnerVehicleRootRoute> { backStackEntry ->
        OwnerVehicleListScreen(
            navigateToSupportScreen = navigateToSupportScreen,
            navigateUp = navigateUp,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToOwnerVehicleInfoScreen = navigateToOwnerVehicleInfoScreen
        )
    }
}
