/*
 * Builds the screen where an owner confirms a good distribution request, picks a province and
 * submits it. The public composable reads province label and id from the view model and listens to
 * the create-request response, turning its status into a progress flag and, on success, handing
 * the returned tracking code to navigation. The private composable only draws: the plate, an info
 * card for owner and good, a read-only province field that opens a bottom sheet, and a bottom
 * register button. A picked province goes up through onProvinceSelected to the view model and
 * comes back as provinceLabel and provinceId, while pressing register posts the request whose
 * response closes the loop.
 */
package com.melnotia.company.ui.goodRequests

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.company.ui.goodRequests.dialogs.GoodSelectProvinceBottomSheetScreen
import com.melnotia.company.ui.goodRequests.viewModels.GoodDistributionCreateRequestViewModel
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionCreateRequestInfo
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionTrackingCode
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldTrailIconMelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.network.model.owner.goodDistribution.ResponseGoodDistributionAvailableProvincesItem
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.PlaqueComponent
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.components.v2.DetailsItemTitleValue
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.company.R
import com.melnotia.driversinquiryapp.core.R as CoreR
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * Stateful entry point that links the view model flows to the stateless UI and turns response
 * statuses into navigation, so the view model must expose a response flow that emits after
 * postGoodDistributionCreateRequest is called.
 */
@Composable
fun GoodDistributionCreateRequestScreen(
    viewModel: GoodDistributionCreateRequestViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    onNavigateUp: () -> Unit = {},
    onLogOut: () -> Unit = {},
    onNavigateToSupport: () -> Unit = {},
    navigateToGoodDistributionTrackingCodeScreen: (trackingCode: GoodDistributionTrackingCode) -> Unit,
    goodInfo: GoodDistributionCreateRequestInfo,
) {

    // Collection pauses while the lifecycle is below STARTED, so values emitted in the background
    // are picked up when the screen returns.
    val provinceLabel by viewModel.provinceLabel.collectAsStateWithLifecycle()
    val provinceId by viewModel.provinceId.collectAsStateWithLifecycle()

    // Passed down as isRegistered; while it is true the register button is removed from the
    // layout.
    var visibleProgress: Boolean by remember { mutableStateOf(false) }

    // Response for the create request
    LaunchedEffect(key1 = Unit, block = {
        viewModel.responsePostCreateRequestState.collectLatest {
            // Keyed on Unit, the effect starts once when the screen enters composition and keeps
            // collecting. collectLatest cancels the handling of an older emission if a newer one
            // arrives first.
            when (it.status) {
                Status.NONE -> {
                    // do nothing. this is dummy
                    Timber.d("Status.NONE")
                }

                Status.LOADING -> {
                    Timber.d("Status.LOADING")
                    // Starting from false, LOADING flips the flag to true and the later SUCCESS
                    // flips it back to false, so the pair shows and then hides progress.
                    visibleProgress = !visibleProgress
                }

                Status.SUCCESS -> {
                    Timber.d("Status.SUCCESS")
                    visibleProgress = !visibleProgress
                    navigateToGoodDistributionTrackingCodeScreen(it.data!!)
                }

                Status.ERROR -> {
                    Timber.d("Status.ERROR")
                    // Set directly to false rather than toggled, so an error always brings the
                    // register button back.
                    visibleProgress = false
                }
            }
        }
    })
    // Each callback is wrapped in remember with its captured values as keys, so the lambda
    // instance stays the same across recompositions until one of those values changes.
    GoodDistributionCreateRequest(
        onTopBarActions = remember(topBarViewModel, onNavigateUp, onLogOut, onNavigateToSupport) { { action ->
            when (action) {
                TopAppBarActions.NavigateUpClicked -> onNavigateUp()
                TopAppBarActions.LogOutClicked -> onLogOut()
                TopAppBarActions.NavigateToSupportClicked -> onNavigateToSupport()
                is TopAppBarActions.ChangeThemeClicked -> {
                    // The system dark-theme value carried by the action is handed to the top bar
                    // view model, which owns theme switching.
                    val isDarkTheme = action.isSystemInDarkTheme
                    topBarViewModel.changeTheme(isDarkTheme)
                }
                else -> {}
            }
        }},
        onProvinceSelected = remember(viewModel) { { response ->
            viewModel.onProvinceEntered(response)
        }},
        onRegisterBtn = remember(viewModel, goodInfo) { {
            // A null eligibilityId is sent as an empty string, so the call is made in either case.
            viewModel.postGoodDistributionCreateRequest(goodInfo.goodInfo.eligibilityId.orEmpty())
        }},
        goodInfo = goodInfo,
        provinceLabel = provinceLabel,
        provinceId = provinceId,
        isRegistered = visibleProgress,
    )
}

/**
 * Stateless layout: it holds only the local UI flags and reports user actions through the three
 * callbacks.
 */
