/*
 * Shows one driver statement's details and the complaints filed on it.
 * DriverStatementDetailsScreen is the stateful entry: it collects the view model's UI state, asks
 * for the complaint list by the statement's tracking code, and hands the entity, the state and the
 * navigation callbacks to StatementDetailsScreen. StatementDetailsScreen draws three cards from
 * the list item entity: statement info, route, and cargo with fare. Below them it draws
 * StatementDetailsLoadingContent or, on SUCCESS, the complaints and a register button.
 * StatementDetailsRow is the label and value row that the cards share.
 */
package com.melnotia.driver.ui.document.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.entity.driver.DriverStatementListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.network.model.PassComplaintBaseData
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.PlaqueComponent
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.ComplaintItemList
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.components.v2.document.CargoInfoCompanyName
import com.melnotia.core.ui.components.v2.document.DocumentSourceDestination
import com.melnotia.core.ui.components.v2.document.TrackingCode
import com.melnotia.core.utils.extentionFunctions.currencyFormatter
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driver.ui.document.details.viewModels.DriverStatementDetailsViewModel
import com.melnotia.driversinquiryapp.core.R

/**
 * Details of one transport statement and the complaints already filed on it. The complaint list is
 * fetched by the statement's tracking code when the screen opens, and again when the register
 * screen leaves "should_refresh" = true on this entry.
 */
@Composable
fun DriverStatementDetailsScreen(
    viewModel: DriverStatementDetailsViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navController: NavController,
    navigateToDialogAlert: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToComplaintDetails: (ComplaintListItemEntity) -> Unit,
    navigateToRegisterComplaint: (PassComplaintBaseData) -> Unit,
    itemEntity: DriverStatementListItemEntity,
) {
    // Lifecycle-aware collection: values are not collected while the lifecycle is below STARTED.
    // On return, the screen recomposes from the view model's latest state.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // The flag is read from the current back stack entry's SavedStateHandle as LiveData. The chain
    // is null-safe, so with no entry or no handle shouldRefresh is null and the refresh effect
    // below never reloads.
    val shouldRefresh = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.getLiveData<Boolean>("should_refresh")
        ?.observeAsState()

    // Keyed on the flag's value, so the effect restarts each time that value changes, for example
    // from null to true after returning from the register screen. Only true triggers a reload;
    // false and null do nothing.
    LaunchedEffect(shouldRefresh?.value) {
        if (shouldRefresh?.value == true) {
            viewModel.getDocumentComplaintListByTrackingCode(itemEntity.trackingCode)
            // Clearing the key after the reload means a later composition of this entry does not
            // find a leftover true and request the list again.
            navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("should_refresh")
        }
    }

    // Unit never changes, so this runs once each time the screen enters composition and not on
    // recomposition. On a return that sets should_refresh to true, this effect and the one above
    // can both request the list.
    LaunchedEffect(Unit) {
        viewModel.getDocumentComplaintListByTrackingCode(itemEntity.trackingCode)
    }

    // Each top-bar action is mapped to a host callback. A theme change goes straight to
    // topBarViewModel, carrying the system dark-theme flag held by the action.
    StatementDetailsScreen(
        onTopAppBarAction = {
            when (it) {
                is TopAppBarActions.ChangeThemeClicked -> topBarViewModel.changeTheme(it.isSystemInDarkTheme)
                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                TopAppBarActions.NavigateUpClicked -> navigateUp()
                // Logging out only opens the alert dialog through navigateToDialogAlert. Any
                // action not listed falls into the empty else branch and is ignored.
                TopAppBarActions.LogOutClicked -> navigateToDialogAlert()
                else -> {}
            }
        },
        statementDetails = itemEntity,
        uiState = uiState.value,
        navigateToComplaintDetailsScreen = navigateToComplaintDetails,
        navigateToDriverNewComplaintRegisterScreen = navigateToRegisterComplaint
    )
}

/**
 * Stateless body: draws the statement and the complaint state it is given and reports clicks
 * through callbacks.
 */
