/*
 * Holds an optional source code and product name, plus a required expiration date stored as a
 * Long.
 */
package com.melnotia.core.data.model.entity.driver

data class DriverLatestOtpListItemEntity(
    val sourceCode: String? = null,
    val productName: String? = null,
    val expirationDate: Long,
)
