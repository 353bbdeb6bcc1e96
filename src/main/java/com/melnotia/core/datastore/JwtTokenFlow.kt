/*
 * Adapts a stream of preference snapshots into a stream of JwtToken values by wrapping each
 * downstream collector in JwtTokenFlowCollector.
 */
package com.melnotia.core.datastore

import com.melnotia.core.model.preferences.JwtToken
import com.melnotia.core.protoDatastore.UserPreferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class JwtTokenFlow(
    private val flow: Flow<UserPreferences>
) : Flow<JwtToken> {
    override suspend fun collect(collector: FlowCollector<JwtToken>) {
        flow.collect(
            JwtTokenFlowCollector(collector)
        )
    }
}
