/*
 * Holds one composable lambda that renders SelectUserTypeItem with literal title and description
 * text and a drawable icon.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.runtime.Composable
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.driversinquiryapp.core.R

// Sample content showing a single user type item.
object `ComposableSingletons$SelectUserTypeItemKt` {
    /**
     * The three colours are read from LocalAppColorScheme.current, so they follow whatever scheme
     * is provided higher in the composition.
     */
    internal val lambda_1: @Composable () -> Unit = {
        SelectUserTypeItem(
                imageBorder = LocalAppColorScheme.current.borderDefault,
                imageBackground = LocalAppColorScheme.current.surfaceCard,
                imageRipple = LocalAppColorScheme.current.accent03Primary,
                title = "حمل کالا",
                description = "حمل کالا",
                imageResId = R.drawable.ic_support
        )
    }
}
