/*
 * Shows one owner statement and the complaints filed against it.
 * CompanyOwnerStatementDetailsScreen is the stateful entry point: it gets view models from Hilt,
 * asks the view model for the complaint list by the statement's tracking code, and watches a
 * "should_refresh" flag in the back stack entry's saved state to load the list again.
 * StatementDetailsScreenV2 is stateless and only draws what it is given: the statement object and
 * the collected UIState. It shows three fixed cards (info, route, cargo/fare), then loading
 * placeholders or the complaint list with a register-complaint button, depending on the status.
 * The list is loaded once on first composition, and again each time the flag turns true, after
 * which the flag is removed.
 */
package com.melnotia.company.ui.document.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import com.melnotia.company.ui.document.details.viewModels.CompanyOwnerStatementDetailsViewModel
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.network.model.PassComplaintBaseData
import com.melnotia.core.ui.LoadingStateList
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

/**
 * Stateful wrapper that collects view-model state, handles the refresh flag and top-bar
 * navigation, then hands plain values and callbacks to StatementDetailsScreenV2.
 */
@Composable
fun CompanyOwnerStatementDetailsScreen(
    viewModel: CompanyOwnerStatementDetailsViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navController: NavController,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
    navigateToCompanyOwnerNewComplaintRegisterScreen: (PassComplaintBaseData) -> Unit,
    statementDetails: OwnerStatementListItemEntity
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // list state stops updating while the screen is in the background and catches up when it
    // returns.
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // The entry is read during composition. The refresh flag below is looked up in this entry's
    // SavedStateHandle, and if there is no current entry every safe call yields null and no
    // refresh can trigger.
    val backStackEntry = navController.currentBackStackEntry
    // getLiveData returns LiveData that holds null until some caller stores a Boolean under
    // "should_refresh". Observing it as Compose state makes a change to that key recompose this
    // function.
    val shouldRefreshFlow = backStackEntry?.savedStateHandle?.getLiveData<Boolean>("should_refresh")?.observeAsState()
    val isNeedRefresh = shouldRefreshFlow?.value
    // Keyed on the flag value, so the effect restarts whenever the value changes, for example from
    // null to true. A value that stays true does not restart it.
    LaunchedEffect(isNeedRefresh) {
        // Only an explicit true triggers a reload; null and false do nothing. Reading
        // shouldRefreshFlow here gives the same value that keyed this launch.
        if (shouldRefreshFlow?.value == true) {
            // A statement without a tracking code skips the request, but the flag is still removed
            // below.
            statementDetails.trackingCode?.let {
                viewModel.getDocumentComplaintListByTrackingCode(it)
            }
            // Removing the key consumes the flag, so a stored true is not acted on again when this
            // effect is next launched.
            navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("should_refresh")
        }
    }
    // Runs once each time the screen enters composition and loads the complaint list for the
    // statement. If the refresh flag is already true at that moment, both effects call
    // getDocumentComplaintListByTrackingCode.
    LaunchedEffect(Unit) {
            statementDetails.trackingCode?.let {
                viewModel.getDocumentComplaintListByTrackingCode(it)
            }

    }
    // Translates top-bar events into navigation callbacks or a theme change on the top-bar view
    // model. Any other TopAppBarActions value falls into else and is ignored.
    val onTopBarAction : (TopAppBarActions) -> Unit = {
        when (it) {
            TopAppBarActions.NavigateUpClicked -> navigateUp()
            TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
            TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
            is TopAppBarActions.ChangeThemeClicked -> topBarViewModel.changeTheme(it.isSystemInDarkTheme)
            else -> {}
        }

    }
    val isDarkTheme = isSystemInDarkTheme()
    // state.value is read here, so each new UIState from the view model recomposes this wrapper
    // and passes the fresh state down.
    StatementDetailsScreenV2(
        onTopBarAction = onTopBarAction,
        statementDetails = statementDetails,
        uiState = state.value,
        navigateToComplaintDetailsScreen = navigateToComplaintDetailsScreen,
        navigateToCompanyOwnerNewComplaintRegisterScreen = navigateToCompanyOwnerNewComplaintRegisterScreen
    )
}
/**
 * Stateless body: everything comes from statementDetails and uiState, so it can be driven without
 * a view model. onTopBarAction defaults to a no-op.
 */
