/*
 * Holds one fixed composable block that draws the input_select string resource with
 * labelW500MelnoTia, coloured with the current theme's textSecondary.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

internal object ComposableSingletonsComplaint141FreighterInternationalFormKt8 {
    /**
     * Wrapped as lambda-4 of the freighter form singletons.
     */
    val `lambda-4`: @Composable () -> Unit = {
        labelW500MelnoTia(text = stringResource(R.string.input_select), colorText = LocalAppColorScheme.current.textSecondary)
    }
}
