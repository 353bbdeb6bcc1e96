package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

/**
 * Placeholder label shown in a select input before a value is chosen.
 */
@Composable
private fun Complaint141FreighterInternationalFormLambda11() {
    // textSecondary is looked up from the composition local each time, so a theme switch recolours
    // this hint on recomposition.
    labelW500MelnoTia(
        text = stringResource(R.string.input_select),
        colorText = LocalAppColorScheme.current.textSecondary
    )
}
