/*
 * Shows the input_select string through labelW500MelnoTia, tinted with the current scheme's
 * secondary text colour, and takes no parameters.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

internal object Complaint141PassengerInternalFormLambda7 {
    @Composable
    operator fun invoke() {
        // The string is read from the core module's R class, not from the driver module's R used
        // for the hint label.
        labelW500MelnoTia(
            text = stringResource(R.string.input_select),
            colorText = LocalAppColorScheme.current.textSecondary,
        )
    }
}
