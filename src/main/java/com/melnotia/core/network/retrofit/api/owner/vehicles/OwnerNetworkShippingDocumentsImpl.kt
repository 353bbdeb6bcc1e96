/*
 * Implements the shipping documents helper by handing every call straight to the injected Retrofit
 * interface and returning its Response untouched. No state is kept between calls, so call order
 * does not matter in this class. Errors, empty lists and null bodies are left to the caller.
 * Arguments are passed by name, so reordering the interface parameters would not silently swap the
 * year and month integers.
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
import javax.inject.Inject
import retrofit2.Response

/**
 * The only field; all eleven methods go through it.
 */
class OwnerNetworkShippingDocumentsImpl @Inject constructor(
    private val ownerNetworkShippingDocumentsApi: OwnerNetworkShippingDocumentsApi
): OwnerNetworkShippingDocumentsHelper {

    override suspend fun getOwnerVehicles(): Response<List<ResponseOwnerVehiclesItem>> {
        return ownerNetworkShippingDocumentsApi.getOwnerVehicles()
    }

    /**
     * The map is forwarded as is, so adding or removing entries changes the query parameters of
     * the request.
     */
    override suspend fun getOwnerVehicleGeoTrackerStatusDetails(
        map: Map<String, String>
    ): Response<ResponseGeoTrackerStatusDetails> {
        return ownerNetworkShippingDocumentsApi.getOwnerVehicleGeoTrackerStatusDetails(
            map = map
        )
    }

    /**
     * vehicleType goes out as an integer query value alongside the card number; neither is checked
     * before the request.
     */
    override suspend fun getOwnerVehicleDetails(
        vehicleSmartCardNumber: String,
        vehicleType: Int
    ): Response<ResponseOwnerVehiclesDetails> {
        return ownerNetworkShippingDocumentsApi.getOwnerVehicleDetails(
            vehicleSmartCardNumber = vehicleSmartCardNumber,
            vehicleType = vehicleType
        )
    }

    /**
     * Statement naming maps onto the transport endpoint: this calls getOwnerTransportCalendar, not
     * a method named for statements.
     */
    override suspend fun getOwnerStatementCalendar(
        vehicleSmartCardNumber: String
    ): Response<List<ResponseOwnerStatementCalendarItem>> {
        return ownerNetworkShippingDocumentsApi.getOwnerTransportCalendar(
            vehicleSmartCardNumber = vehicleSmartCardNumber
        )
    }

    /**
     * Calls getOwnerTransportList; e.g. ("A1", 7, 3) yields Year=7 and Month=3 in the query, with
     * no range check on either value.
     */
    override suspend fun getOwnerStatementList(
        vehicleSmartCardNumber: String,
        year: Int,
        month: Int
    ): Response<List<ResponseOwnerStatementListItem>> {
        return ownerNetworkShippingDocumentsApi.getOwnerTransportList(
            vehicleSmartCardNumber = vehicleSmartCardNumber,
            year = year,
            month = month
        )
    }

    override suspend fun getOwnerBofCalendar(
        vehicleSmartCardNumber: String
    ): Response<List<ResponseOwnerBofCalendarItem>> {
        return ownerNetworkShippingDocumentsApi.getOwnerBofCalendar(
        vehicleSmartCardNumber = vehicleSmartCardNumber
        )
    }

    /**
     * Named arguments keep year and month in their slots here, but swapping them at a call site
     * would still compile since both are Int.
     */
    override suspend fun getOwnerBofList(
        vehicleSmartCardNumber: String,
        year: Int,
        month: Int
    ): Response<List<ResponseOwnerBofListItem>> {
        return ownerNetworkShippingDocumentsApi.getOwnerBofList(
        vehicleSmartCardNumber = vehicleSmartCardNumber,
        year = year,
        month = month
        )
    }

    override suspend fun getOwnerCmrCalendar(
        vehicleSmartCardNumber: String
    ): Response<List<ResponseOwnerCmrCalendarItem>> {
        return ownerNetworkShippingDocumentsApi.getOwnerCmrCalendar(
        vehicleSmartCardNumber = vehicleSmartCardNumber
        )
    }

    /**
     * Same shape as the Bof list call, forwarding to the OwnerCmrList endpoint.
     */
    override suspend fun getOwnerCmrList(
        vehicleSmartCardNumber: String,
        year: Int,
        month: Int
    ): Response<List<ResponseOwnerCmrListItem>> {
        return ownerNetworkShippingDocumentsApi.getOwnerCmrList(
        vehicleSmartCardNumber = vehicleSmartCardNumber,
        year = year,
        month = month
        )
    }

    override suspend fun getOwnerFuelConsumeCalendar(
        vehicleSmartCardNumber: String
    ): Response<List<ResponseOwnerFuelConsumeCalendarItem>> {
        return ownerNetworkShippingDocumentsApi.getOwnerFuelConsumeCalendar(
        vehicleSmartCardNumber = vehicleSmartCardNumber
        )
    }

    /**
     * Forwards to the FuelPerVehiclesList endpoint with the same three query values as the other
     * list calls.
     */
    override suspend fun getOwnerFuelConsumeList(
        vehicleSmartCardNumber: String,
        year: Int,
        month: Int
    ): Response<List<ResponseOwnerFuelConsumeListItem>> {
        return ownerNetworkShippingDocumentsApi.getOwnerFuelConsumeList(
        vehicleSmartCardNumber = vehicleSmartCardNumber,
        year = year,
        month = month
        )
    }

}
