/*
 * Implements a form for changing the bank branch of a loan request, where province, bank brand and
 * branch are chosen in that order from bottom sheets and then submitted. The stateful screen seeds
 * its view model with the passed request values and reads six view model flows, a label and an id
 * for each level. It hands these, with the view model's callbacks, to a stateless composable that
 * draws the fields, the sheets and the submit button. The screen also collects the view model's
 * submit-response flow, and handleResponsePutChangeBankBranchState turns each response into
 * spinner visibility, a success message and navigation. Picking a province enables the brand
 * field, and picking a brand enables the branch field, because the later sheets need the earlier
 * ids.
 */
package com.melnotia.owner.ui.others.loan

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldTrailIconMelnoTia
import com.melnotia.core.network.model.owner.loan.ResponseLoanBankBranchItem
import com.melnotia.core.network.model.owner.loan.ResponseLoanBankBrandItem
import com.melnotia.core.network.model.owner.loan.ResponseLoanProvinceItem
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.core.data.model.entity.owner.loan.OwnerLoanRequestUpdateBankBranch
import com.melnotia.owner.ui.others.loan.dialogs.SelectBankBranchBottomSheetScreen
import com.melnotia.owner.ui.others.loan.dialogs.SelectBankBrandBottomSheetScreen
import com.melnotia.owner.ui.others.loan.dialogs.SelectProvinceBottomSheetScreen
import com.melnotia.owner.ui.others.loan.viewModels.UpdateBankBranchViewModel
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.driversinquiryapp.core.R as CoreR
import kotlinx.coroutines.flow.collectLatest

/**
 * Stateful entry point. It owns the view models and navigation lambdas, so the private composable
 * below only receives values and callbacks and can be previewed without Hilt.
 */
@Composable
fun LoanRequestUpdateBankBranchScreen(
    viewModel: UpdateBankBranchViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToLoanRequestVehicleList: () -> Unit,
    updateBankBranch: OwnerLoanRequestUpdateBankBranch
) {
    // The context is captured here so the response handler can resolve the success message string
    // outside composition.
    val context = LocalContext.current
    // A Unit key runs this once each time the screen enters composition, so the incoming request
    // values become the view model's starting province, brand and branch before the user picks
    // anything.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.updateDefaultValue(values = updateBankBranch)
    })
    // put change bank branch by id
    var isProgressVisible by remember { mutableStateOf(false) }
    // This collector lives only while the screen is composed, so it handles submit responses only
    // while the screen is shown. Each state is passed to the handler, which toggles
    // isProgressVisible through the lambda and leaves the stateless composable to swap the button
    // for the spinner.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.responsePutChangeBankBranchState.collectLatest { handleResponsePutChangeBankBranchState(responsePutChangeBankBranchState = it, context = context, navigateToLoanRequestVehicleList = navigateToLoanRequestVehicleList, onProgressVisibleChange = { visible -> isProgressVisible = visible }) }
    })
    // These two flags are never set after this line, so the child composable starts with both
    // fields disabled. It enables them itself, in its own remembered copies, as the user picks a
    // province and then a brand.
    var bankBrandEnabled by remember { mutableStateOf(false) }
    var bankBranchEnabled by remember { mutableStateOf(false) }

    // Each label is an InputWrapper shown in a read-only field. Each id is nullable and is later
    // sent to the sheets, with null becoming an empty string.
    val provinceLabel by viewModel.provinceLabel.collectAsStateWithLifecycle()
    val provinceId by viewModel.provinceId.collectAsStateWithLifecycle()
    val bankBrandLabel by viewModel.bankBrandLabel.collectAsStateWithLifecycle()
    val bankBrandId by viewModel.bankBrandId.collectAsStateWithLifecycle()
    val bankBranchLabel by viewModel.bankBranchLabel.collectAsStateWithLifecycle()
    val bankBranchId by viewModel.bankBranchId.collectAsStateWithLifecycle()
    // Top bar actions are routed to theme change or navigation. Actions not listed fall into the
    // empty else and are ignored.
    LoanRequestUpdateBankBranch(
        onAppBarAction = { topAppBarActions ->
            when (topAppBarActions) {
                is TopAppBarActions.ChangeThemeClicked -> topBarViewModel.changeTheme(systemInDarkTheme = topAppBarActions.isSystemInDarkTheme)
                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                TopAppBarActions.NavigateUpClicked -> navigateUp()
                TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
                else -> {}
            }
        },
        provinceLabel = provinceLabel,
        provinceId = provinceId,
        onProvinceEntered = viewModel::onProvinceEntered,
        bankBrandLabel = bankBrandLabel,
        bankBrandId = bankBrandId,
        onBankBrandEntered = viewModel::onBankBrandEntered,
        bankBranchLabel = bankBranchLabel,
        bankBranchId = bankBranchId,
        onBankBranchEntered = viewModel::onBankBranchEntered,
        onSubmit = viewModel::putOwnerLoanChangeBankBranchById,
        bankBrandEnabled = bankBrandEnabled,
        bankBranchEnabled = bankBranchEnabled,
        isProgressVisible = isProgressVisible
    )
}

