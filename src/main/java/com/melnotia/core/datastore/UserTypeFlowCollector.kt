/*
 * Maps the stored user type of each preference snapshot to the model UserType and emits it
 * downstream.
 */
package com.melnotia.core.datastore

import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.protoDatastore.UserPreferences

import kotlinx.coroutines.flow.FlowCollector

class UserTypeFlowCollector<T>(
    private val downstream: FlowCollector<UserType>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val userType =
            when ((value as UserPreferences).userType) {
                UserTypeProto.USER_TYPE_DRIVER -> UserType.USER_TYPE_DRIVER
                // The proto company value maps to USER_TYPE_COMPANY_OWNER, the only case whose
                // name differs.
                UserTypeProto.USER_TYPE_COMPANY -> UserType.USER_TYPE_COMPANY_OWNER
                UserTypeProto.USER_TYPE_OWNER -> UserType.USER_TYPE_OWNER

                // NONE, unknown enum numbers and null all collapse to USER_TYPE_NONE.
                UserTypeProto.USER_TYPE_NONE,
                UserTypeProto.UNRECOGNIZED,
                null -> UserType.USER_TYPE_NONE
            }
        downstream.emit(userType)
    }
}
