/*
 * Exposes preferences as a Flow of UserPreferencesData; every collect runs its own upstream
 * collection through a fresh UserPreferencesDataMapCollector, emitting one combined value per
 * stored message.
 */
package com.melnotia.core.datastore

import com.melnotia.core.model.preferences.UserPreferencesData
import com.melnotia.core.protoDatastore.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserPreferencesDataMapFlow(
    private val upstream: Flow<UserPreferences>,
) : Flow<UserPreferencesData> {
    override suspend fun collect(collector: FlowCollector<UserPreferencesData>) {
        upstream.collect(UserPreferencesDataMapCollector(collector))
    }
}
