/*
 * Publishes preferences as a Flow of UserData; each collect subscribes to upstream separately,
 * passing every message through a new UserDataMapCollector.
 */
package com.melnotia.core.datastore

import com.melnotia.core.model.preferences.UserData
import com.melnotia.core.protoDatastore.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserDataMapFlow(
    private val upstream: Flow<UserPreferences>,
) : Flow<UserData> {
    override suspend fun collect(collector: FlowCollector<UserData>) {
        upstream.collect(UserDataMapCollector(collector))
    }
}
