/*
 * Forwards each snapshot's appReleaseNoteVersionCode downstream unchanged.
 */
package com.melnotia.core.datastore

import com.melnotia.core.protoDatastore.UserPreferences

import kotlinx.coroutines.flow.FlowCollector

class ReleaseNoteVersionFlowCollector<T>(
    private val downstream: FlowCollector<Int>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // With proto3 defaults, a store with no saved code emits 0.
        downstream.emit((value as UserPreferences).appReleaseNoteVersionCode)
    }
}
