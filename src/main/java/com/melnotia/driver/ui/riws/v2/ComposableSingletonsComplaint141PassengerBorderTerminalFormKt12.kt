/*
 * Holds one fixed composable block that shows the input_date string resource through
 * labelW500MelnoTia.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

internal object ComposableSingletonsComplaint141PassengerBorderTerminalFormKt12 {
    /**
     * Differs from the Kt10 and Kt11 blocks only in using input_date, and it reads the colour from
     * LocalAppColorScheme during composition.
     */
    val `lambda-8`: @Composable () -> Unit = {
        labelW500MelnoTia(text = stringResource(R.string.input_date), colorText = LocalAppColorScheme.current.textSecondary)
    }
}
