/*
 * Describes the owner vehicle endpoints as Retrofit suspend calls: a vehicle list, tracker status,
 * per-vehicle details, and four document kinds (transport, Bof, Cmr, fuel). Each document kind is
 * split into a calendar call keyed by smart card number and a list call narrowed by year and
 * month. Every call returns Response, so HTTP error codes come back inside the object rather than
 * as exceptions, while connection failures are thrown. Paths have no leading slash and are
 * resolved against the Retrofit base URL.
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
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface OwnerNetworkShippingDocumentsApi {

    @GET("api/Inquiry/OwnerVehicles")
    suspend fun getOwnerVehicles(): Response<List<ResponseOwnerVehiclesItem>>

    /**
     * Each map entry becomes its own query parameter, so the caller chooses both names and values;
     * an empty map sends the request with no query string.
     */
    @GET("api/Inquiry/vehicleGEOTrackerStatus")
    suspend fun getOwnerVehicleGeoTrackerStatusDetails(
        @QueryMap map: Map<String,String>
    ): Response<ResponseGeoTrackerStatusDetails>


    /**
     * VehicleType is sent as its decimal text, e.g. vehicleType = 2 gives VehicleType=2 after the
     * card number parameter.
     */
    @GET("api/Inquiry/OwnerVehicleDetail")
    suspend fun getOwnerVehicleDetails(
        @Query("VehicleSmartCardNumber") vehicleSmartCardNumber: String,
        @Query("VehicleType") vehicleType: Int
    ): Response<ResponseOwnerVehiclesDetails>


    @GET("api/Inquiry/OwnerTransportCalendar")
    suspend fun getOwnerTransportCalendar(
        @Query("VehicleSmartCardNumber") vehicleSmartCardNumber: String
    ): Response<List<ResponseOwnerStatementCalendarItem>>

    /**
     * Query parameters follow declaration order, so getOwnerTransportList("A1", 7, 3) requests
     * ...?VehicleSmartCardNumber=A1&Year=7&Month=3; year and month are not checked here.
     */
    @GET("api/Inquiry/OwnerTransportList")
    suspend fun getOwnerTransportList(
        @Query("VehicleSmartCardNumber") vehicleSmartCardNumber: String,
        @Query("Year") year: Int,
        @Query("Month") month: Int
    ): Response<List<ResponseOwnerStatementListItem>>



    @GET("api/Inquiry/OwnerBofCalendar")
    suspend fun getOwnerBofCalendar(
        @Query("VehicleSmartCardNumber") vehicleSmartCardNumber: String
    ): Response<List<ResponseOwnerBofCalendarItem>>

    @GET("api/Inquiry/OwnerBofList")
    suspend fun getOwnerBofList(
        @Query("VehicleSmartCardNumber") vehicleSmartCardNumber: String,
        @Query("Year") year: Int,
        @Query("Month") month: Int
    ): Response<List<ResponseOwnerBofListItem>>



    @GET("api/Inquiry/OwnerCmrCalendar")
    suspend fun getOwnerCmrCalendar(
        @Query("VehicleSmartCardNumber") vehicleSmartCardNumber: String
    ): Response<List<ResponseOwnerCmrCalendarItem>>

    @GET("api/Inquiry/OwnerCmrList")
    suspend fun getOwnerCmrList(
        @Query("VehicleSmartCardNumber") vehicleSmartCardNumber: String,
        @Query("Year") year: Int,
        @Query("Month") month: Int
    ): Response<List<ResponseOwnerCmrListItem>>

    /**
     * The fuel pair uses FuelPerVehicles paths, unlike the Owner-prefixed paths of the other
     * document kinds.
     */
    @GET("api/Inquiry/FuelPerVehiclesCalendar")
    suspend fun getOwnerFuelConsumeCalendar(
        @Query("VehicleSmartCardNumber") vehicleSmartCardNumber: String
    ): Response<List<ResponseOwnerFuelConsumeCalendarItem>>

    @GET("api/Inquiry/FuelPerVehiclesList")
    suspend fun getOwnerFuelConsumeList(
        @Query("VehicleSmartCardNumber") vehicleSmartCardNumber: String,
        @Query("Year") year: Int,
        @Query("Month") month: Int
    ): Response<List<ResponseOwnerFuelConsumeListItem>>


}
