/*
 * Passes the route-editing state and callbacks, unchanged and in the same order, to a new
 * PathWithEmptyTruckContent. It then calls that object's Content from this
 * AnimatedVisibilityScope.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * The route editor of the empty-truck screen, drawn by PathWithEmptyTruckContent.
 */
@Composable
fun AnimatedVisibilityScope.EmptyTruckPathContent(
    currentReceiverTerminalFullName: State<String?>,
    selectedCities: List<SelectedCityData>,
    removeSelectedCity: (Int) -> Unit,
    moveCity: (fromIndex: Int, toIndex: Int) -> Unit,
    navigateToCitySelectionScreen: (String) -> Unit,
    showCitiesOnMap: () -> Unit,
    showStartRouteConfirm: () -> Unit,
    removeSelectedCityById: (id: String) -> Unit,
) {
    // with() makes the new object the receiver, so Content() resolves on it while the outer
    // AnimatedVisibilityScope stays in scope. The object is rebuilt on every recomposition because
    // it is not remembered.
    with(
        PathWithEmptyTruckContent(
            currentReceiverTerminalFullName, selectedCities, removeSelectedCity, moveCity,
            navigateToCitySelectionScreen, showCitiesOnMap, showStartRouteConfirm, removeSelectedCityById
        )
    ) { Content() }
}
