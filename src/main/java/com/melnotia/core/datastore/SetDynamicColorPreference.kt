/*
 * Returns a preferences copy whose dynamic-colour flag is replaced by the given value.
 */
package com.melnotia.core.datastore

import com.melnotia.core.protoDatastore.UserPreferences
import com.melnotia.core.protoDatastore.copy

internal fun UserPreferences.setDynamicColorPreference(
    useDynamicColor: Boolean,
): UserPreferences = copy {
    this.useDynamicColor = useDynamicColor
}
