/*
 * Shows an owner statement passed in by the caller, together with the list of complaints the view
 * model loads for its tracking code. OwnerStatementDetailsScreen is the stateful entry point. It
 * collects the view model's UI state and requests the complaint list once on entry. It requests it
 * again whenever the current back stack entry's saved state handle holds a true "should_refresh"
 * flag, and it maps top-bar actions to theme changes or navigation callbacks.
 * StatementDetailsScreen is stateless: it draws three info cards from the entity, then a spinner
 * or the complaint list and a register-complaint button, depending on the status.
 */
package com.melnotia.owner.ui.document.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.IntrinsicSize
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.CircularLoading
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.network.model.PassComplaintBaseData
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.ComplaintItemList
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.components.v2.document.CargoInfoCompanyName
import com.melnotia.core.ui.components.v2.document.DocumentSourceDestination
import com.melnotia.core.ui.components.v2.document.TrackingCode
import com.melnotia.core.utils.extentionFunctions.currencyFormatter
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R
import com.melnotia.owner.ui.document.details.viewModels.OwnerStatementDetailsViewModel

/**
 * Hilt supplies both view models by default. The navController is used only to read and clear the
 * refresh flag on its current back stack entry, while statementDetails feeds both the displayed
 * fields and the tracking code used for loading.
 */
@Composable
fun OwnerStatementDetailsScreen(
    viewModel: OwnerStatementDetailsViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navController: NavController,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
    navigateToOwnerNewComplaintRegisterScreen: (PassComplaintBaseData) -> Unit,
    statementDetails: OwnerStatementListItemEntity
) {
    // Collecting with the lifecycle pauses updates while the screen is below the started state,
    // and the latest value is delivered again when it resumes.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // The flag is observed as LiveData so that a value written into this entry's SavedStateHandle
    // causes recomposition. If there is no current entry, the whole chain yields null and the
    // refresh effect below never loads anything.
    val shouldRefresh = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.getLiveData<Boolean>("should_refresh")
        ?.observeAsState()

    // Keyed on the flag's value, so the effect reruns each time it changes, and only a value of
    // true triggers a reload.
    LaunchedEffect(shouldRefresh?.value) {
        if (shouldRefresh?.value == true) {
            // A null tracking code skips the reload, but the flag is still removed on the next
            // step.
            statementDetails.trackingCode?.let {
                viewModel.getDocumentComplaintListByTrackingCode(trackingCode = it)
            }
            // Removing the key after reloading consumes the request, so one true value leads to
            // one reload.
            navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("should_refresh")
        }
    }

    // Runs once each time this composable enters composition and performs the initial load; a null
    // tracking code means the list is never requested and the status stays whatever the view model
    // starts with.
    LaunchedEffect(Unit) {
        statementDetails.trackingCode?.let {
            viewModel.getDocumentComplaintListByTrackingCode(trackingCode = it)
        }
    }
    // Only the theme, support, navigate-up and log-out actions are handled; every other
    // TopAppBarActions value falls into the empty else branch and is ignored.
    StatementDetailsScreen(
        onTopAppBarAction = {
            when (it) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // The action carries whether the system is currently dark, and that value is
                    // passed straight to the top bar view model.
                    topBarViewModel.changeTheme(it.isSystemInDarkTheme)
                }

                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                TopAppBarActions.NavigateUpClicked -> {
                    navigateUp()
                }

                TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen()
                }
                else -> {}
            }

        },
        statementDetails = statementDetails,
        uiState = state.value,
        navigateToComplaintDetailsScreen = navigateToComplaintDetailsScreen,
        navigateToOwnerNewComplaintRegisterScreen = navigateToOwnerNewComplaintRegisterScreen
    )
}

/**
 * All input arrives through parameters and callbacks, so the preview can render it without a view
 * model. onTopAppBarAction defaults to doing nothing.
 */
