/*
 * Holds an OTP request's token and its status code, title and description.
 */
package com.melnotia.core.data.model.entity

data class OtpRequestEntity(
    val token: String? = null,
    val status: Int? = null,
    val statusDisplayTitle: String? = null,
    val statusDescription: String? = null
)
