/*
 * Two logout outcomes, Logout or JustClearData, with no attached data.
 */
package com.melnotia.core.data.enums

enum class LogoutStatus {
    Logout,
     JustClearData
}
