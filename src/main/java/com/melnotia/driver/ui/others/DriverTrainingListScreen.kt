/*
 * Shows a driver's training list built from a view model's UI state. DriverTrainingListScreen
 * collects that state with lifecycle awareness, splits it into status and data, and builds one
 * handler for top-bar actions; all three go to TrainingList. TrainingList chooses what to draw
 * from the status: a retry panel, a progress bar, an empty-list notice, or a lazy list of cards.
 * Each card is a TrainingItemListV2 that keeps its own saved expand flag, and tapping the card
 * flips it. That flag drives the chevron rotation, the colours, and whether the lesson line or
 * TrainingItemCardContent is shown.
 */
package com.melnotia.driver.ui.others

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.enums.ExpandItemState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.driver.DriverTrainingListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driver.ui.others.viewModels.DriverTrainingListViewModel
import com.melnotia.driversinquiryapp.driver.R

/**
 * Entry composable: the caller supplies the navigation callbacks, and both view models default to
 * Hilt-provided instances so the screen can be called with callbacks alone.
 */
@Composable
fun DriverTrainingListScreen(
    trainingViewModel: DriverTrainingListViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen:() -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED; each new
    // uiState recomposes the screen and re-reads status and data.
    val trainingUiState by trainingViewModel.uiState.collectAsStateWithLifecycle()
    val status = trainingUiState.status
    val list = trainingUiState.data

    // Every top-bar action goes through this one lambda, and TrainingList also reuses it for the
    // retry panel, so a change here affects both entry points.
    val appBarButtonAction: (TopAppBarActions) -> Unit = { topAppBarActions ->
        when (topAppBarActions) {
            is TopAppBarActions.ChangeThemeClicked -> {
                // The action carries whether the system is in dark theme, and that value is handed
                // to the top-bar view model unchanged.
                topBarViewModel.changeTheme(systemInDarkTheme = topAppBarActions.isSystemInDarkTheme)
            }
            TopAppBarActions.NavigateToSupportClicked -> {
                navigateToSupportScreen()
            }
            TopAppBarActions.NavigateUpClicked -> {
                navigateUp()
            }
            TopAppBarActions.RefreshScreenClicked -> {
                // Refresh asks the view model for the list again; the result comes back through
                // uiState and moves the screen between its status branches.
                trainingViewModel.getTrainingList()
            }
            TopAppBarActions.LogOutClicked -> {
                navigateToLogOutDialogScreen()
            }
            // The help-link action is accepted but does nothing on this screen.
            TopAppBarActions.HelpLinkClicked -> Unit
        }
    }

    // Only plain values and the handler go down, so TrainingList needs no view model and can be
    // driven with any status and list.
    TrainingList(status, list, appBarButtonAction)

}

/**
 * The top bar is always drawn; each section below it appears only for its matching status value.
 */
@Composable
private fun TrainingList(
    status: Status,
    list: List<DriverTrainingListItemEntity>?,
    appBarButtonAction: (TopAppBarActions) -> Unit
) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ApplicationTopBar(
            stringResource(R.string.training_list_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction
        )

        AnimatedVisibility(visible = status == Status.ERROR) {
            // Both callbacks go through the same handler as the top bar. Retry sends
            // RefreshScreenClicked, which requests the list again. Log out sends LogOutClicked,
            // which opens the logout dialog.
            RetryRequestScreen(
                onLogout = {
                    appBarButtonAction.invoke(TopAppBarActions.LogOutClicked)
                },
                onRetry = {
                    appBarButtonAction.invoke(TopAppBarActions.RefreshScreenClicked)
                })
        }

        // No progress value is passed, so the bar is indeterminate; AnimatedVisibility fades it in
        // and out instead of removing it at once.
        AnimatedVisibility(visible = status == Status.LOADING) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth()
            )
        }

        // Content needs both SUCCESS and non-null data; SUCCESS with a null list leaves only the
        // top bar on screen.
        if (status == Status.SUCCESS && list != null) {
            if (list.isEmpty()) {
                // This gap separates the empty notice from the top bar; it is drawn only in the
                // empty case.
                Spacer(modifier = Modifier.height(58.dp))
                // Empty notice: full width, a 3 dp yellow rounded border, 16 dp inner padding and
                // centred text.
                labelW700MelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            3.dp, LocalAppColorScheme.current.plaqueYellow, RoundedCornerShape(8.dp)
                        )
                        .padding(16.dp),
                    text = stringResource(id = R.string.training_list_list_is_empty),
                    colorText = MaterialTheme.colorScheme.onBackground,
                    alignText = TextAlign.Center
                )
            } else {
                // itemsIndexed is given no key, so items are keyed by position; each card's saved
                // expand state therefore follows its index, not the training entry, if the list
                // changes.
                LazyColumn {
                    itemsIndexed(list) { index, item ->
                        TrainingItemListV2(index, item)
                    }
                }
            }
        }
    }
}

/**
 * One training card. The index parameter is accepted, but the body reads only item.
 */
