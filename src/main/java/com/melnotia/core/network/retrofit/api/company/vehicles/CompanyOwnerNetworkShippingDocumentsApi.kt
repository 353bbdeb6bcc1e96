/*
 * Declares the Retrofit endpoints for a company owner's vehicles and their per-vehicle records.
 * Each call is a suspend function that returns the raw Retrofit Response, so callers read the HTTP
 * status and error body themselves. Every path is relative, so Retrofit resolves it against the
 * base URL of the instance that creates this interface. Apart from the vehicle list, each call is
 * keyed by VehicleSmartCardNumber. The four record kinds come in pairs: a calendar call takes only
 * that number, and a list call adds Year and Month query parameters.
 */
package com.melnotia.core.network.retrofit.api.company.vehicles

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

interface CompanyOwnerNetworkShippingDocumentsApi {
    /**
     * Takes no parameters, so the request carries only what the client adds itself. A non-2xx
     * status arrives as an unsuccessful Response rather than an exception, while transport
     * failures are thrown.
     */
    @GET("api/Inquiry/CompanyOwnerVehicles")
    suspend fun getOwnerVehicles(
    ): Response<List<ResponseOwnerVehiclesItem>>

    /**
     * Both values go out as query parameters under the exact names shown, and VehicleType is sent
     * as its integer text, e.g. 2 becomes VehicleType=2.
     */
    @GET("api/Inquiry/CompanyOwnerVehicleDetail")
    suspend fun getOwnerVehicleDetails(
        @Query("VehicleSmartCardNumber")vehicleSmartCardNumber : String ,
        @Query("VehicleType")vehicleType : Int
    ): Response<ResponseOwnerVehiclesDetails>

    /**
     * Each map entry becomes its own query parameter, so the caller picks the parameter names.
     * Retrofit rejects a null key or value, and an empty map sends the bare path.
     */
    @GET("api/Inquiry/vehicleGEOTrackerStatus")
    suspend fun getOwnerVehicleGeoTrackerStatusDetails(
        @QueryMap map :Map<String,String>
    ): Response<ResponseGeoTrackerStatusDetails>

    @GET("api/Inquiry/CompanyOwnerTransportCalendar")
    suspend fun getOwnerStatementCalendar(
        @Query("VehicleSmartCardNumber")vehicleSmartCardNumber : String
    ): Response<List<ResponseOwnerStatementCalendarItem>>

    /**
     * Year and Month go out as plain integers with no range check, so the caller must supply
     * whatever numbering the server expects.
     */
    @GET("api/Inquiry/CompanyOwnerTransportList")
    suspend fun getOwnerStatementList(
        @Query("VehicleSmartCardNumber")vehicleSmartCardNumber : String ,
        @Query("Year")year : Int, @Query("Month")month : Int
    ): Response<List<ResponseOwnerStatementListItem>>


    @GET("api/Inquiry/CompanyOwnerBofCalendar")
    suspend fun getOwnerBofCalendar(
        @Query("VehicleSmartCardNumber")vehicleSmartCardNumber : String
    ):  Response<List<ResponseOwnerBofCalendarItem>>

    @GET("api/Inquiry/CompanyOwnerBofList")
    suspend fun getOwnerBofList(
        @Query("VehicleSmartCardNumber")vehicleSmartCardNumber : String ,
        @Query("Year")year : Int, @Query("Month")month : Int
    ): Response<List<ResponseOwnerBofListItem>>



    @GET("api/Inquiry/CompanyOwnerCmrCalendar")
    suspend fun getOwnerCmrCalendar(
        @Query("VehicleSmartCardNumber")vehicleSmartCardNumber : String
    ):  Response<List<ResponseOwnerCmrCalendarItem>>

    @GET("api/Inquiry/CompanyOwnerCmrList")
    suspend fun getOwnerCmrList(
        @Query("VehicleSmartCardNumber")vehicleSmartCardNumber : String ,
        @Query("Year")year : Int, @Query("Month")month : Int
    ): Response<List<ResponseOwnerCmrListItem>>


    @GET("api/Inquiry/FuelPerVehiclesCalendar")
    suspend fun getOwnerFuelConsumeCalendar(
        @Query("VehicleSmartCardNumber")vehicleSmartCardNumber : String
    ):  Response<List<ResponseOwnerFuelConsumeCalendarItem>>

    @GET("api/Inquiry/FuelPerVehiclesList")
    suspend fun getOwnerFuelConsumeList(
        @Query("VehicleSmartCardNumber")vehicleSmartCardNumber : String ,
        @Query("Year")year : Int, @Query("Month")month : Int
    ): Response<List<ResponseOwnerFuelConsumeListItem>>


}
