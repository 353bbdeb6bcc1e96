/*
 * Thin suspend wrapper over NetworkMainHelper that callers get through constructor injection. Each
 * method forwards its arguments unchanged and returns the helper's Retrofit Response as is.
 * Nothing here checks status codes, reads bodies, caches or retries. Callers must inspect each
 * Response themselves. The class holds no state besides the injected helper, so calls need no
 * particular order.
 */
package com.melnotia.core.network.repository

import com.melnotia.core.network.model.ResponseHelpLink
import com.melnotia.core.network.model.main.ResponseComplaintViolationType
import com.melnotia.core.network.model.main.ResponseEnumInfoItem
import com.melnotia.core.network.model.main.ResponseLatestOTPItem
import com.melnotia.core.network.model.main.ResponseProvinceDTO
import com.melnotia.core.network.postModel.driver.ChangePhoneNumber
import com.melnotia.core.network.retrofit.api.main.NetworkMainHelper
import javax.inject.Inject
import retrofit2.Response

class MainNetworkRepository @Inject constructor(
    private val networkMainHelper: NetworkMainHelper
) {

    /**
     * Returns a Response whose body is a plain String rather than a parsed model.
     */
    suspend fun getForceAppVersionCode(): Response<String> {
        return networkMainHelper.getForceAppVersionCode()
    }
    suspend fun getHelpLink(): Response<List<ResponseHelpLink>> {
        return networkMainHelper.getHelpLink()
    }
    /**
     * The refresh token is passed through untouched, and Response<Void> means success or failure
     * is known only from the status.
     */
    suspend fun postLogoutUser(refreshToken:String): Response<Void> {
        return networkMainHelper.postLogoutUser(refreshToken)
    }
    suspend fun postChangePhoneNumber(model: ChangePhoneNumber): Response<Void> {
        return networkMainHelper.postChangePhoneNumber(model)
    }
    /**
     * enumName selects which enum the helper looks up; it is forwarded as given, with no
     * validation.
     */
    suspend fun getEnumInfo(
        enumName: String,
    ): Response<List<ResponseEnumInfoItem>> {
        return networkMainHelper.getEnumInfo(enumName)
    }
    /**
     * Takes a caller-built url instead of fixed parameters, so any query options must already be
     * in the string.
     */
    suspend fun getViolationTypeCodeOdata(
        url: String,
    ): Response<ResponseComplaintViolationType> {
        return networkMainHelper.getViolationTypeCodeOdata(url)
    }
    /**
     * Same pattern as the violation-type call: the full url comes from the caller.
     */
    suspend fun getProvinceDTO(
        url: String,
    ): Response<ResponseProvinceDTO> {
        return networkMainHelper.getProvinceDTO(url)
    }

    suspend fun getLatestOTP(): Response<List<ResponseLatestOTPItem>> {
        return networkMainHelper.getLatestOTP()
    }
}
