/*
 * Serializable route that carries one OwnerLoanRequestUpdateBankBranch value, so encoding this
 * route needs a serializer for that type as well.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.data.model.entity.owner.loan.OwnerLoanRequestUpdateBankBranch
import kotlinx.serialization.Serializable

@Serializable
data class OwnerLoanRequestUpdateBankBrandRoute(val updateBankBranch: OwnerLoanRequestUpdateBankBranch)
