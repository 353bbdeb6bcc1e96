/*
 * Adapts a stream of preference snapshots into a stream of UserType values by wrapping each
 * downstream collector in UserTypeFlowCollector.
 */
package com.melnotia.core.datastore

import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.protoDatastore.UserPreferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserTypeFlow(
    private val flow: Flow<UserPreferences>
) : Flow<UserType> {
    override suspend fun collect(collector: FlowCollector<UserType>) {
        flow.collect(
            UserTypeFlowCollector(collector)
        )
    }
}
