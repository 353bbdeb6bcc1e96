package com.melnotia.core.ui.components.v2.document

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.driversinquiryapp.core.R

internal object `ComposableSingletons$CargoInfoCompanyNameKt` {
    /**
     * The label is resolved from a string resource, so it follows the device locale. The value
     * is literal text.
     */
    internal val lambda_1: @Composable () -> Unit = {
        CargoInfoCompanyName(
            label = stringResource(id = R.string.bof_cargo_company_name),
            value = "حمل و نقل نمونه (1234567)"
        )
    }
}
