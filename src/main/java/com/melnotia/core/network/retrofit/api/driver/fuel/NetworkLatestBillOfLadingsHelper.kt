/*
 * Abstracts the fuel-route calls behind an interface, so callers depend on this contract rather
 * than on the Retrofit-generated API. It keeps the same raw Response return types.
 */
package com.melnotia.core.network.retrofit.api.driver.fuel

import com.melnotia.core.network.model.driver.fuel.ResponseDriverLatestBillOfLadings
import com.melnotia.core.network.model.driver.fuel.ResponseSearchTerminal
import com.melnotia.core.network.postModel.driver.FuelEndRoute
import com.melnotia.core.network.postModel.driver.FuelStartRoute
import com.melnotia.core.network.postModel.driver.StartRouteEmptyTruck

import retrofit2.Response

interface NetworkLatestBillOfLadingsHelper {
    suspend fun postDriverLatestBOL(): Response<ResponseDriverLatestBillOfLadings>

    suspend fun postDriverStartRoute(model: FuelStartRoute): Response<ResponseDriverLatestBillOfLadings>

    /**
     * The empty-truck start has its own model type but returns the same response type as a normal
     * start.
     */
    suspend fun postDriverStartEmptyTruckRoute(model: StartRouteEmptyTruck): Response<ResponseDriverLatestBillOfLadings>

    suspend fun postDriverEndRoute(model: FuelEndRoute): Response<ResponseDriverLatestBillOfLadings>
    /**
     * Expects a full relative query URL, not a bare search term.
     */
    suspend fun getTerminalSearchName(url: String): Response<ResponseSearchTerminal>
}
