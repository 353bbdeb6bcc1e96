/*
 * Holds the saved-state key under which the entered OTP code is stored.
 */
@file:JvmName("CompanyOwnerLoginOTPVerificationViewModelKt")

package com.melnotia.company_login.ui.viewModels

const val OTP_CODE = "OTP_CODE"
