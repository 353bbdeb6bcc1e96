/*
 * Holds one fixed composable block that shows the input_select label, tinted with the current
 * theme's textSecondary colour.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

internal object ComposableSingletonsComplaint141PassengerBorderTerminalFormKt11 {
    /**
     * Duplicates lambda-6 in Kt10 and lambda-4 of the freighter form, so a text change must be
     * made in each copy.
     */
    val `lambda-7`: @Composable () -> Unit = {
        labelW500MelnoTia(text = stringResource(R.string.input_select), colorText = LocalAppColorScheme.current.textSecondary)
    }
}
