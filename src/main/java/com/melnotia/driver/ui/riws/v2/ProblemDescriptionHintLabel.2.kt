/*
 * Renders the problem-description hint as a weight-400 label at a fixed 12 sp in the theme's
 * secondary text color.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia

import com.melnotia.driversinquiryapp.driver.R

@Composable
internal fun ProblemDescriptionHintLabel() {
    // The string resolves from the driver module's resources, unlike the input labels, which use
    // core resources.
    labelW400MelnoTia(
        text = stringResource(R.string.riws_problem_description_hint),
        color = LocalAppColorScheme.current.textSecondary,
        fontSize = 12.sp
    )
}
