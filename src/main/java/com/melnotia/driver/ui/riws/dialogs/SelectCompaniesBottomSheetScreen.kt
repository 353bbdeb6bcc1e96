/*
 * Shows a modal bottom sheet for picking one company from a list that a view model fetches for a
 * given title id and province id. The stateful entry point collects the view model's search state
 * and stores both ids in the view model. It starts a fetch whenever either id changes, then passes
 * plain values and callbacks to the stateless sheet. The sheet shows a search field, a retry
 * screen on error, a spinner while loading and one checkbox row per company on success. When the
 * province id is empty it shows only a prompt; selection and dismissal go back to the caller
 * through callbacks, and the sheet holds no selection of its own.
 */
package com.melnotia.driver.ui.riws.dialogs

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.ComplaintDriverType
import com.melnotia.core.data.enums.Status
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.network.model.driver.riws.ResponseComplaints141CompaniesItem
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.v2.CheckBoxItemComponent
import com.melnotia.driver.ui.riws.dialogs.viewModels.SelectCompaniesBottomSheetViewModel
import com.melnotia.driversinquiryapp.driver.R

@Composable
fun SelectCompaniesBottomSheetScreen(
    viewModel: SelectCompaniesBottomSheetViewModel= hiltViewModel(),
    driverType: ComplaintDriverType,
    selectedItemName: String,
    titleId: String,
    provinceId: String,
    onDismissDialog: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    selectCompanies: (ResponseComplaints141CompaniesItem) -> Unit,
) {

    // Collection is lifecycle-aware. The list inside may be null, which is why it is replaced with
    // an empty list when the sheet's state is built below.
    val searchTerminal by viewModel.searchCompanyState.collectAsStateWithLifecycle()

    // Keyed on both ids, so the effect runs again when either changes. Both ids are stored first
    // and the fetch comes last, so the fetch is only issued after the view model holds the new
    // values.
    LaunchedEffect(key1 = titleId, key2 = provinceId) {
        viewModel.updateTitleId(titleId)
        viewModel.updateProvinceId(provinceId)
        viewModel.getCompanySearchName()
    }

    // The when is exhaustive over the enum. FREIGHTER gets the riws_bearing title and PASSENGER
    // gets riws_cooperative, so adding a constant to ComplaintDriverType stops this from compiling
    // until it is mapped.
    val titleRes = when (driverType) {
        ComplaintDriverType.FREIGHTER -> R.string.riws_bearing
        ComplaintDriverType.PASSENGER -> R.string.riws_cooperative
    }

    // selectedItemName is passed on as selectedItemId and given to every row next to that row's
    // autoID. The UIState is rebuilt with data.orEmpty(), so a SUCCESS with a null list shows no
    // rows instead of failing. Retry just calls getCompanySearchName again with the ids already
    // stored.
    SelectCompaniesBottomSheet(
        selectedItemId = selectedItemName,
        provinceId = provinceId,
        onDismissDialog = onDismissDialog,
        onRetryButtonClicked = {
            viewModel.getCompanySearchName()
        },
        selectCompanies = selectCompanies,
        companyName = viewModel.companyName,
        searchTerminalState = UIState(searchTerminal.status, searchTerminal.data.orEmpty()),
        navigateToLogOutDialogScreen = navigateToLogOutDialogScreen,
        titleRes = titleRes
    )
}

