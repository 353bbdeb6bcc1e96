/*
 * Turns the verify-code request status into UI effects: the spinner shows while loading and hides
 * on error, and success navigates to the home grid.
 */
package com.melnotia.company_login.ui

import androidx.compose.runtime.MutableState
import com.melnotia.core.data.Resource
import com.melnotia.core.data.enums.Status
import com.melnotia.core.network.model.ResponseVerifyCode

private fun handleVerifyCodeResource(
    resource: Resource<ResponseVerifyCode>,
    navigateToHomeGridScreen: () -> Unit,
    visibleProgress: MutableState<Boolean>,
) {
    when (resource.status) {
        Status.NONE -> {}
        Status.LOADING -> {
            visibleProgress.value = true
        }
        Status.SUCCESS -> {
            // Success leaves the spinner flag untouched and only runs the navigation callback.
            navigateToHomeGridScreen()
        }
        Status.ERROR -> {
            visibleProgress.value = false
        }
    }
}
