/*
 * Shows a driver's documents in a modal bottom sheet: three category rows (BOF, statement, CMR),
 * each with a document count, and below them the most recent document of each category.
 * DriverDocumentsRootScreen collects four state flows from the view model. It replaces null data
 * with 0 or an empty DriverRecentDocumentsEntity and hands plain UIState values and callbacks to
 * DocumentsRootModalDialog, which holds no view model and so can be previewed. A tap on a category
 * row either navigates with that category's list from the view model or posts a warning on RxBus.
 * A tap on a recent document passes its entity to the caller's navigation callback.
 */
package com.melnotia.driver.ui.document

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.DocumentYearModel
import com.melnotia.core.data.model.entity.driver.DriverRecentDocumentsEntity
import com.melnotia.core.data.model.entity.driver.RecentBOFDetailsEntity
import com.melnotia.core.data.model.entity.driver.RecentCMRDetailsEntity
import com.melnotia.core.data.model.entity.driver.RecentStatementDetailsEntity
import com.melnotia.core.designsystem.AppTypography
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.BottomSheetDialogTitleComponent
import com.melnotia.core.ui.components.v2.document.DocumentRootItemScreen
import com.melnotia.core.ui.components.v2.document.RecentTransportBOFRowItem
import com.melnotia.core.ui.components.v2.document.RecentTransportCMRRowItem
import com.melnotia.core.ui.components.v2.document.RecentTransportStatementFRowItem
import com.melnotia.driversinquiryapp.driver.R
import com.melnotia.driversinquiryapp.core.R as CoreR

/**
 * Binds the view model to the stateless dialog. The view model comes from Hilt unless one is
 * passed in, and each flow is collected with collectAsStateWithLifecycle, so collection follows
 * the lifecycle of the hosting screen.
 */
@Composable
fun DriverDocumentsRootScreen(
    model: DriverDocumentsRootViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToCalendarBofScreen: (List<DocumentYearModel>) -> Unit,
    navigateToCalendarStatementScreen: (List<DocumentYearModel>) -> Unit,
    navigateToCalendarCMRScreen: (List<DocumentYearModel>) -> Unit,
    onNavigateRecentTransportBofDetails: (RecentBOFDetailsEntity) -> Unit,
    onNavigateRecentTransportStatementDetails: (RecentStatementDetailsEntity) -> Unit,
    onNavigateRecentTransportCmrDetails: (RecentCMRDetailsEntity) -> Unit,
) {
    // Each category keeps its own flow and its own status, so one row can show an error while
    // another shows a count or is still loading.
    val bofListState by model.bofListCountUiState.collectAsStateWithLifecycle()
    val statementListState by model.statementListCountUiState.collectAsStateWithLifecycle()
    val cmrListState by model.cmrListCountUiState.collectAsStateWithLifecycle()
    val recentDocumentsUIState by model.recentDocumentsUiState.collectAsStateWithLifecycle()
    // The null fallbacks give the dialog non-null types. A SUCCESS count whose data is null
    // therefore reaches the dialog as 0, and the row's click handler treats it as an empty
    // category. The calendar lambdas read model.bofList, statementList and cmrList when they are
    // clicked, not when this composable runs, so they pass whatever list the view model holds at
    // tap time.
    DocumentsRootModalDialog(
        onDismissDialog = {
            navigateUp()
        },
        refreshData = {
            model.refreshData()
        },
        bofCalendarCountState = UIState(bofListState.status, bofListState.data ?: 0),
        statementCalendarCountState = UIState(statementListState.status, statementListState.data ?: 0),
        cmrCalendarCountState = UIState(cmrListState.status, cmrListState.data ?: 0),
        recentDocuments = UIState(recentDocumentsUIState.status, recentDocumentsUIState.data ?: DriverRecentDocumentsEntity()),
        navigateToCalendarBofScreen = {
            navigateToCalendarBofScreen(model.bofList)
        },
        navigateToCalendarStatementScreen = {
            navigateToCalendarStatementScreen(model.statementList)
        },
        navigateToCalendarCMRScreen = {
            navigateToCalendarCMRScreen(model.cmrList)
        },
        navigateToLogOutDialogScreen = {
            navigateToLogOutDialogScreen()
        },
        navigateToRecentBOFDetailsScreen = { entity ->
            onNavigateRecentTransportBofDetails(entity)
        },
        onNavigateRecentTransportStatementDetails = { entity ->
            onNavigateRecentTransportStatementDetails(entity)
        },
        onNavigateRecentTransportCmrDetails = { entity ->
            onNavigateRecentTransportCmrDetails(entity)
        },
    )
}

