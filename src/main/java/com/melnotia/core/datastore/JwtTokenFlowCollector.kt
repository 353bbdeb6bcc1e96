/*
 * Builds a JwtToken from the three token fields of each preference snapshot and emits it
 * downstream.
 */
package com.melnotia.core.datastore

import com.melnotia.core.model.preferences.JwtToken
import com.melnotia.core.protoDatastore.UserPreferences

import kotlinx.coroutines.flow.FlowCollector

class JwtTokenFlowCollector<T>(
    private val downstream: FlowCollector<JwtToken>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // One token is emitted per snapshot, even when the token fields did not change.
        downstream.emit(
            JwtToken(
                accessToken = (value as UserPreferences).accessToken,
                refreshToken = value.refreshToken,
                expireToken = value.expireToken
            )
        )
    }
}
