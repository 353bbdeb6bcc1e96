/*
 * Shows one BOF record passed in as an entity, together with the complaints filed against its
 * tracking code. CompanyOwnerBofDetailsScreen is the stateful entry point. It collects the view
 * model's complaint-list state, requests that list on first composition and again whenever the
 * back stack entry carries a refresh flag, and turns top bar actions into the navigation
 * callbacks. It then hands plain values to BofDetailsScreen, which draws three info cards from the
 * entity, a loading spinner, and the complaint list with a register button. Only the complaint
 * list comes from the view model; every field in the cards is read straight from the entity the
 * caller supplies.
 */
package com.melnotia.company.ui.document.details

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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.melnotia.company.ui.document.details.viewModels.CompanyOwnerBofDetailsViewModel
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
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

/**
 * Both view models default to hiltViewModel(), so a caller can pass its own instances.
 * navController is read only for the refresh flag on its current back stack entry. The two
 * navigate callbacks have no defaults and must be supplied, while the top bar callbacks default to
 * doing nothing.
 */
@Composable
fun CompanyOwnerBofDetailsScreen(
    viewModel: CompanyOwnerBofDetailsViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navController: NavController,
    onLogOut: () -> Unit = {},
    onNavigateUp: () -> Unit = {},
    onNavigateToSupport: () -> Unit = {},
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
    navigateToCompanyOwnerNewComplaintRegisterScreen: (PassComplaintBaseData) -> Unit,
    bofDetails: OwnerBofListItemEntity,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // changes made in the background are only picked up when the screen becomes visible again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Each step of the chain is a safe call, so without a current back stack entry this is null
    // and the refresh effect below sees a null key and does nothing. The key string here must
    // match the one removed inside the effect, or the flag would never be cleared.
    val shouldRefresh = navController.currentBackStackEntry
        ?.savedStateHandle
        ?.getLiveData<Boolean>("should_refresh")
        ?.observeAsState()

    // Reload the complaint list when another screen flags a refresh, then clear the flag
    LaunchedEffect(shouldRefresh?.value) {
        // Only an explicit true triggers a reload; a false value or a missing value leaves the
        // list as it is.
        if (shouldRefresh?.value == true) {
            // With no tracking code there is nothing to query, but the flag is still removed
            // below.
            bofDetails.trackingCode?.let {
                viewModel.getDocumentComplaintListByTrackingCode(it)
            }
            // Removing the entry from the SavedStateHandle keeps a leftover true from triggering
            // another reload the next time this screen is shown.
            navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("should_refresh")
        }
    }

    // Keyed on Unit, this runs once each time the screen enters composition, not on recomposition.
    // On a fresh composition where the refresh flag is already true, this effect and the one above
    // each request the list.
    LaunchedEffect(Unit) {
        // If trackingCode is null, no request is made and uiState keeps whatever status the view
        // model started with.
        bofDetails.trackingCode?.let {
            viewModel.getDocumentComplaintListByTrackingCode(it)
        }
    }

    // Theme changes go to the shared top bar view model, while support, back and logout go to the
    // caller's callbacks. Any other TopAppBarActions value falls into the empty else branch and is
    // ignored.
    val onTopBarAction: (TopAppBarActions) -> Unit = { action ->
        when (action) {
            is TopAppBarActions.ChangeThemeClicked -> {
                // The action carries the current system dark-theme flag, and the view model
                // receives it unchanged.
                topBarViewModel.changeTheme(action.isSystemInDarkTheme)
            }

            TopAppBarActions.NavigateToSupportClicked -> {
                onNavigateToSupport()
            }

            TopAppBarActions.NavigateUpClicked -> {
                onNavigateUp()
            }

            TopAppBarActions.LogOutClicked -> {
                onLogOut()
            }

            else -> {}
        }
    }
    // Everything passed down is a value or a callback, so BofDetailsScreen holds no reference to
    // either view model or to the NavController.
    BofDetailsScreen(
        onTopBarAction = onTopBarAction,
        bofDetails = bofDetails,
        uiState = uiState,
        navigateToComplaintDetailsScreen = navigateToComplaintDetailsScreen,
        navigateToCompanyOwnerNewComplaintRegisterScreen = navigateToCompanyOwnerNewComplaintRegisterScreen
    )
}

/**
 * It only reads bofDetails and uiState and calls back on user actions, so it can be composed with
 * any entity and any UIState value.
 */
