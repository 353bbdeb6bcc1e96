/*
 * Renders labelW500MelnoTia with the input_select text from core resources and the secondary text
 * colour of the active scheme.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

internal object Complaint141PassengerInternalFormLambda9 {
    @Composable
    operator fun invoke() {
        // Reading LocalAppColorScheme.current during composition redraws the label when the
        // provided scheme changes.
        labelW500MelnoTia(
            text = stringResource(R.string.input_select),
            colorText = LocalAppColorScheme.current.textSecondary,
        )
    }
}
