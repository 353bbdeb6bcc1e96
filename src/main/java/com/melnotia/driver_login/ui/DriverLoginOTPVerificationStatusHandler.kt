/*
 * Reacts to a verify-code result. LOADING shows the progress indicator and ERROR hides it. SUCCESS
 * navigates to the home grid without changing the indicator, and NONE does nothing.
 */
package com.melnotia.driver_login.ui

import androidx.compose.runtime.MutableState
import com.melnotia.core.data.Resource
import com.melnotia.core.data.enums.Status
import com.melnotia.core.network.model.ResponseVerifyCode

internal fun handleVerifyCodeStatus(
    resource: Resource<ResponseVerifyCode>,
    navigateToHomeGridScreen: () -> Unit,
    visibleProgress: MutableState<Boolean>
) {
    when (resource.status) {
        Status.NONE -> {}
        Status.LOADING -> visibleProgress.value = true
        Status.SUCCESS -> navigateToHomeGridScreen()
        Status.ERROR -> visibleProgress.value = false
    }
}
