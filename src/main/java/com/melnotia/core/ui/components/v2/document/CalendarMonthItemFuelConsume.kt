/*
 * Shows one month of fuel consumption as an expandable card and loads that month's fuel list when
 * the card opens. The public composable keeps the card's own expand state and reports clicks
 * upward through changeExpandedYearMonthValue. It reacts to the expanded year, month and state
 * that come back in as parameters: when they name this card with state Collapse, it opens, writes
 * year, month and card number into the view model and calls getFuelConsumeList. MonthItem holds no
 * state; it draws the header from the model and shows a loader or the fetched items based on the
 * view model's status and stored year and month.
 */
package com.melnotia.core.ui.components.v2.document

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.enums.ExpandItemState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.FuelMonthModel
import com.melnotia.core.data.model.entity.owner.OwnerFuelConsumeListItemEntity
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.CircularLoading
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.driversinquiryapp.core.R
import timber.log.Timber

/**
 * A click on a closed card never opens it directly; it only passes this card's year, month and
 * current state to the caller, and the card opens in the effect below when those values arrive as
 * expandedYear, expandedMonth and expandedState.
 */
@Composable
fun CalendarMonthItemFuelConsume(
    modifier: Modifier = Modifier,
    viewModel: FuelConsumeListViewModel = hiltViewModel(),
    changeExpandedYearMonthValue: (year: Int, month: Int, state: ExpandItemState) -> Unit,
    expandedYear: Int,
    expandedMonth: Int,
    expandedState: ExpandItemState,
    fuelMonthModel: FuelMonthModel,
    vehicleSmartCardNumber: String,
) {
    val activity = LocalActivity.current
    // Saved with rememberSaveable so the open or closed state survives recreation; it starts
    // collapsed and changes only in the effect and when an open card is clicked.
    val expandItemState = rememberSaveable {
        mutableStateOf(ExpandItemState.Collapse)
    }

///////////////////////////    STATE COLLECTORS    ////////////////////////////
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Runs again only when one of the three keys changes; a new fuelMonthModel or
    // vehicleSmartCardNumber alone does not restart it.
    LaunchedEffect(expandedYear, expandedMonth, expandedState) {
        // Logs the incoming keys and the local state as it was before this run changes it.
        Timber.d("expandedYear $expandedYear")
        Timber.d("expandedMonth $expandedMonth")
        Timber.d("vehicleSmartCardNumber $vehicleSmartCardNumber")
        Timber.d("expandItemState ${expandItemState.value}")
        // Example: for a card for month 3 of year Y, keys (Y, 3, Collapse) open it, while keys (Y,
        // 4, anything) fall to the branch below and close it.
        if (expandedYear == fuelMonthModel.yearOfMonth && expandedMonth == fuelMonthModel.monthNumber) {
            when (expandedState) {
                ExpandItemState.Expand -> {
                    // An Expand value that names this month closes the card.
                    expandItemState.value = ExpandItemState.Collapse
                }
                ExpandItemState.Collapse -> {
                    // Collapse is the state a closed card sends when clicked, so receiving it for
                    // this month opens the card and starts the load.
                    expandItemState.value = ExpandItemState.Expand
                    // Year, month and card number are written before getFuelConsumeList is called;
                    // MonthItem later compares the stored year and month with the model to decide
                    // whether the result belongs to this card.
                    viewModel.year.intValue = fuelMonthModel.yearOfMonth
                    viewModel.month.intValue = fuelMonthModel.monthNumber
                    viewModel.vehicleSmartCardNumber.value = vehicleSmartCardNumber
                    viewModel.getFuelConsumeList()
                }
            }
        } else if (expandedYear != fuelMonthModel.yearOfMonth || expandedMonth != fuelMonthModel.monthNumber) {
            // Both states lead to Collapse here, so a card whose month is not the one named is
            // always closed.
            when (expandedState) {
                ExpandItemState.Expand -> {
                    expandItemState.value = ExpandItemState.Collapse
                }
                ExpandItemState.Collapse -> {
                    expandItemState.value = ExpandItemState.Collapse
                }
            }
        }
    }

    // The view model's stored year and month are passed along so that MonthItem can check whether
    // the loaded list matches this card.
    MonthItem(
        onClick = {
            if (expandItemState.value == ExpandItemState.Collapse) {
                // Months with a fuel amount of zero or less do not tell the caller, so their card
                // never opens and a warning is posted instead.
                if (fuelMonthModel.fuelAmount > 0) {
                    changeExpandedYearMonthValue(
                        fuelMonthModel.yearOfMonth,
                        fuelMonthModel.monthNumber,
                        expandItemState.value
                    )
                } else {
                    // Posted under the "RxBus_SHOW_WARNING" tag for whatever subscriber handles
                    // it; with no current activity the posted message is null.
                    RxBus.get().post("RxBus_SHOW_WARNING", activity?.resources?.getString(R.string.message_error_fuels_are_zero))
                }
            } else {
                // Closing is local only: the caller is not notified, so its expanded year, month
                // and state keep the values from the last open.
                expandItemState.value = ExpandItemState.Collapse
            }
        },
        model = fuelMonthModel,
        status = uiState.status,
        list = uiState.data,
        viewModelYear = viewModel.year.intValue,
        viewModelMonth = viewModel.month.intValue,
        state = expandItemState.value
    )
}