@Composable
internal fun BofDetailsScreen(
    onTopBarAction: (TopAppBarActions) -> Unit,
    bofDetails: OwnerBofListItemEntity,
    uiState: UIState<List<ComplaintListItemEntity>?>,
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
    navigateToCompanyOwnerNewComplaintRegisterScreen: (PassComplaintBaseData) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The top bar sits outside the scrolling column below it, so it stays fixed while the
        // content scrolls.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.bof_details_title),
            backIconIsEnable = true,
            appBarButtonAction = onTopBarAction
        )
        // One shape instance is shared by the three cards so their corners match.
        val shape = RoundedCornerShape(24.dp)
        // remember keeps the scroll position across recompositions, but a plain remember is not
        // saved, so the position resets if the activity is recreated.
        val scrollState = remember { ScrollState(0) }
        // This column wraps all cards, the spinner, the complaint list and the button, so the
        // whole page scrolls as a single unit.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.Start,
        ) {
            // The first card holds identity data: the tracking code, the issue date and the
            // driver's first and last names.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard,
                ),
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.bof_info_title),
                        color = LocalAppColorScheme.current.accent01Primary
                    )
                    // The raw tracking code goes through nullCheck before display, as every
                    // nullable text field on this screen does.
                    TrackingCode(
                        color = LocalAppColorScheme.current.surfaceBase,
                        trackingCode = nullCheck(bofDetails.trackingCode)
                    )

                    // SpaceBetween pins the label to the start and the value to the end of the
                    // row. The issue date row and the two name rows below share this layout and
                    // differ only in label and value.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp, horizontal = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW600MelnoTia(
                            text = stringResource(R.string.bof_info_issue_date),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = LocalAppColorScheme.current.textSecondary
                        )
                        // basicMarquee scrolls the value sideways when it is wider than its space,
                        // so a long value is not cut off inside the row.
                        labelW700MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = nullCheck(bofDetails.issuePersianDate.jalaliFullDate),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = LocalAppColorScheme.current.textPrimary,
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp, horizontal = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW600MelnoTia(
                            text = stringResource(R.string.bof_info_driver_first_name),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = LocalAppColorScheme.current.textSecondary
                        )
                        labelW700MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = nullCheck(bofDetails.driverFirstName),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = LocalAppColorScheme.current.textPrimary,
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp, horizontal = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW600MelnoTia(
                            text = stringResource(R.string.bof_info_driver_last_name),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = LocalAppColorScheme.current.textSecondary
                        )
                        labelW700MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = nullCheck(bofDetails.driverLastName),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = LocalAppColorScheme.current.textPrimary,
                        )
                    }
                }
            }
            Spacer(
                modifier = Modifier.height(12.dp)
            )
            // The second card shows the route, with the source and destination names passed
            // through nullCheck.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard,
                ),
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.bof_route_title),
                        color = LocalAppColorScheme.current.primary
                    )
                    DocumentSourceDestination(
                        sourceName = nullCheck(bofDetails.sourceName),
                        destinationName = nullCheck(bofDetails.destinationName)
                    )
                }
            }
            Spacer(
                modifier = Modifier.height(12.dp)
            )
            // The third card shows the cargo: product and company side by side, followed by three
            // money rows for fare, commission and total cost.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = shape,
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard,
                ),
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.bof_cargo_title),
                        color = LocalAppColorScheme.current.primary
                    )
                    // IntrinsicSize.Min makes the row as tall as its taller child's minimum
                    // height, so the two info blocks can line up in height. The width left after
                    // the 19dp spacer is split equally by the two weight(1f) children. For a row
                    // 300dp wide, each gets (300 - 19) / 2 = 140.5dp.
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        CargoInfoCompanyName(
                            modifier = Modifier.weight(1f),
                            label = stringResource(R.string.bof_cargo_product_name),
                            value = nullCheck(bofDetails.productName)
                        )
                        Spacer(
                            modifier = Modifier.width(19.dp)
                        )
                        CargoInfoCompanyName(
                            modifier = Modifier.weight(1f),
                            label = stringResource(R.string.bof_cargo_company_name),
                            value = "${nullCheck(bofDetails.companyName)} (${nullCheck(bofDetails.companyId)})"
                        )
                    }
                    
                    Spacer(modifier = Modifier.height(12.dp))
                    
                    // Each money row uses a rounded surfaceBase background, with the label at the
                    // start and the amount plus unit at the end.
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
                            text = stringResource(R.string.bof_cargo_fare),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp,
                            colorText = LocalAppColorScheme.current.textSecondary
                        )
                        // Amount and unit sit in an inner Row, so SpaceBetween separates only the
                        // label from that pair and the unit stays 4dp from the number.
                        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                            labelW700MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = currencyFormatter(bofDetails.fare),
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                lineHeight = 28.sp,
                                colorText = LocalAppColorScheme.current.primary
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            labelW600MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = stringResource(R.string.unit_rial),
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                lineHeight = 16.sp,
                                colorText = LocalAppColorScheme.current.textSecondary
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(12.dp))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(LocalAppColorScheme.current.surfaceBase)
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This row repeats the fare row's layout for the company commission.
                        labelW600MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = stringResource(R.string.bof_cargo_company_commission),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp,
                            colorText = LocalAppColorScheme.current.textSecondary
                        )
                        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                            labelW700MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = currencyFormatter(bofDetails.companyCommission),
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                lineHeight = 28.sp,
                                colorText = LocalAppColorScheme.current.textPrimary
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            labelW600MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = stringResource(R.string.unit_rial),
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                lineHeight = 16.sp,
                                colorText = LocalAppColorScheme.current.textSecondary
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(12.dp))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(LocalAppColorScheme.current.surfaceBase)
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This row repeats the same layout for the total cost.
                        labelW600MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = stringResource(R.string.bof_cargo_total_cost),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp,
                            colorText = LocalAppColorScheme.current.textSecondary
                        )
                        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                            labelW700MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = currencyFormatter(bofDetails.totalCost),
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                lineHeight = 28.sp,
                                colorText = LocalAppColorScheme.current.textPrimary
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            labelW600MelnoTia(
                                modifier = Modifier.basicMarquee(),
                                text = stringResource(R.string.unit_rial),
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                lineHeight = 16.sp,
                                colorText = LocalAppColorScheme.current.textSecondary
                            )
                        }
                    }
                }
            }

            Spacer(
                modifier = Modifier.height(16.dp)
            )

            // The spinner is shown only while the status is LOADING, and AnimatedVisibility
            // animates it in and out instead of letting it pop.
            AnimatedVisibility(
                visible = uiState.status == Status.LOADING
            ) {
                CircularProgressIndicator(
                    color = LocalAppColorScheme.current.primary
                )
            }

            // The complaint list and the register button appear only on SUCCESS. Under any other
            // status, neither is composed, so a complaint cannot be started from here until the
            // list has loaded.
            if (uiState.status == Status.SUCCESS) {
                // selectableGroup marks the complaint items as one selection group for
                // accessibility, and spacedBy puts 16dp between consecutive items.
                FlowColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                        .selectableGroup(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // If data is null on SUCCESS, no items are drawn but the register button below
                    // is still shown. Each item also receives its position in the list.
                    uiState.data?.forEachIndexed { index, item ->
                        ComplaintItemList(
                            index = index,
                            item = item,
                            navigateToComplaintDetailsScreen = { selectedItem ->
                                navigateToComplaintDetailsScreen(selectedItem)
                            }
                        )
                    }
                }

                // The button is placed after the list, inside the same SUCCESS branch.
                InquiryElevatedButton(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    buttonText = stringResource(R.string.document_register_complaint_button),
                    buttonIcon = R.drawable.ic_warning_v2,
                    textAndTintIconColor = LocalAppColorScheme.current.statusError,
                    buttonShape = RoundedCornerShape(16.dp),
                    onClick = {
                        navigateToCompanyOwnerNewComplaintRegisterScreen(
                            PassComplaintBaseData(
                                transferDocumentTrackingNumber = bofDetails.trackingCode,
                                issueGregorianDate = bofDetails.issueGregorianDate,
                                transferDocumentType = "Freighter",
                                documentTypeEnum = "BOL",
                                companyCode = bofDetails.companyId,
                                companyName = bofDetails.companyName
                            )
                        )
                    },
                )
                // The 8dp spacer leaves a gap below the button at the end of the scrolled content.
                Spacer(
                    modifier = Modifier.height(8.dp)
                )
            }
        }
    }
}

@Composable
fun BofDetailsScreenPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
    }
}
