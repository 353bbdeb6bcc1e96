/*
 * Renders one year of fuel consumption as a header row (a calendar icon and the year label)
 * followed by a wrapping grid of month items. The composable owns one expansion state for the
 * whole year: a state flag plus a recorded year and month. All three are kept with
 * rememberSaveable, so they survive recreation. Every month item receives the current values of
 * that state and a callback that overwrites all three together. Each month therefore decides its
 * own look from the same single shared selection.
 */
package com.melnotia.core.ui.components.v2.document

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.enums.ExpandItemState
import com.melnotia.core.data.model.FuelMonthModel
import com.melnotia.core.data.model.FuelYearModel
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.driversinquiryapp.core.R

/**
 * The number of month items follows fuelYearModel.months exactly. An empty list shows only the
 * header, and the items appear in list order.
 */
@Composable
fun CalendarYearItemFuelConsume(
    fuelYearModel: FuelYearModel,
    vehicleSmartCardNumber: String,
) {
    // Starts as Collapse. Only the onExpand callback writes it, and it then holds whichever state
    // a month item reported last.
    var expandItemState: MutableState<ExpandItemState> = rememberSaveable {
        mutableStateOf(ExpandItemState.Collapse)
    }
    // Holds 0 at first and again whenever Expand is reported. Otherwise it holds the year passed
    // by the last Collapse-style call.
    var expandedYear: MutableIntState = rememberSaveable {
        mutableIntStateOf(value = 0)
    }
    // Holds 0 at first and after an Expand report. Otherwise it holds the month passed in the last
    // call; it is paired with expandedYear and is never written alone.
    var expandedMonth: MutableIntState = rememberSaveable {
        mutableIntStateOf(value = 0)
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // A null contentDescription leaves the icon out of accessibility output, so the label
            // next to it carries the meaning.
            Icon(
                painter = painterResource(R.drawable.ic_calendar_year),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = LocalAppColorScheme.current.primary,
            )
            Spacer(modifier = Modifier.width(5.dp))
            // The title is the localized string, a space, then the year number. For example, year
            // 1402 is appended after the title text.
            labelW600MelnoTia(
                text = stringResource(R.string.document_year_title) + " " + fuelYearModel.year,
                maxFontSize = 18.sp,
                lineHeight = 28.sp,
                colorText = LocalAppColorScheme.current.textPrimary,
            )
        }
        // At most three items share a row, centred with 8dp gaps. Seven months, for example, give
        // rows of 3, 3 and 1, with the single last item centred.
        FlowRow(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Center,
            maxItemsInEachRow = 3,
        ) {
            // Each iteration calls remember at its own position. The keys are the state holder
            // objects, which keep their identity between recompositions, so each month's callback
            // is built once and then reused.
            fuelYearModel.months.forEach { month: FuelMonthModel ->
                val onExpand: (Int, Int, ExpandItemState) -> Unit = remember(expandedYear, expandedMonth, expandItemState) {
                    return@remember { year: Int, month: Int, expandItemStateInput: ExpandItemState ->
                        // The expanded year/month is cleared when the reported state is Expand
                        if (expandItemStateInput == ExpandItemState.Expand) {
                            expandedYear.intValue = 0
                            expandedMonth.intValue = 0
                        } else {
                            // Any state other than Expand records the caller's pair. For example,
                            // onExpand(1402, 5, Collapse) stores year 1402 and month 5; a later
                            // Expand report resets both to 0.
                            expandedYear.intValue = year
                            expandedMonth.intValue = month
                        }
                        // The flag is written in both branches and after the year and month, so it
                        // always matches the state from the most recent call.
                        expandItemState.value = expandItemStateInput
                    }
                }
                // Reading intValue and value here subscribes this composable to the shared state.
                // Any callback write therefore recomposes the whole grid, and every month item
                // gets the new values.
                CalendarMonthItemFuelConsume(
                    changeExpandedYearMonthValue = onExpand,
                    expandedYear = expandedYear.intValue,
                    expandedMonth = expandedMonth.intValue,
                    expandedState = expandItemState.value,
                    vehicleSmartCardNumber = vehicleSmartCardNumber,
                    fuelMonthModel = month,
                )
            }
        }
    }
}

/**
 * Shows the component inside the app theme with a full year of sample months and a sample card
 * number.
 */
@Composable
@Preview
fun CalendarYearItemFuelConsumePreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // The preview uses twelve months of one year, all with no fuel, which fill the four rows of
        // the grid.
        CalendarYearItemFuelConsume(
            vehicleSmartCardNumber = "1234567890",
            fuelYearModel = FuelYearModel(
                year = 1402,
                fuelAmount = 0.0,
                months = listOf(
                    FuelMonthModel(
                        yearOfMonth = 1402,
                        monthName = "فروردین",
                        monthNumber = 1,
                        fuelAmount = 0.0,
                    ),
                    FuelMonthModel(
                        yearOfMonth = 1402,
                        monthName = "اردیبهشت",
                        monthNumber = 2,
                        fuelAmount = 0.0,
                    ),
                    FuelMonthModel(
                        yearOfMonth = 1402,
                        monthName = "خرداد",
                        monthNumber = 3,
                        fuelAmount = 0.0,
                    ),
                    FuelMonthModel(
                        yearOfMonth = 1402,
                        monthName = "تیر",
                        monthNumber = 4,
                        fuelAmount = 0.0,
                    ),
                    FuelMonthModel(
                        yearOfMonth = 1402,
                        monthName = "مرداد",
                        monthNumber = 5,
                        fuelAmount = 0.0,
                    ),
                    FuelMonthModel(
                        yearOfMonth = 1402,
                        monthName = "شهریور",
                        monthNumber = 6,
                        fuelAmount = 0.0,
                    ),
                    FuelMonthModel(
                        yearOfMonth = 1402,
                        monthName = "مهر",
                        monthNumber = 7,
                        fuelAmount = 0.0,
                    ),
                    FuelMonthModel(
                        yearOfMonth = 1402,
                        monthName = "آبان",
                        monthNumber = 8,
                        fuelAmount = 0.0,
                    ),
                    FuelMonthModel(
                        yearOfMonth = 1402,
                        monthName = "آذر",
                        monthNumber = 9,
                        fuelAmount = 0.0,
                    ),
                    FuelMonthModel(
                        yearOfMonth = 1402,
                        monthName = "دی",
                        monthNumber = 10,
                        fuelAmount = 0.0,
                    ),
                    FuelMonthModel(
                        yearOfMonth = 1402,
                        monthName = "بهمن",
                        monthNumber = 11,
                        fuelAmount = 0.0,
                    ),
                    FuelMonthModel(
                        yearOfMonth = 1402,
                        monthName = "اسفند",
                        monthNumber = 12,
                        fuelAmount = 0.0,
                    ),
                )
            )
        )
    }
}
