/*
 * Suspend pass-through layer over CompanyOwnerNetworkShippingDocumentsHelper for company-owner
 * vehicle data. Besides the vehicle list, details and geo-tracker status, it offers four document
 * kinds: statement, Bof, Cmr and fuel consume. Each kind has a calendar call keyed only by the
 * vehicle smart card number, and a list call that also takes a year and month. Every method
 * forwards its arguments as given and returns the helper's Response without checking it. No state
 * is shared between calls, so nothing forces a calendar call before its list call.
 */
package com.melnotia.core.network.repository.companyOwner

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
import com.melnotia.core.network.retrofit.api.company.vehicles.CompanyOwnerNetworkShippingDocumentsHelper
import javax.inject.Inject
import retrofit2.Response

class CompanyOwnerVehiclesNetworkRepository @Inject constructor(
    private val companyOwnerNetworkShippingDocumentsHelper: CompanyOwnerNetworkShippingDocumentsHelper
) {

    suspend fun getOwnerVehicles(): Response<List<ResponseOwnerVehiclesItem>> {
        return companyOwnerNetworkShippingDocumentsHelper.getOwnerVehicles()
    }

    /**
     * Both the smart card number and the integer vehicleType are sent, so the same card with a
     * different type is a separate request.
     */
    suspend fun getOwnerVehicleDetails(
        vehicleSmartCardNumber: String,
        vehicleType: Int
    ): Response<ResponseOwnerVehiclesDetails> {
        return companyOwnerNetworkShippingDocumentsHelper.getOwnerVehicleDetails(
            vehicleSmartCardNumber,
            vehicleType
        )
    }

    /**
     * The map is forwarded unchanged; this layer adds, checks or removes no keys, so the caller
     * must build the full parameter set.
     */
    suspend fun getOwnerVehicleGeoTrackerStatusDetails(
        map: Map<String, String>
    ): Response<ResponseGeoTrackerStatusDetails> {
        return companyOwnerNetworkShippingDocumentsHelper.getOwnerVehicleGeoTrackerStatusDetails(
            map
        )
    }

    /**
     * Calendar call: only the smart card number is sent, with no year or month.
     */
    suspend fun getCompanyOwnerStatementCalendar(
        vehicleSmartCardNumber: String
    ): Response<List<ResponseOwnerStatementCalendarItem>> {
        return companyOwnerNetworkShippingDocumentsHelper.getCompanyOwnerStatementCalendar(
            vehicleSmartCardNumber
        )
    }

    /**
     * Year and month go through as raw Ints with no range check, so a month such as 13 or 0
     * reaches the helper unchanged.
     */
    suspend fun getCompanyOwnerStatementList(
        vehicleSmartCardNumber: String,
        year: Int,
        month: Int
    ): Response<List<ResponseOwnerStatementListItem>> {
        return companyOwnerNetworkShippingDocumentsHelper.getCompanyOwnerStatementList(
            vehicleSmartCardNumber,
            year,
            month
        )
    }

    /**
     * Bof calendar, keyed only by the smart card number like the other calendar calls.
     */
    suspend fun getCompanyOwnerBofCalendar(
        vehicleSmartCardNumber: String
    ): Response<List<ResponseOwnerBofCalendarItem>> {
        return companyOwnerNetworkShippingDocumentsHelper.getCompanyOwnerBofCalendar(
            vehicleSmartCardNumber
        )
    }

    /**
     * Bof list for one year and month, forwarded in the same argument order as the other list
     * calls.
     */
    suspend fun getCompanyOwnerBofList(
        vehicleSmartCardNumber: String,
        year: Int,
        month: Int
    ): Response<List<ResponseOwnerBofListItem>> {
        return companyOwnerNetworkShippingDocumentsHelper.getCompanyOwnerBofList(
            vehicleSmartCardNumber,
            year,
            month
        )
    }

    /**
     * Cmr calendar; it returns its own item type, but the call shape matches the statement and Bof
     * calendars.
     */
    suspend fun getCompanyOwnerCmrCalendar(
        vehicleSmartCardNumber: String
    ): Response<List<ResponseOwnerCmrCalendarItem>> {
        return companyOwnerNetworkShippingDocumentsHelper.getCompanyOwnerCmrCalendar(
            vehicleSmartCardNumber
        )
    }

    /**
     * Cmr list; year and month are unchecked, just as in the statement list.
     */
    suspend fun getCompanyOwnerCmrList(
        vehicleSmartCardNumber: String,
        year: Int,
        month: Int
    ): Response<List<ResponseOwnerCmrListItem>> {
        return companyOwnerNetworkShippingDocumentsHelper.getCompanyOwnerCmrList(
            vehicleSmartCardNumber,
            year,
            month
        )
    }

    /**
     * Fuel-consume calendar for one vehicle, keyed by its smart card number.
     */
    suspend fun getCompanyOwnerFuelConsumeCalendar(
        vehicleSmartCardNumber: String
    ): Response<List<ResponseOwnerFuelConsumeCalendarItem>> {
        return companyOwnerNetworkShippingDocumentsHelper.getCompanyOwnerFuelConsumeCalendar(
            vehicleSmartCardNumber
        )
    }

    /**
     * Fuel-consume list; the last calendar/list pair, with the same three arguments forwarded in
     * order.
     */
    suspend fun getCompanyOwnerFuelConsumeList(
        vehicleSmartCardNumber: String,
        year: Int,
        month: Int
    ): Response<List<ResponseOwnerFuelConsumeListItem>> {
        return companyOwnerNetworkShippingDocumentsHelper.getCompanyOwnerFuelConsumeList(
            vehicleSmartCardNumber,
            year,
            month
        )
    }
}
