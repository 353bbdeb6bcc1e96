/*
 * Two-state connectivity result; a when over it needs no else branch.
 */
package com.melnotia.core.data.util

sealed class InternetConnectionState {
    object Available : InternetConnectionState()
    object Unavailable : InternetConnectionState()
}
