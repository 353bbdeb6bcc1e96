/*
 * Holds one composable lambda as a value in an object, so every reference reuses that single
 * instance. When invoked, it draws a white 26 dp location icon from a drawable resource.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melnotia.driversinquiryapp.driver.R

object `ComposableSingletons$DriverFuelStationMapScreenKt` {
    /**
     * The content description is a fixed literal rather than a string resource, so it is not
     * translated.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_my_location_24dp),
            contentDescription = "Show My Location",
            modifier = Modifier.size(26.dp),
            tint = Color.White)
    }
}
