package com.melnotia.driver.ui.riws.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

/**
 * Placeholder label shown in a date input before a date is chosen.
 */
@Composable
private fun Complaint141FreighterInternationalFormLambda12() {
    // This shares the input_date resource with the other date hint, so editing that string changes
    // both labels together.
    labelW500MelnoTia(
        text = stringResource(R.string.input_date),
        colorText = LocalAppColorScheme.current.textSecondary
    )
}
