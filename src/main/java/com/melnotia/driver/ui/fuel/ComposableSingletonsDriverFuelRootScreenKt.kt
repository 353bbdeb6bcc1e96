/*
 * Holds two shared loading contents for AnimatedVisibility scopes; each places a 58.dp spacer and
 * then either the RMTO or the NIOPDC fuel loading component.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melnotia.driver.ui.fuel.component.FuelLoadingNIOPDC
import com.melnotia.driver.ui.fuel.component.FuelLoadingRMTO

@Suppress("ktlint", "detekt")
internal object ComposableSingletonsDriverFuelRootScreenKt {
    
    // Loading contents shown inside AnimatedVisibility on the fuel root screen
    
    @JvmField
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
        // The spacer is emitted before the loader, so in a vertically stacking parent the loader
        // starts 58.dp lower.
        Spacer(modifier = Modifier.height(58.dp))
        FuelLoadingRMTO()
    }
    
    @JvmField
    val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = @Composable {
        Spacer(modifier = Modifier.height(58.dp))
        FuelLoadingNIOPDC()
    }
}
