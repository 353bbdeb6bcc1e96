/*
 * Tells DataStore how to read and write the UserPreferences protobuf: when no file exists
 * DataStore uses the default instance, and unparseable bytes become a CorruptionException.
 */
package com.melnotia.core.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer

import com.google.protobuf.InvalidProtocolBufferException
import com.melnotia.core.protoDatastore.UserPreferences

import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

class UserPreferencesSerializer @Inject constructor() : Serializer<UserPreferences> {

    override val defaultValue: UserPreferences = UserPreferences.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserPreferences {
        try {
            // Parse errors are rethrown as CorruptionException so DataStore treats the file as
            // corrupted, which lets a configured corruption handler replace it; other IO
            // exceptions pass through unchanged.
            return UserPreferences.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: UserPreferences, output: OutputStream) {
        t.writeTo(output)
    }
}
