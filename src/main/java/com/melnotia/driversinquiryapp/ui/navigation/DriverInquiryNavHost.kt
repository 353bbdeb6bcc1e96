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
    // Read here during composition and passed only to the core screens.
    val context = LocalContext.current

    // Collection pauses while the lifecycle is below STARTED and resumes afterwards. Each new
    // emission recomposes this function, so the start destination and the effect below follow the
    // latest user data.
    val uiState= appState.mainActivityUiState.collectAsStateWithLifecycle()


    // Nothing is shown until the user data has been loaded
    val userType = when(uiState.value)
    {
        is MainActivityUiState.Success -> (uiState.value as MainActivityUiState.Success).userData.userType

        is MainActivityUiState.Loading -> {return}
    }

    // The when has no else branch, so adding a UserType value fails to compile until it is given a
    // start destination here. Each route named must also be registered by one of the builders
    // inside NavHost below, or the host has nothing to start at.
    val startDestination = when(userType)
    {
        // With no user type the app starts on selection; every other type starts directly on that
        // role's home.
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
    LaunchedEffect(userType){
        if (userType == UserType.USER_TYPE_NONE && previousUserType.value != userType)
        {
            navController.navigateToSelectUserTypeScreen()
        }
        previousUserType.value = userType
    }

    // All role graphs register on this one builder and share a single back stack. A callback in
    // one role can therefore reach a destination registered elsewhere, as the close-login
    // callbacks do with user type selection.
    NavHost(
        navController = navController,
        startDestination = startDestination,
    ){
        val navigateUp: () -> Unit = { navController.navigateUp() }
        val navigateToSupportScreen: () -> Unit = { navController.navigateToSupportScreen() }
        val navigateToLogOutDialogScreen: () -> Unit = { navController.navigateToLogOutDialogScreen() }
        val navigateToAppVersionInfoScreen: () -> Unit = { navController.navigateToAppVersionInfoScreen() }
        val navigateToSelectUserTypeScreen: () -> Unit = { navController.navigateToSelectUserTypeScreen() }

        coreScreen(
            context = context,
            navigateUp = navigateUp,
            confirmLogout = navigateToSelectUserTypeScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToDriverLoginByPhoneNumber = { navController.navigateToDriverLoginByPhoneNumber() },
            navigateToOwnerLoginByPhoneNumber = { navController.navigateToOwnerLoginByPhoneNumberScreen() },
            navigateToCompanyOwnerLoginByPhoneNumber = { navController.navigateToCompanyOwnerLoginByPhoneNumber() },
            navigateToChangePhoneNumberScreen = { navController.navigateChangePhoneNumberScreen() },
            navigateToAppVersionInfoScreen = navigateToAppVersionInfoScreen,
            navigateToSupportScreen = navigateToSupportScreen,
        )

        // A successful login clears back through the home entry, so Back from home leaves the app.
        driverLoginScreens(
            onNavigateVerifyCode = { phoneNumber, nationalId, confirmToken ->
                navController.navigateToDriverVerifyCode(phoneNumber, nationalId, confirmToken)
            },
            onNavigateSelectUserType = navigateToSelectUserTypeScreen,
            onNavigateLoginByUserName = { navController.navigateToDriverLoginByUserName() },
            navigateToDriverLoginByPhoneNumber = { phoneNumber, nationalId ->
                navController.navigateToDriverLoginByPhoneNumber(phoneNumber, nationalId)
            },
            navigateToHomeGridScreen = {
                navController.navigateToDriverHomeScreen(navOptions { popUpTo(SelectUserTypeRoute) { inclusive = true } })
            },
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToAppVersionInfoScreen = navigateToAppVersionInfoScreen,
        )
        ownerLoginScreens(
            navigateToOwnerVerifyCodeScreen = { phoneNumber, nationalId, confirmToken ->
                navController.navigateToOwnerVerifyCodeScreen(phoneNumber, nationalId, confirmToken)
            },
            navigateToSelectUserTypeScreen = navigateToSelectUserTypeScreen,
            navigateToOwnerLoginByUserNameScreen = { navController.navigateToOwnerLoginByUserNameScreen() },
            navigateToOwnerLoginByPhoneNumberScreen = { phoneNumber, nationalId ->
                navController.navigateToOwnerLoginByPhoneNumberScreen(phoneNumber, nationalId)
            },
            navigateToHomeGridScreen = {
                navController.navigateToOwnerHomeScreen(navOptions { popUpTo(SelectUserTypeRoute) { inclusive = true } })
            },
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToAppVersionInfoScreen = navigateToAppVersionInfoScreen,
        )
        companyOwnerLoginScreens(
            navigateToCompanyOwnerVerifyCode = { phoneNumber, nationalId, confirmToken ->
                navController.navigateToCompanyOwnerVerifyCode(phoneNumber, nationalId, confirmToken)
            },
            navigateToSelectUserTypeScreen = navigateToSelectUserTypeScreen,
            navigateToCompanyOwnerLoginByUserName = { navController.navigateToCompanyOwnerLoginByUserName() },
            navigateToCompanyOwnerLoginByPhoneNumber = { phoneNumber, nationalId ->
                navController.navigateToCompanyOwnerLoginByPhoneNumber(phoneNumber, nationalId)
            },
            navigateToHomeGridScreen = {
                navController.navigateToCompanyOwnerHomeScreen(navOptions { popUpTo(SelectUserTypeRoute) { inclusive = true } })
            },
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToAppVersionInfoScreen = navigateToAppVersionInfoScreen,
        )

        driverBottomNavScreens(
            navController = navController,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateUp = navigateUp,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToDriverTrainingScreen = { navController.navigateToDriverTrainingScreen() },
            navigateToPenaltiesScreen = { navController.navigateToPenaltiesScreen() },
            navigateToComplaintListScreen = { navController.navigateToDriverComplaintListScreen() },
            navigateToDocumentRootScreen = { navController.navigateToDocumentRootScreen() },
            navigateToComplaints141RootScreen = { navController.navigateToComplaints141RootScreen() },
            navigateToProfileScreen = { navController.navigateToDriverProfileScreen() },
            navigateToDriverCalendarBofScreen = { navController.navigateToDriverBofCalendar(it) },
            navigateToDriverCalendarStatementScreen = { navController.navigateToDriverStatementCalendar(it) },
            navigateToDriverCalendarCMRScreen = { navController.navigateToDriverCMRCalendar(it) },
            navigateToRecentBofDetails = { navController.navigateToRecentBofDetails(it) },
            navigateToRecentStatementDetails = { navController.navigateToRecentStatementDetails(it) },
            navigateToRecentCMRDetails = { navController.navigateToRecentCMRDetails(it) },
            navigateToFuelRootScreen = { entity, navOptions -> navController.navigateToFuelRootScreen(entity, navOptions) },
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
            navigateToLatestOTPListScreen = { navController.navigateToLatestOTPListScreen(it) },
        )
        driverHomeScreens(
            navController = navController,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToComplaintDetails = { navController.navigateToDriverComplaintDetailsScreen(it) },
        )
        driverBofScreens(
            navController = navController,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToBofListScreen = { year, month, monthName -> navController.navigateToDriverBofListScreen(year, month, monthName) },
            navigateToBofDetailsScreen = { navController.navigateToDriverBofDetails(it) },
            navigateToComplaintDetailsScreen = { navController.navigateToDriverComplaintDetailsScreen(it) },
            navigateToDriverNewComplaintRegisterScreen = { navController.navigateToDriverNewComplaintRegisterScreen(it) },
        )
        driverStatementScreens(
            navController = navController,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToDriverStatementListScreen = { year, month, monthName ->
                navController.navigateToDriverStatementListScreen(year, month, monthName)
            },
            navigateToDriverStatementDetailsScreen = { navController.navigateToDriverStatementDetails(it) },
            navigateToComplaintDetailsScreen = { navController.navigateToDriverComplaintDetailsScreen(it) },
            navigateToDriverNewComplaintRegisterScreen = { navController.navigateToDriverNewComplaintRegisterScreen(it) },
        )
        driverCMRScreens(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToCMRListScreen = { year, month, monthName -> navController.navigateToDriverCMRList(year, month, monthName) },
            navigateToCMRDetailsScreen = { navController.navigateToDriverCMRDetailsScreen(it) },
        )
        driverRecentTransport(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
        )
        driverFuelScreens(
            navController = navController,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToFuelRootScreen = { entity, navOptions -> navController.navigateToFuelRootScreen(entity, navOptions) },
        )
        driverComplaints141Screens(
            navigateUp = navigateUp,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToComplaint141Create = { driverType, transitType ->
                navController.navigateToComplaint141Create(driverType, transitType)
            },
            navigateToDriverHomeScreen = {
                navController.navigateToDriverHomeScreen(navOptions { popUpTo(DriverHomeRoute) { inclusive = true } })
            },
        )

        ownerBottomNavScreens(
            navigateToSupportScreen = navigateToSupportScreen,
            navigateUp = navigateUp,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToProfileScreen = { navController.navigateToOwnerProfileScreen() },
            navigateToComplaintListScreen = { navController.navigateToOwnerComplaintListScreen() },
            navigateToOwnerVehiclesScreen = { navController.navigateToOwnerVehiclesScreen() },
            navigateToOwnerVehicleInfoScreen = { navController.navigateToOwnerVehicleInfoScreen(it) },
            navigateToLoanRequestVehicleListScreen = { navController.navigateToLoanRequestVehicleListScreen() },
            navigateToGoodRequestVehicleListScreen = { navController.navigateToOwnerGoodDistributionVehicleListScreen() },
            navigateToLatestOTPListScreen = { navController.navigateToLatestOTPListScreen(it) },
        )
        ownerVehicles(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToOwnerVehicleGeoTrackerStatusDetails = { navController.navigateToOwnerVehicleGeoTrackerStatusDetails(it) },
            navigateToOwnerVehicleDetailsScreen = { navController.navigateToOwnerVehicleDetailsScreen(it) },
            navigateToOwnerStatementCalendarScreen = { years, smartCard -> navController.navigateToOwnerStatementCalendar(years, smartCard) },
            navigateToOwnerBofCalendarScreen = { years, smartCard -> navController.navigateToOwnerBofCalendar(years, smartCard) },
            navigateToOwnerCMRCalendarScreen = { years, smartCard -> navController.navigateToOwnerCMRCalendar(years, smartCard) },
            navigateToOwnerFuelConsumeCalendarScreen = { years, smartCard -> navController.navigateToOwnerFuelConsumeCalendar(years, smartCard) },
        )
        ownerBofScreens(
            navController = navController,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToBofListScreen = { year, month, monthName, smartCard ->
                navController.navigateToOwnerBofListScreen(year, month, monthName, smartCard)
            },
            navigateToOwnerBofDetailsScreen = { navController.navigateToOwnerBofDetailsScreen(it) },
            navigateToComplaintDetailsScreen = { navController.navigateToOwnerComplaintDetailsScreen(it) },
            navigateToOwnerNewComplaintRegisterScreen = { navController.navigateToOwnerNewComplaintRegisterScreen(it) },
        )
        ownerStatementScreens(
            navController = navController,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToOwnerStatementListScreen = { year, month, monthName, smartCard ->
                navController.navigateToOwnerStatementListScreen(year, month, monthName, smartCard)
            },
            navigateToOwnerStatementDetailsScreen = { navController.navigateToOwnerStatementDetailsScreen(it) },
            navigateToComplaintDetailsScreen = { navController.navigateToOwnerComplaintDetailsScreen(it) },
            navigateToOwnerNewComplaintRegisterScreen = { navController.navigateToOwnerNewComplaintRegisterScreen(it) },
        )
        ownerCMRScreens(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToOwnerCMRtListScreen = { year, month, monthName, smartCard ->
                navController.navigateToOwnerCMRtListScreen(year, month, monthName, smartCard)
            },
            navigateToOwnerCMRDetailsScreen = { navController.navigateToOwnerCMRDetailsScreen(it) },
        )
        ownerFuelConsumeScreens(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
        )
        ownerOthersScreens(
            navController = navController,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToComplaintDetails = { navController.navigateToOwnerComplaintDetailsScreen(it) },
            navigateToLoanRequestVehicleListScreen = { navController.navigateToLoanRequestVehicleListScreen(it) },
            navigateToLoanRegisterNewOneScreen = { navController.navigateToLoanRegisterNewOneScreen(it) },
            navigateToLoanSelectBankBranchScreen = { dateOfBirth, eligibilityId, loanTypeId ->
                navController.navigateToLoanSelectBankBranchScreen(dateOfBirth, eligibilityId, loanTypeId)
            },
            navigateToLoanRequestTrackingCodeScreen = { navController.navigateToLoanRequestTrackingCodeScreen(it) },
            navigateToLoanShowStatus = { navController.navigateToLoanShowStatus(it) },
            navigateToLoanUpdateBankBranchScreen = { navController.navigateToLoanUpdateBankBranchScreen(it) },
            navigateToGoodDistributionVehicleListScreen = { navController.navigateToOwnerGoodDistributionVehicleListScreen(it) },
            navigateToGoodDistributionCreateRequestScreen = { navController.navigateToOwnerGoodDistributionCreateRequestScreen(it) },
            navigateToGoodDistributionTrackingCodeScreen = { navController.navigateToOwnerGoodDistributionTrackingCodeScreen(it) },
            navigateToGoodDistributionRequestsScreen = { navController.navigateToOwnerGoodDistributionRequestsScreen(it) },
        )

        companyOwnerBottomNavScreens(
            navigateToSupportScreen = navigateToSupportScreen,
            navigateUp = navigateUp,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToProfileScreen = { navController.navigateToCompanyOwnerProfile() },
            navigateToComplaintListScreen = { navController.navigateToComplaintListScreen() },
            navigateToCompanyOwnerVehiclesScreen = { navController.navigateToCompanyOwnerVehiclesScreen() },
            navigateToCompanyOwnerVehicleInfoScreen = { navController.navigateToCompanyOwnerVehicleInfoScreen(it) },
            navigateToGoodRequestVehicleListScreen = { navController.navigateToCompanyOwnerGoodDistributionVehicleListScreen() },
            navigateToLatestOTPListScreen = { navController.navigateToLatestOTPListScreen(it) },
        )
        companyOwnerVehicles(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToCompanyOwnerVehicleGeoTrackerStatusDetails = { navController.navigateToCompanyOwnerVehicleGeoTrackerStatusDetails(it) },
            navigateToCompanyOwnerVehicleDetailsScreen = { navController.navigateToCompanyOwnerVehicleDetailsScreen(it) },
            navigateToCompanyOwnerBofCalendar = { years, smartCard -> navController.navigateToCompanyOwnerBofCalendar(years, smartCard) },
            navigateToCompanyOwnerStatementCalendar = { years, smartCard -> navController.navigateToCompanyOwnerStatementCalendar(years, smartCard) },
            navigateToCompanyOwnerCMRCalendar = { years, smartCard -> navController.navigateToCompanyOwnerCMRCalendar(years, smartCard) },
            navigateToCompanyOwnerFuelConsumeCalendar = { years, smartCard -> navController.navigateToCompanyOwnerFuelConsumeCalendar(years, smartCard) },
        )
        companyOwnerBofScreens(
            navController = navController,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToBofListScreen = { year, month, monthName, smartCard ->
                navController.navigateToCompanyOwnerBofListScreen(year, month, monthName, smartCard)
            },
            navigateToCompanyOwnerBofDetailsScreen = { navController.navigateToCompanyOwnerBofDetails(it) },
            navigateToComplaintDetailsScreen = { navController.navigateToCompanyOwnerComplaintDetailsScreen(it) },
            navigateToCompanyOwnerNewComplaintRegisterScreen = { navController.navigateToCompanyOwnerNewComplaintRegisterScreen(it) },
        )
        companyOwnerStatementScreens(
            navController = navController,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToCompanyOwnerStatementListScreen = { year, month, monthName, smartCard ->
                navController.navigateToCompanyOwnerStatementListScreen(year, month, monthName, smartCard)
            },
            navigateToCompanyOwnerStatementDetailsScreen = { navController.navigateToCompanyOwnerStatementDetailsScreen(it) },
            navigateToComplaintDetailsScreen = { navController.navigateToCompanyOwnerComplaintDetailsScreen(it) },
            navigateToCompanyOwnerNewComplaintRegisterScreen = { navController.navigateToCompanyOwnerNewComplaintRegisterScreen(it) },
        )
        companyOwnerCMRScreens(
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToCompanyOwnerCMRtListScreen = { year, month, monthName, smartCard ->
                navController.navigateToCompanyOwnerCMRtListScreen(year, month, monthName, smartCard)
            },
            navigateToCompanyOwnerCMRDetailsScreen = { navController.navigateToCompanyOwnerCMRDetailsScreen(it) },
        )
        companyOwnerFuelConsumeScreens(
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
        )
        companyOwnerOthersScreens(
            navController = navController,
            navigateUp = navigateUp,
            navigateToSupportScreen = navigateToSupportScreen,
            navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
            navigateToComplaintDetails = { navController.navigateToCompanyOwnerComplaintDetailsScreen(it) },
            navigateToGoodDistributionVehicleListScreen = { navController.navigateToCompanyOwnerGoodDistributionVehicleListScreen(it) },
            navigateToGoodDistributionCreateRequestScreen = { navController.navigateToCompanyOwnerGoodDistributionCreateRequestScreen(it) },
            navigateToGoodDistributionTrackingCodeScreen = { navController.navigateToCompanyOwnerGoodDistributionTrackingCodeScreen(it) },
            navigateToGoodDistributionRequestsScreen = { navController.navigateToCompanyOwnerGoodDistributionRequestsScreen(it) },
        )
    }
}
