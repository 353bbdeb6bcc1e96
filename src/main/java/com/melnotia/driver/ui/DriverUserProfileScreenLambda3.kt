/*
 * Composes one ProfilePerformanceItem with a string resource as value, no description and the
 * fixed label "99".
 */
package com.melnotia.driver.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.melnotia.driversinquiryapp.driver.R

@Suppress("FunctionName")
internal val DriverUserProfileScreenLambda3: @Composable () -> Unit = {
    ProfilePerformanceItem(
        value = stringResource(R.string.profile_number_of_service),
        description = null,
        label = "99",
    )
}
