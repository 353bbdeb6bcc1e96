/*
 * Renders a single label whose text is the input_date string resource, colored with the current
 * theme's textSecondary color.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

internal object Complaint141PassengerLambda10 {

    @Composable
    fun invoke() {
        // The color is read from LocalAppColorScheme.current, so it follows whichever scheme the
        // nearest provider supplies.
        labelW500MelnoTia(
            text = stringResource(R.string.input_date),
            colorText = LocalAppColorScheme.current.textSecondary
        )
    }
}
