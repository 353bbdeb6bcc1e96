/*
 * Shows one owner BOF record and the complaints filed against its tracking code.
 * OwnerBofDetailsScreen wires in the Hilt view models and navigation. It asks
 * OwnerBofDetailsViewModel for the complaint list on first composition, and again whenever a
 * "should_refresh" flag turns true in the current back stack entry's saved state. It also routes
 * top bar actions to the caller's callbacks. BofDetailsScreenV2 holds no state: it draws the info,
 * route and cargo cards straight from the passed entity and the complaint section from the UIState
 * it is given. Taps leave the screen only through the navigation lambdas.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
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
import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.CircularLoading
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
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
import com.melnotia.owner.ui.document.details.viewModels.OwnerBofDetailsViewModel

/**
 * Stateful entry point. bofDetails arrives as a parameter and is not loaded here, so every card
 * shows exactly what the caller passed; only the complaint list comes from the view model. The
 * three top bar callbacks default to doing nothing, while both complaint navigation lambdas and
 * navController must be supplied.
 */
@Composable
fun OwnerBofDetailsScreen(
    viewModel: OwnerBofDetailsViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navController: NavController,
    onLogOut: () -> Unit = {},
    onNavigateUp: () -> Unit = {},
    onNavigateToSupport: () -> Unit = {},
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
    navigateToOwnerNewComplaintRegisterScreen: (PassComplaintBaseData) -> Unit,
    bofDetails: OwnerBofListItemEntity
) {
    // collectAsStateWithLifecycle collects uiState only while the lifecycle is at least STARTED,
    // so state.value holds the latest emission whenever the screen is visible and recomposes when
    // it changes.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // Check if UI should refresh when returning from any location
    val shouldRefresh = navController.currentBackStackEntry?.savedStateHandle
        ?.getLiveData<Boolean>("should_refresh")
        ?.observeAsState()
    // The effect is keyed on the observed value, so it restarts whenever that value changes. If
    // there is no back stack entry, shouldRefresh is null and nothing runs. If the flag is already
    // true at first composition, both this effect and the initial-load effect request the list.
    LaunchedEffect(shouldRefresh?.value) {
        // Comparing with == true treats a never-set key (null) and an explicit false alike, as no
        // refresh.
        if (shouldRefresh?.value == true) {
            // Trigger refresh of data
            bofDetails.trackingCode?.let {
                // The reload needs a non-null trackingCode; without one nothing is requested, but
                // the flag is still removed below.
                viewModel.getDocumentComplaintListByTrackingCode(
                    it
                )
            }
            // Clear the refresh flag
            navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("should_refresh")
        }
    }


    // Initial load
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once each time the screen enters composition, not on
        // recompositions. With a null trackingCode no request is made, so uiState keeps whatever
        // the view model starts with.
        bofDetails.trackingCode?.let { viewModel.getDocumentComplaintListByTrackingCode(it) }
    }

    // Because remember is keyed on the view model and the three callbacks, the top bar gets the
    // same lambda instance across recompositions until one of those keys changes.
    // ChangeThemeClicked passes the action's own dark-theme flag on to
    // topBarViewModel.changeTheme.
    val onTopBarAction = remember(
        topBarViewModel,
        onLogOut,
        onNavigateUp,
        onNavigateToSupport
    ) {
        { action: TopAppBarActions ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> topBarViewModel.changeTheme(
                    action.isSystemInDarkTheme
                )
                // These three objects each call their matching caller callback directly; any other
                // action reaches the else branch and is ignored.
                TopAppBarActions.LogOutClicked -> onLogOut()
                TopAppBarActions.NavigateToSupportClicked -> onNavigateToSupport()
                TopAppBarActions.NavigateUpClicked -> onNavigateUp()
                else -> Unit
            }
        }
    }

    // The view models and NavController stop here; the inner composable gets only a snapshot of
    // the state and plain callbacks, so it can be called without Hilt.
    BofDetailsScreenV2(
        onTopBarAction = onTopBarAction,
        bofDetails = bofDetails,
        uiState = state.value,
        navigateToComplaintDetailsScreen = navigateToComplaintDetailsScreen,
        navigateToOwnerNewComplaintRegisterScreen = navigateToOwnerNewComplaintRegisterScreen,

        )

}

