/*
 * Holds a file-private log tag string, visible only within this file.
 */
package com.melnotia.core.analytics

private const val TAG = "StubAnalyticsHelper"