@Composable
private fun MonthItem(
    onClick: () -> Unit,
    model: FuelMonthModel,
    status: Status,
    list: List<OwnerFuelConsumeListItemEntity>?,
    viewModelYear: Int?,
    viewModelMonth: Int?,
    state: ExpandItemState,
) {
    // Logs on every recomposition of the item.
    Timber.d("expandItemState $viewModelYear $viewModelMonth $state")
    // Animates the chevron between 0 degrees when collapsed and 270 degrees when expanded.
    val rotationState by animateFloatAsState(
        targetValue = if (state == ExpandItemState.Collapse) 0f else 270f,
        label = ""
    )
    Card(
        modifier = Modifier
            .padding(vertical = 5.dp)
            .fillMaxWidth()
            .clickable {
                // The whole card is the click target, including the area of an open list.
                onClick()
            },
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 48 dp circle behind the fuel icon changes to the primary color while the
                    // card is expanded.
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(
                                if (state == ExpandItemState.Collapse) {
                                    LocalAppColorScheme.current.surfaceBase
                                } else {
                                    LocalAppColorScheme.current.primary
                                }
                            )
                            .size(48.dp)
                            .fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_fuel),
                            contentDescription = null,
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(
                                    if (state == ExpandItemState.Collapse) {
                                        LocalAppColorScheme.current.surfaceBase
                                    } else {
                                        LocalAppColorScheme.current.primary
                                    }
                                )
                                .size(48.dp)
                                .padding(9.dp),
                            tint = if (state == ExpandItemState.Collapse) {
                                LocalAppColorScheme.current.textPrimary
                            } else {
                                Color.White
                            }
                        )
                    }
                    // Month name and fuel amount sit at opposite ends of the remaining width, 12
                    // dp in from each side.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        labelW700MelnoTia(
                            text = model.monthName,
                            maxFontSize = 16.sp,
                            lineHeight = 24.sp,
                            colorText = if (state == ExpandItemState.Collapse) {
                                LocalAppColorScheme.current.textPrimary
                            } else {
                                LocalAppColorScheme.current.primary
                            }
                        )
                        // Shows the amount followed by the localized liter unit, so an amount of
                        // 45 reads as "45" then that unit string, in a rounded pill.
                        labelW700MelnoTia(
                            modifier = Modifier
                                .clip(RoundedCornerShape(16.dp))
                                .background(LocalAppColorScheme.current.surfaceBase)
                                .padding(horizontal = 12.dp, vertical = 4.dp),
                            text = "${model.fuelAmount} ${stringResource(id = R.string.unit_liter)}",
                            maxFontSize = 12.sp,
                            lineHeight = 16.sp,
                            colorText = if (state == ExpandItemState.Collapse) {
                                LocalAppColorScheme.current.textPrimary
                            } else {
                                LocalAppColorScheme.current.primary
                            }
                        )
                    }
                }
                // Weights of 1 and 0.1 split the header width about ten to one between the text
                // row and this chevron.
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_left),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(weight = .1f)
                        .clip(CircleShape)
                        .background(LocalAppColorScheme.current.surfaceBase)
                        .size(32.dp)
                        .padding(5.dp)
                        .rotate(rotationState),
                    tint = if (state == ExpandItemState.Collapse) {
                        LocalAppColorScheme.current.textPrimary
                    } else {
                        LocalAppColorScheme.current.primary
                    }
                )
            }
            // The loader checks only status and this card's state, not the year and month, so any
            // open card shows it while a load is running.
            AnimatedVisibility(visible = status == Status.LOADING && state == ExpandItemState.Expand) {
                CircularLoading()
            }
            // The list appears only for a successful load whose stored year and month match this
            // card and only while the card is open.
            AnimatedVisibility(
                visible = status == Status.SUCCESS &&
                        viewModelMonth == model.monthNumber &&
                        viewModelYear == model.yearOfMonth &&
                        state == ExpandItemState.Expand
            ) {
                // A null list draws nothing; an empty list still draws the empty rounded panel.
                list?.let {
                    FlowRow(
                        modifier = Modifier
                            .padding(12.dp)
                            .fillMaxSize()
                            .clip(RoundedCornerShape(28.dp))
                            .background(LocalAppColorScheme.current.surfaceBase)
                            .padding(8.dp)
                            .clip(RoundedCornerShape(28.dp)),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                        verticalArrangement = Arrangement.Center,
                    ) {
                        // Each fetched entry becomes one FuelConsumeItemList, wrapped into rows
                        // and centered with 8 dp between items.
                        it.forEach { item ->
                            FuelConsumeItemList(item = item)
                        }
                    }
                }
            }
        }
    }
}

@Preview(showBackground = false)
@Composable
fun CalendarMonthItemFuelConsumePreview(
    modifier: Modifier = Modifier
) {
    // Applies the app theme around an empty body, so this preview composes no month card.
    DriversInquiryAppTheme {

    }
}
