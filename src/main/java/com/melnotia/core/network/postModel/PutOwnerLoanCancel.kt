/*
 * Carries an optional cancellation description that defaults to null.
 */
package com.melnotia.core.network.postModel

data class PutOwnerLoanCancel(
    val Description: String? = null
)
