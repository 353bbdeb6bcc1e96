/*
 * Exposes the force-update flag as a Flow<Boolean>: each collect subscribes upstream anew and maps
 * every value through ForceUpdateMapCollector.
 */
package com.melnotia.core.datastore

import com.melnotia.core.protoDatastore.UserPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForceUpdateMapFlow(
    private val upstream: Flow<UserPreferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ForceUpdateMapCollector(collector))
    }
}
