/*
 * Implements the helper contract by forwarding each call straight to the injected Retrofit
 * endpoint interface, with arguments in the same order and the Response returned untouched. No
 * mapping, caching, retries or error handling happen here. An unsuccessful status reaches the
 * caller as a Response, and any exception thrown by the network call propagates out of the suspend
 * function unchanged. Because the class has an @Inject constructor, a dependency injection graph
 * can build it once it can supply the endpoint interface.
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
import javax.inject.Inject
import retrofit2.Response

/**
 * Holds the only dependency. The class keeps no state of its own, so concurrent calls share
 * nothing but this endpoint instance.
 */
class CompanyOwnerNetworkShippingDocumentsImpl @Inject constructor(
    private val ownerNetworkShippingDocumentsApi: CompanyOwnerNetworkShippingDocumentsApi,
) : CompanyOwnerNetworkShippingDocumentsHelper {

    override suspend fun getOwnerVehicles(
    ): Response<List<ResponseOwnerVehiclesItem>> {
        return ownerNetworkShippingDocumentsApi.getOwnerVehicles(
        )
    }

    override suspend fun getOwnerVehicleDetails(
        vehicleSmartCardNumber : String ,
        vehicleType : Int
    ): Response<ResponseOwnerVehiclesDetails> {
        // Passes the smart card number, then the vehicle type, matching the endpoint's parameter
        // order; swapping them would not compile because the types differ.
        return ownerNetworkShippingDocumentsApi.getOwnerVehicleDetails(
            vehicleSmartCardNumber , vehicleType
        )
    }

    override suspend fun getOwnerVehicleGeoTrackerStatusDetails(
        map :Map<String,String>
    ): Response<ResponseGeoTrackerStatusDetails> {
        // The map is handed over as is, so any entry the caller adds becomes a query parameter on
        // the request.
        return ownerNetworkShippingDocumentsApi.getOwnerVehicleGeoTrackerStatusDetails(
            map
        )
    }

    override suspend fun getCompanyOwnerStatementCalendar(
        vehicleSmartCardNumber : String
    ): Response<List<ResponseOwnerStatementCalendarItem>> {
        // The helper's company-prefixed name maps to the endpoint's shorter name, which targets
        // the CompanyOwnerTransportCalendar path.
        return ownerNetworkShippingDocumentsApi.getOwnerStatementCalendar(
            vehicleSmartCardNumber
        )
    }

    override suspend fun getCompanyOwnerStatementList(
        vehicleSmartCardNumber : String ,
        year : Int,
        month : Int
    ): Response<List<ResponseOwnerStatementListItem>> {
        // Year and month are both Int, so swapping them here would still compile yet send the
        // wrong values; keep this order aligned with the endpoint declaration.
        return ownerNetworkShippingDocumentsApi.getOwnerStatementList(
            vehicleSmartCardNumber , year , month
        )
    }

    override suspend fun getCompanyOwnerBofCalendar(
        vehicleSmartCardNumber : String
    ): Response<List<ResponseOwnerBofCalendarItem>> {
        return ownerNetworkShippingDocumentsApi.getOwnerBofCalendar(
            vehicleSmartCardNumber
        )
    }

    override suspend fun getCompanyOwnerBofList(
        vehicleSmartCardNumber : String ,
        year : Int,
        month : Int
    ): Response<List<ResponseOwnerBofListItem>> {
        return ownerNetworkShippingDocumentsApi.getOwnerBofList(
            vehicleSmartCardNumber , year , month
        )
    }

    override suspend fun getCompanyOwnerCmrCalendar(
        vehicleSmartCardNumber : String
    ): Response<List<ResponseOwnerCmrCalendarItem>> {
        return ownerNetworkShippingDocumentsApi.getOwnerCmrCalendar(
            vehicleSmartCardNumber
        )
    }

    override suspend fun getCompanyOwnerCmrList(
        vehicleSmartCardNumber : String ,
        year : Int,
        month : Int
    ): Response<List<ResponseOwnerCmrListItem>> {
        return ownerNetworkShippingDocumentsApi.getOwnerCmrList(
            vehicleSmartCardNumber , year , month
        )
    }


    override suspend fun getCompanyOwnerFuelConsumeCalendar(
        vehicleSmartCardNumber : String
    ): Response<List<ResponseOwnerFuelConsumeCalendarItem>> {
        // Together with the list call below, fuel is the one record kind whose paths lack the
        // CompanyOwner prefix used by the others.
        return ownerNetworkShippingDocumentsApi.getOwnerFuelConsumeCalendar(
            vehicleSmartCardNumber
        )
    }

    override suspend fun getCompanyOwnerFuelConsumeList(
        vehicleSmartCardNumber : String ,
        year : Int,
        month : Int
    ): Response<List<ResponseOwnerFuelConsumeListItem>> {
        return ownerNetworkShippingDocumentsApi.getOwnerFuelConsumeList(
            vehicleSmartCardNumber , year , month
        )
    }
}
