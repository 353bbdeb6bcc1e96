/*
 * Presents the owner sign-in calls without Retrofit annotations. The user-name login takes no
 * grant type, leaving that field to the API's default.
 */
package com.melnotia.core.network.retrofit.api.owner.login

import com.melnotia.core.network.model.ResponseGetCaptcha
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.model.ResponseVerifyCode
import com.melnotia.core.network.model.ResponseVerifyUserName
import com.melnotia.core.network.postModel.PostOtpRequest
import retrofit2.Response

interface OwnerNetworkLoginHelper {
    suspend fun postOwnerLoginByPhoneNumber(model: PostOtpRequest): Response<ResponseOtpRequest>
    /**
     * The parameters follow the field order of OwnerNetworkLoginApi.postVerifyCode, and the
     * implementation passes them positionally. Reordering either side silently swaps values.
     */
    suspend fun postOwnerVerifyCode(
        phoneNumber: String,
        smsVerifyCode: String,
        phoneConfirmToken: String,
        captchaId: String,
        captchaText: String
    ): Response<ResponseVerifyCode>

    suspend fun getCaptchaPicture(): Response<ResponseGetCaptcha>

    suspend fun postOwnerLoginByUserNameAndPassword(
        userName: String,
        password: String,
        captchaId: String,
        captchaText: String
    ): Response<ResponseVerifyUserName>
}
