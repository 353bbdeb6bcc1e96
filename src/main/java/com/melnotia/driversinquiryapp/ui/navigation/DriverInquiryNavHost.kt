package com.melnotia.driversinquiryapp.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
    // triggers navigation to user type selection; the other types navigate nowhere here.
    LaunchedEffect(userType){
        if (userType == UserType.USER_TYPE_NONE)
        {
            navController.navigateToSelectUserTypeScreen()
        }
    }

    // All role graphs register on this one builder and share a single back stack. A callback in
    // one role can therefore reach a destination registered elsewhere, as the close-login
    // callbacks do with user type selection.
    NavHost(
        navController = navController,
        startDestination = startDestination,
    ){
        // goHome moves to the initial route instead of popping. Each doc-file callback opens its
        // role's doc-file screen without arguments.
        coreScreen(
            context = context,
            goHome = { navController.navigateToInitialRoute() },
            onOpenOwnerVehicleDocFile = {
                navController.navigateToOwnerVehicleDocFileScreen()
            },
            onOpenDriverVehicleDocFile = {
                navController.navigateToDriverVehicleDocFileScreen()
            },
            onOpenCompanyOwnerVehicleDocFile = {
                navController.navigateToCompanyOwnerVehicleDocFileScreen()
            },
            onOpenDriverTransportDocFile = {
                navController.navigateToDriverTransportDocFileScreen()
            },
            onOpenOwnerTransportDocFile = {
                navController.navigateToOwnerTransportDocFileScreen()
            },
            onOpenDriverBofDocFile = {
                navController.navigateToDriverBofDocFileScreen()
            },
            onOpenOwnerBofDocFile = {
                navController.navigateToOwnerBofDocFileScreen()
            },
            onOpenCompanyOwnerBofDocFile = {
                navController.navigateToCompanyOwnerBofDocFileScreen()
            }
        )

        // Closing the login screen navigates forward to user type selection rather than popping.
        // Agreeing to the conditions opens home with null options, unlike a successful login,
        // which clears back through the home entry.
        driverLoginScreens(
            navGraphBuilder = this,
            navigateBack = { navController.popBackStack() },
            openLogin = {navController.navigateToDriverLoginScreen()},
            onLoginSuccessful = {
                navController.navigateToDriverHomeScreen(
                    navOptions {
                        // With inclusive, popUpTo removes an existing DriverHomeRoute entry and
                        // every entry above it, including the login screens, before a fresh home
                        // entry is pushed. This keeps Back from home off the login flow. If
                        // DriverHomeRoute is not on the back stack, nothing is popped.
                        popUpTo(DriverHomeRoute){
                            inclusive = true
                        }
                    }
                )
            },
            onConditionAgree = {navController.navigateToDriverHomeScreen(null)},
            onOpenCondition = {navController.navigateToDriverSelfConditionScreen()},
            register = {driverNationalCode, mobileNo, navOptions ->
                navController.navigateToDriverRegisterScreen(
                    driverNationCode = driverNationalCode,
                    mobileNo = mobileNo,
                    navOptions = navOptions
                )
            },
            openMobileContactScreen = { filterType, field ->
                navController.navigateToMobileContactScreen(
                    filterType = filterType,
                    field = field,
                )
            },
            closeLoginScreen = { navController.navigateToSelectUserTypeScreen() }
        )

        // The home, statement and bof tabs take navOptions from the caller, so the bottom bar
        // decides their back stack behaviour. The other entries navigate with the defaults of
        // their navigate functions.
        driverBottomNavScreens(
            navGraphBuilder = this,
            navController = navController,
            openDriverHomeScreen = {navController.navigateToDriverHomeScreen(null)},
            onPageHome = { navOptions ->
                navController.navigateToDriverHomeScreen(navOptions = navOptions)
            },
            openFeedbackScreen = {navController.navigateToFeedbackScreen()},
            openAddFeedbackScreen = {navController.navigateToAddFeedbackScreen(it)},
            openDriverComplainScreen = {navController.navigateToDriverComplainScreen()},
            onOpenDocFile = {
                navController.navigateToDriverVehicleDocFileScreen(it)
            },
            openDriverStatementScreen = { navOptions->
                navController.navigateToDriverStatementScreen(
                    navOptions = navOptions
                )
            },
            openAddDriverComplainScreen = {
                navController.navigateToAddDriverComplainScreen()
            },
            openDriverBofScreen = { navOptions ->
                navController.navigateToDriverBofScreen(
                    navOptions = navOptions
                )
            },
            openSystemSettingScreen = {navController.navigateToSystemSettingScreen()},
            openImportBofScreen = {
                navController.navigateToImportBofScreen()
            },
            openImportedBofListScreen = {
                navController.navigateToImportedBofListScreen()
            },
            openUserSettingScreen = { navController.navigateToUserSettingScreen() },
            openDriverLoadScreen = {navController.navigateToDriverLoadScreen()},
            openCreateCmrScreen = {vehicleId ->
                navController.navigateToCmrCreateScreen(vehicleId = vehicleId)
            },
            onOpenTransportDoc = { extId, pagerIndex ->
                navController.navigateToDriverTransportDocFileScreen(
                    TransportDocFilePass(
                        entExtID = extId,
                        pagerIndex = pagerIndex
                    )
                )
            },
            openDriverTransportDetailScreen = { extId, vehicleId, carNo, origin, destination, loadDate ->
                navController.navigateToDriverTransportDetailScreen(extId, vehicleId, carNo, origin, destination, loadDate)
            },
            openDriverLoadDetailScreen = { extId, vehicleId, carNo, origin, destination, loadDate ->
                navController.navigateToDriverLoadDetailScreen(extId, vehicleId, carNo, origin, destination, loadDate)
            },
            openDriverCmrDetailScreen = { extId, cmrId, vehicleId, carNo ->
                navController.navigateToDriverCmrDetailScreen(extId, cmrId, vehicleId, carNo)
            },
            onOpenPhoneBook = { requestData->
                navController.navigateToMobileContactScreen(requestData.filterType, requestData.field)
            }
        )

        // Back from here goes to the initial route rather than popping the back stack.
        driverHomeScreens(
            navGraphBuilder = this,
            navController = navController,
            onBack = {navController.navigateToInitialRoute()},
            openAuthScreen = {navController.navigateToDriverLoginScreen()},
            onLogin = {navController.navigateToDriverHomeScreen(null)},
            onOpenDocFile = {navController.navigateToDriverVehicleDocFileScreen(it)}
        )

        // A created clearance file is opened in the bof doc file screen, with clearanceId passed
        // as the selected bof id along with extId and carNo.
        driverBofScreens(
            navGraphBuilder = this,
            navController = navController,
            navigateBack = {navController.popBackStack()},
            openDriverSettingScreen = {navController.navigateToDriverSettingScreen()},
            navigateLogin = {navController.navigateToDriverLoginScreen()},
            onCreatedClearanceFile = { extId, clearanceId, carNo ->
                navController.navigateToBofDocFileScreen(
                    selectExtId = extId,
                    selectBofId = clearanceId,
                    carNo = carNo
                )
            },
            onOpenScanScreen = { data ->
                navController.navigateToBofScanScreen(data = data)
            },
            openDocFile = {
                navController.navigateToDriverVehicleDocFileScreen(
                    driverVehicleDocFilePass = it
                )
            },
            onOpenPhoneBook = { requestData->
                navController.navigateToMobileContactScreen(requestData.filterType, requestData.field)
            }

        )

        // Both setDefaultSetting and the settings flow land on the driver setting screen. Creating
        // a CMR needs only vehicleId.
        driverStatementScreens(
            navGraphBuilder = this,
            navController = navController,
            openDetailScreen = {extId,carNo,vehicleId->
                navController.navigateToDriverStatementDetailScreen(extId, carNo, vehicleId)
            },
            navigateBack = { navController.popBackStack() },
            setDefaultSetting = {
                navController.navigateToDriverSettingScreen()
            },
            openLoginScreen = {
                navController.navigateToDriverLoginScreen()
            },
            onCMR = {navController.navigateToDriverCMRScreen(it)},
            onCreateCMR = { vehicleId ->
                navController.navigateToCmrCreateScreen(vehicleId = vehicleId)
            },
            onOpenDocFile = {navController.navigateToDriverVehicleDocFileScreen(it)}
        )

        // Create and edit share the CMR form destination. Edit passes type and cmrId with
        // vehicleId, while create passes vehicleId alone.
        driverCMRScreens(
            navGraphBuilder = this,
            navigateBack = {navController.popBackStack()},
            openDriverSettingScreen = {navController.navigateToDriverSettingScreen()},
            openDriverLoginScreen = {navController.navigateToDriverLoginScreen()},
            openCreateCmrFormScreen = {
                navController.navigateToCmrCreateScreen(vehicleId = it)
            },
            onOpenEditCMRScreen = { type, cmrId, vehicleId ->
                navController.navigateToCmrCreateScreen(type, cmrId, vehicleId)
            }
        )

        // Both setting callbacks open the same driver setting screen.
        driverRecentTransport(
            navGraphBuilder = this,
            setDefaultSetting = {navController.navigateToDriverSettingScreen()},
            openSettingScreen = {navController.navigateToDriverSettingScreen()},
            openDriverLoginScreen = {navController.navigateToDriverLoginScreen()}
        )

        // The fuel list takes extId before vehicleId.
        driverFuelScreens(
            navGraphBuilder = this,
            navController = navController,
            navigateBack = {navController.popBackStack()},
            openFuelListScreen = { extId, vehicleId ->
                navController.navigateToFuelScreen(extId, vehicleId)
            },
            openLoginScreen = {navController.navigateToDriverLoginScreen()},
            openSettingScreen = {navController.navigateToDriverSettingScreen()}
        )

        // Returning home from the complaint screens uses single-top options rather than clearing
        // the back stack.
        driverComplaints141Screens(
            navGraphBuilder = this,
            navigateBack = {navController.popBackStack()},
            openDriverSettingScreen = {navController.navigateToDriverSettingScreen()},
            openDriverLoginScreen = {navController.navigateToDriverLoginScreen()},
            onOpenDriverMobileContactScreen = { filterType, field ->
                navController.navigateToMobileContactScreen(filterType, field)
            },
            openDriverHomeScreen = {
                val navOption = navOptions {
                    // launchSingleTop stops a second driver home from being pushed when one is
                    // already on top of the back stack.
                    launchSingleTop = true
                    // With restoreState off, any state saved for this route is not brought back,
                    // so home opens fresh.
                    restoreState = false
                }
                navController.navigateToDriverHomeScreen(navOption)
            }
        )

        // Registration receives nationalCode, mobileNo and navOptions from the login graph and
        // passes them on unchanged.
        ownerLoginScreens(
            navGraphBuilder = this,
            navigateBack = {navController.popBackStack()},
            openRegisterScreen = { nationalCode, mobileNo, navOptions ->
                navController.navigateToOwnerRegisterScreen(nationalCode, mobileNo, navOptions)
            },
            openOwnerLandingScreen = {
                val navOption = navOptions {
                    // This follows the same rule as the driver login. An existing OwnerHomeRoute
                    // entry and everything above it is cleared, then a new owner home is pushed.
                    // Without an existing entry, nothing is popped.
                    popUpTo(OwnerHomeRoute){
                        inclusive = true
                    }
                }
                navController.navigateToOwnerHomeScreen(navOption)
            },
            openMobileContactScreen = { filterType, field ->
                navController.navigateToMobileContactScreen(
                    filterType = filterType,
                    field = field,
                )
            },
            onOpenTermsAndCondition = {navController.navigateToOwnerSelfConditionScreen()},
            onAgreeTermsAndCondition = {navController.navigateToOwnerHomeScreen(null)},
            closeLoginScreen = { navController.navigateToSelectUserTypeScreen() },
            openLoginScreen = { navController.navigateToOwnerLoginScreen() },
        )

        // Settings from the owner bottom bar open the shared system setting screen, not an
        // owner-specific one.
        ownerBottomNavScreens(
            navGraphBuilder = this,
            navigateBack = {navController.popBackStack()},
            openOwnerLandingScreen = {navController.navigateToOwnerHomeScreen(null)},
            openOwnerChargeCredit = { navController.navigateToOwnerChargeCreditScreen()},
            openOwnerPurchaseCredit = {navController.navigateToOwnerPurchaseCreditScreen()},
            openOwnerVehicleScreen = { navOptions ->
                navController.navigateToOwnerVehicleScreen(navOptions)
            },
            openOwnerFuelConsumeScreen = { navController.navigateToOwnerFuelConsumeScreen() },
            openOwnerCMRScreen = { navController.navigateToOwnerCMRScreen() },
            openOwnerListBofScreen = { navController.navigateToOwnerBofScreen() },
            openOwnerStatementScreen = { navOptions ->
                navController.navigateToOwnerStatementScreen(navOptions)
            },
            openSettingScreen = { navController.navigateToSystemSettingScreen() },
        )

        // The fuel transfer, request and history callbacks pass vehicleId before extId, the same
        // order their navigate functions take.
        ownerVehicles(
            navigateBack = {navController.popBackStack()},
            navGraphBuilder = this,
            onOpenDocFile = {
                navController.navigateToOwnerVehicleDocFileScreen(it)
            },
            onViewTransportDoc = {
                navController.navigateToOwnerTransportDocFileScreen(it)
            },
            openOwnerTransportListScreen = {navController.navigateToOwnerTransportListScreen()},
            openOwnerFuelTransferScreen = { vehicleId, extId ->
                navController.navigateToOwnerFuelTransferFormScreen(vehicleId, extId)
            },
            openOwnerFuelRequestFormScreen = { vehicleId, extId ->
                navController.navigateToOwnerFuelRequestFormScreen(vehicleId, extId)
            },
            openOwnerFuelRequestHistoryScreen = { vehicleId, extId ->
                navController.navigateToOwnerFuelRequestHistoryScreen(vehicleId, extId)
            },
            onOpenElementFile = { extId, elementId ->
                navController.navigateToOwnerElementDocFileScreen(extId, elementId)
            },
            openFuelConsumeScreen = {
                navController.navigateToOwnerFuelConsumeScreen()
            }
        )

        // tenantId is passed on as selectedTenantId, next to the contract id, extId and carNo.
        ownerStatementScreens(
            navGraphBuilder = this,
            navController = navController,
            onDetailStatement = {selectedContractId, tenantId, extId, carNo ->
                navController.navigateToOwnerStatementDetailScreen(
                    selectedContractId = selectedContractId,
                    selectedTenantId = tenantId,
                    extId = extId,
                    carNo = carNo
                )
            },
            openStatementVehicleScreen = {
                navController.navigateToOwnerStatementVehicleScreen(it)
            },
            openSettingScreen = {navController.navigateToSystemSettingScreen()},
            navigateLogin = {navController.navigateToOwnerLoginScreen()},
            navigateBack = {navController.popBackStack()},
            onOpenDocFile = {navController.navigateToOwnerVehicleDocFileScreen(it)},
            onViewTransportDoc = {navController.navigateToOwnerTransportDocFileScreen(it)}
        )

        // onOpenViewModel opens the bof transport viewer with owner id and name, extId and
        // vehicleId. Scan drawing uses the bof draw screen shared with company owners.
        ownerBofScreens(
            navGraphBuilder = this,
            navController = navController,
            openSettingScreen = {navController.navigateToSystemSettingScreen()},
            onOpenDocFile = {navController.navigateToOwnerBofDocFileScreen(it)},
            onNavigateBack = {navController.popBackStack()},
            onNavigateLogin = {navController.navigateToOwnerLoginScreen()},
            onOpenPhoneBook = { requestData->
                navController.navigateToMobileContactScreen(requestData.filterType, requestData.field)
            },
            onOpenScanDrawing = { bofScanData ->
                navController.navigateToBofDrawScreen(bofScanData)
            },
            onOpenViewModel = { ownerId, ownerName, extId, vehicleId ->
                navController.navigateToOwnerBofTransportViewerScreen(ownerId, ownerName, extId, vehicleId)
            }
        )

        // One form serves create and edit, distinguished by type and cmrId.
        ownerCMRScreens(
            navGraphBuilder = this,
            onOpenCMRForm = { type, cmrId, extId, vehicleId ->
                navController.navigateToOwnerCMRFormScreen(type, cmrId, extId, vehicleId)
            },
            navigateBack = {navController.popBackStack()},
            openSettingScreen = {navController.navigateToSystemSettingScreen()},
            onOpenDocFile = {navController.navigateToOwnerCMRDocFileScreen(it)},
            navigateLogin = {navController.navigateToOwnerLoginScreen()}
        )

        // Settings and login both leave this graph for shared owner-level screens.
        ownerFuelConsumeScreens(
            navGraphBuilder = this,
            navigateBack = {navController.popBackStack()},
            openSettingScreen = {navController.navigateToSystemSettingScreen()},
            navigateLogin = {navController.navigateToOwnerLoginScreen()}
        )

        // The payment callback receives creditRequestType as its toString text in savedState, so
        // renaming that value changes what the callback screen is given.
        ownerOthersScreens(
            navGraphBuilder = this,
            navController = navController,
            openSettingScreen = {navController.navigateToSystemSettingScreen()},
            navigateBack = {navController.popBackStack()},
            navigateLogin = {navController.navigateToOwnerLoginScreen()},
            navigateOwnerLanding = { navOptions -> navController.navigateToOwnerHomeScreen(navOptions) },
            navigateToTrackingDetailScreen = {
                navController.navigateToOwnerTrackingDetailScreen(it)
            },
            onOpenGoodDistributionCreate = { requestInfo: GoodDistributionCreateRequestInfo ->
                navController.navigateToOwnerGoodDistributionCreateScreen(requestInfo)
            },
            navigateToOwnerGoodDistributionTrackScreen = { trackingCode: GoodDistributionTrackingCode ->
                navController.navigateToOwnerGoodDistributionDetailScreen(trackingCode)
            },
            onOpenPaymentCallbackScreen = {
                navController.navigateToOwnerCreditPaymentCallbackScreen(
                    paymentId = it.paymentId,
                    savedState = it.creditRequestType.toString(),
                    paymentState = it.paymentResult
                )
            },
            onOpenOwnerStatementDetail = {
                navController.navigateToOwnerStatementDetailScreen(it)
            },
            onOpenLoanRegisterNew = { registerNewLoan: RegisterNewLoan ->
                navController.navigateToOwnerLoanRegisterNewScreen(
                    loanRegisterNew = registerNewLoan
                )
            },
            onOpenLoanDetail = { loanExtEntityId, loanId, loanTitle ->
                navController.navigateToOwnerLoanDetailScreen(loanExtEntityId, loanId, loanTitle)
            },
            onOpenLoanRequestUpdate = {loanId->
                navController.navigateToOwnerLoanRequestScreen(loanId = loanId)
            },
            onOpenLoanUpdateBankBranch = { ownerLoanRequestUpdateBankBranch->
                navController.navigateToOwnerLoanUpdateBankBranchScreen(
                    ownerLoanRequestUpdateBankBranch = ownerLoanRequestUpdateBankBranch
                )
            },
            onOpenLoanUpdateUserDetail = { loanId->
                navController.navigateToOwnerLoanUpdateUserDetailScreen(loanId = loanId)
            }
        )

        // This mirrors the owner login wiring with company owner routes. Mobile contact and user
        // type selection remain shared destinations.
        companyOwnerLoginScreens(
            navGraphBuilder = this,
            navigateBack = {navController.popBackStack()},
            openRegisterScreen = {nationalCode, mobileNo, navOptions ->
                navController.navigateToCompanyOwnerRegisterScreen(nationalCode, mobileNo, navOptions)
            },
            openCompanyOwnerLandingScreen = {
                val navOption = navOptions {
                    // This follows the same rule as the other logins. An existing CompanyHomeRoute
                    // entry and everything above it is cleared before the company owner home is
                    // pushed. Without one, nothing is popped.
                    popUpTo(CompanyHomeRoute){
                        inclusive = true
                    }
                }
                navController.navigateToCompanyOwnerHomeScreen(navOption)
            },
            openMobileContactScreen = { filterType, field ->
                navController.navigateToMobileContactScreen(
                    filterType = filterType,
                    field = field,
                )
            },
            onOpenTermsAndCondition = {navController.navigateToCompanyOwnerSelfConditionScreen()},
            onAgreeTermsAndCondition = {navController.navigateToCompanyOwnerHomeScreen(null)},
            closeLoginScreen = { navController.navigateToSelectUserTypeScreen() },
            openLoginScreen = { navController.navigateToCompanyOwnerLoginScreen() },
        )

        // As with the owner bar, settings open the shared system setting screen.
        companyOwnerBottomNavScreens(
            navGraphBuilder = this,
            navigateBack = {navController.popBackStack()},
            openCompanyOwnerLandingScreen = {navController.navigateToCompanyOwnerHomeScreen(null)},
            openCompanyOwnerChargeCreditScreen = { navController.navigateToCompanyOwnerChargeCreditScreen()},
            openCompanyVehicle = { navOptions ->
                navController.navigateToCompanyOwnerVehicleScreen(navOptions)
            },
            openCompanyOwnerFuelConsumeScreen = { navController.navigateToCompanyOwnerFuelConsumeScreen() },
            openCompanyOwnerCMRScreen = { navController.navigateToCompanyOwnerCMRScreen() },
            openCompanyOwnerListBofScreen = { navController.navigateToCompanyOwnerBofScreen() },
            openCompanyOwnerStatementScreen = { navOptions ->
                navController.navigateToCompanyOwnerStatementScreen(navOptions)
            },
            openSettingScreen = { navController.navigateToSystemSettingScreen() },
        )

        // Unlike the owner vehicles graph, this one adds a new supply entry and has no fuel
        // consume callback.
        companyOwnerVehicles(
            navigateBack = {navController.popBackStack()},
            navGraphBuilder = this,
            onOpenDocFile = {
                navController.navigateToCompanyOwnerVehicleDocFileScreen(it)
            },
            onViewTransportDoc = {
                navController.navigateToCompanyOwnerTransportDocFileScreen(it)
            },
            openCompanyOwnerNewSupply = {
                navController.navigateToCompanyOwnerNewSupplyVehicleScreen()
            },
            openCompanyOwnerTransportListScreen = {navController.navigateToCompanyOwnerTransportListScreen()
            },
            openCompanyOwnerFuelTransferScreen = { vehicleId, extId ->
                navController.navigateToCompanyOwnerFuelTransferFormScreen(vehicleId, extId)
            },
            openCompanyOwnerFuelRequestFormScreen = { vehicleId, extId ->
                navController.navigateToCompanyOwnerFuelRequestFormScreen(vehicleId, extId)
            },
            openCompanyOwnerFuelRequestHistoryScreen = { vehicleId, extId ->
                navController.navigateToCompanyOwnerFuelRequestHistoryScreen(vehicleId, extId)
            },
            onOpenElementFile = { extId, elementId ->
                navController.navigateToCompanyOwnerElementDocFileScreen(extId, elementId)
            },

            )

        // This has the same shape as the owner statement wiring, with company owner routes
        // throughout.
        companyOwnerStatementScreens(
            navGraphBuilder = this,
            navController = navController,
            onDetailStatement = {selectedContractId, tenantId, extId, carNo ->
                navController.navigateToCompanyOwnerStatementDetailScreen(
                    selectedContractId = selectedContractId,
                    selectedTenantId = tenantId,
                    extId = extId,
                    carNo = carNo
                )
            },
            openStatementVehicleScreen = {
                navController.navigateToCompanyOwnerStatementVehicleScreen(it)
            },
            openSettingScreen = {navController.navigateToSystemSettingScreen()},
            navigateLogin = {navController.navigateToCompanyOwnerLoginScreen()},
            navigateBack = {navController.popBackStack()},
            onOpenDocFile = {navController.navigateToCompanyOwnerVehicleDocFileScreen(it)},
            onViewTransportDoc = {navController.navigateToCompanyOwnerTransportDocFileScreen(it)}
        )

        // Scan drawing goes to the bof draw screen shared with owners. The viewer and doc file are
        // company owner routes.
        companyOwnerBofScreens(
            navGraphBuilder = this,
            navController = navController,
            openSettingScreen = {navController.navigateToSystemSettingScreen()},
            onOpenDocFile = {navController.navigateToCompanyOwnerBofDocFileScreen(it)},
            onNavigateBack = {navController.popBackStack()},
            onNavigateLogin = {navController.navigateToCompanyOwnerLoginScreen()},
            onOpenPhoneBook = { requestData->
                navController.navigateToMobileContactScreen(requestData.filterType, requestData.field)
            },
            onOpenScanDrawing = { bofScanData ->
                navController.navigateToBofDrawScreen(bofScanData)
            },
            onOpenViewModel = { ownerId, ownerName, extId, vehicleId ->
                navController.navigateToCompanyOwnerBofTransportViewerScreen(ownerId, ownerName, extId, vehicleId)
            }
        )

        // One form serves create and edit here as well, distinguished by type and cmrId.
        companyOwnerCMRScreens(
            navGraphBuilder = this,
            onOpenCMRForm = { type, cmrId, extId, vehicleId ->
                navController.navigateToCompanyOwnerCMRFormScreen(type, cmrId, extId, vehicleId)
            },
            navigateBack = {navController.popBackStack()},
            openSettingScreen = {navController.navigateToSystemSettingScreen()},
            onOpenDocFile = {navController.navigateToCompanyOwnerCMRDocFileScreen(it)},
            navigateLogin = {navController.navigateToCompanyOwnerLoginScreen()}
        )

        // Login returns to the company owner login, not the owner one.
        companyOwnerFuelConsumeScreens(
            navGraphBuilder = this,
            navigateBack = {navController.popBackStack()},
            openSettingScreen = {navController.navigateToSystemSettingScreen()},
            navigateLogin = {navController.navigateToCompanyOwnerLoginScreen()}
        )

        // creditRequestType reaches the payment callback as toString text here too, the same as in
        // the owner graph. This graph has no landing or loan callbacks.
        companyOwnerOthersScreens(
            navGraphBuilder = this,
            navController = navController,
            openSettingScreen = {navController.navigateToSystemSettingScreen()},
            navigateBack = {navController.popBackStack()},
            navigateLogin = {navController.navigateToCompanyOwnerLoginScreen()},
            navigateToTrackingDetailScreen = {
                navController.navigateToCompanyOwnerTrackingDetailScreen(it)
            },
            onOpenGoodDistributionCreate = { requestInfo: GoodDistributionCreateRequestInfo ->
                navController.navigateToCompanyOwnerGoodDistributionCreateScreen(requestInfo)
            },
            navigateToCompanyOwnerGoodDistributionTrackScreen = { trackingCode: GoodDistributionTrackingCode ->
                navController.navigateToCompanyOwnerGoodDistributionDetailScreen(trackingCode)
            },
            onOpenPaymentCallbackScreen = {
                navController.navigateToCompanyOwnerCreditPaymentCallbackScreen(
                    paymentId = it.paymentId,
                    savedState = it.creditRequestType.toString(),
                    paymentState = it.paymentResult
                )
            },
            onOpenCompanyOwnerStatementDetail = {
                navController.navigateToCompanyOwnerStatementDetailScreen(it)
            },
        )

    }


}
