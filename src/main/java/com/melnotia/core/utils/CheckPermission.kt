/*
 * Reports whether the activity holds every permission in the array, returning false at the first
 * one not granted.
 */
package com.melnotia.core.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun checkPermission(activityContext: Activity, permissions: Array<String>): Boolean {
    for (item in permissions)
        if (ContextCompat.checkSelfPermission(
                activityContext, item
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    // An empty array yields true.
    return true
}
