/*
 * Holds one composable lambda in a singleton object; each call resolves the core module's
 * input_date string and passes it to labelW500MelnoTia with the scheme's secondary text color.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.driversinquiryapp.core.R

internal object ComposableSingletonsComplaint141FreighterInternalFormKt13 {
    val `lambda-9`: @Composable () -> Unit = {
        labelW500MelnoTia(
            text = stringResource(R.string.input_date),
            colorText = localAppColorScheme.current.textSecondary
        )
    }
}
