/*
 * Holds four composable lambdas as vals of a singleton object, so each is created once and then
 * shared. Three of them draw one icon each, for moving a selected city up, moving it down and
 * deleting it. The fourth lays out two SelectedCityItem rows in a column.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.driversinquiryapp.driver.R

/**
 * Composable lambda singletons used by SelectedCityItem: move up, move down and delete icons,
 * and a sample column of two selected cities.
 */
internal object SelectedCityItemLambdas {
    /**
     * The description and tint are read when the lambda runs inside composition, so they follow
     * the caller's current locale and theme.
     */
    internal val lambda1: @Composable (() -> Unit) = { Icon(Icons.Default.KeyboardArrowUp, stringResource(R.string.route_planning_move_up), tint = MaterialTheme.colorScheme.onSecondaryContainer) }
    internal val lambda2: @Composable (() -> Unit) = { Icon(Icons.Default.KeyboardArrowDown, stringResource(R.string.route_planning_move_down), tint = MaterialTheme.colorScheme.onSecondaryContainer) }
    /**
     * The delete tint comes from the app's own LocalAppColorScheme, unlike the arrows, which use
     * the Material onSecondaryContainer color.
     */
    internal val lambda3: @Composable (() -> Unit) = { Icon(Icons.Default.Delete, stringResource(R.string.route_planning_delete_city), tint = LocalAppColorScheme.current.statusError) }
    /**
     * The two rows take index 0 and 1 of a stated total of 3 and sit 8 dp apart. Every click
     * callback is empty, and the fourth SelectedCityData argument is false for the first row and
     * true for the second.
     */
    internal val lambda4: @Composable (() -> Unit) = { Column { SelectedCityItem(city = SelectedCityData("1", "تهران", "تهران", false, 32.02289714, 49.38616622), index = 0, totalItems = 3, onMoveUpClick = { }, onMoveDownClick = { }, onDeleteClick = { }); Spacer(modifier = Modifier.height(8.dp)); SelectedCityItem(city = SelectedCityData("2", "اصفهان", "اصفهان", true, 32.02289714, 49.38616622), index = 1, totalItems = 3, onMoveUpClick = { }, onMoveDownClick = { }, onDeleteClick = { }) } }
}
