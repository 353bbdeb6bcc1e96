/*
 * Draws the complaint description hint string through labelW500MelnoTia, colored with the current
 * theme's textSecondary.
 */
package com.melnotia.driver.ui.document.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

@Composable
fun RegisterComplaintDescriptionHintLabel(){

    // Text and color are read during composition, so a locale or theme change reaches the hint
    // label on recomposition.
    labelW500MelnoTia(
        text = stringResource(id = R.string.document_register_complaint_description_hint),
        colorText = LocalAppColorScheme.current.textSecondary
    )
}
