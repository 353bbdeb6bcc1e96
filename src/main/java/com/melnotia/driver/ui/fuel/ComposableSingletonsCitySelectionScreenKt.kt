/*
 * Holds four composable lambdas as single shared instances: hint labels for the province and city
 * searches, a loading list for an animated-visibility scope, and a CitySelectionScreen with empty
 * callbacks. Each is a @JvmField val on an object, so every use reads the same lambda rather than
 * building a new one.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.data.enums.CitySelectionType
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.driversinquiryapp.driver.R

@Suppress("ktlint", "detekt")
internal object ComposableSingletonsCitySelectionScreenKt {
    
    // Shared composable lambdas used by CitySelectionScreen
    
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        // The text color is read from LocalAppColorScheme at composition time, so the hint follows
        // whichever scheme is provided above it.
        labelW500MelnoTia(
            text = stringResource(R.string.fuel_start_route_with_empty_truck_search_province_hint),
            colorText = LocalAppColorScheme.current.textSecondary,
        )
    }
    
    @JvmField
    val lambda2: @Composable () -> Unit = @Composable {
        labelW500MelnoTia(
            text = stringResource(R.string.fuel_start_route_with_empty_truck_search_city_hint),
            colorText = LocalAppColorScheme.current.textSecondary,
        )
    }
    
    @JvmField
    val lambda3: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
        LoadingStateList()
    }
    
    @JvmField
    val lambda4: @Composable () -> Unit = @Composable {
        // The navigation and selection callbacks are empty, so taps do nothing; cityType is given
        // the DESTINATION entry's value rather than the enum itself.
        CitySelectionScreen(
            navigateToLogOutDialogScreen = {},
            navigateUp = {},
            navigateToSupportScreen = {},
            onCitySelected = {},
            cityType = CitySelectionType.DESTINATION.value,
        )
    }
}
