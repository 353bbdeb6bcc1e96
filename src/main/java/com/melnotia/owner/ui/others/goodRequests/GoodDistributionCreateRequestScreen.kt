/*
 * Shows a form for registering a good distribution request for one vehicle and good, and sends
 * that request through the view model. GoodDistributionCreateRequestScreen reads the province
 * label and id from the view model's flows and watches the request-state flow to show progress and
 * navigate on success. It also wraps the top bar actions and view-model calls in remembered
 * lambdas. It passes all of this to the private stateless GoodDistributionCreateRequest. That
 * composable draws the plate, owner and good details and opens a province bottom sheet from the
 * field. It enables the register button only after a province is picked in that sheet; register
 * posts the good's eligibility id, and the outcome returns through the state flow.
 */
package com.melnotia.owner.ui.others.goodRequests

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionCreateRequestInfo
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionTrackingCode
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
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
import com.melnotia.owner.ui.others.goodRequests.dialogs.GoodSelectProvinceBottomSheetScreen
import com.melnotia.owner.ui.others.goodRequests.viewModels.GoodDistributionCreateRequestViewModel
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.driversinquiryapp.core.R as CoreR
import timber.log.Timber
import kotlinx.coroutines.flow.collectLatest

/**
 * Stateful entry point: the view models come from Hilt by default, and goodInfo supplies both the
 * displayed details and the eligibility id used when registering.
 */
@Composable
fun GoodDistributionCreateRequestScreen(
    viewModel: GoodDistributionCreateRequestViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    onNavigateUp: () -> Unit = { },
    onLogOut: () -> Unit = { },
    onSupportClick: () -> Unit = { },
    navigateToGoodDistributionTrackingCodeScreen: (GoodDistributionTrackingCode) -> Unit,
    goodInfo: GoodDistributionCreateRequestInfo,
) {

    // Both flows are collected with lifecycle awareness, so they update only while the screen is
    // at least started; provinceId may be null, and the bottom sheet then receives an empty
    // string.
    val provinceLabel by viewModel.provinceLabel.collectAsStateWithLifecycle()
    val provinceId by viewModel.provinceId.collectAsStateWithLifecycle()
    // Plain remember, not rememberSaveable, so the progress flag starts false again after the
    // screen is recreated.
    var visibleProgress by remember { mutableStateOf(false) }

    // Keyed on Unit, so one collector runs for as long as this composable stays in composition;
    // collectLatest cancels the handling of a state if a newer one arrives first.
    LaunchedEffect(Unit) {
        viewModel.responsePostCreateRequestState.collectLatest {
            when (it.status) {
                Status.NONE -> Timber.d("Status.NONE")
                Status.LOADING -> {
                    Timber.d("Status.LOADING")
                    // Flips the flag instead of setting it: starting from false, LOADING makes it
                    // true and a later SUCCESS flips it back to false before navigating.
                    visibleProgress = !visibleProgress
                }

                Status.SUCCESS -> {
                    Timber.d("Status.SUCCESS")
                    visibleProgress = !visibleProgress
                    // The tracking code carried in the success state's data is handed to the
                    // navigation callback.
                    navigateToGoodDistributionTrackingCodeScreen(it.data!!)
                }

                Status.ERROR -> {
                    Timber.d("Status.ERROR")
                    // Set directly to false, so the progress bar hides on error whatever the
                    // earlier flips left behind.
                    visibleProgress = false
                }
            }
        }
    }

    // The lambda is keyed on the view model and the three callbacks, so the stateless composable
    // gets the same instance across recompositions until one of them changes.
    val onTopBarAction = remember(
        topBarViewModel,
        onSupportClick,
        onLogOut,
        onNavigateUp,
    ) {
        { action: TopAppBarActions ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // Theme changes go to the top bar view model, with the current system
                    // dark-mode value taken from the action.
                    topBarViewModel.changeTheme(action.isSystemInDarkTheme)
                }

                TopAppBarActions.NavigateToSupportClicked -> {
                    onSupportClick()
                }

                TopAppBarActions.LogOutClicked -> {
                    onLogOut()
                }

                TopAppBarActions.NavigateUpClicked -> {
                    onNavigateUp()
                }
                else -> {}
            }
        }
    }

    // Forwards the picked province to viewModel.onProvinceEntered; this screen sees the result
    // only through the provinceLabel and provinceId flows collected above.
    val onProvinceSelected =
        remember(viewModel) {
            { response: ResponseGoodDistributionAvailableProvincesItem ->
                viewModel.onProvinceEntered(response)
            }
        }

    // Keyed on goodInfo as well, so a new goodInfo produces a lambda that posts that good's
    // eligibility id rather than a stale one.
    val onRegister = remember(viewModel, goodInfo) {
        {
            viewModel.postGoodDistributionCreateRequest(
                goodInfo.goodInfo.eligibilityId
            )
        }
    }



    GoodDistributionCreateRequest(
        onTopBarAction = onTopBarAction,
        onProvinceSelected = onProvinceSelected,
        onRegister = onRegister,
        goodInfo = goodInfo,
        provinceLabel = provinceLabel,
        provinceId = provinceId,
        isProgressVisible = visibleProgress
    )
}

/**
 * Stateless layout that keeps only UI state: whether the sheet is open, whether register is
 * enabled, and the press state of the field.
 */
