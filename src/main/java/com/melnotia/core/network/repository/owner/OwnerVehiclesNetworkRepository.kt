/*
 * Fetches the owner's vehicle data through one injected OwnerNetworkShippingDocumentsHelper: the
 * vehicle list, geo tracker status, vehicle details, and four document kinds (statement, Bof, Cmr
 * and fuel consumption). Each document kind has a calendar call keyed by smart card number and a
 * list call that adds a year and month. All methods are suspend pass-throughs that return the
 * helper's Retrofit Response untouched, leaving status and error handling to callers.
 */
package com.melnotia.core.network.repository.owner

import com.melnotia.core.network.model.owner.ResponseOwnerBofCalendarItem
import com.melnotia.core.network.model.owner.ResponseOwnerBofListItem
import com.melnotia.core.network.model.owner.ResponseOwnerCmrCalendarItem
import com.melnotia.core.network.model.owner.ResponseOwnerCmrListItem
import com.melnotia.core.network.model.owner.ResponseOwnerFuelConsumeCalendarItem
import com.melnotia.core.network.model.owner.ResponseOwnerFuelConsumeListItem
import com.melnotia.core.network.model.owner.ResponseOwnerStatementCalendarItem
import com.melnotia.core.network.model.owner.ResponseOwnerStatementListItem
import com.melnotia.core.network.model.owner.ResponseOwnerVehiclesDetails
import com.melnotia.core.network.model.owner.vehicle.ResponseGeoTrackerStatusDetails
import com.melnotia.core.network.model.owner.vehicle.ResponseOwnerVehiclesItem
import com.melnotia.core.network.retrofit.api.owner.vehicles.OwnerNetworkShippingDocumentsHelper
import javax.inject.Inject
import retrofit2.Response

class OwnerVehiclesNetworkRepository @Inject constructor(
    private val ownerNetworkShippingDocumentsHelper: OwnerNetworkShippingDocumentsHelper
) {

    suspend fun getOwnerVehicles(): Response<List<ResponseOwnerVehiclesItem>> {
        return ownerNetworkShippingDocumentsHelper.getOwnerVehicles()
    }

    /**
     * The map is forwarded whole, so the caller chooses every key and value; an empty map is
     * passed on as is.
     */
    suspend fun getOwnerVehicleGeoTrackerStatusDetails(map: Map<String, String>): Response<ResponseGeoTrackerStatusDetails> {
        return ownerNetworkShippingDocumentsHelper.getOwnerVehicleGeoTrackerStatusDetails(map)
    }

    /**
     * vehicleType is an Int forwarded without range checks; together with the smart card number,
     * it is sent unchanged to the helper.
     */
    suspend fun getOwnerVehicleDetails(
        vehicleSmartCardNumber: String,
        vehicleType: Int
    ): Response<ResponseOwnerVehiclesDetails> {
        return ownerNetworkShippingDocumentsHelper.getOwnerVehicleDetails(
            vehicleSmartCardNumber,
            vehicleType
        )
    }

    /**
     * Needs only the smart card number; the same is true of the Bof, Cmr and fuel consumption
     * calendar calls below.
     */
    suspend fun getOwnerStatementCalendar(vehicleSmartCardNumber: String): Response<List<ResponseOwnerStatementCalendarItem>> {
        return ownerNetworkShippingDocumentsHelper.getOwnerStatementCalendar(vehicleSmartCardNumber)
    }

    /**
     * year and month are both Int and passed by position, so swapping them still compiles but asks
     * for the wrong period; the same holds for the three list calls that follow.
     */
    suspend fun getOwnerStatementList(
        vehicleSmartCardNumber: String,
        year: Int,
        month: Int
    ): Response<List<ResponseOwnerStatementListItem>> {
        return ownerNetworkShippingDocumentsHelper.getOwnerStatementList(
            vehicleSmartCardNumber,
            year,
            month
        )
    }

    suspend fun getOwnerBofCalendar(vehicleSmartCardNumber: String): Response<List<ResponseOwnerBofCalendarItem>> {
        return ownerNetworkShippingDocumentsHelper.getOwnerBofCalendar(vehicleSmartCardNumber)
    }

    suspend fun getOwnerBofList(
        vehicleSmartCardNumber: String,
        year: Int,
        month: Int
    ): Response<List<ResponseOwnerBofListItem>> {
        return ownerNetworkShippingDocumentsHelper.getOwnerBofList(
            vehicleSmartCardNumber,
            year,
            month
        )
    }

    suspend fun getOwnerCmrCalendar(vehicleSmartCardNumber: String): Response<List<ResponseOwnerCmrCalendarItem>> {
        return ownerNetworkShippingDocumentsHelper.getOwnerCmrCalendar(vehicleSmartCardNumber)
    }

    suspend fun getOwnerCmrList(
        vehicleSmartCardNumber: String,
        year: Int,
        month: Int
    ): Response<List<ResponseOwnerCmrListItem>> {
        return ownerNetworkShippingDocumentsHelper.getOwnerCmrList(
            vehicleSmartCardNumber,
            year,
            month
        )
    }

    suspend fun getOwnerFuelConsumeCalendar(vehicleSmartCardNumber: String): Response<List<ResponseOwnerFuelConsumeCalendarItem>> {
        return ownerNetworkShippingDocumentsHelper.getOwnerFuelConsumeCalendar(vehicleSmartCardNumber)
    }

    /**
     * This is the last of the list calls. Like the others, it forwards the smart card number, year
     * and month in that order without validation.
     */
    suspend fun getOwnerFuelConsumeList(
        vehicleSmartCardNumber: String,
        year: Int,
        month: Int
    ): Response<List<ResponseOwnerFuelConsumeListItem>> {
        return ownerNetworkShippingDocumentsHelper.getOwnerFuelConsumeList(
            vehicleSmartCardNumber,
            year,
            month
        )
    }

}
