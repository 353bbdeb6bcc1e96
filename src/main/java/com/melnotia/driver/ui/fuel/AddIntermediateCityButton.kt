package com.melnotia.driver.ui.fuel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.data.enums.CitySelectionType
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.ui.components.InquiryTextButton
import com.melnotia.driversinquiryapp.driver.R

/**
 * Button to add an intermediate city to the route
 */
private object AddIntermediateCityButton {
    /**
     * Button text to allow selection of a city to add to the route
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        navigateToCitySelectionScreen: (String) -> Unit
    ) {
        // The click passes CitySelectionType.INTERMEDIATE.value as a string, so the selection
        // screen is told which kind of city is being chosen.
        InquiryTextButton(
            buttonText = stringResource(id = R.string.fuel_start_route_with_empty_truck_add_intermediate_city),
            textAndTintIconColor = localAppColorScheme.current.primary,
            buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.ic_circle_plus,
            onClick = { navigateToCitySelectionScreen(CitySelectionType.INTERMEDIATE.value) }
        )
    }
}

/**
 * The list's last item: the add-intermediate-city button.
 */
@Composable
fun LazyItemScope.AddCityItem(navigateToCitySelectionScreen: (String) -> Unit) =
    AddIntermediateCityButton(this, navigateToCitySelectionScreen)
