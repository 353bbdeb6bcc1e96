/*
 * Shows a driver's list of fuel stations. It takes the station list, a reason code and a
 * description that the previous screen left in its saved state, and hands the list to the view
 * model. It then draws one of two layouts. Reason codes 7 and 8 show the description with a back
 * button. Any other code shows a search field above a lazy list built from the view model's search
 * results. Tapping a station card opens a map-app chooser at that station's coordinates. Top bar
 * actions are forwarded to the navigation callbacks or to the theme change.
 */
package com.melnotia.driver.ui.fuel

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.melnotia.core.data.model.entity.driver.fuel.FuelStationsItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.DetailsItemTitleValue
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driver.ui.fuel.viewmodel.DriverFuelStationListViewModel
import com.melnotia.driversinquiryapp.driver.R

@Composable
fun DriverFuelStationListScreen(
    controller: NavController?,
    viewModel: DriverFuelStationListViewModel = hiltViewModel(),
    appTopBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogOutDialogScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateToSupportScreen: () -> Unit,
) {
    val context = LocalContext.current
    // The remembered values only seed these variables. The later assignments are plain local
    // writes, not Compose state, so they do not trigger recomposition by themselves. They are
    // repeated on every recomposition while the route check below holds.
    var reasonType = remember<Int?> { null }
    var description = remember<String?> { "" }
    // Collects the view model's result flow only while the lifecycle is at least started. Reading
    // its value in the list builder makes the list recompose when the results change.
    val searchResultState = viewModel.searchResult.collectAsStateWithLifecycle()
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(id = R.string.fuel_station_list_title), appBarButtonAction = { action ->
                when (action) {
                    // Help and refresh are accepted but do nothing on this screen.
                    TopAppBarActions.HelpLinkClicked, TopAppBarActions.RefreshScreenClicked -> {}
                    TopAppBarActions.NavigateUpClicked -> {
                        navigateUp.invoke()
                    }
                    TopAppBarActions.LogOutClicked -> {
                        navigateToLogOutDialogScreen.invoke()
                    }
                    is TopAppBarActions.ChangeThemeClicked -> {
                        // The dark-theme flag travels inside the action, so the view model gets
                        // the value the top bar saw.
                        appTopBarViewModel.changeTheme(action.isSystemInDarkTheme)
                    }
                    TopAppBarActions.NavigateToSupportClicked -> {
                        navigateToSupportScreen.invoke()
                    }
                }
            },
            backIconIsEnable = true
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Saved state is read only when the current destination's route is exactly this string.
        // The values come from the previous back stack entry, so the screen that navigated here
        // must have put them under these keys first.
        if (controller?.currentBackStackEntry?.destination?.route == "driver_fuel_station_list"
        ) {
            val list: List<FuelStationsItemEntity> =
                controller?.previousBackStackEntry?.savedStateHandle?.get<List<FuelStationsItemEntity>>(
                    "fuelstations"
                )
                    ?: ArrayList()
            // Runs on every recomposition while the route matches, so the view model receives the
            // list again each time. A missing key yields an empty ArrayList rather than null.
            viewModel.initFuelStationsList = list
            // A missing key leaves the reason null. With a null reason neither branch below runs,
            // and only the top bar and spacer are shown.
            reasonType =
                controller?.previousBackStackEntry?.savedStateHandle?.get<Int>("reasonType")
            description =
                controller?.previousBackStackEntry?.savedStateHandle?.get<String>("description")
        }
        // Only codes 7 and 8 take the description layout. Any other non-null code falls through to
        // the searchable list.
        if (reasonType == 7 || reasonType == 8) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // A null description shows as empty text. maxLines 3 cuts off anything longer
                    // inside the bordered label.
                    labelW700MelnoTia(
                        text = description ?: "",
                        colorText = MaterialTheme.colorScheme.secondary,
                        alignText = TextAlign.Center,
                        maxLines = 3,
                        modifier = Modifier
                            .border(
                                3.dp,
                                LocalAppColorScheme.current.plaqueYellow,
                                RoundedCornerShape(8.dp)
                            )
                            .padding(8.dp)
                            .fillMaxWidth()
                    )
                }

                // Inside a Box, children are stacked rather than laid out in sequence. The
                // button's position therefore comes from its BottomCenter alignment, not from this
                // spacer.
                Spacer(modifier = Modifier.height(8.dp))
                // Goes back through the same navigateUp callback as the top bar's back action.
                InquiryElevatedButton(
                    buttonText = stringResource(id = com.melnotia.driversinquiryapp.core.R.string.button_back), buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.baseline_keyboard_arrow_left_24, modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    onClick = {
                        navigateUp.invoke()
                    }
                )
            }
        } else if (reasonType != null) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                item {
                    // The field edits the view model's searchFiledName state. The Done action only
                    // hides the soft keyboard and submits nothing.
                    InputFieldStateMelnoTia(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(4.dp)),
                        state = viewModel.searchFiledName,
                        label = null,
                        fontSize = 12.sp,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Text,
                            imeAction = ImeAction.Done
                        ),
                        onKeyboardAction = {
                            keyboardController?.hide()
                        },
                        lineLimits = TextFieldLineLimits.SingleLine,
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = LocalAppColorScheme.current.surfaceCard,
                            unfocusedBorderColor = LocalAppColorScheme.current.surfaceCard,
                            disabledBorderColor = LocalAppColorScheme.current.borderDefault,
                            focusedContainerColor = LocalAppColorScheme.current.surfaceBase,
                            unfocusedContainerColor = LocalAppColorScheme.current.surfaceBase,
                            focusedTextColor = LocalAppColorScheme.current.textPrimary,
                            unfocusedTextColor = LocalAppColorScheme.current.textSecondary,
                            disabledTextColor = LocalAppColorScheme.current.textMuted
                        ),
                        leadingIcon = {
                            Icon(
                                imageVector = Icons.Rounded.Search,
                                contentDescription = "Search Field Icon"
                            )
                        }
                    )
                }

                // The results are read inside the LazyColumn builder, so each new emission
                // rebuilds the item list below the search field.
                val list = searchResultState.value
                // The geo URI is built from this row's station, not from the lambda argument. For
                // example, latitude 35.7 and longitude 51.4 give "geo:35.7,51.4?q=35.7,51.4". The
                // q part asks the map app to drop a marker at that point.
                itemsIndexed(list) { index, fuelStation ->
                    FuelStationListItem(item = fuelStation) { station ->
                        val geoUri =
                            "geo:${fuelStation.latitude},${fuelStation.longitude}?q=${fuelStation.latitude},${fuelStation.longitude}"
                        // Wrapping the ACTION_VIEW intent in a chooser makes Android ask which app
                        // should handle the geo URI instead of reusing a saved default.
                        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(geoUri))
                        context.startActivity(
                            Intent.createChooser(
                                mapIntent,
                                "نمایش موقعیت بوسیله "
                            )
                        )
                    }
                }

            }
        }
    }
}

