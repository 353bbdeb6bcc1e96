/*
 * Adapts a stream of preference snapshots into a stream of release-note version codes, one Int per
 * snapshot.
 */
package com.melnotia.core.datastore

import com.melnotia.core.protoDatastore.UserPreferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReleaseNoteVersionFlow(
    private val flow: Flow<UserPreferences>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(
            ReleaseNoteVersionFlowCollector(collector)
        )
    }
}
