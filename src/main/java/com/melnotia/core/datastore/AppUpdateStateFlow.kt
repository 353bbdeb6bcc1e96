/*
 * Adapts a stream of preference snapshots into a stream of app update states by wrapping each
 * downstream collector.
 */
package com.melnotia.core.datastore

import com.melnotia.core.data.enums.AppUpdateState
import com.melnotia.core.protoDatastore.UserPreferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppUpdateStateFlow(
    private val flow: Flow<UserPreferences>
) : Flow<AppUpdateState> {
    /**
     * Each call collects the source flow again with a fresh converting collector.
     */
    override suspend fun collect(collector: FlowCollector<AppUpdateState>) {
        flow.collect(
            AppUpdateStateFlowCollector(collector)
        )
    }
}
