/*
 * Shows a screen where the user narrows a list of cities with a province field and a city field,
 * then picks one row. The cityType string sets the view model's selection type, and that type
 * chooses the title and both hints. The view model owns both input states and the search result.
 * The result's status decides whether a loading row or the result rows appear. A tap on a complete
 * row hands a SelectedCityData to onCitySelected, and top bar actions go to the navigation
 * callbacks or to the theme change.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melnotia.core.data.enums.CitySelectionType
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.network.model.driver.fuel.SearchTerminalValueItem
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.CheckBoxItemComponent
import com.melnotia.driver.ui.fuel.viewmodel.CitySelectionViewModel
import com.melnotia.driversinquiryapp.driver.R

/**
 * cityType is matched against CitySelectionType values twice: here to set the view model's type,
 * and on a tap to build the destination flag.
 */
@Composable
fun CitySelectionScreen(
    viewModel: CitySelectionViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    onCitySelected: (SelectedCityData) -> Unit,
    cityType: String
) {
    val searchTerminalResponse = viewModel.searchTerminalState.collectAsStateWithLifecycle()
    val citySelectionType = viewModel.citySelectionType.collectAsStateWithLifecycle()
    viewModel.indexSelectedTerminal.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    val focusManager = LocalFocusManager.current
    val keyboardController =
        LocalSoftwareKeyboardController.current //for making keyboard hide programmatically


    // Runs on first composition and again only when cityType changes. A string that matches
    // neither enum value leaves the view model's type as it was.
    LaunchedEffect(key1 = cityType) {
        when (cityType) {
            CitySelectionType.INTERMEDIATE.value -> {
                viewModel.updateCityType(CitySelectionType.INTERMEDIATE)
            }

            CitySelectionType.DESTINATION.value -> {
                viewModel.updateCityType(CitySelectionType.DESTINATION)
            }
        }
    }
    val terminalSearchFocusRequester: FocusRequester = remember { FocusRequester() }
    val provinceSearchFocusRequester: FocusRequester = remember { FocusRequester() }
    // The else branch gives the generic title for any type other than the two named ones.
    val titleText = when (citySelectionType.value) {
        CitySelectionType.DESTINATION -> R.string.city_selection_destination_final
        CitySelectionType.INTERMEDIATE -> R.string.city_selection_destination_intermediate
        else -> R.string.city_selection_title
    }
    // This and the next when expression have no else branch, so adding a CitySelectionType value
    // means adding a branch to each of them.
    val provinceHint = when (citySelectionType.value) {
        CitySelectionType.DESTINATION ->
            R.string.fuel_start_route_with_empty_truck_search_destination_province_hint

        CitySelectionType.INTERMEDIATE ->
            R.string.fuel_start_route_with_empty_truck_search_intermediate_province_hint
    }
    val cityHint = when (citySelectionType.value) {
        CitySelectionType.DESTINATION ->
            R.string.fuel_start_route_with_empty_truck_search_destination_city_hint

        CitySelectionType.INTERMEDIATE ->
            R.string.fuel_start_route_with_empty_truck_search_intermediate_city_hint
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Help and refresh actions are accepted but do nothing. The theme action passes its
        // system-dark flag on to the top bar view model.
        ApplicationTopBar(stringResource(id = titleText), backIconIsEnable = true, appBarButtonAction = {
            when (it) {
                TopAppBarActions.HelpLinkClicked, TopAppBarActions.RefreshScreenClicked -> {}
                is TopAppBarActions.ChangeThemeClicked -> {
                    topBarViewModel.changeTheme(it.isSystemInDarkTheme)
                }

                TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen()

                }

                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()

                }

                TopAppBarActions.NavigateUpClicked -> {
                    navigateUp()
                }
            }

        })
        // weight(1f) gives the list all the column height left below the top bar, so the list
        // scrolls within that space.
        LazyColumn(
            modifier = Modifier
                .weight(1f),

            ) {
            item {
                // Pressing Next on the keyboard in the province field moves focus to the city
                // field. This works because both requesters are attached in the same list item.
                InputFieldStateMelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester = provinceSearchFocusRequester),
                    state = viewModel.provinceInputState, hint = provinceHint,
                    textAlign = TextAlign.End,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    ), onKeyboardAction = {
                        terminalSearchFocusRequester.requestFocus()

                    }, shape = RoundedCornerShape(24.dp),
                    leadingIcon = {
                        Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                    }
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Pressing Done in the city field only hides the keyboard. The controller can be
                // null where no software keyboard is available, hence the safe call.
                InputFieldStateMelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester = terminalSearchFocusRequester),
                    state = viewModel.terminalInputState, hint = cityHint,
                    textAlign = TextAlign.End,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ), onKeyboardAction = {
                        keyboardController?.hide()

                    }, shape = RoundedCornerShape(24.dp),
                    leadingIcon = {
                        Icon(imageVector = Icons.Filled.Search, contentDescription = null)
                    }
                )

            }
            // This item is always in the list; AnimatedVisibility animates the loading indicator
            // in while the status is LOADING and out when it changes.
            item {
                AnimatedVisibility(visible = searchTerminalResponse.value.status == Status.LOADING) {
                    LoadingStateList()

                }

            }

            // Rows are added only on SUCCESS, so during loading or after a failure no rows show.
            // Null data on success gives an empty list.
            if (searchTerminalResponse.value.status == Status.SUCCESS) {
                // The selection needs non-null id, latitude and longitude; a tap on a row missing
                // any of them is ignored. A missing province name becomes empty text.
                itemsIndexed(
                    searchTerminalResponse.value.data ?: listOf()
                ) { _: Int, item: SearchTerminalValueItem ->
                    CheckBoxItemComponent(
                        itemId = item.id ?: "",
                        itemLabel = item.name ?: "",
                        selectedItemID = "",
                        clickedItem = {
                            val id = item.id
                            val latitude = item.latitude
                            val longitude = item.longitude
                            if (id != null && latitude != null && longitude != null) {
                                // The destination flag comes from the raw cityType argument, not
                                // from the view model's type. If cityType equals DESTINATION.value
                                // the flag is true; INTERMEDIATE.value or any other string gives
                                // false. The arguments are positional, so their order must match
                                // SelectedCityData's constructor: id, name, province, flag,
                                // latitude, longitude.
                                onCitySelected(
                                    SelectedCityData(
                                        id,
                                        item.name,
                                        item.provinceName ?: "",
                                        cityType == CitySelectionType.DESTINATION.value,
                                        latitude,
                                        longitude
                                    )
                                )
                            }

                        }
                    )

                }
            }


        }
    }
}

/**
 * The preview wraps empty content in the app theme, so it draws only the theme and not
 * CitySelectionScreen, whose default arguments obtain view models through hiltViewModel().
 */
@Preview(
    showBackground = true,
    name = "Light Mode City Selection"
)
@Composable
fun PreviewCitySelectionScreen(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme {
    }
}
