/*
 * Renders a single label showing the input_date string resource in the current theme's
 * textSecondary color.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

internal object Complaint141PassengerLambda9 {

    @Composable
    fun invoke() {
        // Both text and color are resolved during composition, from the current resources and the
        // nearest color scheme provider.
        labelW500MelnoTia(
            text = stringResource(R.string.input_date),
            colorText = LocalAppColorScheme.current.textSecondary
        )
    }
}
