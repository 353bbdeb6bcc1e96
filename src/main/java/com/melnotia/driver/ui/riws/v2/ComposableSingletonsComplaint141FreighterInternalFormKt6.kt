/*
 * Holds one composable lambda that passes the core module's input_select string and the secondary
 * text color to labelW500MelnoTia; the lambda-3 object in the next file does exactly the same.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.driversinquiryapp.core.R

internal object ComposableSingletonsComplaint141FreighterInternalFormKt6 {
    val `lambda-2`: @Composable () -> Unit = {
        labelW500MelnoTia(
            text = stringResource(R.string.input_select),
            colorText = localAppColorScheme.current.textSecondary
        )
    }
}
