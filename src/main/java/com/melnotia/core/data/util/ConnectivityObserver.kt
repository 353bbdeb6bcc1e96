/*
 * Reports internet availability and VPN use from the active network's capabilities, either as
 * one-off properties or as flows. Both flows share observeDefaultNetwork, which re-reads the state
 * on every default-network callback and drops repeated values, so collectors see only changes.
 */
package com.melnotia.core.data.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether a VPN carries the device's traffic. */
sealed class VPNState {
    data object Connected : VPNState()
    data object Disconnected : VPNState()
}

private val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

private fun Context.activeCapabilities(): NetworkCapabilities? =
    connectivityManager.run { getNetworkCapabilities(activeNetwork) }

/**
 * Null capabilities, such as when no network is active, count as no internet here and as no VPN
 * below.
 */
val Context.currentConnectivityState: InternetConnectionState
    get() = if (activeCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
        InternetConnectionState.Available else InternetConnectionState.Unavailable

val Context.currentVPNConnectivityState: VPNState
    get() = if (activeCapabilities()?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true)
        VPNState.Connected else VPNState.Disconnected

/** Emits the current state whenever the default network changes. */
private fun <T> Context.observeDefaultNetwork(current: Context.() -> T): Flow<T> = callbackFlow {
    // Each callback ignores its network argument and re-reads the active network through
    // current().
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) { trySend(current()) }
        override fun onLost(network: Network) { trySend(current()) }
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            trySend(current())
        }
    }
    // The first value goes out before registration, so a collector sees the current state even if
    // no callback ever fires.
    trySend(current())
    connectivityManager.registerDefaultNetworkCallback(callback)
    // Keeps the flow open until collection is cancelled, then unregisters the callback.
    awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
}.distinctUntilChanged()

fun Context.observeConnectivityAsFlow(): Flow<InternetConnectionState> =
    observeDefaultNetwork { currentConnectivityState }

fun Context.observeVPNConnectivityAsFlow(): Flow<VPNState> =
    observeDefaultNetwork { currentVPNConnectivityState }
