/*
 * Defines the owner vehicle operations that callers use, matching the Retrofit interface one to
 * one except that the transport calls are named as statement calls. Calendar methods need only a
 * vehicle smart card number, and list methods also take a year and month. All results are raw
 * Retrofit Responses, so callers must check success and a possibly null body themselves.
 */
package com.melnotia.core.network.retrofit.api.owner.vehicles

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
import retrofit2.Response

interface OwnerNetworkShippingDocumentsHelper {

    suspend fun getOwnerVehicles(): Response<List<ResponseOwnerVehiclesItem>>

    /**
     * The map's entries are passed on as query parameters, so its keys must match the parameter
     * names the server reads.
     */
    suspend fun getOwnerVehicleGeoTrackerStatusDetails(
        map: Map<String,String>
    ): Response<ResponseGeoTrackerStatusDetails>

    suspend fun getOwnerVehicleDetails(
        vehicleSmartCardNumber: String,
        vehicleType: Int
    ): Response<ResponseOwnerVehiclesDetails>


    /**
     * Implemented by calling getOwnerTransportCalendar, so statement data comes from the
     * OwnerTransportCalendar path.
     */
    suspend fun getOwnerStatementCalendar(
        vehicleSmartCardNumber: String
    ): Response<List<ResponseOwnerStatementCalendarItem>>

    /**
     * Forwards to getOwnerTransportList; year and month pass through without validation.
     */
    suspend fun getOwnerStatementList(
        vehicleSmartCardNumber: String, year: Int, month: Int,
    ): Response<List<ResponseOwnerStatementListItem>>


    suspend fun getOwnerBofCalendar(
        vehicleSmartCardNumber: String
    ): Response<List<ResponseOwnerBofCalendarItem>>

    suspend fun getOwnerBofList(
        vehicleSmartCardNumber: String, year: Int, month: Int
    ): Response<List<ResponseOwnerBofListItem>>



    suspend fun getOwnerCmrCalendar(
        vehicleSmartCardNumber: String
    ): Response<List<ResponseOwnerCmrCalendarItem>>

    suspend fun getOwnerCmrList(
        vehicleSmartCardNumber: String, year: Int, month: Int
    ): Response<List<ResponseOwnerCmrListItem>>

    suspend fun getOwnerFuelConsumeCalendar(
        vehicleSmartCardNumber: String
    ): Response<List<ResponseOwnerFuelConsumeCalendarItem>>

    suspend fun getOwnerFuelConsumeList(
        vehicleSmartCardNumber: String, year: Int, month: Int
    ): Response<List<ResponseOwnerFuelConsumeListItem>>

}