/**
 * Stateless sheet: everything it shows comes from its parameters, so it can be driven by any
 * caller that supplies a UIState and a TextFieldState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectCompaniesBottomSheet(
    selectedItemId: String,
    provinceId: String,
    onDismissDialog: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    onRetryButtonClicked: () -> Unit,
    selectCompanies: (ResponseComplaints141CompaniesItem) -> Unit,
    companyName: TextFieldState,
    searchTerminalState: UIState<List<ResponseComplaints141CompaniesItem>>,
    @StringRes titleRes: Int

    ) {

    val localSoftwareKeyboardController = LocalSoftwareKeyboardController.current
    // Passing true skips the partially expanded state, so the sheet opens at full height instead
    // of stopping halfway.
    val modalBottomSheetState = rememberModalBottomSheetState(true)


    // onDismissRequest fires when the user swipes the sheet down or taps outside it. The title's
    // close button uses the same onDismissDialog callback, so both ways out behave the same.
    ModalBottomSheet(
        onDismissRequest = onDismissDialog,
        sheetState = modalBottomSheetState,
        containerColor = LocalAppColorScheme.current.surfaceCard,
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {

            BottomSheetDialogTitleComponent(
                title = stringResource(titleRes),
                onDismissDialog = onDismissDialog
            )

            Spacer(
                modifier = Modifier.height(18.dp)
            )




            // Without a province no list or search field is built. The user sees only the prompt
            // and a 58dp spacer that keeps the sheet from collapsing to the title.
            if (provinceId.isNotEmpty()) {
                // weight(1f) gives the list the remaining Column height, so long results scroll
                // inside the sheet and do not push it past the screen.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp, end = 8.dp)
                ) {

                    // The search field is the first lazy item, so it scrolls away with the results
                    // instead of staying pinned.
                    item {
                        InputFieldStateMelnoTia(
                            fontSize = 12.sp,
                            state = companyName,
                            lineLimits = TextFieldLineLimits.SingleLine,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Done
                            ),
                            onKeyboardAction = {
                                localSoftwareKeyboardController?.hide()
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(4.dp)),
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = LocalAppColorScheme.current.surfaceCard,
                                unfocusedBorderColor = LocalAppColorScheme.current.surfaceCard,
                                disabledBorderColor = LocalAppColorScheme.current.borderDefault,
                                focusedContainerColor = LocalAppColorScheme.current.surfaceBase,
                                unfocusedContainerColor = LocalAppColorScheme.current.surfaceBase,
                                focusedTextColor = LocalAppColorScheme.current.textPrimary,
                                unfocusedTextColor = LocalAppColorScheme.current.textSecondary,
                                disabledTextColor = LocalAppColorScheme.current.textMuted,
                            ),
                            leadingIcon = {
                                Icon(
                                    painter = painterResource(R.drawable.ic_magnifier),
                                    contentDescription = null
                                )
                            },
                        )

                        Spacer(
                            modifier = Modifier
                                .height(8.dp)
                        )
                    }
                    item {
                        // The retry and spinner items always exist in the list. Each one animates
                        // in only for its own status, so at most one of them is visible for a
                        // given state.
                        AnimatedVisibility(visible = searchTerminalState.status == Status.ERROR) {
                            RetryRequestScreen(
                                onLogout = navigateToLogOutDialogScreen,
                                onRetry = onRetryButtonClicked
                            )
                        }
                    }

                    item {
                        // fillMaxSize inside a lazy item only fills the width, because the item's
                        // height is unbounded. The 20dp padding therefore sets the spinner's
                        // vertical space.
                        AnimatedVisibility(visible = searchTerminalState.status == Status.LOADING) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(20.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator(
                                    color = LocalAppColorScheme.current.primary
                                )
                            }
                        }
                    }

                    // Company rows are added only on SUCCESS. While loading or after an error,
                    // rows from an earlier success are removed, not kept on screen.
                    if (searchTerminalState.status == Status.SUCCESS) {
                        val data = searchTerminalState.data

                        // Through the stateful entry point data is never null because of orEmpty.
                        // This check covers direct callers of this composable.
                        if (data != null) {
                            // The index is ignored. A click passes the whole item to
                            // selectCompanies, and closing the sheet after a pick is left to the
                            // caller.
                            itemsIndexed(items = data) { _: Int,
                                                         responseComplaints141CompaniesItem: ResponseComplaints141CompaniesItem ->
                                CheckBoxItemComponent(
                                    itemId = responseComplaints141CompaniesItem.autoID,
                                    itemLabel = responseComplaints141CompaniesItem.name,
                                    selectedItemID = selectedItemId,
                                    clickedItem = {
                                        selectCompanies(responseComplaints141CompaniesItem)
                                    }
                                )
                            }
                        }
                    }
                }
            } else {
                labelW400MelnoTia(
                    text = stringResource(R.string.riws_bearing_must_select_province)
                )

                Spacer(
                    modifier = Modifier
                        .height(58.dp)
                )
            }
        }
    }
}

/**
 * Wraps an empty body in the app theme, so calling it draws nothing and never reads its modifier.
 */
@Composable
fun SelectCompaniesBottomSheetPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {

    }
}
