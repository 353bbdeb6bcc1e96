/*
 * Shows the core module's input_select string as a weight-500 label, colored with textSecondary
 * from LocalAppColorScheme, with no font size passed.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

@Suppress("detekt:ktlint:standard:function-naming")
internal object `Complaint141FreighterInternationalFormLambda7` {
    @Composable
    operator fun invoke() =
        labelW500MelnoTia(
            text = stringResource(id = R.string.input_select),
            colorText = LocalAppColorScheme.current.textSecondary,
        )
}
