/*
 * Registers an OnBackInvokedCallback on the host activity's dispatcher while handleBackHandler is
 * true, so back presses run the latest onBack. The activity comes from the lifecycle owner itself,
 * a Fragment's activity or the composition context, and anything else throws. The callback is
 * unregistered when handling is switched off or the composable leaves composition.
 */
package com.melnotia.core.ui.utils

import android.window.OnBackInvokedCallback
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope

@Composable
fun BackInvokeHandler(
    handleBackHandler: Boolean = false,
    priority: Int = 0,
    onBack: () -> Unit = {},
) {
    // Lets the one remembered callback call the newest onBack without being re-created.
    val currentOnBack = rememberUpdatedState(onBack)
    // One instance per composition, so each unregister call removes the same object that was
    // registered.
    val callback = remember { OnBackInvokedCallback { currentOnBack.value() } }

    val lifecycleOwner = LocalLifecycleOwner.current
    val activity = when (lifecycleOwner) {
        is ComponentActivity -> {
            LocalLifecycleOwner.current as ComponentActivity
        }
        is Fragment -> {
            (LocalLifecycleOwner.current as Fragment).requireActivity()
        }
        else -> {
            (LocalContext.current as? ComponentActivity)
                ?: throw IllegalStateException("LocalLifecycleOwner is not MainActivity or Fragment")
        }
    }
    if (handleBackHandler) {
        activity.onBackInvokedDispatcher.registerOnBackInvokedCallback(priority, callback)
    }
    // Drop the callback as soon as handling is switched off
    LaunchedEffect(handleBackHandler) {
        if (!handleBackHandler) {
            activity.onBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback)
        }
    }
    // Runs on leaving composition, or when the activity's scope or dispatcher changes, removing
    // the callback.
    DisposableEffect(activity.lifecycleScope, activity.onBackInvokedDispatcher) {
        onDispose {
            activity.onBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback)
        }
    }
}