@Composable
fun StatementDetailsScreen(
    onTopAppBarAction: (TopAppBarActions) -> Unit = {},
    statementDetails: DriverStatementListItemEntity,
    uiState: UIState<List<ComplaintListItemEntity>?>,
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
    navigateToDriverNewComplaintRegisterScreen: (PassComplaintBaseData) -> Unit
) {
    // One shape is shared by all three info cards, so their corners match.
    val itemShape = RoundedCornerShape(24.dp)
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The top bar sits outside the scrolling column, so it stays fixed while the details
        // scroll.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.statement_details_title),
            backIconIsEnable = true,
            appBarButtonAction = onTopAppBarAction
        )
        // Plain remember keeps the scroll position across recompositions only. Unlike
        // rememberScrollState, it is not saved across configuration or process recreation.
        val scrollState = remember { ScrollState(0) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.Start
        ) {
            // Each plaque part goes through nullCheck before display, as the text fields in the
            // cards below do.
            PlaqueComponent(
                backgroundColor = colorResource(R.color.plaque_yellow),
                iranNumber = nullCheck(statementDetails.plaqueSerial),
                partOneNumber = nullCheck(statementDetails.plaque1),
                alphabetLabel = nullCheck(statementDetails.plaque2),
                partTwoNumber = nullCheck(statementDetails.plaque3),
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Statement card: title, tracking code and issue date.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = itemShape,
                colors = CardDefaults.cardColors(containerColor = localAppColorScheme.current.surfaceCard)
            ) {
                Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.Start) {
                    DetailsInfoTitle(
                        stringResource(R.string.statement_info_title),
                        localAppColorScheme.current.accent01Primary
                    )
                    TrackingCode(
                        color = localAppColorScheme.current.surfaceBase,
                        trackingCode = nullCheck(statementDetails.trackingCode)
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // The Jalali form of the issue date is displayed here. The Gregorian form is
                    // only sent with the complaint data built by the register button.
                    StatementDetailsRow(
                        stringResource(R.string.statement_info_issue_date),
                        nullCheck(statementDetails.issuePersianDate.jalaliFullDate)
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Route card: source, destination and distance.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = itemShape,
                colors = CardDefaults.cardColors(containerColor = localAppColorScheme.current.surfaceCard)
            ) {
                Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.Start) {
                    DetailsInfoTitle(
                        stringResource(R.string.statement_route_title),
                        localAppColorScheme.current.primary
                    )
                    // VehicleType.Passenger is fixed here, matching the "Passenger" transfer type
                    // that the register button sends.
                    DocumentSourceDestination(
                        sourceName = nullCheck(statementDetails.sourceName),
                        destinationName = nullCheck(statementDetails.destinationName),
                        vehicleType = VehicleType.Passenger
                    )
                    StatementDetailsRow(
                        stringResource(R.string.statement_route_distance),
                        nullCheck(statementDetails.distance)
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Cargo card: company, passenger count and fare.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = itemShape,
                colors = CardDefaults.cardColors(containerColor = localAppColorScheme.current.surfaceCard)
            ) {
                Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.Start) {
                    DetailsInfoTitle(
                        stringResource(R.string.statement_cargo_title),
                        localAppColorScheme.current.primary
                    )
                    // Name and id are joined as "name (id)". For example, a company X with id 12
                    // shows as "X (12)".
                    CargoInfoCompanyName(
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.statement_cargo_company_name),
                        value = "${nullCheck(statementDetails.companyName)} (${nullCheck(statementDetails.companyId)})"
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    StatementDetailsRow(
                        stringResource(R.string.statement_cargo_number_of_passengers),
                        nullCheck(statementDetails.numberOfPassengers)
                    )
                    // Fare strip: clip comes before background, so the surfaceBase color gets the
                    // 16.dp rounded corners. The label sits at one end and the amount with its
                    // unit at the other.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(localAppColorScheme.current.surfaceBase)
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // basicMarquee scrolls the label sideways when it does not fit, instead of
                        // cutting it.
                        labelW600MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = stringResource(R.string.statement_cargo_fare),
                            colorText = localAppColorScheme.current.textSecondary,
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp
                        )
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The fare is formatted by currencyFormatter directly, without going
                            // through nullCheck like the other fields.
                            labelW700MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = currencyFormatter(statementDetails.fare),
                                colorText = localAppColorScheme.current.primary,
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                lineHeight = 28.sp
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            labelW600MelnoTia(
                                text = stringResource(R.string.unit_rial),
                                colorText = localAppColorScheme.current.textSecondary,
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                lineHeight = 16.sp
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Shown only while the status is LOADING, with the default enter and exit animations
            // of AnimatedVisibility.
            AnimatedVisibility(uiState.status == Status.LOADING) {
                StatementDetailsLoadingContent()
            }

            // The complaints and the register button appear only after the list has loaded.
            if (uiState.status == Status.SUCCESS) {
                // selectableGroup groups the complaint items for accessibility. Each item also
                // receives its index from forEachIndexed.
                FlowColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                        .selectableGroup(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // A null list draws no items, but the register button below still appears
                    // because the status is SUCCESS.
                    uiState.data?.forEachIndexed { index, complaint ->
                        ComplaintItemList(index, complaint, navigateToComplaintDetailsScreen)
                    }
                }
                // The complaint base data is built from this statement's own fields. The type
                // strings "Passenger" and "Statement" are fixed for this screen.
                InquiryElevatedButton(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    buttonText = stringResource(R.string.document_register_complaint_button),
                    buttonIcon = R.drawable.ic_warning_v2,
                    containerColor = localAppColorScheme.current.statusError,
                    buttonShape = RoundedCornerShape(16.dp),
                    onClick = {
                        navigateToDriverNewComplaintRegisterScreen(
                            PassComplaintBaseData(
                                transferDocumentTrackingNumber = statementDetails.trackingCode,
                                issueGregorianDate = statementDetails.issueGregorianDate,
                                transferDocumentType = "Passenger",
                                documentTypeEnum = "Statement",
                                companyCode = statementDetails.companyId,
                                companyName = statementDetails.companyName
                            )
                        )
                    }
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Top alignment keeps the value level with the first line of a title that wraps.
 */
@Composable
private fun StatementDetailsRow(title: String, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        labelW600MelnoTia(
            text = title,
            colorText = localAppColorScheme.current.textSecondary,
            maxFontSize = 14.sp,
            minFontSize = 10.sp,
            lineHeight = 21.sp
        )
        // Only the value gets basicMarquee; the title is drawn without it.
        labelW700MelnoTia(
            modifier = Modifier.basicMarquee(),
            text = value,
            colorText = localAppColorScheme.current.textPrimary,
            maxFontSize = 14.sp,
            minFontSize = 10.sp,
            lineHeight = 14.sp
        )
    }
}
