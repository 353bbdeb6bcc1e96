/*
 * Reacts to a code verification resource: loading flips the progress indicator, success navigates
 * to the home grid screen without changing the indicator, and error sets it off.
 */
package com.melnotia.owner_login.ui

import androidx.compose.runtime.MutableState
import com.melnotia.core.data.Resource
import com.melnotia.core.data.enums.Status
import com.melnotia.core.network.model.ResponseVerifyCode

fun handleVerifyCodeStatus(
    resource: Resource<ResponseVerifyCode?>,
    navigateToHomeGridScreen: () -> Unit,
    visibleProgress: MutableState<Boolean>
) {
    when (resource.status) {
        Status.NONE -> Unit
        Status.LOADING -> {
            visibleProgress.value = !visibleProgress.value
        }

        Status.SUCCESS -> {
            navigateToHomeGridScreen()
        }

        Status.ERROR -> {
            visibleProgress.value = false
        }
    }
}
