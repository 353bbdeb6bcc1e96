/*
 * Runs a company-owner login by username and password, plus the captcha the server can demand
 * after a failed try. loginByUserNamePassword posts both text fields, with Persian digits
 * converted by persianToEnglish and any held captchaId and captchaText. It saves the returned
 * tokens through AccessTokenRepository and publishes the outcome as a Resource flow. The error
 * body carried by that flow can be passed to showCaptchaRequire, which parses it. When the server
 * asks for a captcha and none is held, getCaptcha fetches one, stores its id for the next login
 * call and decodes the image into a Bitmap flow.
 */
package com.melnotia.company_login.ui.viewModels

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnotia.core.data.Resource
import com.melnotia.core.data.UIState
import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.network.model.ResponseErrorModel
import com.melnotia.core.network.model.ResponseVerifyUserName
import com.melnotia.core.network.repository.companyOwner.CompanyOwnerLoginNetworkRepository
import com.melnotia.core.network.repository.token.AccessTokenRepository
import com.melnotia.core.utils.extentionFunctions.fromJsonOrNull
import com.melnotia.core.utils.extentionFunctions.persianToEnglish
import com.melnotia.core.utils.extentionFunctions.removeBase64Tag
import com.squareup.moshi.Moshi
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import timber.log.Timber

