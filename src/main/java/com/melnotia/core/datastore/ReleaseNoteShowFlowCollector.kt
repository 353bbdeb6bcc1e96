/*
 * Forwards the appReleaseNoteShow flag of each snapshot downstream.
 */
package com.melnotia.core.datastore

import com.melnotia.core.protoDatastore.UserPreferences

import kotlinx.coroutines.flow.FlowCollector

class ReleaseNoteShowFlowCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Throws ClassCastException if a value is not UserPreferences.
        downstream.emit((value as UserPreferences).appReleaseNoteShow)
    }
}
