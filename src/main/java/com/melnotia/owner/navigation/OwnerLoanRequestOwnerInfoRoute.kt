/*
 * Serializable route that carries a RegisterNewLoan value, which kotlinx.serialization encodes
 * along with the route.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.data.model.entity.owner.loan.RegisterNewLoan
import kotlinx.serialization.Serializable

@Serializable
data class OwnerLoanRequestOwnerInfoRoute(
    val registerNewLoan: RegisterNewLoan
)
