/*
 * Drives the loan-request step where the user picks a province, then a bank brand, then a bank
 * branch, and submits the request. The public screen composable hands its navigation arguments to
 * LoanRequestSelectBankBranchViewModel, turns the view model's state flows into Compose state, and
 * watches the submit response to show progress or move on to the tracking-code screen. The private
 * layout composable receives only plain values and callbacks. Each of its three read-only fields
 * opens a bottom sheet, and picking an item reports it back to the view model and unlocks the next
 * field. Log-out requests from any sheet go through the same top-bar action callback as the app
 * bar.
 */
package com.melnotia.owner.ui.others.loan

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.CircularLoading
import com.melnotia.core.designsystem.component.InputFieldTrailIconMelnoTia
import com.melnotia.core.network.model.owner.loan.ResponseLoanBankBranchItem
import com.melnotia.core.network.model.owner.loan.ResponseLoanBankBrandItem
import com.melnotia.core.network.model.owner.loan.ResponseLoanProvinceItem
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.core.ui.utils.inputValidation.toInputWrapper
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.owner.ui.others.loan.dialogs.SelectBankBranchBottomSheetScreen
import com.melnotia.owner.ui.others.loan.dialogs.SelectBankBrandBottomSheetScreen
import com.melnotia.owner.ui.others.loan.dialogs.SelectProvinceBottomSheetScreen
import com.melnotia.owner.ui.others.loan.viewModels.LoanRequestSelectBankBranchViewModel

import kotlinx.coroutines.flow.collectLatest

/** Screen for choosing the province, bank brand and bank branch of a loan request. */
@Composable
fun LoanRequestSelectBankBranchScreen(
    viewModel: LoanRequestSelectBankBranchViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToLoanRequestTrackingCodeScreen: (String) -> Unit,
    dateOfBirth: String,
    eligibilityId: String,
    loanTypeId: String,
    ) {
    // Keyed on Unit, so it runs once when the screen enters composition. It copies the three
    // navigation arguments into the view model so they are in place before any user action reaches
    // it.
    LaunchedEffect(key1 = Unit) {
        viewModel.dateOfBirth = dateOfBirth
        viewModel.eligibilityId = eligibilityId
        viewModel.loanTypeId = loanTypeId
    }
    // Plain remember, so this flag is not kept if the composition is recreated. It is driven only
    // by the submit response collected below, and it decides whether the bottom area shows the
    // loader or the save button.
    val visibleProgress = remember { mutableStateOf(false) }
    // Keyed on Unit, so one collector lives as long as the screen stays in composition. Because
    // collectLatest is used, a newer emission cancels handling of an older one that has not
    // finished.
    LaunchedEffect(key1 = Unit) {
        viewModel.responsePostCreateNewOneState.collectLatest {
            when (it.status) {
                Status.ERROR -> {
                    // A failed submit hides the loader, which brings the save button back so the
                    // user can send the request again.
                    visibleProgress.value = false
                }
                Status.LOADING -> {
                    // While loading, the spinner takes the save button's place in the bottom
                    // column of the layout.
                    visibleProgress.value = true
                }
                Status.SUCCESS -> {
                    // Navigates before the progress flag is cleared. If the response body is
                    // null, an empty string is passed on instead.
                    navigateToLoanRequestTrackingCodeScreen(it.data?.trackingCode ?: "")
                    visibleProgress.value = false

                }
                else -> {}
            }
        }
    }

    // enable state of the bank brand field
    val bankBrandIsEnable = remember { mutableStateOf(false) }
    // enable state of the bank branch field
    val bankBranchIsEnable = remember { mutableStateOf(false) }

    // collect province
    val provinceLabel = viewModel.provinceLabel.collectAsStateWithLifecycle()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. The ids
    // are nullable, and the layout turns a null id into an empty string before handing it to a
    // bottom sheet.
    val provinceId = viewModel.provinceId.collectAsStateWithLifecycle()
    // collect bank brand
    val bankBrandLabel = viewModel.bankBrandLabel.collectAsStateWithLifecycle()
    val bankBrandId = viewModel.bankBrandId.collectAsStateWithLifecycle()
    // collect bank branch
    val bankBranchLabel = viewModel.bankBranchLabel.collectAsStateWithLifecycle()
    val bankBranchId = viewModel.bankBranchId.collectAsStateWithLifecycle()

    // The layout receives only values and lambdas, which lets the preview at the end of the file
    // drive it with fixed data and no view model.
    LoanRequestSelectBankBranch(
        appBarButtonAction = {
            when (it) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // Passes the current system dark-theme flag, carried by the action, on to the
                    // top bar view model.
                    topBarViewModel.changeTheme(it.isSystemInDarkTheme)
                }
                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                TopAppBarActions.NavigateUpClicked -> navigateUp()
                // This branch is reached from the app bar and also from every bottom sheet,
                // because each sheet's onConfirmLogOut calls appBarButtonAction with
                // LogOutClicked.
                TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
                else -> {}
            }
        },
        provinceLabel = provinceLabel.value,
        provinceId = provinceId.value,
        onProvinceEntered = { viewModel.onProvinceEntered(it) },

        bankBrandLabel = bankBrandLabel.value,
        bankBrandId = bankBrandId.value,
        onBankBrandEntered = { viewModel.onBankBrandEntered(it) },

        bankBranchLabel = bankBranchLabel.value,
        bankBranchId = bankBranchId.value,
        onBankBranchEntered = { viewModel.onBankBranchEntered(it) },

        onSaveClick = { viewModel.postCreateNewOneOwnerLoanRequest() },

        bankBrandIsEnable = bankBrandIsEnable.value,
        bankBranchIsEnable = bankBranchIsEnable.value,

        visibleProgress = visibleProgress.value
    )

}

