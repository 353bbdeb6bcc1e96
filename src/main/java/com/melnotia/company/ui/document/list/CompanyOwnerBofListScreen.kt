/*
 * Shows one month's BOF entries for a vehicle smart card. The public composable copies the route
 * arguments (year, month, card number) into the view model, starts a fetch whenever they change,
 * and collects the view model's UI state in a lifecycle-aware way. It then passes the status and
 * item list to a private composable. That composable draws a top bar and a retry screen on error.
 * On success it draws a header with the month, year and item count, followed by a scrollable list
 * of rows. Top bar actions, retry and logout requests and row taps all go back out through
 * callbacks, so navigation and refetching stay in the caller and the view model.
 */
package com.melnotia.company.ui.document.list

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
import androidx.compose.runtime.getValue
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
import com.melnotia.company.ui.document.list.viewModels.CompanyOwnerBofListViewModel
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.document.DocumentListRowItem
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R

/**
 * Turns each top bar action into a navigation callback, a theme change or a refetch, and lets the
 * private composable handle all drawing.
 */
@Composable
fun CompanyOwnerBofListScreen(
    viewModel: CompanyOwnerBofListViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToDetails: (OwnerBofListItemEntity) -> Unit,
    year: Int,
    month: Int,
    vehicleSmartCardNumber: String,
    monthName: String,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value causes a
    // recomposition that reads status and data again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The effect is keyed on year, month and card number, so it runs again only when one of them
    // changes. A change to monthName alone does not trigger a new fetch.
    LaunchedEffect(key1 = year, key2 = month, key3 = vehicleSmartCardNumber) {
        // These fields are assigned before getBofList is called so that the fetch reads the new
        // query values rather than the previous ones.
        viewModel.year.intValue = year
        viewModel.month.intValue = month
        viewModel.vehicleSmartCardNumber.value = vehicleSmartCardNumber
        viewModel.getBofList()
    }

    val state = uiState.status
    val data = uiState.data

    // The top bar and the retry screen both send their events through this single lambda, so each
    // action is handled in one place.
    BofMonthItem(
        appBarButtonAction = {
            when (it) {
                TopAppBarActions.NavigateUpClicked -> {
                    navigateUp()
                }
                is TopAppBarActions.ChangeThemeClicked -> {
                    topBarViewModel.changeTheme(it.isSystemInDarkTheme)
                }
                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                // Refresh calls getBofList without touching the fields, so it repeats the last
                // query the effect set.
                TopAppBarActions.RefreshScreenClicked -> {
                    viewModel.getBofList()
                }

                TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen()
                }
                else -> {}
            }
        },
        navigateToDetails = navigateToDetails,
        status = state,
        uiData = data,
        year = year,
        monthName = monthName
    )
}

/**
 * Builds the layout only from its parameters and never touches a view model.
 */
@Composable
private fun BofMonthItem(
    appBarButtonAction: (appBarButtonAction: TopAppBarActions) -> Unit,
    navigateToDetails: (OwnerBofListItemEntity) -> Unit,
    status: Status,
    uiData: SnapshotStateList<OwnerBofListItemEntity>?,
    year: Int,
    monthName: String,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.document_bof_calendar_title),

            backIconIsEnable = true,

            appBarButtonAction = appBarButtonAction
        )

        // The retry screen calls the same action lambda, so its retry button acts like the top bar
        // refresh and its logout acts like the top bar logout.
        AnimatedVisibility(status == Status.ERROR) {
            RetryRequestScreen(
                onLogout = { appBarButtonAction.invoke(TopAppBarActions.LogOutClicked) },
                onRetry = { appBarButtonAction.invoke(TopAppBarActions.RefreshScreenClicked) }
            )
        }
        AnimatedVisibility(status == Status.LOADING) {

        }
        // The header is shown only in the SUCCESS state and appears without animation, unlike the
        // list below it.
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
                // For example, three items give a title ending in "( 3 )". If the list is null,
                // the count shows as 0 instead of failing.
                labelW600MelnoTia(
                    maxFontSize = 18.sp,
                    lineHeight = 28.sp,
                    text = "$monthName - $year ( ${uiData?.size ?: 0} )",
                    colorText = localAppColorScheme.current.textPrimary
                )
            }
        }
        // This spacer sits outside every status check, so it is laid out in all states.
        Spacer(modifier = Modifier.height(5.dp))
        AnimatedVisibility(status == Status.SUCCESS) {

            // A null list draws nothing even when the status is SUCCESS, while the header above
            // still shows a count of 0.
            uiData?.let {
                LazyColumn(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .fillMaxSize()
                        .clip(RoundedCornerShape(28.dp))
                        .background(localAppColorScheme.current.surfaceBase)
                        .clip(RoundedCornerShape(28.dp))
                        .padding(4.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    // The index is ignored. Each row's click lambda captures its own entity, so a
                    // tap sends that row's item to navigateToDetails.
                    itemsIndexed(it) { _, itemEntity ->
                        DocumentListRowItem(
                            navigateItemDetails = {
                                navigateToDetails.invoke(itemEntity)
                            },
                            jalaliMonthTitle = nullCheck(itemEntity.issuePersianDate.jalaliMonthTitle),
                            jalaliDayNumber = nullCheck(itemEntity.issuePersianDate.jalaliDayNumber),
                            trackingCode = nullCheck(itemEntity.trackingCode),
                            originCity = "",
                            originProvince = nullCheck(itemEntity.sourceName),
                            destinationCity = "",
                            destinationProvince = nullCheck(itemEntity.destinationName),
                            type = VehicleType.Freighter

                        )
                    }
                }
            }
        }
    }
}


@Preview
@Composable
fun CompanyOwnerBofListScreenPreview(
    modifier: Modifier = Modifier

){
    DriversInquiryAppTheme {
    }
}
