package com.melnotia.core.ui.utils

import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether configuration has the system's night (dark) mode on. */
fun isSystemInDarkTheme(configuration: Configuration): Boolean =
    (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/**
 * The activity's dark-mode flag now and after each configuration change, only when it changes.
 */
fun isSystemInDarkTheme(activity: ComponentActivity): Flow<Boolean> = callbackFlow {
    channel.trySend(isSystemInDarkTheme(activity.resources.configuration))
    val listener = Consumer<Configuration> { channel.trySend(isSystemInDarkTheme(it)) }
    activity.addOnConfigurationChangedListener(listener)
    awaitClose { activity.removeOnConfigurationChangedListener(listener) }
}.distinctUntilChanged().conflate()
