/*
 * Draws the input_select placeholder label in the current secondary text colour using
 * labelW500MelnoTia, and holds no state.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

internal object Complaint141PassengerInternalFormLambda8 {
    @Composable
    operator fun invoke() {
        // The string is read from the core R import, so it stays the same text wherever the core
        // string table defines it.
        labelW500MelnoTia(
            text = stringResource(R.string.input_select),
            colorText = LocalAppColorScheme.current.textSecondary,
        )
    }
}
