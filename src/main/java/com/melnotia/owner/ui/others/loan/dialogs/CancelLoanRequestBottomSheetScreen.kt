/*
 * Shows a full-height bottom sheet in which the user types a cancellation note for a loan request
 * and confirms it. The screen composable gives the view model the vehicleLoanTypeId, collects its
 * responseLoanCancel stream and turns each status into a local progress flag, a success message on
 * RxBus and navigation. The stateless CancelLoanRequest draws the sheet from that flag, the view
 * model's text field state and the two callbacks. The id is handed over in an effect, so it is
 * only set once the screen has first been composed.
 */
package com.melnotia.owner.ui.others.loan.dialogs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.enums.Status
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.InquiryOutLinedButton
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.owner.ui.others.loan.dialogs.viewModels.CancelLoanRequestBottomSheetViewModel

import kotlinx.coroutines.flow.collectLatest

import timber.log.Timber

@Composable
fun CancelLoanRequestBottomSheetScreen(viewModel: CancelLoanRequestBottomSheetViewModel = hiltViewModel(),
                                       vehicleLoanTypeId: String?,
                                       navigateToLoanRequestVehicleList: () -> Unit,
                                       onDismissDialog: () -> Unit) {
    val resources = LocalResources.current
    // Keyed on Unit, so this runs once when the screen enters composition; a different
    // vehicleLoanTypeId passed on a later recomposition is not copied into the view model.
    LaunchedEffect(Unit) { viewModel.vehicleLoanTypeId = vehicleLoanTypeId }

    // One flag drives the whole sheet: while true, the text field is disabled and a spinner
    // replaces the cancel button.
    var visibleProgress by remember {  mutableStateOf(false) }

    // The collector lives as long as the screen stays composed; collectLatest drops an unfinished
    // handler if a newer state arrives.
    LaunchedEffect(Unit) {
        viewModel.responseLoanCancel.collectLatest { uState ->
            when (uState.status) {
                // NONE is only logged and leaves the sheet unchanged.
                Status.NONE -> { Timber.d("Status.NONE") }
                Status.LOADING -> {
                    Timber.d("Status.LOADING")
                    // The flag is flipped, not set, so its result depends on the value before.
                    // Starting from false, LOADING makes it true and the later SUCCESS flips it
                    // back to false.
                    visibleProgress = !visibleProgress
                }
                Status.SUCCESS -> {
                    Timber.d("Status.SUCCESS")
                    // The success text is read through the resources captured at composition and
                    // posted under the RxBus_SHOW_SUCCESS tag before leaving for the vehicle list.
                    RxBus.get().post("RxBus_SHOW_SUCCESS", resources.getString(R.string.loan_cancel_is_success))
                    navigateToLoanRequestVehicleList()
                    visibleProgress = !visibleProgress
                }
                Status.ERROR -> {
                    Timber.d("Status.ERROR")
                    // ERROR clears the spinner whatever the earlier value was, which brings back
                    // the cancel button so the user can try again.
                    visibleProgress = false
                }
            }
        }
    }

    // The text field state belongs to the view model, so typed text survives recomposition and
    // putOwnerLoanCancel can read it there.
    CancelLoanRequest(
        visibleProgress = visibleProgress,
        loanRequestCancel =  { viewModel.putOwnerLoanCancel() },
        onDismissDialog =  onDismissDialog,
        cancelDescriptionState = viewModel.cancelDescriptionInputState)
}

/**
 * Holds no state of its own: everything the sheet shows comes from the arguments, which keeps it
 * usable apart from the view model.
 */
@Composable
fun CancelLoanRequest(visibleProgress: Boolean,
                      loanRequestCancel: () -> Unit,
                      onDismissDialog: () -> Unit,
                      cancelDescriptionState: TextFieldState) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Skipping the partial state makes the sheet open fully expanded, so the text field and
    // buttons are visible at once.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // A swipe down or a tap outside the sheet goes to the same onDismissDialog as the title
    // component and the Close button.
    ModalBottomSheet(onDismissRequest = { onDismissDialog() },
        modifier = Modifier,
        containerColor = LocalAppColorScheme.current.surfaceCard,
        sheetState = modalSheetState,
        content = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title row gets the dismiss callback as well, so it gives a further way to
                // close the sheet.
                BottomSheetDialogTitleComponent(
                    title = stringResource(id = R.string.loan_cancel_title),
                    onDismissDialog = onDismissDialog
                )
                Spacer(modifier = Modifier.height(18.dp))
                labelW400MelnoTia(
                    text = stringResource(id = R.string.loan_cancel_description),
                )
                Spacer(modifier = Modifier.height(18.dp))
                // The field is disabled while visibleProgress is true, so the note cannot change
                // while the request is running.
                InputFieldStateMelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp)),
                    enabled = !visibleProgress,
                    state = cancelDescriptionState,
                    lineLimits = TextFieldLineLimits.MultiLine(
                        minHeightInLines = 3,
                        maxHeightInLines = 3
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    // Hide the keyboard when the Done action is pressed
                    onKeyboardAction = { keyboardController?.hide() },
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = LocalAppColorScheme.current.textPrimary,
                        unfocusedTextColor = LocalAppColorScheme.current.textSecondary,
                        disabledTextColor = LocalAppColorScheme.current.textMuted,
                        focusedContainerColor = LocalAppColorScheme.current.surfaceBase,
                        unfocusedContainerColor = LocalAppColorScheme.current.surfaceBase,
                        focusedBorderColor = LocalAppColorScheme.current.surfaceCard,
                        unfocusedBorderColor = LocalAppColorScheme.current.surfaceCard,
                        disabledBorderColor = LocalAppColorScheme.current.borderDefault,
                    ),
                )
                Spacer(modifier = Modifier.height(18.dp))
                // The progress slot and the close button each take weight 1f, so they split the
                // row's width.
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The two AnimatedVisibility blocks use opposite conditions, so at any moment
                    // only one of the spinner or the cancel button is shown, with an animated
                    // switch between them.
                    AnimatedVisibility(visible = visibleProgress, modifier = Modifier.weight(1f)) {
                        CircularProgressIndicator()
                    }
                    AnimatedVisibility(visible = !visibleProgress, modifier = Modifier.weight(1f)) {
                        // A click only calls loanRequestCancel; the LOADING status coming back
                        // through the collector above is what changes the button into the spinner.
                        InquiryElevatedButton(
                            modifier = Modifier
                                .weight(1f)
                                .padding(horizontal = 4.dp),
                            buttonText = stringResource(id = R.string.loan_cancel_btn),
                            containerColor = LocalAppColorScheme.current.accent04Primary,
                            buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.ic_outline_cancel_24,
                            onClick = { loanRequestCancel() }
                        )
                    }
                    // Close is not tied to visibleProgress, so the user can dismiss the sheet
                    // while a cancellation is still in progress.
                    InquiryOutLinedButton(
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 4.dp),
                        buttonText = stringResource(id = com.melnotia.driversinquiryapp.core.R.string.button_close),
                        textAndTintIconColor = LocalAppColorScheme.current.textPrimary,
                        buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.baseline_keyboard_arrow_left_24,
                        onClick = { onDismissDialog() }
                    )
                }
                Spacer(modifier = Modifier.height(18.dp))
            }
        }
    )
}

@Preview
@Composable
fun CancelLoanRequestBottomSheetScreenPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
    }
}
