package com.melnotia.core.analytics

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton

/**
 * An [AnalyticsHelper] which stubs out any logging operations with android.util.Log.
 */
@Singleton
class StubAnalyticsHelper @Inject constructor() : AnalyticsHelper {

    /**
     * Writes each event to logcat at debug level through the data class toString, including its
     * extras.
     */
    override fun logEvent(event: AnalyticsEvent) {
        Log.d("StubAnalyticsHelper", "Received analytics event: $event")
    }
}
