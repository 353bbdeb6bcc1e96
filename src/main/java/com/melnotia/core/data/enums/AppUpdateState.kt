/*
 * Lists three app update outcomes, with no data or behaviour attached.
 */
package com.melnotia.core.data.enums

enum class AppUpdateState {
    IsUpdate,
    NotUpdate,
    ForceUpdate
}
