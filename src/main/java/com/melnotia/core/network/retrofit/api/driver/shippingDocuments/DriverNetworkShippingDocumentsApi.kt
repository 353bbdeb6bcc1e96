/*
 * Declares Retrofit GET endpoints under api/Inquiry for a driver's documents. There is one
 * recent-transports lookup keyed by nationalId, plus three pairs each made of a parameterless
 * calendar call and a list call filtered by Year and Month. Each returns Retrofit's Response, so
 * error statuses come back as unsuccessful responses rather than exceptions.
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
import retrofit2.http.GET
import retrofit2.http.Query

interface DriverNetworkShippingDocumentsApi {

    @GET("api/Inquiry/RecentTransports")
    suspend fun getDriverRecentTransports(
        @Query("nationalId") nationalId: String
    ): Response<ResponseRecentDocuments>

    @GET("api/Inquiry/DriverBofCalendar")
    suspend fun getDriverBofCalendar(): Response<List<ResponseDriverBofCalendarItem>>

    /**
     * Year and Month are Ints converted to text and sent unchecked, so getDriverBofList(10, 3)
     * requests api/Inquiry/DriverBofList?Year=10&Month=3. A zero or negative month goes out as is.
     */
    @GET("api/Inquiry/DriverBofList")
    suspend fun getDriverBofList(
        @Query("Year") year: Int,
        @Query("Month") month: Int
    ): Response<List<ResponseDriverBofListItem>>

    @GET("api/Inquiry/DriverCmrCalendar")
    suspend fun getDriverCmrCalendar(): Response<List<ResponseDriverCmrCalendarItem>>

    @GET("api/Inquiry/DriverCmrList")
    suspend fun getDriverCmrList(
        @Query("Year") year: Int,
        @Query("Month") month: Int
    ): Response<List<ResponseDriverCmrListItem>>

    /**
     * The Statement methods use the DriverTransport routes, so searching the server routes by
     * method name will not find them.
     */
    @GET("api/Inquiry/DriverTransportCalendar")
    suspend fun getDriverStatementCalendar(): Response<List<ResponseDriverStatementCalendarItem>>

    @GET("api/Inquiry/DriverTransportList")
    suspend fun getDriverStatementList(
        @Query("Year") year: Int,
        @Query("Month") month: Int
    ): Response<List<ResponseDriverStatementListItem>>
}
