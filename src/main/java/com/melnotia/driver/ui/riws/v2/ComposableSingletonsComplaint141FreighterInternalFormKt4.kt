/*
 * Holds one composable lambda that resolves the driver module's riws_problem_description_hint
 * string and passes it to labelW400MelnoTia, capping the font size at 12 sp and using the
 * secondary text color.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.driversinquiryapp.driver.R

internal object ComposableSingletonsComplaint141FreighterInternalFormKt4 {
    val `lambda-12`: @Composable () -> Unit = {
        labelW400MelnoTia(
            text = stringResource(R.string.riws_problem_description_hint),
            maxFontSize = 12.sp,
            colorText = localAppColorScheme.current.textSecondary
        )
    }
}
