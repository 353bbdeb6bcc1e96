/*
 * Adapts a stream of preference snapshots into a stream of the release-note show flag, one Boolean
 * per snapshot.
 */
package com.melnotia.core.datastore

import com.melnotia.core.protoDatastore.UserPreferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReleaseNoteShowFlow(
    private val flow: Flow<UserPreferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            ReleaseNoteShowFlowCollector(collector)
        )
    }
}