/**
 * Stateless sheet body driven only by its parameters. Closing the sheet and closing the title both
 * go through onDismissDialog, and skipPartiallyExpanded = true makes the sheet open fully expanded
 * with no half-height stop.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DocumentsRootModalDialog(
    onDismissDialog: () -> Unit = {},
    refreshData: () -> Unit = {},
    bofCalendarCountState: UIState<Int>,
    statementCalendarCountState: UIState<Int>,
    cmrCalendarCountState: UIState<Int>,
    recentDocuments: UIState<DriverRecentDocumentsEntity>,
    navigateToCalendarBofScreen: () -> Unit,
    navigateToCalendarStatementScreen: () -> Unit,
    navigateToCalendarCMRScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToRecentBOFDetailsScreen: (RecentBOFDetailsEntity) -> Unit,
    onNavigateRecentTransportStatementDetails: (RecentStatementDetailsEntity) -> Unit,
    onNavigateRecentTransportCmrDetails: (RecentCMRDetailsEntity) -> Unit
) {
    // LocalActivity can be null, for example in a preview. The click handlers below use safe
    // calls, so the warning message is null there instead of throwing.
    val activity = LocalActivity.current
    // onDismissRequest runs when the user swipes the sheet down or taps outside it, and it leads
    // to navigateUp in the screen above.
    ModalBottomSheet(
        onDismissRequest = {
            onDismissDialog()
        },
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        ),
        containerColor = localAppColorScheme.current.surfaceCard,
    ) {

        // verticalScroll lets the content scroll when it is taller than the sheet, such as when
        // the retry screen and the recent documents are shown together.
        Column(
            Modifier.padding(horizontal = 25.dp).verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BottomSheetDialogTitleComponent(
                title = stringResource(id = R.string.document_root_calendar_title),
                onDismissDialog = { onDismissDialog() }
            )
            Spacer(Modifier.height(28.dp))

            // The retry screen appears only when all three counts are ERROR. For example, BOF
            // ERROR, statement SUCCESS and CMR ERROR keep it hidden, and each row shows its own
            // state instead. Retry calls refreshData, which the screen above routes to
            // model.refreshData().
            AnimatedVisibility(
                visible =
                    bofCalendarCountState.status == Status.ERROR
                            && statementCalendarCountState.status == Status.ERROR &&
                            cmrCalendarCountState.status == Status.ERROR
            ) {
                // The retry screen's log-out button opens the logout dialog instead of just closing
                // the sheet.
                RetryRequestScreen(
                    onLogout = {
                        navigateToLogOutDialogScreen()
                    },
                    onRetry = {
                        refreshData()
                    }
                )
            }

            // Each row gets its count state as loadingStatusInt. The click decision is made here,
            // not in the row component.
            DocumentRootItemScreen(
                icon = CoreR.drawable.ic_document,
                iconBackgroundColor = localAppColorScheme.current.accent02Primary,
                label = stringResource(id = R.string.document_root_calendar_bof_title),
                loadingStatusInt = bofCalendarCountState,
                onItemClicked = {
                    // Only a loaded, non-empty count opens the calendar; otherwise a warning is shown
                    if (bofCalendarCountState.status == Status.SUCCESS && bofCalendarCountState.data != 0) {
                        // The calendar opens only for SUCCESS with a non-zero count. For example,
                        // SUCCESS with 5 navigates. SUCCESS with 0, LOADING or ERROR all fall to
                        // the else branch and post the same zero-documents warning.
                        navigateToCalendarBofScreen()
                    } else {
                        val message = activity?.resources?.getString(CoreR.string.message_error_documents_are_zero)
                        // The warning is posted on RxBus under the "RxBus_SHOW_WARNING" tag and
                        // goes to whatever is subscribed to that tag. Nothing in this file
                        // displays it.
                        RxBus.get().post("RxBus_SHOW_WARNING", message)
                    }
                }
            )

            DocumentRootItemScreen(
                icon = CoreR.drawable.ic_document_statement,
                iconBackgroundColor = localAppColorScheme.current.accent02Primary,
                label = stringResource(id = R.string.document_root_calendar_statement_title),
                loadingStatusInt = statementCalendarCountState,
                onItemClicked = {
                    if (statementCalendarCountState.status == Status.SUCCESS && statementCalendarCountState.data != 0) {
                        // Same rule as the BOF row: only a loaded, non-zero statement count opens
                        // the calendar with the view model's statement list.
                        navigateToCalendarStatementScreen()
                    } else {
                        val message = activity?.resources?.getString(CoreR.string.message_error_documents_are_zero)
                        RxBus.get().post("RxBus_SHOW_WARNING", message)
                    }
                }
            )

            DocumentRootItemScreen(
                icon = CoreR.drawable.ic_document_cmr,
                iconBackgroundColor = localAppColorScheme.current.accent02Primary,
                label = stringResource(id = R.string.document_root_calendar_cmr_title),
                loadingStatusInt = cmrCalendarCountState,
                onItemClicked = {
                    if (cmrCalendarCountState.status == Status.SUCCESS && cmrCalendarCountState.data != 0) {
                        // Same rule again for CMR: only SUCCESS with a count other than 0
                        // navigates, and every other state posts the warning.
                        navigateToCalendarCMRScreen()
                    } else {
                        val message = activity?.resources?.getString(CoreR.string.message_error_documents_are_zero)
                        RxBus.get().post("RxBus_SHOW_WARNING", message)
                    }
                }
            )

            // Wraps the recent documents section in 8dp padding and aligns it to the top-start
            // corner inside the centred column.
            Box(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The three entity callbacks are passed straight through, so the caller receives
                // exactly the entity shown in the tapped row.
                RecentDocumentsItem(
                    recentTransports = recentDocuments,
                    navigateToRecentBOFDetailsScreen = { entity ->
                        navigateToRecentBOFDetailsScreen(entity)
                    },
                    navigateToRecentStatementDetailsScreen = { entity ->
                        onNavigateRecentTransportStatementDetails(entity)
                    },
                    navigateToRecentCMRDetailsScreen = {
                        onNavigateRecentTransportCmrDetails(it)
                    },
                )
            }

        }
    }
}

/**
 * Renders the recent documents section from a single UIState. With the defaults it renders the
 * loading state on its own, with no-op callbacks. It shows a spinner while LOADING and one row per
 * present category on SUCCESS. On ERROR both blocks are hidden, so the section shows nothing.
 */
