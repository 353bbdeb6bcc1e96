/*
 * Ignores every logged event, and serves as LocalAnalyticsHelper's default value.
 */
package com.melnotia.core.analytics

class NoOpAnalyticsHelper : AnalyticsHelper {
    override fun logEvent(event: AnalyticsEvent) = Unit
}