@Composable
fun StatementDetailsScreenV2(
    onTopBarAction : (TopAppBarActions) -> Unit ={},
    statementDetails: OwnerStatementListItemEntity,
    uiState: UIState<List<ComplaintListItemEntity>?>,
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
    navigateToCompanyOwnerNewComplaintRegisterScreen: (PassComplaintBaseData) -> Unit
) {

    // The top bar stays fixed at the top. Only the inner column below scrolls.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.statement_details_title),
            appBarButtonAction = onTopBarAction,
        )
        // The ScrollState is remembered, so the scroll position survives recomposition. Because it
        // uses plain remember rather than rememberSaveable, it is not restored after the activity
        // is recreated.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(remember { ScrollState(0) }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Colors come from LocalAppColorScheme at composition time, so a theme switch
            // recomposes this block with the new palette.
            val primaryColor = LocalAppColorScheme.current.primary
            val defaultAppTileColor = LocalAppColorScheme.current.accent01Primary
            val secondaryContentColor = LocalAppColorScheme.current.textSecondary
            val primaryContentColor = LocalAppColorScheme.current.textPrimary
            val cardBackGroundColor = LocalAppColorScheme.current.surfaceCard
            val iconBackGroundColor = LocalAppColorScheme.current.surfaceBase

            // One shape and one pair of font bounds are shared by the three cards and their label
            // rows, so they all look the same.
            val cardShape = RoundedCornerShape(24.dp)
            val normalTextSize = 14.sp
            val lowerTextSize = 10.sp

            // First card: the section title, the tracking code, then label/value rows for the
            // issue date and the driver's first and last name.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = cardShape,
                colors = CardDefaults.cardColors(
                    containerColor = cardBackGroundColor
                )
            ) {
                Column(
                    modifier = Modifier
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(stringResource(R.string.statement_info_title), defaultAppTileColor)
                    // Every nullable field goes through nullCheck before it is drawn, so none of
                    // the label or value composables receives a null.
                    TrackingCode(
                        color = iconBackGroundColor,
                        trackingCode = statementDetails.trackingCode.nullCheck()
                    )
                    Spacer(Modifier.height(12.dp))
                    // Each row is a label/value pair. SpaceBetween pushes the label to the start
                    // edge and the value to the end edge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW600MelnoTia(
                            text = stringResource(R.string.statement_info_issue_date),
                            maxFontSize = normalTextSize,
                            minFontSize = lowerTextSize,
                            lineHeight = 21.sp,
                            colorText = secondaryContentColor,
                        )

                        // basicMarquee scrolls the value horizontally when it is wider than the
                        // space left, instead of clipping a long date or name.
                        labelW700MelnoTia(
                            text = statementDetails.issuePersianDate?.jalaliFullDate.nullCheck(),
                            maxFontSize = normalTextSize,
                            minFontSize = lowerTextSize,
                            lineHeight = 14.sp,
                            colorText = primaryContentColor,
                            modifier = Modifier.basicMarquee(),
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW600MelnoTia(
                            text = stringResource(R.string.statement_info_driver_first_name),
                            maxFontSize = normalTextSize,
                            minFontSize = lowerTextSize,
                            lineHeight = 21.sp,
                            colorText = secondaryContentColor,
                        )

                        labelW700MelnoTia(
                            text = statementDetails.driverFirstName.nullCheck(),
                            maxFontSize = normalTextSize,
                            minFontSize = lowerTextSize,
                            lineHeight = 14.sp,
                            colorText = primaryContentColor,
                            modifier = Modifier.basicMarquee(),
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW600MelnoTia(
                            text = stringResource(R.string.statement_info_driver_last_name),
                            maxFontSize = normalTextSize,
                            minFontSize = lowerTextSize,
                            lineHeight = 21.sp,
                            colorText = secondaryContentColor,
                        )

                        labelW700MelnoTia(
                            text = statementDetails.driverLastName.nullCheck(),
                            maxFontSize = normalTextSize,
                            minFontSize = lowerTextSize,
                            lineHeight = 14.sp,
                            colorText = primaryContentColor,
                            modifier = Modifier.basicMarquee(),
                        )
                    }
                }
            }
            Spacer(Modifier.height(12.dp))

            // Second card: the route from source to destination.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = cardShape,
                colors = CardDefaults.cardColors(
                    containerColor = cardBackGroundColor
                )
                ) {
                Column(
                    modifier = Modifier
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(stringResource(R.string.statement_route_title), primaryColor)
                    // The vehicle type is always Passenger here, whatever the statement contains.
                    DocumentSourceDestination(
                        sourceName = statementDetails.sourceName.nullCheck(),
                        destinationName = statementDetails.destinationName.nullCheck(),
                        vehicleType = VehicleType.Passenger
                    )
                }
            }
            Spacer(Modifier.height(12.dp))

            // Third card: the company row, then a pill showing the fare and its currency unit.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = cardShape,
                colors = CardDefaults.cardColors(
                    containerColor = cardBackGroundColor
                )
            ) {

                Column(
                    modifier = Modifier
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(stringResource(R.string.statement_cargo_title), primaryColor)

                    // IntrinsicSize.Min gives the row the height of its tallest child's minimum
                    // intrinsic height.
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The company name and id are joined into one value. For example, name
                        // "Alpha" and id 42 produce "Alpha (42)". Each part goes through nullCheck
                        // before the concatenation.
                        CargoInfoCompanyName(modifier = Modifier.weight(1f), label = stringResource(R.string.statement_cargo_company_name), value = statementDetails.companyName.nullCheck()+" (${statementDetails.companyId.nullCheck()})")

                    }
                    Spacer(Modifier.height(12.dp))

                    // The fare pill: clip comes before background so the fill follows the 16dp
                    // rounded corners, and padding comes after so it insets the content inside the
                    // fill.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(iconBackGroundColor)
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        labelW600MelnoTia(
                            text = stringResource(R.string.statement_cargo_fare),
                            maxFontSize = 12.sp,
                            minFontSize = lowerTextSize,
                            lineHeight = 16.sp,
                            colorText = secondaryContentColor,
                            modifier = Modifier.basicMarquee(),
                        )
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            labelW700MelnoTia(
                                text = statementDetails.fare.currencyFormatter(),
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                lineHeight = 28.sp,
                                colorText = primaryColor,
                                modifier = Modifier.basicMarquee(),
                            )

                            Spacer(Modifier.width(4.dp))
                            labelW600MelnoTia(
                                text = stringResource(R.string.unit_rial),
                                maxFontSize = 12.sp,
                                minFontSize = lowerTextSize,
                                lineHeight = 16.sp,
                                colorText = secondaryContentColor,
                                modifier = Modifier.basicMarquee(),
                            )
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))

            // While the list is loading, four placeholder rows animate in. They animate out once
            // the status leaves LOADING.
            AnimatedVisibility(
                visible = uiState.status == Status.LOADING
            ) {

                Box(modifier = Modifier.fillMaxWidth()) {
                    FlowColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp)
                            .selectableGroup(),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {

                        // The count of four is fixed and does not depend on how many complaints
                        // will arrive.
                        repeat(4) {
                            LoadingStateList()
                        }
                    }
                }
            }
            // The list and the register button are shown only on SUCCESS. For any other status,
            // nothing is drawn below the cards once the placeholders are hidden.
            if (uiState.status == Status.SUCCESS) {

                FlowColumn(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp).selectableGroup(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // A null or empty data list draws no complaint rows, but the register button
                    // below is still shown. The index is passed through to each row.
                    uiState.data?.forEachIndexed { index, complaintListItemEntity ->
                        ComplaintItemList(
                            index = index,
                            item = complaintListItemEntity,
                            navigateToComplaintDetailsScreen = { navigateToComplaintDetailsScreen(it) }
                        )
                    }
                }
                // The button's error color comes from the theme. Tapping it packs the statement's
                // identifying fields into PassComplaintBaseData for the new-complaint screen.
                InquiryElevatedButton(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    buttonText = stringResource(R.string.document_register_complaint_button),
                    containerColor = LocalAppColorScheme.current.statusError,
                    buttonIcon = R.drawable.ic_warning_v2,
                    buttonShape = RoundedCornerShape(16.dp),
                    onClick = {
                        val passComplaintBaseData = PassComplaintBaseData(
                            statementDetails.trackingCode,
                            statementDetails.issueGregorianDate,
                            "Passenger",
                            "Statement",
                            statementDetails.companyId,
                            statementDetails.companyName,
                        )
                        navigateToCompanyOwnerNewComplaintRegisterScreen(passComplaintBaseData)
                    }
                )
                // Adds a small gap below the button at the end of the scrollable content.
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Preview entry listed under the AppTheme group. Its body is the app theme wrapper with an empty
 * content block.
 */
@Preview(name = "Dark Theme", group = "AppTheme", showBackground = true)
@Composable
fun StatementDetailsScreenV2Preview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
    }
}
