/*
 * Holds two composable lambdas as values in an object, so each is created once and every reference
 * reuses that instance. The first runs as receiver content inside an AnimatedVisibilityScope: it
 * adds spacing and then a loading component. The second draws a delete icon.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.driver.ui.fuel.component.FuelLoadingNIOPDC
import com.melnotia.driversinquiryapp.driver.R

object `ComposableSingletons$DriverFuelWithEmptyTruckScreenKt` {
    // Loading content shown inside an AnimatedVisibility block
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Spacer(modifier = Modifier.height(58.dp))
        FuelLoadingNIOPDC()
    }

    /**
     * The icon takes its tint from the statusError entry of the current app color scheme and its
     * description from the route-planning delete-city string resource, so both follow the theme
     * and locale in use.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Delete, contentDescription =
            stringResource(id =
                R.string.route_planning_delete_city),
            tint = LocalAppColorScheme.current.statusError)
    }
}
