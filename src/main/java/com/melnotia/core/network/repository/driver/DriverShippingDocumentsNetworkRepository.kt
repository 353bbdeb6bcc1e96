/*
 * Forwards shipping-document queries to one injected helper and returns its Responses unchanged.
 * Three document kinds (bof, CMR and statement) each come as a pair: a calendar call with no
 * arguments and a list call for one year and month. A caller can therefore read the calendar and
 * then ask for the list of a chosen month.
 */
package com.melnotia.core.network.repository.driver

import com.melnotia.core.network.model.driver.ResponseDriverBofCalendarItem
import com.melnotia.core.network.model.driver.ResponseDriverBofListItem
import com.melnotia.core.network.model.driver.ResponseDriverCmrCalendarItem
import com.melnotia.core.network.model.driver.ResponseDriverCmrListItem
import com.melnotia.core.network.model.driver.ResponseDriverStatementCalendarItem
import com.melnotia.core.network.model.driver.ResponseDriverStatementListItem
import com.melnotia.core.network.model.driver.ResponseRecentDocuments
import com.melnotia.core.network.retrofit.api.driver.shippingDocuments.DriverNetworkShippingDocumentsHelper
import javax.inject.Inject
import retrofit2.Response

class DriverShippingDocumentsNetworkRepository @Inject constructor(
    private val shippingDocumentsHelper: DriverNetworkShippingDocumentsHelper
) {

    /**
     * Delegates to the helper's getDriverRecentTransports, whose name differs from this method's;
     * nationalId is forwarded unchanged.
     */
    suspend fun getDriverRecentDocuments(
        nationalId: String
    ): Response<ResponseRecentDocuments> =
        shippingDocumentsHelper.getDriverRecentTransports(nationalId)

    suspend fun getDriverBofCalendar(): Response<List<ResponseDriverBofCalendarItem>> =
        shippingDocumentsHelper.getDriverBofCalendar()

    /**
     * year and month are plain Ints with no range check, so any value, such as a month of 0 or 13,
     * reaches the helper as given.
     */
    suspend fun getDriverBofList(
        year: Int,
        month: Int
    ): Response<List<ResponseDriverBofListItem>> =
        shippingDocumentsHelper.getDriverBofList(
            year,
            month
        )

    suspend fun getDriverCMRCalendar(): Response<List<ResponseDriverCmrCalendarItem>> =
        shippingDocumentsHelper.getDriverCmrCalendar()

    suspend fun getDriverCmrList(
        year: Int,
        month: Int
    ): Response<List<ResponseDriverCmrListItem>> =
        shippingDocumentsHelper.getDriverCmrList(
            year,
            month
        )

    suspend fun getDriverStatementCalendar(): Response<List<ResponseDriverStatementCalendarItem>> =
        shippingDocumentsHelper.getDriverStatementCalendar()

    suspend fun getDriverStatementList(
        year: Int,
        month: Int
    ): Response<List<ResponseDriverStatementListItem>> =
        shippingDocumentsHelper.getDriverStatementList(year, month)
}
