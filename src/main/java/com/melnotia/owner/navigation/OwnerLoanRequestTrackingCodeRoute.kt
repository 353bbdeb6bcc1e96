/*
 * Serializable route that carries a single tracking code string.
 */
package com.melnotia.owner.navigation

import kotlinx.serialization.Serializable

@Serializable
data class OwnerLoanRequestTrackingCodeRoute(val trackingCode: String)
