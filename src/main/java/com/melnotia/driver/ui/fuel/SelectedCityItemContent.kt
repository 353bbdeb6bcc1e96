/*
 * Draws one row of the selected-cities list and skips destination entries, while delete and
 * reorder clicks go back to the caller's callbacks by position.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object SelectedCityItemContent {
    /**
     * Content of a single item in the list of selected cities
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        items: List<SelectedCityData>,
        selectedCities: List<SelectedCityData>,
        removeSelectedCity: (Int) -> Unit,
        moveCity: (from: Int, to: Int) -> Unit
    ) {
        val data = items[index]
        if (!data.isDestination) {
            // Each click lambda captures index, so it acts on the position this row was composed
            // at.
            SelectedCityItem(
                city = data,
                index = index,
                totalItems = selectedCities.size,
                onDeleteClick = { removeSelectedCity(index) },
                onMoveUpClick = {
                    if (index > 0) {
                        // Index 0 has nothing above it, so move-up does nothing there.
                        moveCity(index, index - 1)
                    }
                },
                onMoveDownClick = {
                    if (index < selectedCities.size - 1) {
                        // With three selected cities, index 2 cannot move down because 2 is not
                        // below 3 - 1.
                        moveCity(index, index + 1)
                    }
                },
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
    }
}