/**
 * Stateless form. It holds only UI state: picker visibility, press tracking and local enabled
 * flags. Every selection goes out through the on*Entered callbacks, and the new labels and ids
 * come back as parameters.
 */
@Composable
private fun LoanRequestUpdateBankBranch(
    onAppBarAction: (TopAppBarActions) -> Unit,
    provinceLabel: InputWrapper,
    provinceId: String?,
    onProvinceEntered: (ResponseLoanProvinceItem) -> Unit,
    bankBrandLabel: InputWrapper,
    bankBrandId: String?,
    onBankBrandEntered: (ResponseLoanBankBrandItem) -> Unit,
    bankBranchLabel: InputWrapper,
    bankBranchId: String?,
    onBankBranchEntered: (ResponseLoanBankBranchItem) -> Unit,
    onSubmit: () -> Unit,
    bankBrandEnabled: Boolean,
    bankBranchEnabled: Boolean,
    isProgressVisible: Boolean
) {
    // These are copies keyed on the incoming flags. A pick can turn a field on locally without the
    // caller, and if the caller's flag changes, the copy resets to the new value.
    var bankBrandIsEnable1 by remember(bankBrandEnabled) { mutableStateOf(bankBrandEnabled) }
    var bankBranchIsEnable1 by remember(bankBranchEnabled) { mutableStateOf(bankBranchEnabled) }
    // The Box stacks two columns. The form is aligned top-start, and the button column is aligned
    // to the bottom centre over the same area.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ApplicationTopBar(
                appBarTitle = stringResource(id = R.string.loan_request_change_bank_branch_title),
                backIconIsEnable = true,
                appBarButtonAction = onAppBarAction
            )
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each of the three fields repeats one pattern: a visibility flag, an
                    // interaction source, a press observer, a read-only field and a sheet composed
                    // only while its flag is true.
                    Spacer(modifier = Modifier.height(8.dp))
                    var provincePickerVisible by remember { mutableStateOf(false) }
                    val provinceClick = remember { MutableInteractionSource() }
                    val isProvincePressed by provinceClick.collectIsPressedAsState()
                    // A press seen through the interaction source opens the sheet as well as
                    // onClick. Setting a true flag to true again has no effect, so both paths
                    // firing together is harmless.
                    LaunchedEffect(isProvincePressed) {
                        if (isProvincePressed) {
                            provincePickerVisible = true
                        }
                    }
                    // onValueChange is empty and readOnly is true, so the text can change only
                    // through provinceLabel after a pick in the sheet.
                    InputFieldTrailIconMelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(4.dp)),
                        label = R.string.loan_request_bank_branch_province,
                        inputWrapper = provinceLabel,
                        onValueChange = { },
                        onClick = {
                            provincePickerVisible = true
                        },
                        interactionSource = provinceClick,
                        icon = CoreR.drawable.ic_angle_down,
                        readOnly = true
                    )
                    // The sheet is in composition only while the flag is true, so dismissing it
                    // removes it. Its logout confirmation is sent as LogOutClicked, which the
                    // outer screen turns into navigation to the logout dialog.
                    if (provincePickerVisible) {
                        SelectProvinceBottomSheetScreen(
                            onDismiss = {
                                provincePickerVisible = false
                            },
                            onConfirmLogOut = { onAppBarAction(TopAppBarActions.LogOutClicked) },
                            selectProvince = {
                                onProvinceEntered(it)
                                provincePickerVisible = false
                                bankBrandIsEnable1 = true
                            },
                            selectedProvinceID = provinceId ?: ""
                        )
                    }
                    // Brand picker state. The field stays disabled until a province is picked or
                    // the caller passes true.
                    var bankBrandPickerVisible by remember { mutableStateOf(false) }
                    val bankBrandClick = remember { MutableInteractionSource() }
                    val isBankBrandPressed by bankBrandClick.collectIsPressedAsState()
                    LaunchedEffect(isBankBrandPressed) {
                        if (isBankBrandPressed) {
                            bankBrandPickerVisible = true
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // While bankBrandIsEnable1 is false, this field is disabled, so no click opens
                    // the brand sheet.
                    InputFieldTrailIconMelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(4.dp)),
                        label = R.string.loan_request_bank_branch_brand,
                        inputWrapper = bankBrandLabel,
                        onValueChange = { },
                        onClick = {
                            bankBrandPickerVisible = true
                        },
                        interactionSource = bankBrandClick,
                        icon = CoreR.drawable.ic_angle_down,
                        enabled = bankBrandIsEnable1,
                        readOnly = true
                    )
                    // The brand sheet gets the current province id, null passed as an empty
                    // string, because the brands it lists depend on the chosen province.
                    if (bankBrandPickerVisible) {
                        // A brand pick reports the item, closes the sheet and enables the branch
                        // field, making brand the gate for branch just as province is the gate for
                        // brand.
                        SelectBankBrandBottomSheetScreen(
                            onDismissDialog = {
                                bankBrandPickerVisible = false
                            },
                            onConfirmLogOut = { onAppBarAction(TopAppBarActions.LogOutClicked) },
                            selectBankBrand = {
                                onBankBrandEntered(it)
                                bankBrandPickerVisible = false
                                bankBranchIsEnable1 = true
                            },
                            stateID = provinceId.orEmpty(),
                            selectedBankBrandID = bankBrandId ?: ""
                        )
                    }
                    // Branch picker state. It is the last level, so a pick here enables nothing
                    // further.
                    var bankBranchPickerVisible by remember { mutableStateOf(false) }
                    val bankBranchClick = remember { MutableInteractionSource() }
                    val isBankBranchPressed by bankBranchClick.collectIsPressedAsState()
                    LaunchedEffect(isBankBranchPressed) {
                        if (isBankBranchPressed) {
                            bankBranchPickerVisible = true
                        }
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    InputFieldTrailIconMelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(4.dp)),
                        label = R.string.loan_request_bank_branch_branch,
                        inputWrapper = bankBranchLabel,
                        onValueChange = { },
                        onClick = {
                            bankBranchPickerVisible = true
                        },
                        interactionSource = bankBranchClick,
                        icon = CoreR.drawable.ic_angle_down,
                        enabled = bankBranchIsEnable1,
                        readOnly = true
                    )
                    // The branch sheet is filtered by both the province id and the brand id.
                    // Either one may be an empty string if it has not been chosen yet.
                    if (bankBranchPickerVisible) {
                        SelectBankBranchBottomSheetScreen(
                            onDismissDialog = {
                                bankBranchPickerVisible = false
                            },
                            onConfirmLogOut = { onAppBarAction(TopAppBarActions.LogOutClicked) },
                            selectBankBranch = {
                                onBankBranchEntered(it)
                                bankBranchPickerVisible = false
                            },
                            stateID = provinceId.orEmpty(),
                            bankBrandId = bankBrandId.orEmpty(),
                            selectedBankBranchID = bankBranchId ?: ""
                        )
                    }
                }
            }
        }

        // Bottom-anchored action area. It is separate from the form column, so the button keeps
        // its place at the bottom whatever the form shows.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // The spinner and the button depend on the same flag in opposite directions, so only
            // one shows at a time. This blocks a second submit while a request is LOADING.
            AnimatedVisibility(
                visible = isProgressVisible,
                content = { CircularProgressIndicator() },
            )
            if (!isProgressVisible) {
                InquiryElevatedButton(
                    buttonText = stringResource(id = R.string.loan_request_change_bank_branch_btn),
                    buttonIcon = CoreR.drawable.ic_outline_check_circle_24,
                    onClick = onSubmit
                )
            }
            // The 16 dp bottom spacer keeps the button off the screen edge.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * The preview renders the stateless form with fixed sample labels and ids and no view model. Both
 * enabled flags are true, so all three fields appear enabled, and the spinner is hidden, so the
 * button shows.
 */
