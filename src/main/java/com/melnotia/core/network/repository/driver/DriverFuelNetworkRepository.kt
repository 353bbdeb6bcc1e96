/*
 * Forwards each fuel-route call to one injected helper and hands back its Retrofit Response
 * unchanged, so callers must check the status and read the body themselves. Start, empty-truck
 * start and end route all reply with the same latest bill-of-ladings type as the plain fetch, so
 * one parser can serve all four.
 */
package com.melnotia.core.network.repository.driver

import com.melnotia.core.network.model.driver.fuel.ResponseDriverLatestBillOfLadings
import com.melnotia.core.network.model.driver.fuel.ResponseSearchTerminal
import com.melnotia.core.network.postModel.driver.FuelEndRoute
import com.melnotia.core.network.postModel.driver.FuelStartRoute
import com.melnotia.core.network.postModel.driver.StartRouteEmptyTruck
import com.melnotia.core.network.retrofit.api.driver.fuel.NetworkLatestBillOfLadingsHelper
import javax.inject.Inject
import retrofit2.Response

class DriverFuelNetworkRepository @Inject constructor(
    private val networkLatestBillOfLadingsHelper: NetworkLatestBillOfLadingsHelper
) {

    suspend fun postDriverLatestBOL(): Response<ResponseDriverLatestBillOfLadings> =
        networkLatestBillOfLadingsHelper.postDriverLatestBOL()

    suspend fun postDriverStartRoute(
        model: FuelStartRoute
    ): Response<ResponseDriverLatestBillOfLadings> =
        networkLatestBillOfLadingsHelper.postDriverStartRoute(model)

    suspend fun postDriverStartEmptyTruckRoute(
        model: StartRouteEmptyTruck
    ): Response<ResponseDriverLatestBillOfLadings> =
        networkLatestBillOfLadingsHelper.postDriverStartEmptyTruckRoute(model)

    suspend fun postDriverEndRoute(
        model: FuelEndRoute
    ): Response<ResponseDriverLatestBillOfLadings> =
        networkLatestBillOfLadingsHelper.postDriverEndRoute(model)

    /**
     * The url is passed through exactly as given; nothing here builds, encodes or checks it, so
     * any search text must already be inside it.
     */
    suspend fun getTerminalSearchName(url: String): Response<ResponseSearchTerminal> =
        networkLatestBillOfLadingsHelper.getTerminalSearchName(url)
}
