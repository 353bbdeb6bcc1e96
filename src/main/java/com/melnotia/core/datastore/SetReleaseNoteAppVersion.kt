/*
 * Returns a preferences copy with the release-note version code set to the given app version.
 */
package com.melnotia.core.datastore

import com.melnotia.core.protoDatastore.UserPreferences
import com.melnotia.core.protoDatastore.copy

internal fun UserPreferences.setReleaseNoteAppVersion(
    currentAppVersion: Int,
): UserPreferences = copy {
    this.appReleaseNoteVersionCode = currentAppVersion
}
