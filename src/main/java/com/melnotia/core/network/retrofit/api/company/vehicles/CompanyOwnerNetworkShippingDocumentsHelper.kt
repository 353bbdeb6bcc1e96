/*
 * Abstracts the owner vehicle and record requests behind signatures free of Retrofit annotations,
 * so callers depend on this contract while an implementation decides how each call reaches the
 * network. Parameters and return types match the endpoint interface one for one. The record
 * methods carry a Company prefix that the endpoint methods lack, so renaming on either side needs
 * that mapping kept in step. Results stay wrapped in Retrofit Response, which leaves status checks
 * to the caller.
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

interface CompanyOwnerNetworkShippingDocumentsHelper {
    suspend fun getOwnerVehicles(
    ): Response<List<ResponseOwnerVehiclesItem>>

    suspend fun getOwnerVehicleDetails(
        vehicleSmartCardNumber : String ,
        vehicleType : Int
    ): Response<ResponseOwnerVehiclesDetails>

    /**
     * The map is forwarded as query parameters by name, so its keys must be the server's parameter
     * names.
     */
    suspend fun getOwnerVehicleGeoTrackerStatusDetails(
        map :Map<String,String>
    ): Response<ResponseGeoTrackerStatusDetails>

    suspend fun getCompanyOwnerStatementCalendar(
        vehicleSmartCardNumber : String
    ): Response<List<ResponseOwnerStatementCalendarItem>>

    /**
     * Takes the same smart card number as the calendar method, plus a year and month that are not
     * validated at this level.
     */
    suspend fun getCompanyOwnerStatementList(
        vehicleSmartCardNumber : String ,
        year : Int,
        month : Int
    ): Response<List<ResponseOwnerStatementListItem>>


    suspend fun getCompanyOwnerBofCalendar(
        vehicleSmartCardNumber : String
    ):  Response<List<ResponseOwnerBofCalendarItem>>

    suspend fun getCompanyOwnerBofList(
        vehicleSmartCardNumber : String ,
        year : Int,
        month : Int
    ): Response<List<ResponseOwnerBofListItem>>

    suspend fun getCompanyOwnerCmrCalendar(
        vehicleSmartCardNumber : String
    ):  Response<List<ResponseOwnerCmrCalendarItem>>

    suspend fun getCompanyOwnerCmrList(
        vehicleSmartCardNumber : String ,
        year : Int,
        month : Int
    ): Response<List<ResponseOwnerCmrListItem>>

    suspend fun getCompanyOwnerFuelConsumeCalendar(
        vehicleSmartCardNumber : String
    ):  Response<List<ResponseOwnerFuelConsumeCalendarItem>>

    suspend fun getCompanyOwnerFuelConsumeList(
        vehicleSmartCardNumber : String ,
        year : Int,
        month : Int
    ): Response<List<ResponseOwnerFuelConsumeListItem>>

    
}
