/*
 * Shows the core module's input_select string through labelW500MelnoTia in the current theme's
 * secondary text color, producing the same output as SelectLabelOne and SelectLabelTwo.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

@Composable
fun SelectLabelThree() {
    labelW500MelnoTia(
        text = stringResource(R.string.input_select),
        colorText = LocalAppColorScheme.current.textSecondary
    )
}
