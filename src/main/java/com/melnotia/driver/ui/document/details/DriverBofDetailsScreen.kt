/*
 * Shows the details of one driver Bof document together with the complaints filed against its
 * tracking code. DriverBofDetailsScreen is the stateful entry point. It collects the complaint
 * list state from DriverBofDetailsViewModel and asks for that list once when it enters
 * composition. It asks again whenever a "should_refresh" flag turns true in the saved state of the
 * current back stack entry, and it turns top bar actions into the caller's callbacks. It then
 * hands a plain UIState and the already loaded document to the private BofDetailsScreenV2, which
 * draws the plate, the info, route and cargo cards, and, on success, the complaint list and a
 * button that opens complaint registration. The preview renders that stateless composable with
 * empty fields.
 */
package com.melnotia.driver.ui.document.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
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
import com.melnotia.core.data.model.entity.driver.DriverBofListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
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
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import com.melnotia.driver.ui.document.details.viewModels.DriverBofDetailsViewModel
import com.melnotia.driversinquiryapp.core.R

/**
 * Entry composable for the screen. The document itself arrives fully built in bofDetails and is
 * never fetched here; only its complaint list is loaded through the view model. Both view models
 * default to Hilt instances scoped to the current navigation destination, so callers normally pass
 * only the navigation controller, the callbacks and the document.
 */
@Composable
fun DriverBofDetailsScreen(
    viewModel: DriverBofDetailsViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navController: NavController,
    onLogOutClicked: () -> Unit = {},
    onNavigateUpClicked: () -> Unit = {},
    onNavigateToSupportClicked: () -> Unit = {},
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
    navigateToDriverNewComplaintRegisterScreen: (PassComplaintBaseData) -> Unit,
    bofDetails: DriverBofListItemEntity,
) {
    // Collection stops whenever the lifecycle drops below STARTED and resumes after it, so list
    // updates that arrive while the screen is in the background appear on return.
    val bofUiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Reads the "should_refresh" key from this destination's own back stack entry as LiveData,
    // observed as Compose state. If there is no current entry, the whole chain is null, and the
    // effect below is keyed on null and does nothing.
    val shouldRefreshState =
        navController.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("should_refresh")
            ?.observeAsState()

    // وقتی برمی‌گردی به صفحه Details
    LaunchedEffect(shouldRefreshState?.value) {
        // Only an explicit true starts a reload; null (key absent) or false leaves the list as it
        // is.
        if (shouldRefreshState?.value == true) {
            // With a null tracking code no request is made, but the flag is still removed below.
            bofDetails.trackingCode?.let { trackingCode ->
                viewModel.getDocumentComplaintListByTrackingCode(trackingCode)
            }
            // Clears the stored flag after the reload has been requested, so the saved state no
            // longer carries it for this entry.
            navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
                "should_refresh",
            )
        }
    }

    // فقط یکبار وقتی صفحه باز شد، لیست اولیه را بارگیری کن
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the screen enters composition, not on
        // recomposition. If the document has no tracking code, the list is never requested, and
        // uiState keeps whatever status the view model starts with.
        bofDetails.trackingCode?.let { trackingCode ->
            viewModel.getDocumentComplaintListByTrackingCode(trackingCode)
        }
    }
    val isDarkMode= isSystemInDarkTheme()

    // Remembered with the top bar view model and the three callbacks as keys, so the same lambda
    // instance is passed to the top bar across recompositions. A new one is built only when one of
    // those keys changes.
    val onTopBarAction = remember(
        topBarViewModel, onNavigateToSupportClicked, onNavigateUpClicked, onLogOutClicked,
    ) {
        { action: TopAppBarActions ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // The theme action carries its own dark mode flag from the top bar, and that
                    // flag is what gets forwarded to changeTheme.
                    topBarViewModel.changeTheme(action.isSystemInDarkTheme)
                }

                // Support, navigate up and log out are forwarded to the caller unchanged.
                TopAppBarActions.NavigateToSupportClicked -> onNavigateToSupportClicked()
                TopAppBarActions.NavigateUpClicked -> onNavigateUpClicked()
                // Any other TopAppBarActions value falls into the else branch below and is
                // ignored.
                TopAppBarActions.LogOutClicked -> onLogOutClicked()
                else -> {}
            }
        }
    }

    // A fresh UIState is built on every recomposition from the collected value. orEmpty turns a
    // null list into an empty one, so the stateless screen never receives null data from this
    // path.
    BofDetailsScreenV2(
        onTopBarAction = onTopBarAction,
        bofDetails,
        UIState(bofUiState.value.status, bofUiState.value.data.orEmpty()),
        navigateToComplaintDetailsScreen,
        navigateToDriverNewComplaintRegisterScreen,
    )
}

