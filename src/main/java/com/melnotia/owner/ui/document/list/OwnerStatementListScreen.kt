/*
 * Shows the statements for one month of one vehicle smart card. OwnerStatementListScreen writes
 * its navigation arguments into the view model and starts the load. It then passes the collected
 * status and list to StatementMonthItem, which draws the top bar and the error, loading or list
 * view that matches that status. Top-bar clicks and the retry screen's buttons all go through one
 * action lambda, so retry and refresh both call getOwnerStatementList again. The view model's
 * year, month and card number must be set before that call, because the load runs on those stored
 * values.
 */
package com.melnotia.owner.ui.document.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.document.DocumentListRowItem
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R
import com.melnotia.owner.ui.document.list.viewModels.OwnerStatementListViewModel

@Composable
fun OwnerStatementListScreen(
    viewModel: OwnerStatementListViewModel = hiltViewModel(),
    appBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToDetails: (OwnerStatementListItemEntity) -> Unit,
    year: Int,
    month: Int,
    vehicleSmartCardNumber: String,
    monthName: String
) {

    // Collection pauses while the lifecycle is below STARTED, and each new uiState triggers a
    // recomposition that reads the status and data below.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The effect re-runs only when year, month or card number changes, not on every recomposition.
    // monthName is left out of the keys because it is only displayed. The three assignments come
    // before the load so the request uses the new values.
    LaunchedEffect(year, month, vehicleSmartCardNumber) {
        viewModel.year.intValue = year
        viewModel.month.intValue = month
        viewModel.vehicleSmartCardNumber.value = vehicleSmartCardNumber
        viewModel.getOwnerStatementList()
    }

    val status = uiState.status
    val uiData: SnapshotStateList<OwnerStatementListItemEntity>? = uiState.data

    // Keyed on the callbacks and view models, so the same lambda instance is passed down until one
    // of them changes. That spares StatementMonthItem and the top bar a recomposition caused only
    // by a new lambda.
    val appBarButtonAction: (TopAppBarActions) -> Unit = remember(
        appBarViewModel,
        navigateUp,
        navigateToSupportScreen,
        navigateToLogOutDialogScreen,
        viewModel,
    ) {
        {
            when (it) {
                is TopAppBarActions.NavigateUpClicked -> {
                    navigateUp()
                }

                is TopAppBarActions.ChangeThemeClicked -> {
                    appBarViewModel.changeTheme(it.isSystemInDarkTheme)
                }

                is TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                is TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen()
                }

                is TopAppBarActions.RefreshScreenClicked -> {
                    // Refresh reloads with the year, month and card number the effect above
                    // already stored in the view model, so it needs no arguments.
                    viewModel.getOwnerStatementList()
                }
                else -> {}
            }
        }
    }

    StatementMonthItem(
        appBarButtonAction = appBarButtonAction,
        navigateToDetails = navigateToDetails,
        status = status,
        uiData = uiData,
        year = year,
        monthName = monthName,
    )


}

/**
 * Holds no state of its own: it draws whatever status and list it receives and reports clicks
 * through the two callbacks.
 */
@Composable
internal fun StatementMonthItem(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    navigateToDetails: (OwnerStatementListItemEntity) -> Unit,
    status: Status,
    uiData: SnapshotStateList<OwnerStatementListItemEntity>?,
    year: Int,
    monthName: String
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.document_statement_calendar_title),
            changeThemeIconIsNeed = true,
            appBarButtonAction = appBarButtonAction
        )
        // Each section checks for one exact status value, so a status other than ERROR, LOADING or
        // SUCCESS shows only the top bar and spacer. Retry and logout are routed as top-bar
        // actions, so they behave exactly like the bar's refresh and logout buttons.
        AnimatedVisibility(visible = status == Status.ERROR) {
            RetryRequestScreen(
                onLogout = { appBarButtonAction(TopAppBarActions.LogOutClicked) },
                onRetry = { appBarButtonAction(TopAppBarActions.RefreshScreenClicked) })
        }
        // The bar is indeterminate: it shows activity, not progress, for as long as the status
        // stays LOADING.
        AnimatedVisibility(visible = status == Status.LOADING,
            content = { LinearProgressIndicator(modifier = Modifier.fillMaxWidth()) })
        // A plain check rather than AnimatedVisibility, so the header appears and disappears
        // without animation. The count shows the list size, so three statements render as "( 3 )".
        // If the data is null, the count shows 0.
        if (status == Status.SUCCESS) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_calendar_year),
                    contentDescription = null,
                    tint = LocalAppColorScheme.current.primary,
                    modifier = Modifier.size(20.dp),
                )
                Spacer(modifier = Modifier.width(5.dp))
                labelW600MelnoTia(
                    text = "$monthName - $year ( ${uiData?.size ?: 0} )",
                    maxFontSize = 18.sp,
                    lineHeight = 28.sp,
                    colorText = LocalAppColorScheme.current.textPrimary,
                )
            }
        }
        // This spacer stays in the layout for every status, so the gap below the top bar or header
        // is always there.
        Spacer(modifier = Modifier.height(5.dp))
        // If the status is SUCCESS but uiData is null, the let block draws nothing, leaving only
        // the header with a count of 0.
        AnimatedVisibility(
            visible = status == Status.SUCCESS,
            content = {
                uiData?.let { items ->
                    LazyColumn(
                        modifier = Modifier
                            .padding(bottom = 4.dp)
                            .fillMaxSize()
                            .clip(RoundedCornerShape(28.dp))
                            .background(LocalAppColorScheme.current.surfaceBase)
                            .clip(RoundedCornerShape(28.dp))
                            .padding(4.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // The index is ignored and no key is given, so rows are tracked by
                        // position in the list. Origin and destination provinces are always passed
                        // as empty strings, and the type is always Passenger. Nullable date,
                        // tracking code and place names go through nullCheck before reaching the
                        // row.
                        itemsIndexed(items) { _, item ->
                            DocumentListRowItem(
                                navigateItemDetails = { navigateToDetails(item) },
                                jalaliMonthTitle = item.issuePersianDate?.jalaliMonthTitle.nullCheck(),
                                jalaliDayNumber = item.issuePersianDate?.jalaliDayNumber.nullCheck(),
                                trackingCode = item.trackingCode.nullCheck(),
                                originProvince = "",
                                originCity = item.sourceName.nullCheck(),
                                destinationProvince = "",
                                destinationCity = item.destinationName.nullCheck(),
                                type = VehicleType.Passenger,
                            )
                        }
                    }
                }
            }
        )
    }
}

@Preview
@Composable
fun CompanyOwnerStatementListScreenPreview(
    modifier: Modifier = Modifier
) {
    // The theme block is empty, so the preview renders the theme with no screen content inside it.
    DriversInquiryAppTheme {
    }
}
