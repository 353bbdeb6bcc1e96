/*
 * Renders a single label whose text is the input_select string resource, colored with the current
 * theme's textSecondary color.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

internal object Complaint141PassengerLambda7 {

    @Composable
    fun invoke() {
        // Both text and color are resolved during composition, from the current resources and the
        // nearest color scheme provider.
        labelW500MelnoTia(
            text = stringResource(R.string.input_select),
            colorText = LocalAppColorScheme.current.textSecondary
        )
    }
}
