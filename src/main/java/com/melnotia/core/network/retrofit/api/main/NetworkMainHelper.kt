/*
 * Mirrors every call of NetworkMainApi with the same names, parameters and Response types but
 * without Retrofit annotations. Callers depend on this interface, and the injected implementation
 * forwards each call to the Retrofit proxy.
 */
package com.melnotia.core.network.retrofit.api.main

import com.melnotia.core.network.model.ResponseHelpLink
import com.melnotia.core.network.model.main.ResponseComplaintViolationType
import com.melnotia.core.network.model.main.ResponseEnumInfoItem
import com.melnotia.core.network.model.main.ResponseLatestOTPItem
import com.melnotia.core.network.model.main.ResponseProvinceDTO
import com.melnotia.core.network.postModel.driver.ChangePhoneNumber
import retrofit2.Response

interface NetworkMainHelper {
    suspend fun postChangePhoneNumber(model: ChangePhoneNumber): Response<Void>
    suspend fun postLogoutUser(refreshToken: String): Response<Void>
    suspend fun getHelpLink(): Response<List<ResponseHelpLink>>
    suspend fun getForceAppVersionCode(): Response<String>
    suspend fun getEnumInfo(enumName: String): Response<List<ResponseEnumInfoItem>>
    suspend fun getProvinceDTO(url: String): Response<ResponseProvinceDTO>
    suspend fun getViolationTypeCodeOdata(url: String): Response<ResponseComplaintViolationType>
    suspend fun getLatestOTP(): Response<List<ResponseLatestOTPItem>>
}