@Composable
fun StatementDetailsScreen(
    onTopAppBarAction: (TopAppBarActions) -> Unit = {},
    statementDetails: OwnerStatementListItemEntity,
    uiState: UIState<List<ComplaintListItemEntity>?>,
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
    navigateToOwnerNewComplaintRegisterScreen: (PassComplaintBaseData) -> Unit
) {
    // One 24.dp rounded shape is shared by all three cards so their corners match.
    val itemShape = RoundedCornerShape(24.dp)

    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.statement_details_title),
            backIconIsEnable = true,
            appBarButtonAction = onTopAppBarAction
        )

        // Plain remember keeps the offset across recompositions, but unlike rememberScrollState it
        // does not restore it after the activity is recreated; the offset then starts again at 0.
        val shouldScrollVertical = remember { ScrollState(0) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(shouldScrollVertical),
            horizontalAlignment = Alignment.Start
        ) {
            // First card: statement info, with the tracking code followed by label and value rows.
            // Each nullable field passes through nullCheck before it is displayed.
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

                    // DOCUMENT TRACKING CODE
                    TrackingCode(
                        color = localAppColorScheme.current.surfaceBase,
                        trackingCode = statementDetails.trackingCode.nullCheck()
                    )

                    // Separates the tracking code block from the label and value rows below it.
                    Spacer(modifier = Modifier.height(12.dp))

                    // DOCUMENT ISSUE DATE
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // In each row, SpaceBetween pushes the label to the start and the value to
                        // the end. The label has a larger line height, 21.sp, than the value,
                        // 14.sp, and both shrink between 14.sp and 10.sp.
                        labelW600MelnoTia(
                            text = stringResource(R.string.statement_info_issue_date),
                            colorText = localAppColorScheme.current.textSecondary,
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp
                        )

                        // issuePersianDate can be null, and the safe call then hands null to
                        // nullCheck rather than failing. basicMarquee scrolls a value that is too
                        // wide for the row.
                        labelW700MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = statementDetails.issuePersianDate?.jalaliFullDate.nullCheck(),
                            colorText = localAppColorScheme.current.textPrimary,
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp
                        )
                    }

                    // DRIVER FIRST NAME
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW600MelnoTia(
                            text = stringResource(R.string.statement_info_driver_first_name),
                            colorText = localAppColorScheme.current.textSecondary,
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp
                        )

                        // Same row pattern as the issue date, showing the driver's first name.
                        labelW700MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = statementDetails.driverFirstName.nullCheck(),
                            colorText = localAppColorScheme.current.textPrimary,
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp
                        )
                    }

                    // DRIVER LAST NAME
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW600MelnoTia(
                            text = stringResource(R.string.statement_info_driver_last_name),
                            colorText = localAppColorScheme.current.textSecondary,
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp
                        )

                        // Same row pattern again, showing the driver's last name.
                        labelW700MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = statementDetails.driverLastName.nullCheck(),
                            colorText = localAppColorScheme.current.textPrimary,
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Second card: the route. The vehicle type is always Passenger here, whatever the
            // entity holds.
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

                    DocumentSourceDestination(
                        sourceName = statementDetails.sourceName.nullCheck(),
                        destinationName = statementDetails.destinationName.nullCheck(),
                        vehicleType = VehicleType.Passenger
                    )
                }
            }

            Spacer(modifier = Modifier.height(12.dp))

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

                    // IntrinsicSize.Min sizes the row to its content's minimum height, and
                    // weight(1f) lets the company block take the remaining width. The value joins
                    // name and id, so a name "X" with id "12" shows as "X (12)".
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // COMPANY NAME
                        CargoInfoCompanyName(
                            modifier = Modifier.weight(1f),
                            label = stringResource(R.string.statement_cargo_company_name),
                            value = "${statementDetails.companyName.nullCheck()} (${statementDetails.companyId.nullCheck()})"
                        )
                    }

                    Spacer(modifier = Modifier.height(12.dp))

                    // Modifier order matters here. clip comes before background so the fill
                    // follows the 16.dp corners, and padding comes after background so the inner
                    // spacing sits inside the colored box.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(localAppColorScheme.current.surfaceBase)
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        labelW600MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = stringResource(R.string.statement_cargo_fare),
                            colorText = localAppColorScheme.current.textSecondary,
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp
                        )

                        // The amount and its unit label sit in a nested row so they stay together
                        // at the end of the box.
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // fare is kept as a string on the entity and only formatted here for
                            // display; the preview passes "1000000" to exercise this path.
                            labelW700MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = statementDetails.fare.currencyFormatter(),
                                colorText = localAppColorScheme.current.primary,
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                lineHeight = 28.sp
                            )
                            // A small gap keeps the formatted amount from touching the rial label.
                            Spacer(modifier = Modifier.width(4.dp))
                            labelW600MelnoTia(
                                modifier = Modifier.basicMarquee(),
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

            // Gap between the info cards and the complaint section.
            Spacer(modifier = Modifier.height(16.dp))

            // The spinner fades in and out as the status enters and leaves LOADING, instead of
            // appearing abruptly.
            AnimatedVisibility(uiState.status == Status.LOADING) {
                CircularLoading(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth()
                )
            }

            // The complaint list and the register button appear only on SUCCESS. Under any other
            // status neither is drawn, so a complaint can be registered from here only after the
            // list has loaded.
            if (uiState.status == Status.SUCCESS) {
                // selectableGroup marks the items as one group for accessibility, and spacedBy
                // puts 16.dp between items. If data is null the column stays empty, but the button
                // below is still shown.
                FlowColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                        .selectableGroup(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Each item gets its position in the list; tapping it forwards that item's
                    // entity to the complaint details callback.
                    uiState.data?.forEachIndexed { index, complaintData ->
                        ComplaintItemList(index, complaintData) {
                            navigateToComplaintDetailsScreen(it)
                        }
                    }
                }

                // The button builds the complaint base data from the statement. The transfer and
                // document types are the fixed strings "Passenger" and "Statement", and the
                // tracking code, date and company fields are passed as raw nullable values rather
                // than through nullCheck.
                InquiryElevatedButton(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    buttonText = stringResource(R.string.document_register_complaint_button),
                    buttonIcon = R.drawable.ic_warning_v2,
                    textAndTintIconColor = localAppColorScheme.current.statusError,
                    buttonShape = RoundedCornerShape(16.dp),
                    onClick = {
                        navigateToOwnerNewComplaintRegisterScreen(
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

                // Leaves room under the button at the bottom of the scrolled content.
                Spacer(modifier = Modifier.height(8.dp))
            }

        }
    }
}

/**
 * The preview uses the loading status, so only the three cards and the spinner render. Its empty
 * strings and null issuePersianDate show how nullCheck-backed fields look when nothing is set.
 */
@Preview
@Composable
fun StatementDetailsScreenPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // No top-bar handler is passed, so the default no-op is used and the bar's buttons do
        // nothing in the preview.
        StatementDetailsScreen(
            uiState = UIState.loading(),
            statementDetails = OwnerStatementListItemEntity(
                month = 1,
                year = 1403,
                monthName = "",
                trackingCode = "",
                issueGregorianDate = "",
                sourceName = "",
                destinationName = "",
                companyId = "",
                companyName = "",
                driverFirstName = "",
                driverLastName = "",
                fare = "1000000",
                issuePersianDate = null,

                ),
            navigateToComplaintDetailsScreen = {},
            navigateToOwnerNewComplaintRegisterScreen = {}
        )
    }
}
