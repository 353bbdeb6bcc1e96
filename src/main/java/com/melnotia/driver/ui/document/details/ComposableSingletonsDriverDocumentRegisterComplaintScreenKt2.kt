/*
 * Draws the input_time string through labelW500MelnoTia, colored with the current theme's
 * textSecondary.
 */
package com.melnotia.driver.ui.document.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

@Composable
fun RegisterComplaintTimeLabel(){

    // Both values are read during composition, so a locale or theme change reaches the label on
    // recomposition.
    labelW500MelnoTia(
        text = stringResource(id = R.string.input_time),
        colorText = LocalAppColorScheme.current.textSecondary
    )
}