@Composable
fun RecentDocumentsItem(
    recentTransports: UIState<DriverRecentDocumentsEntity> = UIState(Status.LOADING, DriverRecentDocumentsEntity()),
    navigateToRecentBOFDetailsScreen: (RecentBOFDetailsEntity) -> Unit = {},
    navigateToRecentStatementDetailsScreen: (RecentStatementDetailsEntity) -> Unit = {},
    navigateToRecentCMRDetailsScreen: (RecentCMRDetailsEntity) -> Unit = {}
) {
    Box(
        modifier = Modifier
            .padding(bottom = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The two AnimatedVisibility blocks check different status values, so at most one of
            // them is visible at a time.
            AnimatedVisibility(
                visible = recentTransports.status == Status.LOADING,
                modifier = Modifier,
                content = {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // The spinner is 24dp wide including its padding, and the end padding of
                        // 3dp together with the text's start padding of 3dp gives a 6dp gap to the
                        // label.
                        CircularProgressIndicator(
                            modifier = Modifier
                                .width(24.dp)
                                .padding(top = 12.dp, bottom = 12.dp, end = 3.dp)
                        )
                        Text(
                            modifier = Modifier
                                .padding(start = 3.dp, top = 8.dp),
                            text = stringResource(R.string.search_view_progress_description),
                            color = localAppColorScheme.current.textPrimary,
                            style = AppTypography.captionMedium
                        )
                    }
                }
            )

            // Each category row is built only when its detail is non-null, so a SUCCESS with an
            // empty entity renders an empty column.
            AnimatedVisibility(
                visible = recentTransports.status == Status.SUCCESS,
                content = { Column {
                    // The title is the recent-document string with the category label appended in
                    // parentheses, with no space between them.
                    recentTransports.data?.billDetails?.let {
                        // The row's click argument is ignored, and the entity captured by let is
                        // forwarded instead, so the details screen gets the same object the row
                        // displays.
                        RecentTransportBOFRowItem(
                            title = stringResource(R.string.recent_document_title)
                                .plus("(${stringResource(R.string.document_root_calendar_bof_title)})"),
                            itemDetails = it
                        ) { _ ->
                            navigateToRecentBOFDetailsScreen(it)
                        }
                    }
                    // The statement row follows the BOF pattern: it is skipped when
                    // statementDetails is null, and a tap forwards the captured entity.
                    recentTransports.data?.statementDetails?.let {
                        RecentTransportStatementFRowItem(
                            title = stringResource(R.string.recent_document_title)
                                .plus("(${stringResource(R.string.document_root_calendar_statement_title)})"),
                            entity = it
                        ) { _ ->
                            navigateToRecentStatementDetailsScreen(it)
                        }
                    }
                    // The CMR row is skipped when cMRDetails is null, and a tap forwards the
                    // captured entity to navigateToRecentCMRDetailsScreen.
                    recentTransports.data?.cMRDetails?.let {
                        RecentTransportCMRRowItem(
                            title = stringResource(R.string.recent_document_title)
                                .plus("(${stringResource(R.string.document_root_calendar_cmr_title)})"),
                            entity = it
                        ) { _ ->
                            navigateToRecentCMRDetailsScreen(it)
                        }
                    }
                } }
            )

        }
    }
}

/**
 * The preview puts every state in LOADING and uses no-op callbacks, so it shows the loading rows
 * and the spinner with no view model or network.
 */
@Preview(showBackground = true, device = "spec:width=411dp,height=891dp")
@Composable
fun DocumentsRootModalDialogPreview(modifier: Modifier = Modifier) {
    // The dialog is wrapped in the app theme so that theme values such as localAppColorScheme and
    // AppTypography resolve as they do in the app.
    DriversInquiryAppTheme {
        DocumentsRootModalDialog(
            bofCalendarCountState = UIState(Status.LOADING, 0),
            statementCalendarCountState = UIState(Status.LOADING, 0),
            cmrCalendarCountState = UIState(Status.LOADING, 0),
            recentDocuments = UIState(Status.LOADING, DriverRecentDocumentsEntity()),
            navigateToCalendarBofScreen = {},
            navigateToCalendarStatementScreen = {},
            navigateToCalendarCMRScreen = {},
            navigateToLogOutDialogScreen = {},
            navigateToRecentBOFDetailsScreen = {},
            onNavigateRecentTransportStatementDetails = {},
            onNavigateRecentTransportCmrDetails = {}
        )
    }
}
