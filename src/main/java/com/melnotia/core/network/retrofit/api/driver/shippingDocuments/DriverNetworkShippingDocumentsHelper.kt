/*
 * Exposes the driver shipping-document calls as annotation-free suspend methods, so callers depend
 * on this contract instead of the Retrofit interface. Results stay as Retrofit Response objects,
 * and checking success and the body is left to the caller.
 */
package com.melnotia.core.network.retrofit.api.driver.shippingDocuments

import com.melnotia.core.network.model.driver.ResponseDriverBofCalendarItem
import com.melnotia.core.network.model.driver.ResponseDriverBofListItem
import com.melnotia.core.network.model.driver.ResponseDriverCmrCalendarItem
import com.melnotia.core.network.model.driver.ResponseDriverCmrListItem
import com.melnotia.core.network.model.driver.ResponseDriverStatementCalendarItem
import com.melnotia.core.network.model.driver.ResponseDriverStatementListItem
import com.melnotia.core.network.model.driver.ResponseRecentDocuments

import retrofit2.Response

interface DriverNetworkShippingDocumentsHelper {

    /**
     * nationalId is non-null and is the only filter on the recent-transports query.
     */
    suspend fun getDriverRecentTransports(
        nationalId: String
    ): Response<ResponseRecentDocuments>

    suspend fun getDriverBofCalendar(): Response<List<ResponseDriverBofCalendarItem>>

    /**
     * year and month get no range check at this layer, and whatever Ints are given reach the
     * request.
     */
    suspend fun getDriverBofList(
        year: Int, month: Int
    ): Response<List<ResponseDriverBofListItem>>

    suspend fun getDriverCmrCalendar(): Response<List<ResponseDriverCmrCalendarItem>>

    suspend fun getDriverCmrList(
        year: Int, month: Int
    ): Response<List<ResponseDriverCmrListItem>>

    suspend fun getDriverStatementCalendar(): Response<List<ResponseDriverStatementCalendarItem>>

    suspend fun getDriverStatementList(
        year: Int, month: Int
    ): Response<List<ResponseDriverStatementListItem>>

}
