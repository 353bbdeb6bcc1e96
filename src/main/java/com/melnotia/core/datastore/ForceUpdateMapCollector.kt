/*
 * Adapts a Boolean collector to receive UserPreferences values, forwarding only each value's
 * appNeedForceUpdate flag.
 */
package com.melnotia.core.datastore

import com.melnotia.core.protoDatastore.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class ForceUpdateMapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<UserPreferences> {

    override suspend fun emit(value: UserPreferences) {
        collector.emit(value.appNeedForceUpdate)
    }
}