/**
 * Draws a fixed top bar above one scrolling column. The column holds three cards built from
 * bofDetails, then a complaint section chosen by uiState.status. LOADING shows a spinner; SUCCESS
 * shows the list and the register button; any other status shows nothing below the cards.
 */
@Composable
internal fun BofDetailsScreenV2(
    onTopBarAction: (TopAppBarActions) -> Unit = {},
    bofDetails: OwnerBofListItemEntity,
    uiState: UIState<List<ComplaintListItemEntity>?>,
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
    navigateToOwnerNewComplaintRegisterScreen: (PassComplaintBaseData) -> Unit,
) {

    // All three cards share this one shape, so changing the 24dp radius here changes every card's
    // corners together.
    val cardShape = RoundedCornerShape(24.dp)
    // The top bar sits outside the scrolled column, so it stays in place while the content below
    // it scrolls.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Passing backIconIsEnable = true lets the top bar emit NavigateUpClicked, which reaches
        // onNavigateUp through onTopBarAction.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.bof_details_title),
            backIconIsEnable = true,
            appBarButtonAction = onTopBarAction
        )
        // Kept with remember, the offset starts at 0 and survives recompositions, but it is not
        // saved state and starts again at 0 once the screen leaves composition.
        val scrollState = remember { ScrollState(0) }
        // The cards and the complaint list share this single scroll, so every complaint item is
        // composed and laid out at once rather than lazily.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.Start
        ) {

            //===========================BOF Info===========================
            Card(
                shape = cardShape,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard,
                ),
                modifier = Modifier.fillMaxWidth()
            ) {
                // The 16dp card padding plus each row's own 8dp horizontal padding puts the labels
                // 24dp in from the card edge.
                Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.Start) {
                    // This card's title uses accent01Primary, while the route and cargo titles use
                    // primary.
                    DetailsInfoTitle(
                        title = stringResource(R.string.bof_info_title),
                        color = LocalAppColorScheme.current.accent01Primary
                    )
                    // The shown string comes from nullCheck(trackingCode), so what appears for a
                    // missing code depends on nullCheck.
                    TrackingCode(
                        color = LocalAppColorScheme.current.surfaceBase,
                        trackingCode = nullCheck(bofDetails.trackingCode)
                    )
                    // SpaceBetween pins the label to the start and the value to the end; Top
                    // alignment keeps both level with the first line when their heights differ.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW600MelnoTia(
                            text = stringResource(R.string.bof_info_issue_date),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            colorText = LocalAppColorScheme.current.textSecondary
                        )
                        // basicMarquee scrolls the value sideways when it is wider than its space.
                        // issuePersianDate is read without a safe call, so it must be non-null on
                        // the entity.
                        labelW700MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = nullCheck(bofDetails.issuePersianDate.jalaliFullDate),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }
                    // Same layout as the date row. The three info rows stay aligned only while
                    // their padding and alignment match, so change them together.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW600MelnoTia(
                            text = stringResource(R.string.bof_info_driver_first_name),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            colorText = LocalAppColorScheme.current.textSecondary
                        )
                        // Driver first name goes through nullCheck like the other text fields, and
                        // marquee handles long names.
                        labelW700MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = nullCheck(bofDetails.driverFirstName),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }
                    // Last-name row, laid out like the two rows above.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top

                    ) {
                        labelW600MelnoTia(
                            text = stringResource(R.string.bof_info_driver_last_name),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            colorText = LocalAppColorScheme.current.textSecondary
                        )
                        labelW700MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = nullCheck(bofDetails.driverLastName),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }

                }
            }
            //===========================BOF Info===========================

            Spacer(Modifier.height(12.dp))

            //===========================BOF Route===========================
            Card(

                shape = cardShape,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard,
                ),
                modifier = Modifier.fillMaxWidth()
            ) {
                // Route card; its inner padding matches the info card.
                Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.Start) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.bof_route_title),
                        color = LocalAppColorScheme.current.primary
                    )
                    // vehicleType is fixed to Freighter and not read from bofDetails, so every BOF
                    // route is drawn with the same vehicle type.
                    DocumentSourceDestination(
                        sourceName = nullCheck(bofDetails.sourceName),
                        destinationName = nullCheck(bofDetails.destinationName),
                        vehicleType = VehicleType.Freighter
                    )
                }
            }
            //===========================BOF Route===========================

            Spacer(Modifier.height(12.dp))

            //===========================BOF Cargo Info===========================
            Card(
                shape = cardShape,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard,
                ),
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The cargo card stacks a two-column name row and three money rows, 12dp apart.
                Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.Start) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.bof_cargo_title),
                        color = LocalAppColorScheme.current.primary
                    )
                    // IntrinsicSize.Min bounds the row to its tallest child's minimum intrinsic
                    // height, giving both weighted children a definite height.
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both children use weight(1f), so they split the width left after the
                        // 19dp spacer equally: with 300dp available, each gets 140.5dp.
                        CargoInfoCompanyName(
                            modifier = Modifier.weight(1f),
                            label = stringResource(R.string.bof_cargo_product_name),
                            value = nullCheck(bofDetails.productName)
                        )
                        Spacer(Modifier.width(19.dp))
                        // The value is the company name followed by its id in parentheses, each
                        // passed through nullCheck. A name "Alpha" and id "12" give "Alpha (12)".
                        CargoInfoCompanyName(
                            modifier = Modifier.weight(1f),
                            label = stringResource(R.string.bof_cargo_company_name),
                            value = nullCheck(bofDetails.companyName) + " (${
                                nullCheck(
                                    bofDetails.companyId
                                )
                            })"
                        )
                    }
                    Spacer(Modifier.height(12.dp))
                    // The three money rows share one pattern. clip comes before background so the
                    // fill gets the rounded 16dp corners, and padding comes after background so
                    // the fill spreads under the padded area. Reordering these modifiers changes
                    // the look.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(LocalAppColorScheme.current.surfaceBase)
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label also marquees, so a long translated label scrolls instead of
                        // squeezing the amount.
                        labelW600MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = stringResource(R.string.bof_cargo_fare),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            colorText = LocalAppColorScheme.current.textSecondary
                        )
                        // This inner Row keeps the amount and its unit together, so SpaceBetween
                        // pushes them to the end as one group.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // The fare alone is drawn in primary; commission and total use
                            // textPrimary. Amounts run from 14 to 18sp against 10 to 12sp for the
                            // labels.
                            labelW700MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = currencyFormatter(bofDetails.fare),
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                colorText = LocalAppColorScheme.current.primary
                            )
                            // A 4dp gap separates the number from the rial unit; the same gap
                            // appears in all three money rows.
                            Spacer(Modifier.width(4.dp))
                            labelW600MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = stringResource(R.string.unit_rial),
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                colorText = LocalAppColorScheme.current.textSecondary
                            )
                        }
                    }

                    Spacer(Modifier.height(12.dp))

                    // Commission row, built the same way as the fare row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(LocalAppColorScheme.current.surfaceBase)
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        labelW600MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = stringResource(R.string.bof_cargo_company_commission),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            colorText = LocalAppColorScheme.current.textSecondary
                        )
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // The text comes entirely from currencyFormatter(companyCommission);
                            // its handling of zero or missing values is decided there.
                            labelW700MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = currencyFormatter(bofDetails.companyCommission),
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                colorText = LocalAppColorScheme.current.textPrimary
                            )
                            Spacer(Modifier.width(4.dp))
                            labelW600MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = stringResource(R.string.unit_rial),
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                colorText = LocalAppColorScheme.current.textSecondary
                            )
                        }
                    }

                    Spacer(Modifier.height(12.dp))

                    // The total cost is shown as passed in; it is not computed here from the fare
                    // and commission.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(LocalAppColorScheme.current.surfaceBase)
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        labelW600MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = stringResource(R.string.bof_cargo_total_cost),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            colorText = LocalAppColorScheme.current.textSecondary
                        )
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Center
                        ) {
                            // Total cost is formatted and sized like the commission amount above.
                            labelW700MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = currencyFormatter(bofDetails.totalCost),
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                colorText = LocalAppColorScheme.current.textPrimary
                            )
                            Spacer(Modifier.width(4.dp))
                            labelW600MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = stringResource(R.string.unit_rial),
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                colorText = LocalAppColorScheme.current.textSecondary
                            )
                        }
                    }

                }
            }
            //===========================BOF Cargo Info===========================

            Spacer(Modifier.height(16.dp))

            //===========================BOF Complaint Info===========================
            AnimatedVisibility(
                visible = uiState.status == Status.LOADING
            ) {
                // Inside a Column, AnimatedVisibility fades and expands the spinner in vertically
                // when status becomes LOADING, and shrinks it out when status leaves LOADING.
                CircularLoading(
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // Only SUCCESS shows the list and the register button, so in any other status a
            // complaint can't be started from this screen. A success with null or empty data still
            // shows the button, above an empty list.
            if (uiState.status == Status.SUCCESS){
                // With unbounded height from the scroll, the FlowColumn never wraps into a second
                // column. Items stack 16dp apart, and selectableGroup marks them as one group for
                // accessibility services.
                FlowColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                        .selectableGroup(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Each item's lambda is remembered by its position and rebuilt only when
                    // navigateToComplaintDetailsScreen changes. It passes the tapped item straight
                    // through.
                    uiState.data?.forEachIndexed { index, complaintItemEntity ->
                        ComplaintItemList(
                            index = index,
                            item = complaintItemEntity,
                            navigateToComplaintDetailsScreen = remember(
                                navigateToComplaintDetailsScreen
                            ) {
                                { navigateToComplaintDetailsScreen(it) }
                            }
                        )
                    }
                }
                // onClick is remembered against bofDetails and the navigation lambda, so it always
                // builds its payload from the current entity.
                InquiryElevatedButton(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    buttonText = stringResource(R.string.document_register_complaint_button),
                    containerColor = LocalAppColorScheme.current.statusError,
                    buttonIcon = R.drawable.ic_warning_v2,
                    buttonShape = RoundedCornerShape(16.dp),
                    onClick = remember(
                        bofDetails,
                        navigateToOwnerNewComplaintRegisterScreen
                    ) {
                        {
                            // transferDocumentType and documentTypeEnum are fixed strings,
                            // "Freighter" and "BOL", for every BOF. The tracking number, date and
                            // company fields are copied from bofDetails as they are. A null
                            // trackingCode is passed along here, even though list loading skips
                            // it.
                            val passComplaintBaseData = PassComplaintBaseData(
                                transferDocumentTrackingNumber = bofDetails.trackingCode,
                                issueGregorianDate = bofDetails.issueGregorianDate,
                                transferDocumentType = "Freighter",
                                documentTypeEnum = "BOL",
                                companyCode = bofDetails.companyId,
                                companyName = bofDetails.companyName,
                            )
                            // The screen does not wait for a result. Any reload on return happens
                            // only through the should_refresh effect in OwnerBofDetailsScreen.
                            navigateToOwnerNewComplaintRegisterScreen(passComplaintBaseData)
                        }
                    }
                )
                // This 8dp bottom gap exists only in the SUCCESS branch, below the button.
                Spacer(Modifier.height(8.dp))
            }
            //===========================BOF Complaint Info===========================
        }
    }
}


@Preview(showBackground = true)
@Composable
fun BofDetailsScreenV2Preview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
    }
}
