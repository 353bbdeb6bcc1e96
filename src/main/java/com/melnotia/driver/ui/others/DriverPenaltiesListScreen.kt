/*
 * Shows a driver's list of penalties. The screen collects UI state from its view model, puts a top
 * bar above it and passes the status and data to PenaltiesList. PenaltiesList shows one of four
 * things: a retry view, a loading spinner, an empty-list message, or a lazy list of cards. One
 * action handler takes events from both the top bar and the retry view and sends each to a theme
 * change, a navigation callback or a reload. Each card keeps its own expand or collapse state,
 * which sets its colors and chevron angle and decides whether details or a one-line summary
 * appear.
 */
package com.melnotia.driver.ui.others

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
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
import com.melnotia.core.data.model.entity.driver.DriverPenaltiesListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.CircularLoading
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driver.ui.others.viewModels.DriverPenaltiesListViewModel
import com.melnotia.driversinquiryapp.driver.R

@Composable
internal fun DriverPenaltiesListScreen(
    viewModel: DriverPenaltiesListViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
) {

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new uiState value recomposes this screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // One handler serves the top bar and the retry view below it.
    val appBarButtonAction: (TopAppBarActions) -> Unit = { actions ->
        when (actions) {
            is TopAppBarActions.ChangeThemeClicked -> {
                // The action carries whether the system is in dark theme, so the top bar view
                // model gets the current system setting along with the request.
                topBarViewModel.changeTheme(actions.isSystemInDarkTheme)
            }

            TopAppBarActions.NavigateToSupportClicked -> {
                navigateToSupportScreen()
            }

            TopAppBarActions.NavigateUpClicked -> {
                navigateUp()
            }

            TopAppBarActions.RefreshScreenClicked -> {
                // Both the top bar refresh and the retry button end here, so this call is the only
                // reload the screen asks of its view model.
                viewModel.getTrainingList()
            }

            // Any other TopAppBarActions value falls to the else branch and is ignored.
            TopAppBarActions.LogOutClicked -> {
                navigateToLogOutDialogScreen()
            }

            else -> Unit
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The top bar gets the same handler as the list, so a click on either ends up in the same
        // when block.
        ApplicationTopBar(
            appBarTitle = stringResource(id = R.string.penalties_list_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction
        )

        // uiState.data may be null, and PenaltiesList draws the list only when the status is
        // SUCCESS and the data is not null.
        PenaltiesList(
            uiStatus = uiState.status,
            list = uiState.data,
            appBarButtonAction = appBarButtonAction,
        )
    }

}

/**
 * PenaltiesList has no layout of its own and emits its children straight into the caller's Column,
 * so they stack under the top bar. Three independent checks on uiStatus mean only one branch shows
 * for a given status. ERROR and LOADING are wrapped in AnimatedVisibility so they fade in and out,
 * while SUCCESS is a plain if. The default no-op handler means retry and logout do nothing unless
 * the caller passes one.
 */
@Composable
fun PenaltiesList(
    uiStatus: Status,
    list: List<DriverPenaltiesListItemEntity>?,
    appBarButtonAction: (TopAppBarActions) -> Unit = {},
) {

    // The retry view's logout and retry callbacks are turned into top bar actions, so the screen's
    // handler decides what they do.
    AnimatedVisibility(visible = (uiStatus == Status.ERROR)) {
        RetryRequestScreen(
            onLogout = {
                appBarButtonAction(TopAppBarActions.LogOutClicked)
            },
            onRetry = {
                appBarButtonAction(TopAppBarActions.RefreshScreenClicked)
            }
        )
    }

    AnimatedVisibility(
        visible = (uiStatus == Status.LOADING),
        content = { CircularLoading(modifier = Modifier.fillMaxSize()) },
    )

    // A SUCCESS status with a null list falls through both checks and draws nothing below the top
    // bar.
    if (
        uiStatus == Status.SUCCESS &&
        list != null
    ) {

        if (list.isEmpty()) {
            // The spacer pushes the empty-list message 30dp below the top bar. The message gets a
            // 20dp outer margin, a yellow rounded border and 16dp inner padding, in that order.
            Spacer(modifier = Modifier.height(30.dp))
            labelW700MelnoTia(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .border(
                        width = 3.dp,
                        color = LocalAppColorScheme.current.plaqueYellow,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .padding(16.dp),
                text = stringResource(R.string.penalties_list_list_is_empty),
                alignText = TextAlign.Center,
                colorText = LocalAppColorScheme.current.primary
            )
        } else {
            // LazyColumn composes only the cards that are on screen. Each card gets the element
            // and its position in the list.
            LazyColumn {
                itemsIndexed(
                    items = list,
                    itemContent = { index, item ->
                        PenaltiesItemListV2(
                            index = index,
                            item = item,
                        )
                    },
                )
            }
        }
    }

}

/**
 * PenaltiesItemListV2 draws one card. A header row holds a day badge, the month, a verdict chip
 * and a chevron. Below the header is either a short summary or a details card. Clicking anywhere
 * on the card switches between the two ExpandItemState values.
 */
@Composable
fun PenaltiesItemListV2(
    index: Int,
    item: DriverPenaltiesListItemEntity,
) {

    // rememberSaveable keeps the state across configuration changes and when the item scrolls out
    // of the lazy list and back. The initial value is Expand, so every card first appears open.
    var expandItemState: ExpandItemState by rememberSaveable { mutableStateOf(ExpandItemState.Expand) }
    // Collapse targets 0 degrees and Expand targets 270 degrees, and animateFloatAsState animates
    // the chevron between them on each toggle. The empty label only names the animation for
    // tooling.
    val angle: Float by animateFloatAsState(
        targetValue = if (expandItemState == ExpandItemState.Collapse) 0F else 270F, label = ""
    )

    Card(
        modifier = Modifier
            .padding(vertical = 5.dp)
            .fillMaxWidth()
            .clickable {
                // Tapping an expanded card collapses it, and tapping a collapsed card expands it.
                when (expandItemState) {
                    ExpandItemState.Collapse -> {
                        expandItemState = ExpandItemState.Expand
                    }

                    ExpandItemState.Expand -> {
                        expandItemState = ExpandItemState.Collapse
                    }
                }
            },
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 14.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The 48dp badge has 9dp padding, which leaves a 30dp area for the day number.
                    // The badge is filled with primary when the card is expanded and with
                    // surfaceBase when it is collapsed.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(14.dp))
                            .background(
                                when (expandItemState) {
                                    ExpandItemState.Collapse -> LocalAppColorScheme.current.surfaceBase
                                    ExpandItemState.Expand -> LocalAppColorScheme.current.primary
                                }
                            )
                            .size(48.dp)
                            .padding(9.dp)
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        // If the date or its day number is null, the safe calls give null and
                        // orEmpty turns that into an empty string, so the badge shows blank
                        // instead of the word null.
                        labelW700MelnoTia(
                            text = item.registeredDateTime?.jalaliDayNumber?.toString().orEmpty(),
                            maxFontSize = 14.sp,
                            colorText = when (expandItemState) {
                                ExpandItemState.Collapse -> LocalAppColorScheme.current.accent03Primary
                                ExpandItemState.Expand -> LocalAppColorScheme.current.surfaceCard
                            },
                            alignText = TextAlign.Center,
                        )
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The month title goes through the same null-to-empty chain as the day
                        // number. The verdict chip sits opposite it because the row uses
                        // SpaceBetween.
                        labelW700MelnoTia(
                            text = item.registeredDateTime?.jalaliMonthTitle?.toString().orEmpty(),
                            maxFontSize = 16.sp,
                            colorText = when (expandItemState) {
                                ExpandItemState.Collapse -> LocalAppColorScheme.current.textPrimary
                                ExpandItemState.Expand -> LocalAppColorScheme.current.primary
                            }
                        )
                        // The verdict title goes through nullCheck from the core utilities before
                        // it is shown in a rounded accent chip.
                        labelW700MelnoTia(
                            modifier = Modifier
                                .clip(RoundedCornerShape(24.dp))
                                .background(LocalAppColorScheme.current.accent01Surface)
                                .padding(horizontal = 12.dp, vertical = 4.dp),
                            text = item.verdictTypeTitle.nullCheck(),
                            maxFontSize = 12.sp,
                            colorText = LocalAppColorScheme.current.accent01Primary
                        )
                    }
                }
                // The weights of 1 and 0.1 split the header row about 91 to 9 percent, which gives
                // the chevron the smaller share. The rotate call is last in the modifier chain, so
                // only the icon drawing turns by the animated angle.
                Icon(
                    painter = painterResource(id = com.melnotia.driversinquiryapp.core.R.drawable.ic_chevron_left),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(.1f)
                        .clip(CircleShape)
                        .background(LocalAppColorScheme.current.surfaceBase)
                        .size(32.dp)
                        .padding(5.dp)
                        .rotate(angle),
                    tint = when (expandItemState) {
                        ExpandItemState.Collapse -> LocalAppColorScheme.current.textPrimary
                        ExpandItemState.Expand -> LocalAppColorScheme.current.primary
                    }
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // The enum has exactly two values, because the when expressions above need no else
            // branch. That means this summary and the details card below never show at the same
            // time.
            if (expandItemState == ExpandItemState.Collapse) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    labelW500MelnoTia(
                        text = "${stringResource(R.string.penalties_list_violation_title)}: ",
                        maxFontSize = 14.sp,
                        colorText = LocalAppColorScheme.current.textSecondary,
                        alignText = TextAlign.Center,
                    )
                    // basicMarquee scrolls a penalty name that is too long to fit on one line, so
                    // the collapsed summary stays a single row.
                    labelW500MelnoTia(
                        modifier = Modifier.basicMarquee(),
                        text = item.penaltyName.nullCheck(),
                        maxFontSize = 14.sp,
                        colorText = LocalAppColorScheme.current.textPrimary,
                        alignText = TextAlign.Center,
                    )
                }
            }
            if (expandItemState == ExpandItemState.Expand) {
                // The expanded state shows PenaltiesItemDetails for this item inside a nested card
                // with a different surface color.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(24.dp),
                    colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.accent03Surface),
                    content = { PenaltiesItemDetails(item) }
                )
            }
        }
    }

}

@AllScreenPreviews
@Composable
fun PenaltiesItemListPreview() {

    // The theme wrapper gets an empty body, so this preview draws none of the screen's
    // composables.
    DriversInquiryAppTheme {}

}