@Composable
fun TrainingItemListV2(index: Int, item: DriverTrainingListItemEntity) {

    // rememberSaveable keeps the flag across configuration changes and while the item is scrolled
    // out of the lazy list; every card starts collapsed.
    var expandItemState by rememberSaveable { mutableStateOf(ExpandItemState.Collapse) }

    // The chevron animates between 0 and 270 degrees: tapping a collapsed card eases it from 0f to
    // 270f, and tapping again eases it back.
    val chevronIconRotate by animateFloatAsState(
        targetValue = when (expandItemState) {
            ExpandItemState.Collapse -> {
                0f
            }

            ExpandItemState.Expand -> {
                270f
            }
        }, label = ""
    )

    // The outer card and the expanded inner card share this shape so their 24 dp corners match.
    val shape = RoundedCornerShape(24.dp)

    Card(
        modifier = Modifier
            .padding(vertical = 5.dp)
            .fillMaxWidth()
            .clickable {
                // The whole card is the click target, so a tap anywhere on it, including on the
                // expanded area, toggles the state.
                when (expandItemState) {
                    ExpandItemState.Collapse -> {
                        expandItemState = ExpandItemState.Expand
                    }

                    ExpandItemState.Expand -> {
                        expandItemState = ExpandItemState.Collapse
                    }
                }
            },
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
    ) {

        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Both children of the outer row are weighted, 1f here and .1f on the chevron, so
                // the width splits about 10:1. For example, 330 dp gives roughly 300 dp to this
                // group and 30 dp to the icon.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // When expanded, the day tile swaps to primary and its text to the card
                    // colour, inverting the collapsed look.
                    val containerColor = when (expandItemState) {
                        ExpandItemState.Collapse -> LocalAppColorScheme.current.surfaceBase
                        ExpandItemState.Expand -> LocalAppColorScheme.current.primary
                    }

                    // A 48 dp tile with 9 dp padding leaves 30 dp for the day number, which
                    // maxFontSize caps at 14 sp.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(14.dp))
                            .background(containerColor)
                            .size(48.dp)
                            .padding(9.dp)
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        val textColor = when (expandItemState) {
                            ExpandItemState.Collapse -> LocalAppColorScheme.current.grayText
                            ExpandItemState.Expand -> LocalAppColorScheme.current.surfaceCard
                        }
                        // If startPersianDate or its day number is null, orEmpty leaves the tile
                        // blank rather than showing "null".
                        labelW700MelnoTia(
                            modifier = Modifier,
                            text = item.startPersianDate?.jalaliDayNumber?.toString().orEmpty(),
                            maxFontSize = 14.sp,
                            colorText = textColor,
                            alignText = TextAlign.Center
                        )
                    }

                    // The month and year labels below take the same colour pair, primary when
                    // expanded and textPrimary when collapsed.
                    val textPrimaryColor = when (expandItemState) {
                        ExpandItemState.Collapse -> LocalAppColorScheme.current.textPrimary
                        ExpandItemState.Expand -> LocalAppColorScheme.current.primary
                    }

                    labelW700MelnoTia(
                        modifier = Modifier.padding(start = 12.dp),
                        text = item.startPersianDate?.jalaliMonthTitle?.toString().orEmpty(),
                        maxFontSize = 16.sp,
                        colorText = textPrimaryColor
                    )

                    val textColor2 = when (expandItemState) {
                        ExpandItemState.Collapse -> LocalAppColorScheme.current.textPrimary
                        ExpandItemState.Expand -> LocalAppColorScheme.current.primary
                    }

                    // The year is wrapped in parentheses, so a value of 5 reads "(5)"; a null year
                    // gives an empty label, while its 12 dp start padding still applies.
                    labelW700MelnoTia(
                        modifier = Modifier.padding(start = 12.dp),
                        text = item.startPersianDate?.jalaliYearNumber?.let { "($it)" }.orEmpty(),
                        maxFontSize = 16.sp,
                        colorText = textColor2
                    )

                }

                // The chevron's tint follows the same pattern, while its circular background stays
                // surfaceBase in both states.
                val contentColor = when (expandItemState) {
                    ExpandItemState.Collapse -> LocalAppColorScheme.current.textPrimary
                    ExpandItemState.Expand -> LocalAppColorScheme.current.primary
                }

                // contentDescription is null, so accessibility services skip the icon, and the
                // card's click handler covers its taps.
                Icon(
                    painter = painterResource(id = com.melnotia.driversinquiryapp.core.R.drawable.ic_chevron_left),
                    modifier = Modifier
                        .weight(.1f)
                        .clip(CircleShape)
                        .background(LocalAppColorScheme.current.surfaceBase)
                        .size(32.dp)
                        .padding(5.dp)
                        .rotate(chevronIconRotate),
                    tint = contentColor,
                    contentDescription = null
                )

            }

            // This 10 dp gap sits under the header in both states, above whichever body is shown.
            Spacer(modifier = Modifier.height(10.dp))

            // The two ifs test opposite values of the same flag, so exactly one body is shown: the
            // one-line lesson summary when collapsed, the inner card when expanded.
            if (expandItemState == ExpandItemState.Collapse) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The lesson title label gets ": " appended and uses the secondary text
                    // colour, so it reads as a caption before the name.
                    labelW600MelnoTia(
                        modifier = Modifier,
                        text = stringResource(R.string.training_list_course_lesson_title) + ": ",
                        colorText = LocalAppColorScheme.current.textSecondary,
                        alignText = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The lesson name passes through nullCheck before display, unlike the date
                    // labels, which use orEmpty.
                    labelW700MelnoTia(
                        modifier = Modifier,
                        text = item.lessonName.nullCheck(),
                        colorText = LocalAppColorScheme.current.textPrimary,
                        alignText = TextAlign.Center
                    )
                }
            }

            if (expandItemState == ExpandItemState.Expand) {

                // The inner card reuses the outer shape on a grayBackground container and hands
                // the whole item to TrainingItemCardContent.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = shape,
                    colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.grayBackground)
                ) {

                    TrainingItemCardContent(item)

                }

            }

        }

    }

}

/**
 * Preview of a single card under DriversInquiryAppTheme, built from a default-constructed entity.
 * It starts collapsed because the state begins at Collapse.
 */
@Composable
@LightPreview
fun TrainingItemListV2PreviewLight() {
    DriversInquiryAppTheme {
        TrainingItemListV2(index = 0, item = DriverTrainingListItemEntity())
    }

}
