/*
 * Converts each preference snapshot into an app update state and passes it downstream.
 */
package com.melnotia.core.datastore

import com.melnotia.core.data.enums.AppUpdateState
import com.melnotia.core.protoDatastore.UserPreferences

import kotlinx.coroutines.flow.FlowCollector

class AppUpdateStateFlowCollector<T>(
    private val downstream: FlowCollector<AppUpdateState>
) : FlowCollector<T> {
    /**
     * Values must be UserPreferences whatever T is, since the cast throws ClassCastException for
     * anything else.
     */
    override suspend fun emit(value: T) {
        val appUpdateState =
            when ((value as UserPreferences).appUpdateState) {
                AppUpdateStateProto.IS_UPDATE -> AppUpdateState.IsUpdate
                AppUpdateStateProto.NOT_UPDATE -> AppUpdateState.NotUpdate
                AppUpdateStateProto.FORCE_UPDATE -> AppUpdateState.ForceUpdate

                // Unknown enum numbers and null both fall back to IsUpdate instead of failing.
                AppUpdateStateProto.UNRECOGNIZED,
                null -> AppUpdateState.IsUpdate
            }
        downstream.emit(appUpdateState)
    }
}