@Composable
private fun GoodDistributionCreateRequest(
    onTopBarAction: (TopAppBarActions) -> Unit,
    onProvinceSelected: (ResponseGoodDistributionAvailableProvincesItem) -> Unit,
    onRegister: () -> Unit,
    goodInfo: GoodDistributionCreateRequestInfo,
    provinceLabel: InputWrapper,
    provinceId: String?,
    isProgressVisible: Boolean
) {

    // Saved across configuration changes and set to true only in the sheet's selectProvince
    // callback; nothing here sets it back to false.
    var isRegisterEnabled by rememberSaveable { mutableStateOf(false) }
    var showProvinceBottomSheet by remember { mutableStateOf(false) }
    // Shared with the input field below, so a press anywhere on the field is seen here, not only a
    // click on its trailing icon.
    val source = remember { MutableInteractionSource() }
    val isPressed by source.collectIsPressedAsState()

    // Pressing the province field opens the province bottom sheet
    LaunchedEffect(isPressed) {
        // The effect reruns each time the pressed state changes, but only a press opens the sheet;
        // releasing it leaves the sheet open.
        if (isPressed) showProvinceBottomSheet = true
    }

    val colorScheme = LocalAppColorScheme.current

    // The Box lets the bottom column below overlay the content column, aligned to the bottom edge.
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ApplicationTopBar(
                appBarTitle = stringResource(R.string.good_request_title),
                backIconIsEnable = true,
                appBarButtonAction = onTopBarAction
            )

            PlaqueComponent(
                iranNumber = goodInfo.vehicleInfo.plateSerial.nullCheck(),
                partOneNumber = goodInfo.vehicleInfo.plateNumber1.nullCheck(),
                partTwoNumber = goodInfo.vehicleInfo.plateNumber2.nullCheck(),
                alphabetLabel = goodInfo.vehicleInfo.plateNumber3.nullCheck(),
                backgroundColor = colorResource(id = CoreR.color.plaque_yellow)
            )

            // One shape shared by both cards so their corners match.
            val cardShape = RoundedCornerShape(24.dp)

            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = cardShape,
                colors = CardDefaults.cardColors(
                    containerColor = colorScheme.surfaceCard,
                ),
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    DetailsInfoTitle(
                        title = stringResource(R.string.good_request_owner_info_title),
                        color = colorScheme.accent01Primary
                    )


                    DetailsItemTitleValue(
                        title = stringResource(R.string.good_request_owner_name),
                        value = "${goodInfo.firstName} ${goodInfo.lastName}",
                    )

                    DetailsItemTitleValue(
                        title = stringResource(R.string.good_request_vehicle_smart_card),
                        value = goodInfo.vehicleInfo.vehicleSmartCard,
                    )

                    DetailsItemTitleValue(
                        title = stringResource(R.string.good_request_good_type),
                        value = goodInfo.goodInfo.goodName.nullCheck(),
                    )

                    // The title comes from the data instead of a string resource, and the value
                    // joins quantity and unit, for example a quantity of 20 with unit name "kg"
                    // shows "20 kg".
                    DetailsItemTitleValue(
                        title = goodInfo.goodInfo.unitCategoryDisplayName,
                        value = "${goodInfo.goodInfo.quantity} ${goodInfo.goodInfo.unitName}",
                    )
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = cardShape,
                colors = CardDefaults.cardColors(
                    containerColor = colorScheme.surfaceCard,
                ),
            ) {

                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // Typed changes are dropped by the empty onValueChange; the text shown comes
                    // only from provinceLabel. Both the icon click and a field press open the
                    // sheet.
                    InputFieldTrailIconMelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(4.dp)),
                        label = R.string.good_request_select_province_btn,
                        icon = CoreR.drawable.ic_angle_down,
                        inputWrapper = provinceLabel,
                        onValueChange = {
                        },
                        onIconClick = {
                            showProvinceBottomSheet = true
                        },
                        interactionSource = source
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // The expiration period is converted to text and inserted into the formatted
                    // string resource; maxLines is unbounded, so long text wraps instead of being
                    // cut.
                    labelW700MelnoTia(
                        text = stringResource(
                            id = R.string.good_request_good_expiration_period,
                            goodInfo.goodInfo.expirationPeriod.toString()
                        ),
                        maxFontSize = 22.sp,
                        maxLines = Int.MAX_VALUE,
                        alignText = TextAlign.Justify
                    )
                }
            }

            // Choosing a province forwards it, closes the sheet and enables register, in that
            // order; logout confirmed inside the sheet goes through the same top bar logout
            // action.
            if (showProvinceBottomSheet) {
                GoodSelectProvinceBottomSheetScreen(
                    selectedProvinceID = provinceId ?: "",
                    goodId = goodInfo.goodInfo.id,
                    onDismissDialog = { showProvinceBottomSheet = false },
                    onConfirmLogOut = { onTopBarAction(TopAppBarActions.LogOutClicked) },
                    selectProvince = {
                        onProvinceSelected(it)
                        showProvinceBottomSheet = false
                        isRegisterEnabled = true
                    }
                )
            }
        }

        // Drawn after the content column inside the Box, so the progress bar and button sit on top
        // of the content at the bottom edge.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Spacer(modifier = Modifier.height(8.dp))

            // The progress bar and the register button are never shown together: while progress is
            // visible the button is removed, so the request cannot be tapped again while loading.
            AnimatedVisibility(
                visible = isProgressVisible,
            ) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }

            if (!isProgressVisible) {
                InquiryElevatedButton(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isRegisterEnabled,
                    buttonText = stringResource(R.string.good_request_register_btn),
                    buttonIcon = null,
                    onClick = { onRegister() }
                )
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * The theme block is empty, so neither preview renders any of this screen's content.
 */
@Preview(name = "Dark")
@Preview(name = "Light", uiMode = UI_MODE_NIGHT_NO)
@Composable
fun GoodDistributionCreateRequestScreenPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {

    }
}
