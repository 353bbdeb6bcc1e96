/*
 * Serializable navigation argument carrying the vehicle loans list; VehicleLoansEntity must be
 * serializable too.
 */
package com.melnotia.owner.navigation

import com.melnotia.core.data.model.entity.owner.loan.VehicleLoansEntity
import kotlinx.serialization.Serializable

@Serializable
data class OwnerLoanRequestVehicleLoansRoute(val vehicleLoansEntity:List<VehicleLoansEntity>)