/**
 * Draws one station as a rounded card whose whole surface is clickable. A tap passes the card's
 * item, which may be null, to the callback. Four title and value rows show the code, region,
 * district and name. Each value goes through nullCheck, so a null item or null field still
 * produces all four rows.
 */
@Composable
fun FuelStationListItem(
    item: FuelStationsItemEntity?,
    navigateToOpenMapApplication: (FuelStationsItemEntity?) -> Unit
) {
    val shape = RoundedCornerShape(24.dp)
    // The clickable modifier comes after padding, so the 5 dp vertical margin around the card does
    // not respond to taps.
    Card(
        modifier = Modifier
            .padding(vertical = 5.dp)
            .fillMaxWidth()
            .clickable(
                onClick = {
                    navigateToOpenMapApplication.invoke(item)
                }
            ),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),

    ) {

        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 14.dp),
            horizontalAlignment = Alignment.Start
        ) {
            DetailsItemTitleValue(
                title = stringResource(R.string.fuel_station_list_gsid),
                value = nullCheck(item?.code)
            )
            DetailsItemTitleValue(
                title = stringResource(R.string.fuel_station_list_region),
                value = nullCheck(item?.region)
            )
            DetailsItemTitleValue(
                title = stringResource(R.string.fuel_station_list_district),
                value = nullCheck(item?.district)
            )
            DetailsItemTitleValue(
                title = stringResource(R.string.fuel_station_list_name), value = nullCheck(item?.name)
            )
        }
    }
}

/**
 * Renders the card inside the app theme with a null item and a click handler that does nothing, so
 * the preview exercises the null path of every row.
 */
@Preview(showBackground = true)
@Composable
fun PreviewFuelStationListItem(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme {
        FuelStationListItem(item = null) {}
    }
}
