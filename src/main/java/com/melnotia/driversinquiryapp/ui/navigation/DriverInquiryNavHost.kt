/*
 * Builds the app's single navigation graph and chooses where it starts from the signed-in user
 * type. InitialNavGraph collects the main activity UI state, draws nothing while it is Loading,
 * and on Success maps the stored user type to one of four start routes. A keyed effect sends the
 * user back to user type selection when the type turns to none, comparing against a remembered
 * previous type so the first composition does not navigate. Inside NavHost, each feature's
 * graph-builder extension registers its screens and receives navigation callbacks, each built from
 * the same navController, so every screen moves through one shared back stack.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import androidx.navigation.compose.NavHost
import com.melnotia.company.navigation.*
import com.melnotia.company_login.navigation.*
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionCreateRequestInfo
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionTrackingCode
import com.melnotia.core.data.model.entity.owner.loan.RegisterNewLoan
import com.melnotia.core.data.sealed.MainActivityUiState
import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.ui.navigation.*
import com.melnotia.driver.navigation.*
import com.melnotia.driver_login.navigation.*
import com.melnotia.driversinquiryapp.ui.AppState
import com.melnotia.owner.navigation.*
import com.melnotia.owner_login.navigation.*

@Composable
fun InitialNavGraph(
    appState: AppState,
    navController: NavHostController,
) {
    // Read from the composition local on each composition; only coreScreen receives it.
    val context = LocalContext.current

    // By default collectAsStateWithLifecycle gathers the flow only while the lifecycle is at least
    // STARTED. Reading .value below makes this composable recompose on each new state, so a
    // changed user type reruns both when expressions and the keyed effect. The when that follows
    // is an expression over the sealed MainActivityUiState with only Success and Loading branches,
    // so those are its only direct subtypes, and adding another needs a branch there before it
    // compiles.
    val uiState= appState.mainActivityUiState.collectAsStateWithLifecycle()


    // Nothing is shown until the user data has been loaded
    val userType = when(uiState.value)
    {
        is MainActivityUiState.Success -> (uiState.value as MainActivityUiState.Success).userData.userType

        is MainActivityUiState.Loading -> {return}
    }

    // This when is exhaustive over the four UserType constants, so adding a constant will not
    // compile until it is given a route here. Example: a stored USER_TYPE_OWNER makes
    // OwnerHomeRoute the graph's start, so the first screen shown is the owner home rather than
    // any login screen.
    val startDestination = when(userType)
    {
        // USER_TYPE_NONE is also the value that the effect below reacts to. Start here and
        // redirect there lead to the same selection screen.
        UserType.USER_TYPE_NONE -> SelectUserTypeRoute
        UserType.USER_TYPE_DRIVER -> DriverHomeRoute
        UserType.USER_TYPE_OWNER ->OwnerHomeRoute
        UserType.USER_TYPE_COMPANY_OWNER ->CompanyHomeRoute
    }

    // Keyed on userType, so this runs when the graph first composes and again only when the user
    // type changes. A new key cancels any earlier run before starting. Only a change to NONE
    // triggers navigation to user type selection (the start itself is the start destination's);
    // the other types navigate nowhere here.
    val previousUserType = remember { mutableStateOf(userType) }
    // The effect runs in a coroutine after composition rather than during it, so recompositions
    // that leave userType unchanged do not navigate again.
    LaunchedEffect(userType){
        // Worked case: when the type goes from USER_TYPE_DRIVER to USER_TYPE_NONE, previous is
        // DRIVER, which differs from NONE, so it navigates. When the first composition already has
        // NONE, previous was initialised to NONE by remember, the check fails, and the start
        // destination alone supplies the screen. A change from NONE to DRIVER fails the first
        // condition and does nothing here.
        if (userType == UserType.USER_TYPE_NONE && previousUserType.value != userType)
        {
            // Any back-stack options are whatever this extension applies; no navOptions are passed
            // from here.
            navController.navigateToSelectUserTypeScreen()
        }
        // Updated on every run, including runs that navigated nowhere, so the next change is
        // always compared with the latest type. Example: DRIVER to OWNER records OWNER, and a
        // later OWNER to NONE still navigates.
        previousUserType.value = userType
    }

    // Every route used as a start destination or navigated to must be registered by one of the
    // builders in this lambda. Navigating to a route that is not in the graph throws at runtime.
    NavHost(
        navController = navController,
        startDestination = startDestination,
    ){
        // Each builder gets the callback classes numbered for it; where none is, these shared ones.
        val navigateUp = NavigateUp(navController)
        // This single instance is shared by reference with the driver bottom nav, driver home,
        // driver Bof, owner vehicles, company owner vehicles and company owner statement builders.
        // coreScreen gets its own NavigateToSupportScreen5 instead.
        val navigateToSupportScreen = NavigateToSupportScreen(navController)
        // Shared by coreScreen and the same six builders as the support callback. The other
        // builders each construct their own numbered logout class.
        val navigateToLogOutDialogScreen = NavigateToLogOutDialogScreen(navController)
        // Passed only to coreScreen and driverLoginScreens. The owner and company owner login
        // builders take their own numbered app-version classes.
        val navigateToAppVersionInfoScreen = NavigateToAppVersionInfoScreen(navController)

        // coreScreen receives the login entry points for all three user types and the
        // change-phone-number callback. confirmLogout is a NavigateToSelectUserTypeScreen11, and a
        // separate instance of that same class becomes the driver login's
        // onNavigateSelectUserType.
        coreScreen(
            context = context,
            navigateUp = NavigateUp1(navController),
            confirmLogout = NavigateToSelectUserTypeScreen11(navController),
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToDriverLoginByPhoneNumber = NavigateToDriverLoginByPhoneNumber(navController),
            navigateToOwnerLoginByPhoneNumber = OwnerLoginPhoneNavigation7(navController),
            navigateToCompanyOwnerLoginByPhoneNumber = CompanyOwnerLoginPhoneNavigation8(navController),
            navigateToChangePhoneNumberScreen = NavigateToChangePhoneNumberScreen(navController),
            navigateToAppVersionInfoScreen = navigateToAppVersionInfoScreen,
            navigateToSupportScreen = NavigateToSupportScreen5(navController),
        )

        // A successful login clears back through the home entry, so Back from home leaves the app.
        driverLoginScreens(
            onNavigateVerifyCode = NavigateToDriverVerifyCode12(navController),
            onNavigateSelectUserType = NavigateToSelectUserTypeScreen11(navController),
            onNavigateLoginByUserName = NavigateToDriverLoginByUserName13(navController),
            navigateToDriverLoginByPhoneNumber = InitialNavGraphReference14(navController),
            navigateToHomeGridScreen = {
                navController.navigateToDriverHomeScreen(navOptions { popUpTo(SelectUserTypeRoute) { inclusive = true } })
            },
            navigateUp = NavigateUp10(navController),
            navigateToSupportScreen = InitialNavGraphReference15(navController),
            navigateToAppVersionInfoScreen = navigateToAppVersionInfoScreen,
        )
        // The home callback uses the same popUpTo(SelectUserTypeRoute) inclusive rule as the
        // driver login. The clearing only takes effect when SelectUserTypeRoute is on the back
        // stack; if the login was reached without it, the earlier entries stay below the new owner
        // home.
        ownerLoginScreens(
            navigateToOwnerVerifyCodeScreen = OwnerVerifyCodeNavigation75(navController),
            navigateToSelectUserTypeScreen = SelectUserTypeNavigation74(navController),
            navigateToOwnerLoginByUserNameScreen = OwnerLoginUserNameNavigation76(navController),
            navigateToOwnerLoginByPhoneNumberScreen = OwnerLoginPhoneNavigation77(navController),
            navigateToHomeGridScreen = {
                navController.navigateToOwnerHomeScreen(navOptions { popUpTo(SelectUserTypeRoute) { inclusive = true } })
            },
            navigateUp = NavigateUpFromHost73(navController),
            navigateToSupportScreen = SupportNavigation78(navController),
            navigateToAppVersionInfoScreen = AppVersionInfoNavigation79(navController),
        )
        // Every callback here except the home lambda is an InitialNavGraphReference-numbered
        // class. The home lambda clears back through SelectUserTypeRoute in the same way as the
        // other two login builders.
        companyOwnerLoginScreens(
            navigateToCompanyOwnerVerifyCode = InitialNavGraphReference138(navController),
            navigateToSelectUserTypeScreen = InitialNavGraphReference137(navController),
            navigateToCompanyOwnerLoginByUserName = InitialNavGraphReference139(navController),
            navigateToCompanyOwnerLoginByPhoneNumber = InitialNavGraphReference140(navController),
            navigateToHomeGridScreen = {
                navController.navigateToCompanyOwnerHomeScreen(navOptions { popUpTo(SelectUserTypeRoute) { inclusive = true } })
            },
            navigateUp = InitialNavGraphReference136(navController),
            navigateToSupportScreen = InitialNavGraphReference141(navController),
            navigateToAppVersionInfoScreen = InitialNavGraphReference142(navController),
        )

        // The four lambdas wrap navController extensions instead of callback classes. The two
        // fuel-station lambdas forward all six arguments unchanged. The empty-truck lambda
        // replaces nulls before forwarding: for example, (bolId, null, null, code) becomes (bolId,
        // 0, empty string, code), because the extension takes non-null values. This builder and
        // driverFuelScreens each construct their own FuelRootNavigation67, and the latest OTP list
        // callback is a different instance from the owner bottom nav's.
        driverBottomNavScreens(
            navController = navController,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateUp = NavigateUpHost18(navController),
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToDriverTrainingScreen = NavigateToDriverTraining(navController),
            navigateToPenaltiesScreen = NavigateToPenalties(navController),
            navigateToComplaintListScreen = NavigateToDriverComplaintList(navController),
            navigateToDocumentRootScreen = { navController.navigateToDocumentRootScreen() },
            navigateToComplaints141RootScreen = { navController.navigateToComplaints141RootScreen() },
            navigateToProfileScreen = { navController.navigateToDriverProfileScreen() },
            navigateToDriverCalendarBofScreen = NavigateToDriverBofCalendar(navController),
            navigateToDriverCalendarStatementScreen = NavigateToDriverStatementCalendar(navController),
            navigateToDriverCalendarCMRScreen = NavigateToDriverCmrCalendar(navController),
            navigateToRecentBofDetails = NavigateToRecentBofDetails(navController),
            navigateToRecentStatementDetails = NavigateToRecentStatementDetails(navController),
            navigateToRecentCMRDetails = NavigateToRecentCmrDetails(navController),
            navigateToFuelRootScreen = FuelRootNavigation67(navController),
            navigateToFuelStationsAsMap = { reasonType, description, stations, routeTypeName, sender, receiver ->
                navController.navigateToFuelStationsAsMap(reasonType, description, stations, routeTypeName, sender, receiver)
            },
            navigateToFuelStationsAsList = { reasonType, description, stations, routeTypeName, sender, receiver ->
                navController.navigateToFuelStationsAsList(reasonType, description, stations, routeTypeName, sender, receiver)
            },
            navigateToFuelStartRouteWithEmptyTruck = { bolId, nextAllowedRouteType, receiverName, receiverCode ->
                navController.navigateToFuelStartRouteWithEmptyTruck(
                    bolId, nextAllowedRouteType ?: 0, receiverName.orEmpty(), receiverCode.orEmpty()
                )
            },
            navigateToLatestOTPListScreen = NavigateToLatestOTPListScreen(navController),
        )
        // This builder uses the shared navigateUp, support and logout instances. Its
        // complaint-details callback is a separate NavigateToDriverComplaintDetailsScreen
        // instance, and the Bof and statement builders each construct another one of the same
        // class.
        driverHomeScreens(
            navController = navController,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToComplaintDetails = NavigateToDriverComplaintDetailsScreen(navController),
        )
        // navigateToBofListScreen forwards year, month and monthName in that order. The details
        // lambda forwards its single argument as it stands, so any check on that value happens in
        // the extension and not here.
        driverBofScreens(
            navController = navController,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToBofListScreen = { year, month, monthName -> navController.navigateToDriverBofListScreen(year, month, monthName) },
            navigateToBofDetailsScreen = { navController.navigateToDriverBofDetails(it) },
            navigateToComplaintDetailsScreen = NavigateToDriverComplaintDetailsScreen(navController),
            navigateToDriverNewComplaintRegisterScreen = NavigateToDriverNewComplaintRegisterScreen48(navController),
        )
        // Unlike the Bof builder, this one gets its own numbered up, support and logout classes
        // rather than the shared instances. The new-complaint callback is the 55 variant, not the
        // Bof builder's 48.
        driverStatementScreens(
            navController = navController,
            navigateUp = NavigateUp49(navController),
            navigateToSupportScreen = NavigateToSupportScreen50(navController),
            navigateToLogOutDialogScreen = NavigateToLogOutDialogScreen53(navController),
            navigateToDriverStatementListScreen = NavigateToDriverStatementListScreen(navController),
            navigateToDriverStatementDetailsScreen = NavigateToDriverStatementDetails(navController),
            navigateToComplaintDetailsScreen = NavigateToDriverComplaintDetailsScreen(navController),
            navigateToDriverNewComplaintRegisterScreen = NavigateToDriverNewComplaintRegisterScreen55(navController),
        )
        // This builder is given no navController, so every move it makes goes through the five
        // callbacks passed here.
        driverCMRScreens(
            navigateUp = NavigateUp56(navController),
            navigateToSupportScreen = NavigateToSupportScreen57(navController),
            navigateToLogOutDialogScreen = NavigateToLogOutDialogScreen60(navController),
            navigateToCMRListScreen = NavigateToDriverCMRList(navController),
            navigateToCMRDetailsScreen = NavigateToDriverCMRDetailsScreen(navController),
        )
        // This builder takes only the up, support and logout callbacks, so its screens expose no
        // other navigation from this graph.
        driverRecentTransport(
            navigateToLogOutDialogScreen = NavigateToLogOutDialogScreen61(navController),
            navigateUp = NavigateUp62(navController),
            navigateToSupportScreen = NavigateToSupportScreen63(navController),
        )
        // This builder receives navController directly, together with its own FuelRootNavigation67
        // instance.
        driverFuelScreens(
            navController = navController,
            navigateToLogOutDialogScreen = NavigateToLogOutDialogScreen64(navController),
            navigateUp = NavigateUp65(navController),
            navigateToSupportScreen = NavigateToSupportScreen66(navController),
            navigateToFuelRootScreen = FuelRootNavigation67(navController),
        )
        // The home lambda pops up to and including the existing DriverHomeRoute entry and then
        // pushes a fresh home. Example: a stack of [DriverHome, complaints root, create] becomes
        // [new DriverHome], so home entries do not pile up.
        driverComplaints141Screens(
            navigateUp = NavigateUpFromHost68(navController),
            navigateToLogOutDialogScreen = LogOutDialogNavigation71(navController),
            navigateToSupportScreen = SupportNavigation69(navController),
            navigateToComplaint141Create = Complaint141CreateNavigation70(navController),
            navigateToDriverHomeScreen = {
                navController.navigateToDriverHomeScreen(navOptions { popUpTo(DriverHomeRoute) { inclusive = true } })
            },
        )

        // This builder gets no navController. Only the complaint list is reached through a lambda;
        // the rest are classes. NavigateToLatestOTPListScreen is the same class as the driver
        // bottom nav's, built again here as a separate instance.
        ownerBottomNavScreens(
            navigateToSupportScreen = SupportNavigation81(navController),
            navigateUp = NavigateUpFromHost82(navController),
            navigateToLogOutDialogScreen = LogOutDialogNavigation83(navController),
            navigateToProfileScreen = OwnerProfileNavigation84(navController),
            navigateToComplaintListScreen = { navController.navigateToOwnerComplaintListScreen() },
            navigateToOwnerVehiclesScreen = OwnerVehiclesNavigation86(navController),
            navigateToOwnerVehicleInfoScreen = NavigateToOwnerVehicleInfoScreen(navController),
            navigateToLoanRequestVehicleListScreen = NavigateToLoanRequestVehicleListScreen(navController),
            navigateToGoodRequestVehicleListScreen = NavigateToOwnerGoodDistributionVehicleListScreen(navController),
            navigateToLatestOTPListScreen = NavigateToLatestOTPListScreen(navController),
        )
        // This builder uses the three shared instances. It wires four calendar callbacks
        // (statement, Bof, CMR and fuel consume) plus the geo-tracker status and vehicle details
        // screens.
        ownerVehicles(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToOwnerVehicleGeoTrackerStatusDetails = NavigateToOwnerVehicleGeoTrackerStatusDetails(navController),
            navigateToOwnerVehicleDetailsScreen = NavigateToOwnerVehicleDetailsScreen(navController),
            navigateToOwnerStatementCalendarScreen = NavigateToOwnerStatementCalendar(navController),
            navigateToOwnerBofCalendarScreen = NavigateToOwnerBofCalendar(navController),
            navigateToOwnerCMRCalendarScreen = NavigateToOwnerCMRCalendar(navController),
            navigateToOwnerFuelConsumeCalendarScreen = NavigateToOwnerFuelConsumeCalendar(navController),
        )
        // This builder uses numbered classes 107 to 113 throughout, including complaint details
        // and new complaint registration, instead of the shared instances used by ownerVehicles.
        ownerBofScreens(
            navController = navController,
            navigateUp = NavigateUp107(navController),
            navigateToSupportScreen = NavigateToSupportScreen108(navController),
            navigateToLogOutDialogScreen = NavigateToLogOutDialogScreen109(navController),
            navigateToBofListScreen = NavigateToOwnerBofListScreen110(navController),
            navigateToOwnerBofDetailsScreen = NavigateToOwnerBofDetailsScreen111(navController),
            navigateToComplaintDetailsScreen = NavigateToOwnerComplaintDetailsScreen112(navController),
            navigateToOwnerNewComplaintRegisterScreen = NavigateToOwnerNewComplaintRegisterScreen113(navController),
        )
        // This builder mirrors ownerBofScreens with classes 100 to 106, so a change to one owner
        // flow's callbacks is not picked up by the other.
        ownerStatementScreens(
            navController = navController,
            navigateUp = NavigateUp100(navController),
            navigateToSupportScreen = NavigateToSupportScreen101(navController),
            navigateToLogOutDialogScreen = NavigateToLogOutDialogScreen102(navController),
            navigateToOwnerStatementListScreen = NavigateToOwnerStatementListScreen103(navController),
            navigateToOwnerStatementDetailsScreen = NavigateToOwnerStatementDetailsScreen104(navController),
            navigateToComplaintDetailsScreen = NavigateToOwnerComplaintDetailsScreen105(navController),
            navigateToOwnerNewComplaintRegisterScreen = NavigateToOwnerNewComplaintRegisterScreen106(navController),
        )
        // There is no navController parameter here, so the list and details screens are reached
        // only through classes 117 and 118.
        ownerCMRScreens(
            navigateUp = NavigateUp114(navController),
            navigateToSupportScreen = NavigateToSupportScreen115(navController),
            navigateToLogOutDialogScreen = NavigateToLogOutDialogScreen116(navController),
            navigateToOwnerCMRtListScreen = NavigateToOwnerCMRtListScreen117(navController),
            navigateToOwnerCMRDetailsScreen = NavigateToOwnerCMRDetailsScreen118(navController),
        )
        // Only the up, support and logout callbacks are given, so fuel-consume screens cannot
        // navigate elsewhere through this graph.
        ownerFuelConsumeScreens(
            navigateToLogOutDialogScreen = NavigateToLogOutDialogScreen119(navController),
            navigateUp = NavigateUpScreen120(navController),
            navigateToSupportScreen = NavigateToSupportScreen121(navController),
        )
        // This builder covers the loan and good distribution flows.
        // NavigateToLoanRequestVehicleListScreen131 is a different class from the one passed to
        // ownerBottomNavScreens, so the two entry points can behave differently. Three good
        // distribution callbacks are InitialNavGraphReference classes, while the create-request
        // callback is a named class.
        ownerOthersScreens(
            navController = navController,
            navigateUp = NavigateUpScreen122(navController),
            navigateToSupportScreen = NavigateToSupportScreen123(navController),
            navigateToLogOutDialogScreen = NavigateToLogOutDialogScreen124(navController),
            navigateToComplaintDetails = NavigateToOwnerComplaintDetailsScreen125(navController),
            navigateToLoanRequestVehicleListScreen = NavigateToLoanRequestVehicleListScreen131(navController),
            navigateToLoanRegisterNewOneScreen = NavigateToLoanRegisterNewOneScreen126(navController),
            navigateToLoanSelectBankBranchScreen = NavigateToLoanSelectBankBranchScreen127(navController),
            navigateToLoanRequestTrackingCodeScreen = NavigateToLoanRequestTrackingCodeScreen128(navController),
            navigateToLoanShowStatus = NavigateToLoanShowStatus129(navController),
            navigateToLoanUpdateBankBranchScreen = NavigateToLoanUpdateBankBranchScreen130(navController),
            navigateToGoodDistributionVehicleListScreen = InitialNavGraphReference134(navController),
            navigateToGoodDistributionCreateRequestScreen = NavigateToOwnerGoodDistributionCreateRequestScreen132(navController),
            navigateToGoodDistributionTrackingCodeScreen = InitialNavGraphReference133(navController),
            navigateToGoodDistributionRequestsScreen = InitialNavGraphReference135(navController),
        )

        // Most callbacks here are InitialNavGraphReference classes 144 to 150. The latest OTP list
        // uses NavigateToLatestOtpListScreen, a differently named class from the driver's and
        // owner's NavigateToLatestOTPListScreen.
        companyOwnerBottomNavScreens(
            navigateToSupportScreen = InitialNavGraphReference144(navController),
            navigateUp = InitialNavGraphReference145(navController),
            navigateToLogOutDialogScreen = InitialNavGraphReference146(navController),
            navigateToProfileScreen = InitialNavGraphReference147(navController),
            navigateToComplaintListScreen = InitialNavGraphReference148(navController),
            navigateToCompanyOwnerVehiclesScreen = InitialNavGraphReference149(navController),
            navigateToCompanyOwnerVehicleInfoScreen = InitialNavGraphReference150(navController),
            navigateToGoodRequestVehicleListScreen = NavigateToCompanyOwnerGoodDistributionVehicleListScreen(navController),
            navigateToLatestOTPListScreen = NavigateToLatestOtpListScreen(navController),
        )
        // This builder uses the three shared instances. Its calendar callbacks follow the same
        // four kinds as the owner vehicles builder, built from company-owner classes.
        companyOwnerVehicles(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToCompanyOwnerVehicleGeoTrackerStatusDetails = NavigateToCompanyOwnerVehicleGeoTrackerStatusDetails(navController),
            navigateToCompanyOwnerVehicleDetailsScreen = NavigateToCompanyOwnerVehicleDetailsScreen(navController),
            navigateToCompanyOwnerBofCalendar = NavigateToCompanyOwnerBofCalendar(navController),
            navigateToCompanyOwnerStatementCalendar = NavigateToCompanyOwnerStatementCalendar(navController),
            navigateToCompanyOwnerCMRCalendar = NavigateToCompanyOwnerCmrCalendar(navController),
            navigateToCompanyOwnerFuelConsumeCalendar = NavigateToCompanyOwnerFuelConsumeCalendar(navController),
        )
        // This builder uses classes 169 to 175 throughout, even though
        // companyOwnerStatementScreens just below uses the shared instances.
        companyOwnerBofScreens(
            navController = navController,
            navigateUp = NavigateUpHost169(navController),
            navigateToSupportScreen = SupportScreen170(navController),
            navigateToLogOutDialogScreen = LogOutDialogScreen171(navController),
            navigateToBofListScreen = BofListScreen172(navController),
            navigateToCompanyOwnerBofDetailsScreen = BofDetails173(navController),
            navigateToComplaintDetailsScreen = ComplaintDetailsScreen174(navController),
            navigateToCompanyOwnerNewComplaintRegisterScreen = NewComplaintRegisterScreen175(navController),
        )
        // Up, support and logout are the shared instances. Only the new-complaint callback here is
        // a numbered class (168).
        companyOwnerStatementScreens(
            navController = navController,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToCompanyOwnerStatementListScreen = NavigateToCompanyOwnerStatementListScreen(navController),
            navigateToCompanyOwnerStatementDetailsScreen = NavigateToCompanyOwnerStatementDetailsScreen(navController),
            navigateToComplaintDetailsScreen = NavigateToCompanyOwnerComplaintDetailsScreen(navController),
            navigateToCompanyOwnerNewComplaintRegisterScreen = NewComplaintRegisterScreen168(navController),
        )
        // This builder gets no navController and uses classes 176 to 180.
        companyOwnerCMRScreens(
            navigateUp = NavigateUpHost176(navController),
            navigateToSupportScreen = SupportScreen177(navController),
            navigateToLogOutDialogScreen = LogOutDialogScreen178(navController),
            navigateToCompanyOwnerCMRtListScreen = CmrtListScreen179(navController),
            navigateToCompanyOwnerCMRDetailsScreen = CmrDetails180(navController),
        )
        // Only the three basic callbacks (classes 181 to 183) are passed here.
        companyOwnerFuelConsumeScreens(
            navigateToLogOutDialogScreen = LogOutDialogScreen181(navController),
            navigateUp = NavigateUpHost182(navController),
            navigateToSupportScreen = SupportScreen183(navController),
        )
        // The four good distribution callbacks are company-owner classes, separate from the owner
        // builder's. The vehicle list class here differs from the
        // NavigateToCompanyOwnerGoodDistributionVehicleListScreen given to the company owner
        // bottom nav.
        companyOwnerOthersScreens(
            navController = navController,
            navigateUp = NavigateUpHost184(navController),
            navigateToSupportScreen = SupportScreen185(navController),
            navigateToLogOutDialogScreen = LogOutDialogScreen186(navController),
            navigateToComplaintDetails = NavigateToCompanyOwnerComplaintDetails(navController),
            navigateToGoodDistributionVehicleListScreen = NavigateToCompanyOwnerGoodDistributionVehicleList(navController),
            navigateToGoodDistributionCreateRequestScreen = NavigateToCompanyOwnerGoodDistributionCreateRequest(navController),
            navigateToGoodDistributionTrackingCodeScreen = NavigateToCompanyOwnerGoodDistributionTrackingCode(navController),
            navigateToGoodDistributionRequestsScreen = NavigateToCompanyOwnerGoodDistributionRequests(navController),
        )
    }
}