@Composable
private fun GoodDistributionCreateRequest(
    onTopBarActions: (TopAppBarActions) -> Unit,
    onProvinceSelected: (ResponseGoodDistributionAvailableProvincesItem) -> Unit,
    onRegisterBtn: () -> Unit,
    goodInfo: GoodDistributionCreateRequestInfo,
    provinceLabel: InputWrapper?,
    provinceId: String?,
    isRegistered: Boolean,
) {
    // Enables the register button once a province has been picked
    var isProvinceSelected by rememberSaveable { mutableStateOf(false) }
    // Uses plain remember, unlike isProvinceSelected, so an open sheet is not restored after a
    // configuration change while the enabled state of the button is.
    var showProvinceBottomSheet by remember { mutableStateOf(false) }
    // Presses on the province field are observed through this source, giving a second way to open
    // the sheet besides the field's onClick.
    val interactionSourceProvince = remember { MutableInteractionSource() }
    val isPressedProvince by interactionSourceProvince.collectIsPressedAsState()
    // Re-runs each time the pressed state changes, but sets the flag only when it turns true, so
    // releasing the press does not close the sheet.
    LaunchedEffect(isPressedProvince) { if (isPressedProvince) showProvinceBottomSheet = true }

    // One shape is shared by both cards so their corners match.
    val cornerRadius: Dp = 24.dp
    val roundedCornerShape = RoundedCornerShape(cornerRadius)

    // Box lets the register column sit over the bottom of the full-size content column instead of
    // below it.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ApplicationTopBar(
                appBarTitle = stringResource(R.string.good_request_title),
                backIconIsEnable = true,
                appBarButtonAction = onTopBarActions
            )

            // Plate fields are passed in order: serial, first number, second number, and
            // plateNumber3 as the letter part.
            PlaqueComponent(
                iranNumber = goodInfo.vehicleInfo.plateSerial.nullCheck(),
                partOneNumber = goodInfo.vehicleInfo.plateNumber1.nullCheck(),
                partTwoNumber = goodInfo.vehicleInfo.plateNumber2.nullCheck(),
                alphabetLabel = goodInfo.vehicleInfo.plateNumber3.nullCheck(),
                backgroundColor = colorResource(CoreR.color.plaque_yellow)
            )

            //owner info
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = roundedCornerShape,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
            ) {
                Column(
                    modifier = Modifier
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    DetailsInfoTitle(
                        title = stringResource(R.string.good_request_owner_info_title),
                        color = LocalAppColorScheme.current.accent01Primary
                    )

                    DetailsItemTitleValue(
                        title = stringResource(R.string.good_request_owner_name),
                        value = goodInfo.firstName + " " + goodInfo.lastName,
                    )

                    DetailsItemTitleValue(
                        title = stringResource(R.string.good_request_vehicle_smart_card),
                        value = goodInfo.vehicleInfo.vehicleSmartCard,
                    )

                    DetailsItemTitleValue(
                        title = stringResource(R.string.good_request_good_type),
                        value = goodInfo.goodInfo.goodName.nullCheck(),
                    )

                    // Both the title and the unit come from the data, not from string resources;
                    // for quantity 20 and unitName "liter" the value reads "20 liter".
                    DetailsItemTitleValue(
                        title = goodInfo.goodInfo.unitCategoryDisplayName,
                        value = "${goodInfo.goodInfo.quantity} ${goodInfo.goodInfo.unitName}",
                    )
                }

            }

            Spacer(modifier = Modifier.height(8.dp))

            // Select province
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = roundedCornerShape,
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
            ) {

                Column(
                    modifier = Modifier
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The field is read-only and its trailing icon click does nothing, so the
                    // sheet opens only through a field click or press. When no label is set yet, a
                    // new InputWrapper is shown instead.
                    InputFieldTrailIconMelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(4.dp)),
                        label = R.string.good_request_select_province_btn,
                        icon = CoreR.drawable.ic_angle_down,
                        onIconClick = {},
                        inputWrapper = provinceLabel ?: InputWrapper(),
                        readOnly = true,
                        onClick = { showProvinceBottomSheet = true },
                        interactionSource = interactionSourceProvince
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // The expiration period is turned into text and formatted into the resource
                    // string. maxLines is unbounded so long text wraps instead of being cut.
                    labelW700MelnoTia(
                        text = stringResource(
                            R.string.good_request_good_expiration_period,
                            goodInfo.goodInfo.expirationPeriod.toString()
                        ),
                        maxFontSize = 22.sp,
                        maxLines = Int.MAX_VALUE,
                        alignText = TextAlign.Justify
                    )

                }

            }

            // The sheet is composed only while the flag is true. Dismissing it clears the flag,
            // and the next press on the field composes it again.
            if (showProvinceBottomSheet) {
                // An empty selectedProvinceID is passed when the view model has no province yet.
                GoodSelectProvinceBottomSheetScreen(
                    goodId = goodInfo.goodInfo.id,
                    selectedProvinceID = provinceId ?: "",
                    onDismissDialog = { showProvinceBottomSheet = false },
                    navigateToLogOutDialogScreen = { onTopBarActions(TopAppBarActions.LogOutClicked) },
                    selectProvince = {
                        onProvinceSelected(it)
                        showProvinceBottomSheet = false
                        isProvinceSelected = true
                    }
                )
            }

        }
        // Register Button
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            AnimatedVisibility(visible = isRegistered) {
            }

            // Hiding the button while the request is in progress means it cannot be tapped again
            // until SUCCESS or ERROR resets the flag.
            if (!isRegistered) {
                InquiryElevatedButton(
                    onClick = { onRegisterBtn() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isProvinceSelected,
                    buttonText = stringResource(R.string.good_request_register_btn),
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

        }


    }
}

@Preview(showBackground = false)
@Composable
fun GoodDistributionCreateRequestScreenPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {

    }
}
