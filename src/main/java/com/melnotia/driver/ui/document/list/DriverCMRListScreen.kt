/*
 * Shows a driver's CMR documents for one year and month. The public screen pulls its view model
 * and the top bar view model from Hilt and collects the UI state with lifecycle awareness. When
 * the period arrives it stores year and month in the view model and starts the fetch. It then
 * turns each top bar action into navigation, a theme change or a refetch, and passes the status
 * and list to the private CMRList. CMRList draws an error, loading or success layout from that
 * status.
 */
package com.melnotia.driver.ui.document.list

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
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
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.driver.DriverCMRListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.CircularLoading
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.document.DocumentListRowItem
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driver.ui.document.list.viewModels.DriverCMRListViewModel
import com.melnotia.driversinquiryapp.core.R

/**
 * Entry point for the route; the navigation lambdas and period values come from the caller, and
 * both view models default to Hilt-scoped instances.
 */
@Composable
fun DriverCMRListScreen(
    model: DriverCMRListViewModel = hiltViewModel(),
    modelTopBar: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
    year: Int,
    month: Int,
    navigateToCMRDetailsScreen: (item: DriverCMRListItemEntity) -> Unit,
    monthName: String
) {
    // Reading uiData.value below makes this composable recompose whenever the view model emits a
    // new status or list.
    val uiData = model.uiState.collectAsStateWithLifecycle()

    // Keyed on year and month, so the effect reruns only when either changes. The two assignments
    // come before getDriverCmrList so the view model holds the new period by the time the fetch is
    // requested.
    LaunchedEffect(year, month) {
        model.year.intValue = year
        model.month.intValue = month
        model.getDriverCmrList()
    }
    CMRList(
        appBarButtonAction = {
            when (it) {
                // This lambda is also what CMRList calls for its retry and logout buttons, so
                // those buttons take the same paths as the top bar.
                TopAppBarActions.NavigateUpClicked -> {
                    navigateUp.invoke()
                }
                is TopAppBarActions.ChangeThemeClicked -> {
                    // The dark-theme flag comes from the action itself, so the top bar view model
                    // is told the current system setting when the theme changes.
                    modelTopBar.changeTheme(it.isSystemInDarkTheme)
                }
                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen.invoke()
                }
                // Refreshing does not write year or month again, so it depends on the values the
                // effect already stored.
                TopAppBarActions.RefreshScreenClicked -> {
                    model.getDriverCmrList()
                }
                // Any action without a branch here is silently ignored by the trailing else.
                TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen.invoke()
                }
                else -> {}
            }
        },
        status = uiData.value.status,
        uiData = uiData.value.data,
        navigateToCMRDetailsScreen = navigateToCMRDetailsScreen,
        year = year,
        monthName = monthName
    )
}

/**
 * Stateless layout driven only by its parameters: status decides which block is visible, and
 * uiData is read only in the success branches.
 */
