/*
 * Checks the connectivity banner and the VPN box by feeding new NetworkCapabilities through
 * setNetworkCapabilities, which updates the shadow ConnectivityManager and calls each registered
 * network callback. Each test first waits for the user-type selection, so the app is showing
 * before the capabilities change.
 */
package com.melnotia.driversinquiryapp

import android.net.NetworkCapabilities
import android.os.Looper
import com.melnotia.driversinquiryapp.app.R as AppR
import com.melnotia.driversinquiryapp.core.R as CoreR
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The connectivity banner over the app's content, and the VPN box in its place. */
class ConnectivityJourneyTest : JourneyTest() {

    /**
     * Builds capabilities with one transport, cellular unless another is given, and only the
     * listed capabilities; with none listed there is no INTERNET capability.
     */
    private fun network(vararg capabilities: Int, transport: Int = NetworkCapabilities.TRANSPORT_CELLULAR) =
        ShadowNetworkCapabilities.newInstance().also { caps ->
            shadowOf(caps).addTransportType(transport)
            capabilities.forEach { shadowOf(caps).addCapability(it) }
        }

    @Test
    fun theBannerShowsWhileOfflineAndHidesTwoSecondsAfterTheNetworkIsBack() {
        waitFor(CoreR.string.select_user_type_driver)
        assertTrue(!shown(text(AppR.string.not_connected)))
        setNetworkCapabilities(network())
        waitFor(AppR.string.not_connected)
        setNetworkCapabilities(network(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        waitFor(AppR.string.is_connected)
        // Moves the paused clock 2.5 seconds, past the two-second delay after which the connected
        // banner hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_500))
        compose.waitUntil(5_000) { !shown(text(AppR.string.is_connected)) }
    }

    @Test
    fun aVpnShowsTheVpnBoxWhoseBackClosesTheApp() {
        waitFor(CoreR.string.select_user_type_driver)
        // INTERNET is present, but the VPN transport alone replaces the selection with the VPN
        // box.
        setNetworkCapabilities(network(NetworkCapabilities.NET_CAPABILITY_INTERNET, transport = NetworkCapabilities.TRANSPORT_VPN))
        waitFor(CoreR.string.vpn_is_active)
        assertTrue(!shown(text(CoreR.string.select_user_type_driver)))
        // Back goes to the window's top OnBackInvokedCallback, which here must finish the
        // activity.
        pressSystemBack()
        assertTrue(compose.activity.isFinishing)
    }
}
