/*
 * Key under which the typed OTP code is kept in SavedStateHandle.
 */
package com.melnotia.driver_login.ui.viewModels

const val OTP_CODE = "OTP_CODE"
