package com.melnotia.core.data.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext

/**
 * The first frame gets the current state before the flow emits, and collection stops when this
 * leaves composition.
 */
@Composable
fun connectivityState(): State<InternetConnectionState> {
    val context = LocalContext.current
    // Creates a State<InternetConnectionState> with current connectivity state as initial value
    return produceState(initialValue = context.currentConnectivityState) {
        // In a coroutine, can make suspend calls
        context.observeConnectivityAsFlow().collect { value = it }
    }    }

/**
 * This works the same way as connectivityState, but for VPN state.
 */
@Composable
fun vpnConnectivityState(): State<VPNState> {
    val context = LocalContext.current
    // Creates a State<VPNState> with current VPN connectivity state as initial value
    return produceState(initialValue = context.currentVPNConnectivityState) {
        // In a coroutine, can make suspend calls
        context.observeVPNConnectivityAsFlow().collect { value = it }
    }    }