/**
 * Main View of [LoanRequestSelectBankBranchScreen]
 */
@Composable
private fun LoanRequestSelectBankBranch(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    provinceLabel: InputWrapper,
    provinceId: String?,
    onProvinceEntered: (ResponseLoanProvinceItem) -> Unit,
    bankBrandLabel: InputWrapper,
    bankBrandId: String?,
    onBankBrandEntered: (ResponseLoanBankBrandItem) -> Unit,
    bankBranchLabel: InputWrapper,
    bankBranchId: String?,
    onBankBranchEntered: (ResponseLoanBankBranchItem) -> Unit,
    onSaveClick: () -> Unit,
    bankBrandIsEnable: Boolean,
    bankBranchIsEnable: Boolean,
    visibleProgress: Boolean,
) {
    // switched on once the previous step has been chosen
    var bankBrandIsEnable1 by remember(bankBrandIsEnable) { mutableStateOf(bankBrandIsEnable) }
    // Both local flags start from the parameter value, and the keyed remember resets them to it
    // whenever that value changes. Between such changes, only the selection callbacks set them to
    // true. Picking a province flips the brand flag, and picking a brand flips the branch flag.
    // With plain remember, they fall back to the parameter if the composition is recreated.
    var bankBranchIsEnable1 by remember(bankBranchIsEnable) { mutableStateOf(bankBranchIsEnable) }
    // The Box lets the save area, aligned to its bottom edge, sit on top of the form column rather
    // than follow it.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //Top Bar
            ApplicationTopBar(
                appBarTitle = stringResource(id = R.string.loan_request_bank_branch_title),
                appBarButtonAction = appBarButtonAction,
            )


            //Body
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    //Province
                    val provinceShowBottomSheet = remember { mutableStateOf(false) }
                    // The field's own interaction source is watched so that a tap anywhere on the
                    // read-only field opens the sheet, not only a tap on its trailing icon.
                    val provinceInteractionSource = remember { MutableInteractionSource() }
                    val provinceIsPressed = provinceInteractionSource.collectIsPressedAsState()
                    // This effect is relaunched whenever the pressed state changes, but only the
                    // press-down edge acts. For example, with the sheet closed, a finger down
                    // makes pressed true and the flag flips to open. Lifting the finger makes
                    // pressed false, and nothing changes. Because the flag is toggled rather than
                    // set, a press while it is still true closes the sheet instead.
                    LaunchedEffect(key1 = provinceIsPressed.value) {
                        if (provinceIsPressed.value)
                            provinceShowBottomSheet.value = !provinceShowBottomSheet.value
                    }
                    // onValueChange is a no-op and readOnly is true, so the shown label changes
                    // only when the view model's label flow emits after a selection.
                    InputFieldTrailIconMelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(4.dp)),
                        label = R.string.loan_request_bank_branch_province,
                        icon = CoreR.drawable.ic_angle_down,
                        inputWrapper = provinceLabel,
                        onValueChange = {},
                        readOnly = true,
                        onIconClick = {
                            provinceShowBottomSheet.value = true
                        },
                        interactionSource = provinceInteractionSource
                    )
                    // The sheet exists in composition only while the flag is true. Dismissing it
                    // or choosing a province clears the flag and removes it.
                    if (provinceShowBottomSheet.value) {
                        // A null provinceId is sent as an empty current selection. On selection,
                        // the callback first reports the item to the view model, then closes the
                        // sheet and enables the brand field.
                        SelectProvinceBottomSheetScreen(
                            selectedProvinceID = provinceId ?: "",
                            onDismiss = { provinceShowBottomSheet.value = false },
                            onConfirmLogOut = { appBarButtonAction(TopAppBarActions.LogOutClicked) },
                            selectProvince = {
                                onProvinceEntered(it)
                                provinceShowBottomSheet.value = false
                                bankBrandIsEnable1 = true
                            }
                        )
                    }

                    //bank brand
                    val bankBrandShowBottomSheet = remember { mutableStateOf(false) }
                    val bankBrandInteractionSource = remember { MutableInteractionSource() }
                    val bankBrandIsPressed = bankBrandInteractionSource.collectIsPressedAsState()
                    // This uses the same press-edge toggle as the province field: pressing opens
                    // the brand sheet, and a press while it is open closes it.
                    LaunchedEffect(key1 = bankBrandIsPressed.value) {
                        if (bankBrandIsPressed.value)
                            bankBrandShowBottomSheet.value = !bankBrandShowBottomSheet.value
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // enabled follows the local flag. Unless the parameter is true, the brand
                    // field stays disabled until a province has been chosen during this
                    // composition.
                    InputFieldTrailIconMelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(4.dp)),
                        label = R.string.loan_request_bank_branch_brand,
                        icon = CoreR.drawable.ic_angle_down,
                        inputWrapper = bankBrandLabel,
                        onValueChange = {},
                        enabled = bankBrandIsEnable1,
                        readOnly = true,
                        onIconClick = {
                            bankBrandShowBottomSheet.value = true
                        },
                        interactionSource = bankBrandInteractionSource
                    )
                    // Choosing a brand reports it to the view model, closes this sheet and unlocks
                    // the branch field for the last step.
                    if (bankBrandShowBottomSheet.value) {
                        // Gets the chosen province id, null passed as an empty string, along with
                        // the current brand id.
                        SelectBankBrandBottomSheetScreen(
                            stateID = provinceId.orEmpty(),
                            selectedBankBrandID = bankBrandId ?: "",
                            onDismissDialog = { bankBrandShowBottomSheet.value = false },
                            onConfirmLogOut = { appBarButtonAction(TopAppBarActions.LogOutClicked) },
                            selectBankBrand = {
                                onBankBrandEntered(it)
                                bankBrandShowBottomSheet.value = false
                                bankBranchIsEnable1 = true
                            }
                        )
                    }

                    // bank branch
                    val bankBranchShowBottomSheet = remember { mutableStateOf(false) }
                    val bankBranchInteractionSource = remember { MutableInteractionSource() }
                    val bankBranchIsPressed = bankBranchInteractionSource.collectIsPressedAsState()
                    // This is the same press-edge toggle as the two fields above, applied to the
                    // branch sheet.
                    LaunchedEffect(key1 = bankBranchIsPressed.value) {
                        if (bankBranchIsPressed.value)
                            bankBranchShowBottomSheet.value = !bankBranchShowBottomSheet.value
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // The branch field stays disabled until a brand has been chosen in this
                    // composition, or until the parameter passed in is true.
                    InputFieldTrailIconMelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(4.dp)),
                        label = R.string.loan_request_bank_branch_branch,
                        icon = CoreR.drawable.ic_angle_down,
                        inputWrapper = bankBranchLabel,
                        onValueChange = {},
                        enabled = bankBranchIsEnable1,
                        readOnly = true,
                        onIconClick = {
                            bankBranchShowBottomSheet.value = true
                        },
                        interactionSource = bankBranchInteractionSource
                    )
                    if (bankBranchShowBottomSheet.value) {
                        // The sheet gets the province id and the brand id, each turned from null
                        // into an empty string, along with the current branch id. Choosing a
                        // branch only reports it and closes the sheet, because no further field
                        // follows.
                        SelectBankBranchBottomSheetScreen(
                            stateID = provinceId.orEmpty(),
                            bankBrandId = bankBrandId.orEmpty(),
                            selectedBankBranchID = bankBranchId ?: "",
                            onDismissDialog = { bankBranchShowBottomSheet.value = false },
                            onConfirmLogOut = { appBarButtonAction(TopAppBarActions.LogOutClicked) },
                            selectBankBranch = {
                                onBankBranchEntered(it)
                                bankBranchShowBottomSheet.value = false
                            }
                        )
                    }

                    // space
                    Spacer(modifier = Modifier.height(16.dp))

                }
            }
        }


        // Aligned to the Box's bottom center, so this column is drawn over the form card wherever
        // the two meet.
        Column(
            modifier = Modifier.align(alignment = Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // The loader animates in and out, while the button below appears or disappears at
            // once. When loading ends, the loader's exit animation can still be running while the
            // button is already back.
            AnimatedVisibility(
                visible = visibleProgress
            ) { CircularLoading() }
            // During loading the button is not composed at all, so onSaveClick cannot fire again
            // while a request is pending.
            if (!visibleProgress)
                InquiryElevatedButton(
                    buttonText = stringResource(id = R.string.loan_request_bank_branch_save_btn),
                    buttonIcon = CoreR.drawable.ic_outline_check_circle_24,
                    onClick = onSaveClick
                )
            // Keeps a bottom margin under the button or loader, whichever is showing.
            Spacer(modifier = Modifier.height(16.dp))
        }

    }
}

/**
 * Preview of [LoanRequestSelectBankBranch]
 */
@Composable
@PreviewLightDark
fun LoanRequestSelectBankBranchScreenPreview(
    modifier: Modifier = Modifier,
) {
    DriversInquiryAppTheme {
        // Renders the layout with empty labels, every id set to "0" and both later fields
        // disabled, which shows the starting state of the form. All callbacks are no-ops, so
        // selections made in the preview report nothing.
        LoanRequestSelectBankBranch(
            appBarButtonAction = { },
            provinceLabel = "".toInputWrapper(),
            provinceId = "0",
            onProvinceEntered = { },
            bankBrandLabel = "".toInputWrapper(),
            bankBrandId = "0",
            onBankBrandEntered = { },
            bankBranchLabel = "".toInputWrapper(),
            bankBranchId = "0",
            onBankBranchEntered = { },
            onSaveClick = { },
            bankBranchIsEnable = false,
            bankBrandIsEnable = false,
            visibleProgress = false
        )
    }
}
