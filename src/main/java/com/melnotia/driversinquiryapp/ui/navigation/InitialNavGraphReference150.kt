/*
 * Wraps a stored NavController as a function that opens the company-owner vehicle info screen for
 * the vehicle entity it receives.
 */
package com.melnotia.driversinquiryapp.ui.navigation

import androidx.navigation.NavController
import com.melnotia.company.navigation.navigateToCompanyOwnerVehicleInfoScreen
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity

internal class InitialNavGraphReference150(private val receiver: Any) :
    (OwnerVehiclesItemEntity) -> Unit {
    override fun invoke(vehicle: OwnerVehiclesItemEntity) {
        (receiver as NavController).navigateToCompanyOwnerVehicleInfoScreen(vehicle
        )
    }
}