@Composable
private fun CMRList(
    appBarButtonAction: (action: TopAppBarActions) -> Unit,
    status: Status,
    uiData: SnapshotStateList<DriverCMRListItemEntity>?,
    navigateToCMRDetailsScreen: (item: DriverCMRListItemEntity) -> Unit,
    year: Int,
    monthName: String
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The top bar stays visible whatever the status, so back, refresh and logout are reachable
        // during loading and errors.
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.document_cmr_calendar_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction
        )
        // Retry and logout are sent back as top bar actions rather than taking their own
        // callbacks, so the screen handles them in one place.
        AnimatedVisibility(
            visible = status == Status.ERROR
        ) {
            RetryRequestScreen(
                onLogout = {
                    appBarButtonAction.invoke(TopAppBarActions.LogOutClicked)
                },
                onRetry = {
                    appBarButtonAction.invoke(TopAppBarActions.RefreshScreenClicked)
                }
            )
        }
        AnimatedVisibility(
            visible = status == Status.LOADING
        ) {
            // A fixed 54 dp spinner is shown only while the status is LOADING.
            CircularLoading(modifier = Modifier.size(54.dp))
        }
        // Unlike the list, this header appears and disappears without animation. A null list is
        // counted as zero, so with monthName "M", year 5 and three items the label reads "M - 5 (
        // 3 )", and with a null list "M - 5 ( 0 )".
        if (status == Status.SUCCESS)
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_calendar_year),
                    tint = LocalAppColorScheme.current.primary,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                Spacer(Modifier.width(5.dp))
                labelW600MelnoTia(
                    text = "$monthName - $year" + " ( " + (uiData?.size ?: 0) + " )",
                    maxFontSize = 18.sp,
                    lineHeight = 28.sp,
                    colorText = LocalAppColorScheme.current.textPrimary
                )
            }
        // This spacer is outside every status check, so it takes up 5 dp in the error and loading
        // states as well.
        Spacer(
            Modifier
                .height(5.dp)

        )
        // Because uiData?.let wraps the list, a null list in the success state animates in an
        // empty area.
        AnimatedVisibility(
            visible = status == Status.SUCCESS
        ) {
            uiData?.let {
                // The list fills the remaining height on a rounded surface-colored card, with 4 dp
                // of inner padding after the background is drawn.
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
                    // No key is given, so rows are tracked by position and a row's remembered
                    // state can move to another item when the list changes. The index parameter is
                    // unused.
                    itemsIndexed(
                        items = it
                    ) { index, item ->
                        DocumentListRowItem(
                            navigateItemDetails = { navigateToCMRDetailsScreen.invoke(item) },
                            jalaliMonthTitle = nullCheck(item.signDate?.jalaliMonthTitle),
                            trackingCode = nullCheck(item.trackingCode),
                            jalaliDayNumber = nullCheck(item.signDate?.jalaliDayNumber),
                            originProvince = nullCheck(item.originCountry),
                            originCity = nullCheck(item.originCity),
                            destinationProvince = nullCheck(item.destinationCountry),
                            destinationCity = nullCheck(item.destinationCity),
                            type = VehicleType.Freighter
                        )
                    }
                }
            }
        }
    }
}

/**
 * Three previews of the same content: light, dark, and dark on a tablet at double font scale.
 */
@Preview(name = "Default Mode")
@Preview(name = "Dark Mode", uiMode = UI_MODE_NIGHT_YES, showBackground = true)
@Preview(name = "Dark Mode High Contrast", uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL, fontScale = 2f, device = Devices.TABLET)
@Composable
fun CMRListPreview(modifier: Modifier = Modifier) {
    // The preview draws the list directly instead of calling CMRList, so it skips the top bar, the
    // status handling and the header row.
    DriversInquiryAppTheme {
        // The single item has a null signDate, so the month title and day number fall back to
        // empty strings in the row below.
        val cmrDummyList = mutableListOf(
            DriverCMRListItemEntity(
                trackingCode = "297786",
                signDate = null,
                originCity = "Esfahan",
                originCountry = "Iran",
                destinationCity = "Hamburg",
                destinationCountry = "Germany"
            )
        )
        Scaffold {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(it)
                    .background(LocalAppColorScheme.current.surfaceCard)
            ) {
                // Uses the same modifier chain as the real list, plus horizontal centering, so the
                // card looks the same in preview.
                LazyColumn(
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .fillMaxSize()
                        .clip(RoundedCornerShape(28.dp))
                        .background(LocalAppColorScheme.current.surfaceBase)
                        .clip(RoundedCornerShape(28.dp))
                        .padding(4.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Here items are keyed by index, which behaves like the position tracking in
                    // the real list.
                    itemsIndexed(
                        items = cmrDummyList,
                        key = { i, _ -> i }
                    ) { index, item ->
                        DocumentListRowItem(
                            navigateItemDetails = { },
                            jalaliMonthTitle = item.signDate?.jalaliMonthTitle ?: "",
                            trackingCode = item.trackingCode ?: "",
                            jalaliDayNumber = item.signDate?.jalaliDayNumber ?: "",
                            originProvince = item.originCountry ?: "",
                            originCity = item.originCity ?: "",
                            destinationProvince = item.destinationCountry ?: "",
                            destinationCity = item.destinationCity ?: "",
                            type = VehicleType.Freighter
                        )
                    }

                }
            }
        }
    }
}