class CompanyOwnerLoginByUserNameAndPasswordViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val driverLoginNetworkRepository: CompanyOwnerLoginNetworkRepository,
    private val accessTokenRepository: AccessTokenRepository,
    private val moshiBuilder: Moshi
) : ViewModel() {
    var userNameInputState = TextFieldState()
    var passwordInputState = TextFieldState()
    /**
     * derivedStateOf recomputes only when the field text changes, so readers in composition see a
     * cached Boolean that is true once the username field holds at least one character.
     */
    val isNationalIdValid by derivedStateOf { userNameInputState.text.isNotEmpty() }
    val isPasswordValid by derivedStateOf { passwordInputState.text.isNotEmpty() }
    private val _responseLoginByUserNameAndPassword =
        MutableStateFlow<Resource<ResponseVerifyUserName?>>(Resource.none(null))
    var responseLoginByUserNameAndPassword = _responseLoginByUserNameAndPassword.asStateFlow()
    /**
     * Public and writable so the typed captcha answer can be set from outside before the next
     * login call.
     */
    var captchaText: String? = null
    /**
     * Set only by getCaptcha; once it is non-null, showCaptchaRequire stops fetching new captchas.
     */
    var captchaId: String? = null
    /**
     * Starts as null and is exposed read-only through getErrorBodyResponse.
     */
    private val _errorBodyResponse = MutableStateFlow<ResponseErrorModel?>(null)


    /**
     * Emits loading, waits 1.5 s, then posts the credentials on the IO dispatcher, so every call
     * shows at least that delay before any result.
     */
    fun loginByUserNamePassword() {
        viewModelScope.launch(Dispatchers.IO) {
            _responseLoginByUserNameAndPassword.emit(Resource.loading(null))
            delay(1500)
            // captchaId and captchaText are sent empty until a captcha has been requested and
            // filled in.
            val responseVerifyNID = driverLoginNetworkRepository.postCompanyLoginByUserNameAndPassword(
                userNameInputState.text.toString().persianToEnglish(),
                passwordInputState.text.toString().persianToEnglish(),
                captchaId = captchaId.orEmpty(),
                captchaText = captchaText.orEmpty()
            )
            if (responseVerifyNID.isSuccessful) {
                val responseVerifyUserNameData = responseVerifyNID.body()
                // A successful response with an empty body stores no tokens but still reaches the
                // success emission below with null data.
                if (responseVerifyUserNameData != null) {
                    accessTokenRepository.setNewAccessToken(
                        responseVerifyUserNameData.accessToken,
                        responseVerifyUserNameData.refreshToken,
                        responseVerifyUserNameData.expiresIn,
                        userNameInputState.text.toString().persianToEnglish(),
                        phoneNumber = null,
                        userType = UserType.USER_TYPE_COMPANY_OWNER
                    )
                }
                delay(1500)
                _responseLoginByUserNameAndPassword.emit(Resource.success(responseVerifyNID.body()))
            } else {
                // The raw errorBody is handed on with null data so the caller can read the
                // server's reason, for example to pass it to showCaptchaRequire.
                _responseLoginByUserNameAndPassword.emit(Resource.error(responseVerifyNID.errorBody(), null))
            }
        }
    }

    fun getErrorBodyResponse(): StateFlow<ResponseErrorModel?> {
        return _errorBodyResponse.asStateFlow()
    }

    /**
     * Does nothing when the body is null or has no content type; otherwise it may start a captcha
     * fetch.
     */
    fun showCaptchaRequire(responseBody: ResponseBody?) {
        viewModelScope.launch {
            responseBody?.contentType()?.let { contentType ->
                // Reads a copy of the buffered body so the original stays unconsumed
                val source: BufferedSource = responseBody.source()
                // Requesting Long.MAX_VALUE bytes pulls the whole body into the source's buffer,
                // so the clone below holds the full text.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                val contentTypes: MediaType? = contentType
                // MediaType.charset returns the declared charset or this UTF-8 default, so a known
                // content type always reaches the parsing step.
                contentTypes?.charset(charset("UTF-8"))?.let { charset ->
                    val bufferClone = buffer.clone()
                    val body = bufferClone.readString(charset)
                    var splitError: ResponseErrorModel? = null
                    val errorModelAdapter = moshiBuilder.adapter(ResponseErrorModel::class.java)
                    // If parsing yields null, splitError stays null and the block below is
                    // skipped.
                    body.let { splitError = errorModelAdapter.fromJsonOrNull(it) }
                    Timber.tag("requiresCaptcha")
                        .d(splitError?.requiresCaptchaOnNextTry.toString())
                    splitError?.let {
                        // Fetches a captcha only when the server flags the next try as needing one
                        // and none has been fetched yet, so repeated failures reuse the same
                        // captcha.
                        if (it.requiresCaptchaOnNextTry == true && captchaId == null) {
                            getCaptcha()
                        }
                    }
                }
            }
        }
    }

    private val _captchaImageState = MutableStateFlow<UIState<Bitmap?>>(UIState.none())
    var captchaImageState = _captchaImageState.asStateFlow()

    /**
     * Emits loading, then on success records the id before decoding the image; a failed request
     * emits an error with no image.
     */
    private fun getCaptcha() {
        viewModelScope.launch {
            _captchaImageState.emit(UIState.loading())
            val captchaResponse = driverLoginNetworkRepository.getCaptchaPicture()
            if (captchaResponse.isSuccessful) {
                val captchaPicture = captchaResponse.body()
                captchaId = captchaPicture?.id
                decodeBase64ProfileImage(captchaPicture?.captcha)


            } else {
                _captchaImageState.emit(UIState.error(null))
            }
        }
    }

    private suspend fun decodeBase64ProfileImage(imageBase64: String?) {
        // Strips the data-URI prefix, Base64-decodes and builds a Bitmap; a null string, or bytes
        // BitmapFactory cannot decode, still emit success with a null Bitmap.
        _captchaImageState.emit(UIState.success(imageBase64?.removeBase64Tag()?.let { Base64.decode(it, Base64.DEFAULT) }
            ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }))

    }

    private val _versionName = MutableStateFlow<String>("")
    val versionName = _versionName.asStateFlow()

    /**
     * Reads this app's own package info; if the name is not found or versionName is null, the flow
     * keeps its empty-string start value.
     */
    fun getApplicationVersionName() {
        viewModelScope.launch {
            try {
                val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                pInfo.versionName?.let { _versionName.emit(it) }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }

    }

}
