/*
 * Renders the localized input-date prompt as a weight-500 label in the secondary text color.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia

import com.melnotia.driversinquiryapp.core.R

@Composable
internal fun InputDateLabel() {
    // The color comes from LocalAppColorScheme, so it follows whichever scheme an ancestor
    // provides.
    labelW500MelnoTia(
        text = stringResource(R.string.input_date),
        colorText = LocalAppColorScheme.current.textSecondary
    )
}