/**
 * Stateless body of the screen: everything it shows comes from its parameters, and every user
 * action leaves through the callbacks. This makes it callable directly from the preview.
 */
@Composable
private fun BofDetailsScreenV2(
    onTopBarAction: (TopAppBarActions) -> Unit,
    bofDetails: DriverBofListItemEntity,
    uiState: UIState<out List<ComplaintListItemEntity>>,
    navigateToComplaintDetailsScreen: (ComplaintListItemEntity) -> Unit,
    navigateToDriverNewComplaintRegisterScreen: (PassComplaintBaseData) -> Unit,
) {
    // One shape shared by the three cards so their corners match.
    val cardShape = RoundedCornerShape(24.dp)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The top bar stays outside the scrolling column, so it stays fixed while the content
        // below it scrolls.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.bof_details_title),
            backIconIsEnable = true,
            appBarButtonAction = onTopBarAction,
        )
        // Kept with plain remember rather than a saveable state, so the scroll position lasts only
        // as long as this composition does.
        val scrollState = remember { ScrollState(0) }
        // Everything under the top bar scrolls as one column, including the complaint list and the
        // button, so a long list extends the page rather than scrolling on its own.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The plate is built from four separate fields of the document, each passed through
            // nullCheck before display.
            PlaqueComponent(
                backgroundColor = colorResource(R.color.plaque_yellow),
                iranNumber = nullCheck(bofDetails.plaqueSerial),
                partOneNumber = nullCheck(bofDetails.plaque1),
                alphabetLabel = nullCheck(bofDetails.plaque2),
                partTwoNumber = nullCheck(bofDetails.plaque3),
            )
            Spacer(modifier = Modifier.height(12.dp))
            // First card: the document's tracking code, then three label and value rows for
            // serial, number and issue date.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = cardShape,
                colors = CardDefaults.cardColors(
                    containerColor = localAppColorScheme.current.surfaceCard,
                ),
            ) {
                Column(
                    modifier = Modifier.padding(all = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.bof_info_title),
                        color = localAppColorScheme.current.accent01Primary,
                    )
                    TrackingCode(
                        color = localAppColorScheme.current.surfaceBase,
                        trackingCode = nullCheck(bofDetails.trackingCode),
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                    // In each of these rows SpaceBetween pushes the gray label to one edge and the
                    // value to the other. basicMarquee on the value scrolls it sideways when it is
                    // wider than the space left to it.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = 8.dp,
                                horizontal = 8.dp,
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The label uses a taller line height (21sp) than the value (14sp), and
                        // both rows align to the top.
                        labelW500MelnoTia(
                            text = stringResource(R.string.bof_info_serial),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = localAppColorScheme.current.grayText,
                        )
                        // Serial number of the document from bolSerialNumber.
                        labelW600MelnoTia(
                            text = nullCheck(bofDetails.bolSerialNumber),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = localAppColorScheme.current.textPrimary,
                            modifier = Modifier.basicMarquee(),
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = 8.dp,
                                horizontal = 8.dp,
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        labelW500MelnoTia(
                            text = stringResource(R.string.bof_info_number),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = localAppColorScheme.current.grayText,
                        )
                        // Document number from bolNumber, in the same layout as the serial row.
                        labelW600MelnoTia(
                            text = nullCheck(bofDetails.bolNumber),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = localAppColorScheme.current.textPrimary,
                            modifier = Modifier.basicMarquee(),
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                vertical = 8.dp,
                                horizontal = 8.dp,
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        labelW500MelnoTia(
                            text = stringResource(
                                R.string.bof_info_issue_date,
                            ),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = localAppColorScheme.current.grayText,
                        )
                        // issuePersianDate is dereferenced directly, so the entity must always
                        // carry a JalaliFormattedTime. Only its jalaliFullDate goes through
                        // nullCheck.
                        labelW600MelnoTia(
                            text = nullCheck(bofDetails.issuePersianDate.jalaliFullDate),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = localAppColorScheme.current.textPrimary,
                            modifier = Modifier.basicMarquee(),
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Second card: the route from source to destination. The vehicle type is always
            // Freighter here, whatever the document holds.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = cardShape,
                colors = CardDefaults.cardColors(
                    containerColor = localAppColorScheme.current.surfaceCard,
                ),
            ) {
                Column(
                    modifier = Modifier.padding(all = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This title uses the primary color, while the first card's title uses
                    // accent01Primary.
                    DetailsInfoTitle(
                        title = stringResource(R.string.bof_route_title),
                        color = localAppColorScheme.current.primary,
                    )
                    DocumentSourceDestination(
                        sourceName = nullCheck(bofDetails.sourceName),
                        destinationName = nullCheck(bofDetails.destinationName),
                        vehicleType = VehicleType.Freighter,
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Third card: product and company, followed by three money rows for fare, company
            // commission and total cost.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = cardShape,
                colors = CardDefaults.cardColors(
                    containerColor = localAppColorScheme.current.surfaceCard,
                ),
            ) {
                Column(
                    modifier = Modifier.padding(all = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.bof_cargo_title),
                        color = localAppColorScheme.current.primary,
                    )
                    // IntrinsicSize.Min makes the row as tall as its tallest child needs, so the
                    // two weighted cells can share one height. Each has weight 1f, so they split
                    // whatever width the row has after the 19dp spacer. For example, with 339dp of
                    // row width each cell gets 160dp.
                    Row(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        CargoInfoCompanyName(
                            modifier = Modifier.weight(1f),
                            label = stringResource(R.string.bof_cargo_product_name),
                            value = nullCheck(bofDetails.productName),
                        )
                        Spacer(modifier = Modifier.width(19.dp))
                        // The value is the company name, a space, and the company id in
                        // parentheses, each part passed through nullCheck separately.
                        CargoInfoCompanyName(
                            modifier = Modifier.weight(1f),
                            label = stringResource(R.string.bof_cargo_company_name),
                            value =
                                nullCheck(bofDetails.companyName) + " (${nullCheck(
                                    bofDetails.companyId,
                                )})",
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // Modifier order matters here. clip comes before background so the fill
                    // follows the 16dp rounded corners, and padding comes after background so the
                    // 16dp by 20dp gap sits inside the colored area.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(
                                localAppColorScheme.current.surfaceBase,
                            )
                            .padding(
                                vertical = 16.dp,
                                horizontal = 20.dp,
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Fare label, without marquee, unlike the labels of the two rows that
                        // follow.
                        labelW500MelnoTia(
                            modifier = Modifier,
                            text = stringResource(R.string.bof_cargo_fare),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp,
                            colorText = localAppColorScheme.current.grayText,
                        )
                        // The amount and the rial unit are grouped in an inner Row so they stay
                        // together on the side opposite the label.
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The fare is the only amount drawn in the accent05Primary color and
                            // at weight 700. The raw string from the entity goes through
                            // currencyFormatter before display.
                            labelW700MelnoTia(
                                text = currencyFormatter(bofDetails.fare),
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                lineHeight = 28.sp,
                                colorText = localAppColorScheme.current.accent05Primary,
                                modifier = Modifier.basicMarquee(),
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            labelW600MelnoTia(
                                text = stringResource(R.string.unit_rial),
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                lineHeight = 16.sp,
                                colorText = localAppColorScheme.current.grayText,
                                modifier = Modifier.basicMarquee(),
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(
                                localAppColorScheme.current.surfaceBase,
                            )
                            .padding(
                                vertical = 16.dp,
                                horizontal = 20.dp,
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Commission label; this one has basicMarquee, so a long translation
                        // scrolls instead of pushing the amount aside.
                        labelW500MelnoTia(
                            text = stringResource(
                                R.string.bof_cargo_company_commission,
                            ),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp,
                            colorText = localAppColorScheme.current.grayText,
                            modifier = Modifier.basicMarquee(),
                        )
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // In this row the amount uses weight 600 and textPrimary, and the unit
                            // uses weight 700, the reverse of the fare row's weights.
                            labelW600MelnoTia(
                                text = currencyFormatter(bofDetails.companyCommission),
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                lineHeight = 28.sp,
                                colorText = localAppColorScheme.current.textPrimary,
                                modifier = Modifier.basicMarquee(),
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            labelW700MelnoTia(
                                text = stringResource(R.string.unit_rial),
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                lineHeight = 16.sp,
                                colorText = localAppColorScheme.current.grayText,
                                modifier = Modifier.basicMarquee(),
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(
                                localAppColorScheme.current.surfaceBase,
                            )
                            .padding(
                                vertical = 16.dp,
                                horizontal = 20.dp,
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Total cost row, laid out like the commission row with its own label
                        // string.
                        labelW500MelnoTia(
                            text = stringResource(R.string.bof_cargo_total_cost),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            lineHeight = 16.sp,
                            colorText = localAppColorScheme.current.grayText,
                            modifier = Modifier.basicMarquee(),
                        )
                        Row(
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Total cost amount from totalCost, formatted the same way as the
                            // other two amounts.
                            labelW600MelnoTia(
                                text = currencyFormatter(bofDetails.totalCost),
                                maxFontSize = 18.sp,
                                minFontSize = 14.sp,
                                lineHeight = 28.sp,
                                colorText = localAppColorScheme.current.textPrimary,
                                modifier = Modifier.basicMarquee(),
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            labelW700MelnoTia(
                                text = stringResource(R.string.unit_rial),
                                maxFontSize = 12.sp,
                                minFontSize = 10.sp,
                                lineHeight = 16.sp,
                                colorText = localAppColorScheme.current.grayText,
                                modifier = Modifier.basicMarquee(),
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Inside this Column, AnimatedVisibility animates the spinner in and out as the status
            // enters and leaves LOADING, instead of adding or removing it abruptly.
            AnimatedVisibility(visible = uiState.status == Status.LOADING) {
                CircularProgressIndicator()
            }
            // The complaint list and the register button appear only on SUCCESS. On any other
            // status neither is drawn, so no new complaint can be started from this screen until
            // the list has loaded.
            if (uiState.status == Status.SUCCESS) {
                // selectableGroup marks the items as one group for accessibility, and the items
                // are spaced 16dp apart vertically.
                FlowColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp)
                        .selectableGroup(),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // The caller already turns null into an empty list, but this safe call also
                    // covers a direct call with null data. An empty list draws no items, yet the
                    // register button below still shows.
                    uiState.data?.forEachIndexed { index, complaintItem ->
                        val onDocumentItemClick =
                            remember(navigateToComplaintDetailsScreen) {
                                { inquiryObject: ComplaintListItemEntity ->
                                    navigateToComplaintDetailsScreen(inquiryObject)
                                }
                            }
                        // The running index is passed along with each complaint, and a tap
                        // forwards that complaint to the details navigation callback.
                        ComplaintItemList(
                            index = index,
                            item = complaintItem,
                            navigateToComplaintDetailsScreen = onDocumentItemClick,
                        )
                    }
                }
                // The click lambda is remembered against the document and the navigation callback.
                // The payload is built only when the button is tapped, from the document values
                // current at that moment.
                val compalintClick =
                    remember(bofDetails, navigateToDriverNewComplaintRegisterScreen) {
                        {
                            // The document type is fixed to "BOL" and the vehicle type to
                            // "Freighter" for every document shown on this screen. Nullable fields
                            // such as the issue date are passed on as they are, without
                            // nullCheck.
                            val passComplaintBaseData: PassComplaintBaseData =
                                PassComplaintBaseData(
                                    transferDocumentTrackingNumber = bofDetails.trackingCode,
                                    issueGregorianDate = bofDetails.issueGregorianDate,
                                    transferDocumentType = "Freighter",
                                    documentTypeEnum = "BOL",
                                    companyCode = bofDetails.companyId,
                                    companyName = bofDetails.companyName,
                                )
                            // Hands the built payload to the caller, which is expected to open the
                            // new complaint screen with it.
                            navigateToDriverNewComplaintRegisterScreen(
                                passComplaintBaseData,
                            )
                        }
                    }
                // The button uses the statusError color and the warning icon, and has the same
                // horizontal padding as the list above it.
                InquiryElevatedButton(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    buttonText = stringResource(R.string.document_register_complaint_button),
                    buttonIcon = R.drawable.ic_warning_v2,
                    containerColor = localAppColorScheme.current.statusError,
                    buttonShape = RoundedCornerShape(16.dp),
                    onClick = compalintClick,
                )
                // Leaves a small gap under the button at the end of the scrolling content.
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * showSystemUi draws the preview inside a device frame with system bars.
 */
@Preview(
    showBackground = false,
    showSystemUi = true,
)
@Composable
fun BofDetailsScreenV2Preview(
    modifier: Modifier = Modifier,
) {
    DriversInquiryAppTheme {
        // Calls the private composable directly, with every string field empty and a default
        // JalaliFormattedTime. UIState.error(emptyList()) supplies the list state, so the lower
        // part of the screen follows whatever status that factory sets. The cards render from the
        // empty values.
        BofDetailsScreenV2(
            onTopBarAction = {},
            bofDetails = DriverBofListItemEntity(
                bolSerialNumber = "",
                bolNumber = "",
                plaqueSerial = "",
                plaque1 = "",
                plaque2 = "",
                plaque3 = "",
                sourceName = "",
                destinationName = "",
                fare = "",
                totalCost = "",
                trackingCode = "",
                companyName = "",
                companyCommission = "",
                companyId = "",
                productName = "",
                issueGregorianDate = "",
                issuePersianDate = JalaliFormattedTime(),
            ),
            uiState = UIState.error(emptyList()),
            navigateToComplaintDetailsScreen = {},
            navigateToDriverNewComplaintRegisterScreen = {},
        )
    }
}
