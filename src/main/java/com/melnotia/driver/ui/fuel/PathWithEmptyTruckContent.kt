/*
 * Draws a route-planning panel with an origin card, a scrollable list of chosen intermediate
 * cities, a destination card and two action buttons at the bottom. All data comes in through the
 * constructor: the origin name is read from a State, and the city list is a plain List whose
 * changes must come from the caller passing a new instance. User actions never change that list
 * here; they go out through the lambdas for removing, reordering, picking, mapping or confirming.
 * The destination card and both button states are worked out from the same list on every
 * recomposition, so they stay in step with the rows.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.animation.AnimatedVisibilityScope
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.enums.CitySelectionType
import com.melnotia.core.designsystem.FontsIranYekanXFamily
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.InquiryOutLinedButton
import com.melnotia.core.ui.components.InquiryTextButton
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.driver.R
import com.melnotia.driversinquiryapp.core.R as CoreR

/**
 * Holds the screen's inputs and callbacks so the Content composable can reach them without
 * parameters; none of the callbacks is called during composition, only from click handlers or
 * inside child rows.
 */
class PathWithEmptyTruckContent(
    private val currentReceiverTerminalFullName: State<String?>,
    private val selectedCities: List<SelectedCityData>,
    private val removeSelectedCity: (Int) -> Unit,
    private val moveCity: (fromIndex: Int, toIndex: Int) -> Unit,
    private val navigateToCitySelectionScreen: (String) -> Unit,
    private val showCitiesOnMap: () -> Unit,
    private val showStartRouteConfirm: () -> Unit,
    private val removeSelectedCityById: (id: String) -> Unit,
    ) {

    /**
     * Declared as an extension on AnimatedVisibilityScope, so it can only be called from inside an
     * animated-visibility block, though the body itself uses nothing from that scope.
     */
    @Composable
    fun AnimatedVisibilityScope.Content(){
        // Reading State.value during composition subscribes this composable, so a new terminal
        // name triggers recomposition; a null value is handed on to nullCheck below instead of
        // being shown directly.
        val selectedSourceCityFullName = currentReceiverTerminalFullName.value
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = CoreR.drawable.ic_origin),
                    contentDescription = null,
                    tint = null,
                    modifier = Modifier.size(24.dp)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 6.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    labelW400MelnoTia(
                        text = stringResource(id = R.string.fuel_start_route_with_empty_truck_source_city),
                        maxFontSize = 12.sp,
                        minFontSize = 10.sp,
                        colorText = LocalAppColorScheme.current.textSecondary
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    labelW600MelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(LocalAppColorScheme.current.surfaceBase)
                            .padding(12.dp),
                        text = selectedSourceCityFullName.nullCheck(),
                        maxFontSize = 20.sp,
                        colorText = LocalAppColorScheme.current.textPrimary
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // weight(1f) gives the list all height left after the origin row, destination card and
            // buttons, so a long city list scrolls inside it and the bottom buttons stay on
            // screen; it works because the enclosing Column supplies ColumnScope.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 30.dp)
            ) {
                // Each row gets its position: delete and the move arrows call the index-based
                // removeSelectedCity and moveCity with it, within the list's bounds. The
                // destination has its own card below, so it gets no row here.
                itemsIndexed(selectedCities) { index, item ->

                    if (!item.isDestination) SelectedCityItem(
                        city = item,
                        index = index,
                        totalItems = selectedCities.size,
                        onDeleteClick = { removeSelectedCity(index) },
                        onMoveUpClick = { if (index > 0) moveCity(index, index - 1) },
                        onMoveDownClick = { if (index < selectedCities.size - 1) moveCity(index, index + 1) }
                    )
                }

                // This trailing item is always added, so even with an empty selectedCities the
                // list shows one entry that opens city selection through the same navigation
                // callback.
                item {
                    AddCityItem(navigateToCitySelectionScreen)
                }
            }

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only the first city that satisfies isDestination is shown here; if several
                // match, the rest get no card of their own. Null means none matches and switches
                // the card to the add-destination button below.
                val destinationCity = selectedCities.firstOrNull { it.isDestination }
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        painter = painterResource(
                            id = CoreR.drawable.ic_destination
                        ),
                        contentDescription = null,
                        tint = null,
                        modifier = Modifier.size(24.dp)
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 6.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        labelW400MelnoTia(
                            text = stringResource(id = R.string.fuel_start_route_with_empty_truck_destination_city),
                            maxFontSize = 12.sp,
                            minFontSize = 10.sp,
                            colorText = LocalAppColorScheme.current.textSecondary
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // A matching city fills the card with its name, its province at 70 percent
                        // text alpha, and a delete button; without one, the card is replaced by
                        // the text button.
                        if (destinationCity != null) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(16.dp))
                                    .background(LocalAppColorScheme.current.surfaceBase)
                                    .padding(12.dp),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top,
                            ) {
                                Column(
                                    modifier = Modifier,
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    labelW400MelnoTia(
                                        text = destinationCity.name,
                                        fontFamily = FontsIranYekanXFamily,
                                        colorText = LocalAppColorScheme.current.textPrimary
                                    )
                                    Spacer(modifier = Modifier.height(4.dp))
                                    labelW400MelnoTia(
                                        text = destinationCity.provinceName,
                                        fontFamily = FontsIranYekanXFamily,
                                        colorText = LocalAppColorScheme.current.textPrimary.copy(
                                            alpha = 0.7f
                                        )
                                    )
                                }
                                // The destination is removed by its id through
                                // removeSelectedCityById, unlike list rows, which use the
                                // index-based removeSelectedCity.
                                IconButton(onClick = { removeSelectedCityById(destinationCity.id) }) {
                                    Icon(
                                        imageVector = Icons.Default.Delete,
                                        contentDescription = stringResource(id = R.string.content_description_delete_departure),
                                        tint = LocalAppColorScheme.current.statusError
                                    )
                                }
                            }
                        } else {
                            // Passes the string value of CitySelectionType.DESTINATION so the
                            // selection screen is opened for choosing a destination rather than an
                            // ordinary stop.
                            InquiryTextButton(
                                buttonText = stringResource(id = R.string.fuel_start_route_with_empty_truck_add_destination_city),
                                buttonIcon = CoreR.drawable.ic_circle_plus,
                                onClick = {
                                    navigateToCitySelectionScreen(CitySelectionType.DESTINATION.value)
                                },
                                textAndTintIconColor =LocalAppColorScheme.current.primary
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Enabled as soon as the list holds any city, destination or not; with an empty list
            // the map button is disabled.
            InquiryOutLinedButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = selectedCities.isNotEmpty(),
                buttonIcon = CoreR.drawable.ic_baseline_map_24,
                buttonText = stringResource(id = R.string.route_planning_show_on_map),
                textAndTintIconColor = LocalAppColorScheme.current.textPrimary,
                onClick = { showCitiesOnMap() }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Stricter than the map button: enabled only when some city satisfies isDestination.
            // Example: two cities chosen, neither a destination, gives map enabled and confirm
            // disabled; once a destination is added, both are enabled.
            InquiryElevatedButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = selectedCities.any { it.isDestination },
                buttonIcon = CoreR.drawable.ic_outline_check_circle_24,
                buttonText = stringResource(id = R.string.route_planning_confirm_route), onClick = { showStartRouteConfirm() })
        }
    }

}
