/*
 * Shows one month's list of BOF documents for a vehicle and lets the user open one.
 * OwnerBofListScreen writes year, month and smart card number into the view model and then calls
 * getBofList. It passes the collected status and list to the stateless BofMonthItem, which draws
 * the top bar and then an error, loading or success view. Top-bar buttons and the retry screen's
 * buttons all go through one action handler, so refresh and retry both call getBofList again.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.document.DocumentListRowItem
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R
import com.melnotia.owner.ui.document.list.viewModels.OwnerBofListViewModel

@Composable
fun OwnerBofListScreen(
    viewModel: OwnerBofListViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToDetails: (OwnerBofListItemEntity) -> Unit,
    year: Int,
    month: Int,
    monthName:String,
    vehicleSmartCardNumber: String,
) {
    // collectAsStateWithLifecycle collects uiState only while the lifecycle is at least STARTED.
    // Reading state.value below makes this composable recompose on each new state.
    val state = viewModel.uiState.collectAsStateWithLifecycle()

    // The effect runs on first composition and restarts, cancelling the previous run, whenever
    // year, month or vehicleSmartCardNumber changes. monthName is not a key, so a change to the
    // name alone redraws the header but does not reload.
    LaunchedEffect(key1 = year, key2 = month, key3 = vehicleSmartCardNumber) {
        // Inside with(viewModel), this.year is the view model's field while plain year is this
        // function's parameter. The same holds for month and vehicleSmartCardNumber.
        with(viewModel) {
            this.year.intValue = year
            this.month.intValue = month
            this.vehicleSmartCardNumber.value = vehicleSmartCardNumber

            // Called only after all three fields are written, so it runs with the values of this
            // effect run.
            getBofList()
        }
    }

    // Passed below as ::onTopBarAction. Any action type not listed falls to else and is ignored.
    fun onTopBarAction(action: TopAppBarActions) {
        when (action) {
            is TopAppBarActions.NavigateUpClicked -> navigateUp()

            is TopAppBarActions.ChangeThemeClicked -> {
                // Theme changes go to the top-bar view model, not the list view model, using the
                // dark-mode flag carried by the action.
                topBarViewModel.changeTheme(action.isSystemInDarkTheme)
            }

            is TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
            is TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
            is TopAppBarActions.RefreshScreenClicked -> viewModel.getBofList()
            else -> Unit
        }
    }

    // Only the first argument is named; the rest are positional, so their order must stay in step
    // with BofMonthItem's parameter list.
    BofMonthItem(
        appBarButtonAction = ::onTopBarAction,
        navigateToDetails,
        state.value.status,
        state.value.data,
        year,
        monthName
    )
}

/**
 * Holds no state of its own; what it shows is decided only by status and uiData, which also lets
 * the preview drive it directly.
 */
@Composable
private fun BofMonthItem(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    navigateToDetails: (OwnerBofListItemEntity) -> Unit,
    status: Status,
    uiData: SnapshotStateList<OwnerBofListItemEntity>?,
    year: Int,
    monthName: String
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ApplicationTopBar(
            appBarTitle = stringResource(id = R.string.document_bof_calendar_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction
        )


        /**
         * Request error state.
         */
        AnimatedVisibility(visible = status == Status.ERROR) {
            // The retry screen does not call a view model itself. It sends the same actions as the
            // top bar, so logout opens the logout dialog and retry calls getBofList.
            RetryRequestScreen(
                onLogout = { appBarButtonAction(TopAppBarActions.LogOutClicked) },
                onRetry = { appBarButtonAction(TopAppBarActions.RefreshScreenClicked) }
            )
        }

        /**
         * Request loading state.
         */
        AnimatedVisibility(visible = status == Status.LOADING) {
            LoadingStateList()
        }

        // The header uses a plain if rather than AnimatedVisibility, so it appears at once while
        // the list below fades in. For example, monthName "M", year 3 and 12 items give "M - 3 (
        // 12 )"; a null list shows 0.
        if (status == Status.SUCCESS) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_calendar_year),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = localAppColorScheme.current.primary
                )
                Spacer(modifier = Modifier.width(5.dp))
                labelW600MelnoTia(
                    text = "$monthName - $year ( ${uiData?.size ?: 0} )",
                    maxFontSize = 18.sp,
                    lineHeight = 28.sp,
                    colorText = localAppColorScheme.current.textPrimary
                )
            }
        }

        // This spacer is drawn in every status, not only on success.
        Spacer(modifier = Modifier.height(5.dp))
        AnimatedVisibility(visible = status == Status.SUCCESS) {

            // If status is SUCCESS but uiData is null, only the header with a count of 0 appears
            // and no list is drawn.
            uiData?.let { data ->
                LazyColumn(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .fillMaxSize()
                        .clip(RoundedCornerShape(28.dp))
                        .background(localAppColorScheme.current.surfaceBase)
                        .clip(RoundedCornerShape(28.dp))
                        .padding(4.dp),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The index is ignored. Each row opens details for its own item. Province
                    // fields are passed as empty strings, and the type is Freighter for every row.
                    // Possibly null entity fields go through nullCheck before reaching the row.
                    itemsIndexed(data) { _, item: OwnerBofListItemEntity ->

                        DocumentListRowItem(
                            navigateItemDetails = {
                                navigateToDetails(item)
                            },
                            jalaliMonthTitle = nullCheck(item.issuePersianDate.jalaliMonthTitle),
                            jalaliDayNumber = nullCheck(item.issuePersianDate.jalaliDayNumber),
                            trackingCode = nullCheck(item.trackingCode),
                            originProvince = "",
                            originCity = nullCheck(item.sourceName),
                            destinationProvince = "",
                            destinationCity = nullCheck(item.destinationName),
                            type = VehicleType.Freighter
                        )

                    }
                }
            }
        }
    }
}

/**
 * With uiData null and status SUCCESS, the preview shows the top bar and the header " - 1 ( 0 )"
 * but no list.
 */
@Composable
@Preview
fun CompanyOwnerBofListScreenPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        BofMonthItem(
            appBarButtonAction = {},
            navigateToDetails = {},
            status = Status.SUCCESS,
            uiData = null,
            year = 1,
            monthName = ""
        )
    }
}
