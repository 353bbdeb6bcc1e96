/*
 * Renders the problem description hint as a 12 sp, weight-400 label in the theme's secondary text
 * color, read from LocalAppColorScheme during composition.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.driversinquiryapp.driver.R

@Suppress("detekt:ktlint:standard:function-naming")
internal object `Complaint141FreighterInternationalFormLambda4` {
    @Composable
    operator fun invoke() =
        labelW400MelnoTia(
            text = stringResource(id = R.string.riws_problem_description_hint),
            maxFontSize = 12.sp,
            colorText = LocalAppColorScheme.current.textSecondary,
        )
}
