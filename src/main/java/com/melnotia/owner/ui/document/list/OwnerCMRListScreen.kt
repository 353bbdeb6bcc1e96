/*
 * Shows the CMR documents of one vehicle smart card for a given year and month. The route collects
 * the view model's UI state and copies the navigation arguments into the view model before asking
 * it to load the list. Top-bar actions go to navigation callbacks, a reload or a theme change.
 * CMRMonthItem receives only plain values and that one action callback, and draws a retry screen
 * on error, or a header with the item count and the document list on success.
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
import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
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
import com.melnotia.owner.ui.document.list.viewModels.OwnerCMRListViewModel

@Composable
fun OwnerCMRListScreen(
    viewModel: OwnerCMRListViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    navigateToDetails: (OwnerCMRListItemEntity) -> Unit,
    year: Int,
    month: Int,
    vehicleSmartCardNumber: String,
    monthName: String,
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    // The effect restarts whenever year, month or vehicleSmartCardNumber changes, not on every
    // recomposition. The three view model fields are written before getOwnerCmrList is called, so
    // any read of them during that call sees the current arguments.
    LaunchedEffect(key1 = year, month, vehicleSmartCardNumber) {
        viewModel.year.intValue = year
        viewModel.month.intValue = month
        viewModel.vehicleSmartCardNumber.value = vehicleSmartCardNumber
        viewModel.getOwnerCmrList()
    }
    // Reading the State's value during composition subscribes this function, so each new uiState
    // emission recomposes the screen with the latest status and data.
    val uiState = state.value
    CMRMonthItem(
        appBarButtonAction = { appBarButtonAction ->
            when (appBarButtonAction) {
                is TopAppBarActions.NavigateUpClicked -> {
                    navigateUp()
                }

                is TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen()
                }

                is TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                is TopAppBarActions.RefreshScreenClicked -> {
                    // A refresh calls the same loader without rewriting year, month or card
                    // number, so it reuses whatever the launched effect last stored in the view
                    // model.
                    viewModel.getOwnerCmrList()
                }

                is TopAppBarActions.ChangeThemeClicked -> {
                    // The flag carried by the action is passed on unchanged as the theme switch's
                    // checked state.
                    val isChecked = appBarButtonAction.isSystemInDarkTheme
                    topBarViewModel.changeTheme(isChecked)
                }
                else -> {}
            }
        },
        navigateToDetails = navigateToDetails,
        status = uiState.status,
        uiData = uiState.data,
        year = year,
        monthName = monthName
    )
}

/**
 * All behaviour goes through appBarButtonAction and navigateToDetails, so this layout can be
 * driven without the view models.
 */
@Composable
private fun CMRMonthItem(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    navigateToDetails: (OwnerCMRListItemEntity) -> Unit,
    status: Status,
    uiData: List<OwnerCMRListItemEntity>?,
    year: Int,
    monthName: String,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(id = R.string.document_cmr_calendar_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction
        )
        AnimatedVisibility(visible = status == Status.ERROR) {
            // The retry screen's buttons are turned into the same top-bar actions, so logout and
            // retry run exactly the code the top bar runs.
            RetryRequestScreen(
                onLogout = {
                    appBarButtonAction(TopAppBarActions.LogOutClicked)
                },
                onRetry = {
                    appBarButtonAction(TopAppBarActions.RefreshScreenClicked)
                }
            )
        }
        AnimatedVisibility(visible = status == Status.LOADING) {}
        // The header uses a plain if, so it appears and disappears at once, while the list below
        // fades through AnimatedVisibility.
        if (status == Status.SUCCESS) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_calendar_year),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = LocalAppColorScheme.current.primary
                )
                Spacer(Modifier.width(5.dp))
                // A null list counts as zero. With monthName "M", year 5 and three items, the text
                // is "M - 5 ( 3 )".
                val text = "${monthName} - ${year} ( ${uiData?.size ?: 0} )"
                labelW600MelnoTia(
                    text = text,
                    maxFontSize = 18.sp,
                    lineHeight = 28.sp,
                    colorText = LocalAppColorScheme.current.textPrimary
                )
            }
        }
        Spacer(Modifier.height(5.dp))
        // On success with null data, the header still shows a count of 0 but no list is drawn,
        // because the LazyColumn needs a non-null list.
        AnimatedVisibility(visible = status == Status.SUCCESS) {
            if (uiData != null) {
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
                    // Each row's click passes the whole entity to navigateToDetails, so the
                    // details screen gets the item as loaded, not an id.
                    itemsIndexed(
                        items = uiData,
                    ) { index, item ->
                        DocumentListRowItem(
                            navigateItemDetails = {
                                navigateToDetails(item)
                            },
                            jalaliMonthTitle = item.signDate?.jalaliMonthTitle.nullCheck(),
                            jalaliDayNumber = item.signDate?.jalaliDayNumber.nullCheck(),
                            trackingCode = item.trackingCode.nullCheck(),
                            originProvince = "",
                            originCity = item.originCountry.nullCheck(),
                            destinationProvince = "",
                            destinationCity = item.destinationCountry.nullCheck(),
                            type = VehicleType.Freighter
                        )
                    }
                }
            }
        }
    }
}

/**
 * Only the app theme is applied, with no content inside it.
 */
@Preview
@Composable
fun CalendarMonthItemCMRPreview(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme {
    }
}
