/*
 * Implements DriverNetworkShippingDocumentsHelper by forwarding each method, with arguments
 * unchanged and in order, to the injected DriverNetworkShippingDocumentsApi. Nothing is cached or
 * transformed here, so each Response, successful or not, goes straight back. Exceptions from the
 * network or from body conversion propagate to the caller.
 */
package com.melnotia.core.network.retrofit.api.driver.shippingDocuments

import com.melnotia.core.network.model.driver.ResponseDriverBofCalendarItem
import com.melnotia.core.network.model.driver.ResponseDriverBofListItem
import com.melnotia.core.network.model.driver.ResponseDriverCmrCalendarItem
import com.melnotia.core.network.model.driver.ResponseDriverCmrListItem
import com.melnotia.core.network.model.driver.ResponseDriverStatementCalendarItem
import com.melnotia.core.network.model.driver.ResponseDriverStatementListItem
import com.melnotia.core.network.model.driver.ResponseRecentDocuments

import javax.inject.Inject

import retrofit2.Response

class DriverNetworkShippingDocumentsImpl @Inject constructor(
    private val driverNetworkShippingDocumentsApi: DriverNetworkShippingDocumentsApi
) : DriverNetworkShippingDocumentsHelper {

    override suspend fun getDriverRecentTransports(nationalId: String): Response<ResponseRecentDocuments> {
        return driverNetworkShippingDocumentsApi.getDriverRecentTransports(nationalId)
    }

    override suspend fun getDriverBofCalendar(): Response<List<ResponseDriverBofCalendarItem>> {
        return driverNetworkShippingDocumentsApi.getDriverBofCalendar()
    }

    override suspend fun getDriverBofList(
        year: Int,
        month: Int
    ): Response<List<ResponseDriverBofListItem>> {
        // year then month is the order both here and in the API. Both are Int, so swapping them
        // would still compile and query the wrong period.
        return driverNetworkShippingDocumentsApi.getDriverBofList(year, month)
    }

    override suspend fun getDriverCmrCalendar(): Response<List<ResponseDriverCmrCalendarItem>> {
        return driverNetworkShippingDocumentsApi.getDriverCmrCalendar()
    }

    override suspend fun getDriverCmrList(
        year: Int,
        month: Int
    ): Response<List<ResponseDriverCmrListItem>> {
        return driverNetworkShippingDocumentsApi.getDriverCmrList(year, month)
    }

    override suspend fun getDriverStatementCalendar(): Response<List<ResponseDriverStatementCalendarItem>> {
        // The Statement name maps to the DriverTransportCalendar route in the API interface.
        return driverNetworkShippingDocumentsApi.getDriverStatementCalendar()
    }

    override suspend fun getDriverStatementList(
        year: Int,
        month: Int
    ): Response<List<ResponseDriverStatementListItem>> {
        return driverNetworkShippingDocumentsApi.getDriverStatementList(year, month)
    }
}
