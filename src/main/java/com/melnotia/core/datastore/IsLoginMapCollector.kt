/*
 * Wraps a Boolean collector so each UserPreferences received is forwarded as its userIsLogin flag
 * alone.
 */
package com.melnotia.core.datastore

import com.melnotia.core.protoDatastore.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class IsLoginMapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) {
        collector.emit(value.userIsLogin)
    }
}
