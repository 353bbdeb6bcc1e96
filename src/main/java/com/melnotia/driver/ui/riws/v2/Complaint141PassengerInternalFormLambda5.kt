/*
 * Draws the problem-description hint with labelW400MelnoTia, with the font size capped at 12 sp
 * and the secondary text colour.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.driversinquiryapp.driver.R

internal object Complaint141PassengerInternalFormLambda5 {
    @Composable
    operator fun invoke() {
        // The colour comes from LocalAppColorScheme.current, so it follows whatever scheme the
        // nearest provider supplies.
        labelW400MelnoTia(
            text = stringResource(R.string.riws_problem_description_hint),
            maxFontSize = 12.sp,
            colorText = LocalAppColorScheme.current.textSecondary,
        )
    }
}
