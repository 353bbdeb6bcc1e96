/*
 * Implements the fuel-route helper by forwarding each call, unchanged, to the injected Retrofit
 * API.
 */
package com.melnotia.core.network.retrofit.api.driver.fuel

import com.melnotia.core.network.model.driver.fuel.ResponseDriverLatestBillOfLadings
import com.melnotia.core.network.model.driver.fuel.ResponseSearchTerminal
import com.melnotia.core.network.postModel.driver.FuelEndRoute
import com.melnotia.core.network.postModel.driver.FuelStartRoute
import com.melnotia.core.network.postModel.driver.StartRouteEmptyTruck

import javax.inject.Inject

import retrofit2.Response

/**
 * Built through constructor injection, so the dependency graph must provide a
 * NetworkLatestBillOfLadingsApi.
 */
class NetworkLatestBillOfLadingsHelperImpl @Inject constructor(
    private val networkLatestBillOfLadingsApi: NetworkLatestBillOfLadingsApi
) : NetworkLatestBillOfLadingsHelper {

    override suspend fun postDriverLatestBOL(): Response<ResponseDriverLatestBillOfLadings> =
        networkLatestBillOfLadingsApi.postDriverLatestBOL()

    override suspend fun postDriverStartRoute(model: FuelStartRoute): Response<ResponseDriverLatestBillOfLadings> =
        networkLatestBillOfLadingsApi.postDriverStartRoute(model)

    /**
     * No call here adds error handling. HTTP error codes arrive inside the Response, and network
     * exceptions thrown by the suspend call reach the caller as they are.
     */
    override suspend fun postDriverStartEmptyTruckRoute(model: StartRouteEmptyTruck): Response<ResponseDriverLatestBillOfLadings> =
        networkLatestBillOfLadingsApi.postDriverStartEmptyTruckRoute(model)

    override suspend fun postDriverEndRoute(model: FuelEndRoute): Response<ResponseDriverLatestBillOfLadings> =
        networkLatestBillOfLadingsApi.postDriverEndRoute(model)


    /**
     * The URL is passed through as given, so any escaping or filter building must already be done.
     */
    override suspend fun getTerminalSearchName(url: String): Response<ResponseSearchTerminal> =
        networkLatestBillOfLadingsApi.getTerminalSearchName(url)

}
