package com.melnotia.core.analytics

/**
 * Represents a loggable analytic event.
 *
 * The properties of each analytic event are [AnalyticsEvent.type] and [AnalyticsEvent.extras].
 *
 * The [AnalyticsEvent.type] represents what the type of an event is, e.g. "select_cake".
 * The [AnalyticsEvent.extras] represents properties that give information about the event,
 *   e.g. would have properties of topic=cheesecake in the JSON payload associated with it.
 *
 * [Param] values contain [String] types.
 */
data class AnalyticsEvent(
    val type: String,
    val extras: List<Param> = emptyList(),
) {
    /**
     * Keys and values are both plain strings, and extras is an ordinary list, so the same key may
     * appear more than once.
     */
    data class Param(val key: String, val value: String)

    class ParamKeys {
        companion object {
            const val SCREEN_NAME = "screen_name"
        }
    }

    class Types {
        companion object {
            const val SCREEN_VIEW = "screen_view"
        }
    }
}
