/*
 * Shows a company owner's statements for one month and year as a list, with a header, a loading
 * state and a retry state. CompanyOwnerStatementListScreen copies the year, month and vehicle
 * smart card number into the view model, asks it to fetch, and collects its uiState.
 * StatementMonthItem then draws from that state's status and data alone. Each top bar action, and
 * the retry screen's buttons, goes through a single callback that turns them into navigation, a
 * theme change or a new fetch. Tapping a row passes that row's entity to navigateToDetails.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.melnotia.company.ui.document.list.viewModels.CompanyOwnerStatementListViewModel
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.owner.OwnerStatementListItemEntity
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
 * The view models come from Hilt by default. Year, month, card number and monthName come from the
 * caller; monthName and year are also passed on for the header text.
 */
@Composable
fun CompanyOwnerStatementListScreen(
    viewModel: CompanyOwnerStatementListViewModel = hiltViewModel(),
    appBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen : () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToDetails: (item : OwnerStatementListItemEntity) -> Unit,
    year : Int,
    month : Int,
    vehicleSmartCardNumber : String,
    monthName : String,
) {

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // is not updated while the screen is in the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // Reload the statement list whenever the selected period or card changes
    LaunchedEffect(year , month, vehicleSmartCardNumber) {
        // These values are written before getOwnerStatementList is called, so the view model
        // already holds the new period and card when the fetch starts.
        viewModel.year.intValue = year
        viewModel.month.intValue = month
        viewModel.vehicleSmartCardNumber.value = vehicleSmartCardNumber
        viewModel.getOwnerStatementList()
    }

    // Only five TopAppBarActions cases are handled here; any other action falls into the empty
    // else branch and does nothing.
    StatementMonthItem(
        appBarButtonAction = {
            when(it){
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
                    // A refresh fetches again with the year, month and card last written by the
                    // LaunchedEffect, not with new arguments.
                    viewModel.getOwnerStatementList()
                }
                else -> {}
            }

        },
        navigateToDetails = navigateToDetails,
        monthName = monthName,
        year = year,
        uiData = state.data,
        status = state.status,
    )

}

/**
 * Chooses what to draw from status alone. ERROR shows the retry screen, LOADING shows a spacer,
 * and SUCCESS shows the header and the list. The top bar is drawn in every state.
 */
@Composable
private fun StatementMonthItem(
    appBarButtonAction : (TopAppBarActions) -> Unit,
    navigateToDetails: (item : OwnerStatementListItemEntity) -> Unit,
    status : Status,
    uiData : SnapshotStateList<OwnerStatementListItemEntity>?,
    year: Int,
    monthName: String,
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.document_statement_calendar_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction,
        )

        AnimatedVisibility(
            visible = status == Status.ERROR
        ) {

            // Retry and logout are sent as RefreshScreenClicked and LogOutClicked through
            // appBarButtonAction. They run the same code as the matching top bar actions in the
            // parent.
            RetryRequestScreen(
                onLogout = {
                    appBarButtonAction.invoke(TopAppBarActions.LogOutClicked)
                },
                onRetry = {
                    appBarButtonAction.invoke(TopAppBarActions.RefreshScreenClicked)
                }
            )

        }

        // The loading state draws only a 5 dp spacer inside a full-size column, so it adds no
        // indicator of its own.
        AnimatedVisibility(
            status == Status.LOADING
        ) {

            Column(
                modifier = Modifier.fillMaxSize() ,
            ){
                Spacer(modifier = Modifier.height(5.dp))
            }
        }

        // The header appears only on success. With 5 items it ends in "( 5 )". A null list makes
        // the count read 0.
        if (status == Status.SUCCESS){
            Row (
                modifier = Modifier
                    .fillMaxWidth() ,
            ){
                Icon(
                    modifier = Modifier.size(20.dp),
                    painter = painterResource(R.drawable.ic_calendar_year),
                    contentDescription = null,
                    tint = localAppColorScheme.current.primary,
                )

                Spacer(modifier = Modifier.width(5.dp))

                labelW600MelnoTia(
                    text = monthName  + " - " + (year)  + " ( " + (uiData?.size ?: 0) + " )",
                    maxFontSize = 18.sp,
                    lineHeight = 28.sp,
                    colorText = localAppColorScheme.current.textPrimary
                )

            }

        }

        // This spacer is outside every status check, so it appears in every state.
        Spacer(modifier = Modifier.height(5.dp))
        AnimatedVisibility(
            visible = status == Status.SUCCESS
        ) {
            // On SUCCESS with a null list, nothing is drawn below the header. The header still
            // shows a count of 0.
            uiData?.let {
                LazyColumn(
                    modifier = Modifier
                        .padding(
                            bottom = 4.dp,
                        )
                        .fillMaxSize()
                        .clip(RoundedCornerShape(16.dp + 12.dp))
                        .background(localAppColorScheme.current.surfaceBase)
                        .clip(RoundedCornerShape(16.dp + 12.dp))
                        .padding(4.dp),
                    verticalArrangement = Arrangement.Top,
                    content = {

                        itemsIndexed(uiData) { _, entity ->
                            
                            // data entity
                            entity.apply {
                                // The origin and destination cities are always empty and the type is
                                // always Passenger. Every other field goes through nullCheck.
                                DocumentListRowItem(
                                    navigateItemDetails = {
                                        navigateToDetails.invoke(this)
                                    },
                                    jalaliMonthTitle = this.issuePersianDate?.jalaliMonthTitle.nullCheck(),
                                    jalaliDayNumber = this.issuePersianDate?.jalaliDayNumber.nullCheck(),
                                    trackingCode = this.trackingCode.nullCheck(),
                                    originCity = "",
                                    originProvince = this.sourceName.nullCheck(),
                                    destinationProvince = this.destinationName.nullCheck(),
                                    type = VehicleType.Passenger,
                                    destinationCity = "",
                                )
                            }
                            

                        }

                    }
                )
            }
        }

    }

}

@Composable
fun CompanyOwnerStatementListScreenPreview(
    modifier: Modifier = Modifier
) {
    // The theme wraps an empty body, so nothing from the list screen is drawn.
    DriversInquiryAppTheme {



    }
}
