/*
 * Shows a bottom sheet for picking an origin or destination terminal by name. The screen
 * composable reads the search state from a Hilt view model, picks the title and hint strings for
 * the selection type, and passes everything to a stateless sheet. The sheet shows a search field
 * bound to the view model's `TextFieldState`. Below it comes a retry panel on error, a progress
 * bar while loading, or one checkbox row per result on success. Tapping a row only reports the
 * name upward, so the caller owns the selected name and must pass it back in as `selectedItemName`
 * for the check mark to move.
 */
package com.melnotia.driver.ui.riws.dialogs

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.ComplaintCitySelectionType
import com.melnotia.core.data.enums.Status
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.network.model.driver.fuel.SearchTerminalValueItem
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.v2.CheckBoxItemComponent
import com.melnotia.driver.ui.riws.dialogs.viewModels.SelectOriginDestinationBottomSheetViewModel
import com.melnotia.driversinquiryapp.driver.R

/**
 * Because `model` has a default and comes first, callers pass the other arguments by name,
 * although `selectOriginDestination` can still be given as a trailing lambda.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun SelectOriginDestinationBottomSheetScreen(
    model: SelectOriginDestinationBottomSheetViewModel = hiltViewModel(),
    selectedItemName: String,
    complaintCitySelectionType: ComplaintCitySelectionType,
    onDismissDialog: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    selectOriginDestination: (String) -> Unit
) {

    // The controller can be null when no software keyboard controller is available, which is why
    // `hideKeyboard` below calls `hide()` through a safe call.
    val controller = LocalSoftwareKeyboardController.current

    // Collection pauses while the lifecycle is below STARTED, and reading `state.value` below
    // makes this composable recompose on every new emission.
    val state = model.searchTerminalState.collectAsStateWithLifecycle()

    // The state is rebuilt with `orEmpty()` so a null list reaches the sheet as an empty list. In
    // that case a SUCCESS status draws no rows rather than skipping the results block. Retry calls
    // `getTerminalSearchName()` on the same view model that owns `terminalName`.
    SelectOriginDestinationBottomSheet(
        onDismissDialog = onDismissDialog,
        selectedItemName = selectedItemName,
        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
        onRetryButtonClicked = { model.getTerminalSearchName() },
        selectOriginDestination = selectOriginDestination,
        terminalName = model.terminalName,
        searchTerminalState = UIState(state.value.status, state.value.data.orEmpty()),
        titleRes = when(complaintCitySelectionType) {
            // Both `when` expressions must cover every `ComplaintCitySelectionType` value, so a
            // new enum value needs a branch in each of them.
            ComplaintCitySelectionType.ORIGIN -> R.string.riws_origin
            ComplaintCitySelectionType.DESTINATION -> R.string.riws_destination
        },
        descriptionRes = when(complaintCitySelectionType) {
            ComplaintCitySelectionType.ORIGIN -> R.string.riws_origin_search_hint
            ComplaintCitySelectionType.DESTINATION -> R.string.riws_destination_search_hint
        },
        hideKeyboard = { controller?.hide() }
    )
}

/**
 * Stateless: all data and every action come in as parameters, which lets this sheet be driven by
 * hand, for example from a preview.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SelectOriginDestinationBottomSheet(
    selectedItemName: String,
    onDismissDialog: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    onRetryButtonClicked: () -> Unit,
    selectOriginDestination: (String) -> Unit,
    terminalName: TextFieldState,
    searchTerminalState: UIState<List<SearchTerminalValueItem>>,
    titleRes: Int,
    descriptionRes: Int,
    hideKeyboard: () -> Unit
) {

    // With `skipPartiallyExpanded = true` the sheet opens fully expanded and has no half-height
    // resting state.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Swiping the sheet down or tapping the scrim calls the same `onDismissDialog` as the title's
    // close button, so the caller handles every way of closing in one place.
    ModalBottomSheet(
        containerColor = LocalAppColorScheme.current.surfaceCard,
        onDismissRequest = onDismissDialog,
        sheetState = bottomSheetState,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp)
        ){
            BottomSheetDialogTitleComponent(
                title = stringResource(id = titleRes),
                onDismissDialog = onDismissDialog
            )

            Spacer(modifier = Modifier.height(18.dp))

            // `weight(1f)` gives the list whatever height the column has left under the title and
            // spacer, so long result lists scroll inside the sheet.
            LazyColumn(
                modifier = Modifier.weight(1f)
            ) {

                // The search field is the first lazy item, so it scrolls away together with the
                // results instead of staying pinned.
                item {

                    // The Done action only hides the keyboard and submits nothing. Whatever is
                    // typed goes straight into `terminalName`, the state object held by the view
                    // model.
                    InputFieldStateMelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(4.dp)),
                        state = terminalName,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = LocalAppColorScheme.current.textPrimary,
                            unfocusedTextColor = LocalAppColorScheme.current.textSecondary,
                            disabledTextColor = LocalAppColorScheme.current.textMuted,
                            focusedBorderColor = LocalAppColorScheme.current.surfaceCard,
                            unfocusedBorderColor = LocalAppColorScheme.current.surfaceCard,
                            disabledBorderColor = LocalAppColorScheme.current.borderDefault,
                            focusedContainerColor = LocalAppColorScheme.current.surfaceBase,
                            unfocusedContainerColor = LocalAppColorScheme.current.surfaceBase
                        ),
                        hint = descriptionRes,
                        fontSize = 12.sp,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        onKeyboardAction = {
                            hideKeyboard()
                        },
                        lineLimits = TextFieldLineLimits.SingleLine
                    )
                    // This spacer sits inside the field's item, so the gap to the next row is
                    // always present, even when the retry and loading items are hidden.
                    Spacer(modifier = Modifier.height(8.dp))

                }

                item {

                    // Each status check compares against a single value, so at most one of the
                    // error, loading and result blocks is shown at a time. The error and loading
                    // items stay in the list and only animate their content in and out.
                    AnimatedVisibility(visible = (searchTerminalState.status == Status.ERROR)) {
                        // `RetryRequestScreen` gets both a logout route and the retry callback, so
                        // from an error the user can either repeat the search or go to the log-out
                        // dialog.
                        RetryRequestScreen(
                            onLogout = navigateToLogOutDialogScreen,
                            onRetry = onRetryButtonClicked
                        )
                    }
                }

                item {

                    // The progress bar takes the full width under the search field and appears
                    // only while the status is LOADING.
                    AnimatedVisibility(visible = (searchTerminalState.status == Status.LOADING)) {
                        LinearProgressIndicator(
                            modifier = Modifier.fillMaxWidth(),
                            color = LocalAppColorScheme.current.primary
                        )
                    }

                }

                // Rows are emitted only on SUCCESS, so results from an earlier search disappear as
                // soon as the status changes to LOADING or ERROR.
                if (searchTerminalState.status == Status.SUCCESS){

                    // The selection is kept by name, so each row's name is also its key.
                    searchTerminalState.data?.let { riwsTerminals ->

                        itemsIndexed(riwsTerminals) { index, terminal ->
                            CheckBoxItemComponent(
                                itemId = terminal.name,
                                itemLabel = terminal.name,
                                selectedItemID = selectedItemName,
                                clickedItem = { selectOriginDestination(terminal.name) }
                            )
                        }
                    }
                }


            }
        }
    }

}



/**
 * With `showBackground = false` the preview draws no default background behind the themed content.
 */
@Composable
@Preview(showBackground = false)
fun SelectOriginDestinationBottomSheetPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
    }
}