@PreviewScreenSizes
@Composable
fun LoanRequestUpdateBankBranchScreenPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        LoanRequestUpdateBankBranch(
            onAppBarAction = {},
            provinceLabel = InputWrapper(inputString = "تهران"),
            provinceId = "123",
            onProvinceEntered = {},
            bankBranchLabel = InputWrapper(inputString = "یافت آباد"),
            bankBranchId = "123",
            onBankBranchEntered = {},
            bankBrandLabel = InputWrapper(inputString = "رفاه"),
            bankBrandId = "123",
            onBankBrandEntered = {},
            onSubmit = {},
            bankBrandEnabled = true,
            bankBranchEnabled = true,
            isProgressVisible = false
        )
    }
}

/**
 * Drives the spinner from the change request's state. On success it posts the success message and
 * returns to the vehicle list; an error only hides the spinner, so the user can submit again.
 */
fun handleResponsePutChangeBankBranchState(
    responsePutChangeBankBranchState: UIState<Unit?>,
    context: Context,
    navigateToLoanRequestVehicleList: () -> Unit,
    onProgressVisibleChange: (Boolean) -> Unit,
) {
    // NONE leaves the spinner as it is. Only LOADING turns it on, and only SUCCESS or ERROR turns
    // it off.
    when (responsePutChangeBankBranchState.status) {
        Status.LOADING -> onProgressVisibleChange(true)
        Status.SUCCESS -> {
            onProgressVisibleChange(false)
            // The message is resolved from resources before posting, so any RxBus subscriber to
            // the "RxBus_SHOW_SUCCESS" tag receives the finished text, not a resource id.
            RxBus.get().post("RxBus_SHOW_SUCCESS", context.getString(R.string.loan_request_change_bank_branch_success))
            // Navigation comes after the post, so the success message is already sent when the
            // screen leaves.
            navigateToLoanRequestVehicleList()
        }
        // An error hides the spinner, and the button comes back at once, ready for a new submit.
        Status.ERROR -> onProgressVisibleChange(false)
        Status.NONE -> {}
    }
}
