/*
 * Declares the Retrofit suspend calls for the driver's latest bills of lading, route start and
 * route end, and the terminal search. Each call returns the raw Response, so the caller must check
 * the status code and body itself.
 */
package com.melnotia.core.network.retrofit.api.driver.fuel

import com.melnotia.core.network.model.driver.fuel.ResponseDriverLatestBillOfLadings
import com.melnotia.core.network.model.driver.fuel.ResponseSearchTerminal
import com.melnotia.core.network.postModel.driver.FuelEndRoute
import com.melnotia.core.network.postModel.driver.FuelStartRoute
import com.melnotia.core.network.postModel.driver.StartRouteEmptyTruck
import com.melnotia.core.network.retrofit.api.driver.DriverFuelApiEndPoint

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface NetworkLatestBillOfLadingsApi {
    /**
     * Posted with no request body.
     */
    @POST(DriverFuelApiEndPoint.API_DRIVER_MY_LATEST_BILL_OF_LADINGS)
    suspend fun postDriverLatestBOL(): Response<ResponseDriverLatestBillOfLadings>

    /**
     * This call and the next one post to the same StartRoute path. Only the request model differs:
     * a fuel route or an empty-truck route.
     */
    @POST(DriverFuelApiEndPoint.API_DRIVER_FUEL_START_ROUTE)
    suspend fun postDriverStartRoute(@Body model: FuelStartRoute): Response<ResponseDriverLatestBillOfLadings>

    @POST(DriverFuelApiEndPoint.API_DRIVER_FUEL_START_ROUTE)
    suspend fun postDriverStartEmptyTruckRoute(@Body model: StartRouteEmptyTruck): Response<ResponseDriverLatestBillOfLadings>

    @POST(DriverFuelApiEndPoint.API_DRIVER_FUEL_END_ROUTE)
    suspend fun postDriverEndRoute(@Body model: FuelEndRoute): Response<ResponseDriverLatestBillOfLadings>
    @Headers("Accept: application/json")
    @GET
    suspend fun getTerminalSearchName(@Url url: String): Response<ResponseSearchTerminal>


}
