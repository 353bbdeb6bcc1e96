/*
 * Renders the localized input-select prompt as a weight-500 label in the secondary text color.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia

import com.melnotia.driversinquiryapp.core.R

@Composable
internal fun InputSelectLabel() {
    // The string comes from the core module's resources, so its text is shared beyond this
    // package.
    labelW500MelnoTia(
        text = stringResource(R.string.input_select),
        colorText = LocalAppColorScheme.current.textSecondary
    )
}
