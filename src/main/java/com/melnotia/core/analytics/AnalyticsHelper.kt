package com.melnotia.core.analytics

/**
 * A logger of events that occur within the app.
 */
interface AnalyticsHelper {

    /**
     * Records one event; each implementation decides whether it is kept or dropped.
     */
    fun logEvent(event: AnalyticsEvent)
}
