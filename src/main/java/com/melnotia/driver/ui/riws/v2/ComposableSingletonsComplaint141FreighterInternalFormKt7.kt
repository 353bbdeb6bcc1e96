/*
 * Holds one composable lambda identical to lambda-2: it passes the core module's input_select
 * string to labelW500MelnoTia, colored with the current scheme's secondary text color.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.driversinquiryapp.core.R

internal object ComposableSingletonsComplaint141FreighterInternalFormKt7 {
    val `lambda-3`: @Composable () -> Unit = {
        labelW500MelnoTia(
            text = stringResource(R.string.input_select),
            colorText = localAppColorScheme.current.textSecondary
        )
    }
}
