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
private fun Complaint141FreighterInternationalFormLambda10() {
    // This uses the same input_select resource as the other select hints, so editing that string
    // changes every one.
    labelW500MelnoTia(
        text = stringResource(R.string.input_select),
        colorText = LocalAppColorScheme.current.textSecondary
    )
}
