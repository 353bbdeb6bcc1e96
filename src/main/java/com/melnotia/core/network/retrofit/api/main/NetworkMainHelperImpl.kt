/*
 * Implements NetworkMainHelper by handing each method unchanged to the injected NetworkMainApi,
 * with no caching, retry or error handling. HTTP error statuses therefore reach the caller inside
 * Response, and network exceptions propagate out of the suspend call.
 */
package com.melnotia.core.network.retrofit.api.main

import com.melnotia.core.network.model.ResponseHelpLink
import com.melnotia.core.network.model.main.ResponseComplaintViolationType
import com.melnotia.core.network.model.main.ResponseEnumInfoItem
import com.melnotia.core.network.model.main.ResponseProvinceDTO
import com.melnotia.core.network.postModel.driver.ChangePhoneNumber
import javax.inject.Inject
import retrofit2.Response

class NetworkMainHelperImpl @Inject constructor(private val networkMainApi: NetworkMainApi) :
    NetworkMainHelper {

    override suspend fun getForceAppVersionCode(): Response<String> {
        return networkMainApi.getForceAppVersionCode()
    }

    override suspend fun getHelpLink(): Response<List<ResponseHelpLink>> {
        return networkMainApi.getHelpLink()
    }

    override suspend fun postLogoutUser(refreshToken: String): Response<Void> {
        return networkMainApi.postLogoutUser(refreshToken)
    }

    override suspend fun postChangePhoneNumber(model: ChangePhoneNumber): Response<Void> {
        return networkMainApi.postChangePhoneNumber(model)
    }

    override suspend fun getEnumInfo(enumName: String): Response<List<ResponseEnumInfoItem>> {
        return networkMainApi.getEnumInfo(enumName)
    }

    override suspend fun getViolationTypeCodeOdata(url: String): Response<ResponseComplaintViolationType> {
        return networkMainApi.getViolationTypeCodeOdata(url)
    }

    override suspend fun getProvinceDTO(url: String): Response<ResponseProvinceDTO> {
        return networkMainApi.getProvinceDTO(url)
    }

    /**
     * The expression body infers Response<List<ResponseLatestOTPItem>> from the API call, which is
     * why the item type needs no import here.
     */
    override suspend fun getLatestOTP() = networkMainApi.getLatestOTP()

}
