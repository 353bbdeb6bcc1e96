/*
 * Shows a company owner's CMR documents for one vehicle and month. The screen composable copies
 * the year, month and smart card number into the view model and asks it for the list. It collects
 * the view model's state and turns top bar actions into navigation, a theme change or a reload.
 * CMRMonthItem is stateless and decides between the retry, loading and list content from the
 * status alone, which lets the preview render it with fixed values.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melnotia.company.ui.document.list.viewModels.CompanyOwnerCMRListViewModel
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.document.DocumentListRowItem
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R

@Composable
fun CompanyOwnerCMRListScreen(
    viewModel: CompanyOwnerCMRListViewModel = hiltViewModel(),
    appBarModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToDetails: (OwnerCMRListItemEntity) -> Unit,
    year: Int,
    month: Int,
    vehicleSmartCardNumber: String,
    monthName: String
) {

    // Collection pauses while the lifecycle is below STARTED, and each new state value triggers
    // recomposition with a fresh status and data.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Keyed on year, month and card number, so the fetch runs on first composition and again only
    // when one of these changes; monthName is not a key because it only feeds the header text. The
    // fields are set before getOwnerCmrList so that call runs after the view model holds this
    // screen's values.
    LaunchedEffect(year, month, vehicleSmartCardNumber) {
        viewModel.year.intValue = year
        viewModel.month.intValue = month
        viewModel.vehicleSmartCardNumber.value = vehicleSmartCardNumber
        viewModel.getOwnerCmrList()
    }

    // Retry and logout in the content below reuse this same handler, so those buttons and the top
    // bar buttons share one set of outcomes.
    val onAppBarButtonAction = { action: TopAppBarActions ->
        when (action) {
            TopAppBarActions.NavigateUpClicked -> {
                navigateUp()
            }

            is TopAppBarActions.ChangeThemeClicked -> {
                // The action carries whether the system is currently in dark theme, and the view
                // model receives that flag as-is.
                appBarModel.changeTheme(action.isSystemInDarkTheme)
            }

            TopAppBarActions.NavigateToSupportClicked -> {
                navigateToSupportScreen()
            }

            TopAppBarActions.LogOutClicked -> {
                navigateToLogOutDialogScreen()
            }

            TopAppBarActions.RefreshScreenClicked -> {
                // A reload passes no arguments; it relies on the year, month and card number
                // already stored in the view model by the effect above.
                viewModel.getOwnerCmrList()
            }
            else -> {}
        }
    }

    CMRMonthItem(
        onAppBarButtonAction,
        navigateToDetails,
        uiState.status,
        uiState.data,
        year,
        monthName
    )

}

/**
 * Renders purely from its arguments and reports clicks back through the two callbacks, holding no
 * state of its own.
 */
@Composable
internal fun CMRMonthItem(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    navigateToDetails: (OwnerCMRListItemEntity) -> Unit,
    status: Status,
    uiData: List<OwnerCMRListItemEntity>?,
    year: Int,
    monthName: String
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.document_cmr_calendar_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction
        )
        // Error and loading panels animate in and out with the status. Retry is routed as
        // RefreshScreenClicked, so it takes the same reload path as the top bar refresh.
        AnimatedVisibility(status == Status.ERROR) {
            RetryRequestScreen(
                onLogout = {
                    appBarButtonAction(TopAppBarActions.LogOutClicked)
                },
                onRetry = {
                    appBarButtonAction(TopAppBarActions.RefreshScreenClicked)
                },
            )
        }

        AnimatedVisibility(status == Status.LOADING) {
            LoadingStateList()
        }
        // The header uses a plain if, so it appears and disappears without animation, unlike the
        // list below it.
        if (status == Status.SUCCESS) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_calendar_year),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp),
                    tint = localAppColorScheme.current.primary
                )
                Spacer(modifier = Modifier.width(5.dp))
                // With monthName "Mehr", year 1402 and three items, the text reads "Mehr - 1402 (
                // 3 )"; a null list shows a count of 0.
                labelW600MelnoTia(
                    text = "$monthName - $year" + " ( ${uiData?.size ?: 0}" + " )",
                    maxFontSize = 18.sp,
                    lineHeight = 28.sp,
                    colorText = localAppColorScheme.current.textPrimary,
                )
            }
        }
        Spacer(modifier = Modifier.height(5.dp))
        AnimatedVisibility(status == Status.SUCCESS) {
            // On SUCCESS with null data nothing is drawn under the header, while an empty list
            // still draws the empty rounded panel.
            uiData?.let { cmrData ->
                LazyColumn(
                    Modifier
                        .padding(bottom = 4.dp)
                        .fillMaxSize()
                        .clip(RoundedCornerShape(28.dp))
                        .background(
                            color = localAppColorScheme.current.surfaceBase
                        )
                        .clip(RoundedCornerShape(28.dp))
                        .padding(4.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    // Rows are built by index, and each row's click lambda captures its own cmr,
                    // so a tap navigates with that row's entity.
                    items(cmrData.size) { index ->
                        val cmr = cmrData[index]
                        // Every row is shown as a freighter with empty city fields, and origin and
                        // destination countries fill the province slots.
                        DocumentListRowItem(
                            navigateItemDetails = {
                                navigateToDetails(cmr)
                            },
                            jalaliMonthTitle = nullCheck(cmr.signDate?.jalaliMonthTitle),
                            jalaliDayNumber = nullCheck(cmr.signDate?.jalaliDayNumber),
                            originProvince = nullCheck(cmr.originCountry),
                            originCity = "",
                            destinationProvince = nullCheck(cmr.destinationCountry),
                            destinationCity = "",
                            trackingCode = nullCheck(cmr.trackingCode),
                            type = VehicleType.Freighter
                        )
                    }
                }
            }
        }
    }
}


/**
 * The preview uses LOADING with null data, so it renders only the top bar and the loading
 * placeholder.
 */
@Preview(
    showBackground = true,
    showSystemUi = true
)
@Composable
fun CalendarMonthItemCMRPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        CMRMonthItem(
            appBarButtonAction = {},
            navigateToDetails = { },
            status = Status.LOADING,
            uiData = null,
            year = 0,
            monthName = ""
        )
    }
}
