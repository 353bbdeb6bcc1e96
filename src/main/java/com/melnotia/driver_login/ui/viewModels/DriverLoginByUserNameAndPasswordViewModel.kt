/*
 * Drives a driver sign-in form by user name and password, exposing Compose text states, validity
 * flags and StateFlows for the UI to collect. loginByUserNamePassword sends the normalized
 * credentials with any captcha id and text, stores the returned tokens through
 * AccessTokenRepository and publishes the outcome as a Resource. A failed Resource carries the raw
 * error body, which can be passed to showCaptchaRequire. That method parses the body and, when the
 * server asks for a captcha and none is held, fetches one into captchaImageState as a Bitmap.
 * captchaId is the shared link: getCaptcha sets it and the next login call sends it.
 */
package com.melnotia.driver_login.ui.viewModels

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.derivedStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melnotia.core.data.Resource
import com.melnotia.core.data.UIState
import com.melnotia.core.model.preferences.UserType
import com.melnotia.core.network.model.ResponseErrorModel
import com.melnotia.core.network.model.ResponseVerifyUserName
import com.melnotia.core.network.repository.driver.DriverLoginNetworkRepository
import com.melnotia.core.network.repository.token.AccessTokenRepository
import com.melnotia.core.utils.extentionFunctions.fromJsonOrNull
import com.melnotia.core.utils.extentionFunctions.persianToEnglish
import com.melnotia.core.utils.extentionFunctions.removeBase64Tag
import com.squareup.moshi.Moshi

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import java.nio.charset.Charset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import okhttp3.ResponseBody

import timber.log.Timber

@HiltViewModel
class DriverLoginByUserNameAndPasswordViewModel @Inject constructor(
    @param:ApplicationContext
    val context: Context,
    private val driverLoginNetworkRepository: DriverLoginNetworkRepository,
    private val accessTokenRepository: AccessTokenRepository,
    private val moshiBuilder: Moshi,
) : ViewModel() {
    /**
     * Stays null until getCaptcha succeeds; while null, showCaptchaRequire may fetch a captcha,
     * and login sends an empty string.
     */
    var captchaId: String? = null

    /**
     * Set from outside this class; login sends an empty string while it is null.
     */
    var captchaText: String? = null

    var userNameInputState = TextFieldState()
    var passwordInputState = TextFieldState()

    /**
     * Any non-empty text counts as valid; derivedStateOf notifies readers only when the boolean
     * flips, not on every keystroke.
     */
    private val isValidUserNameState =
        derivedStateOf {
            userNameInputState.text.isNotEmpty()
        }

    val isValidUserName
        get() = isValidUserNameState.value

    private val isValidPasswordState =
        derivedStateOf {
            passwordInputState.text.isNotEmpty()
        }

    val isValidPassword
        get() = isValidPasswordState.value

    /**
     * Starts as none, so collectors can tell that no attempt has been made yet.
     */
    private val _responseLoginByUserNameAndPassword =
        MutableStateFlow<Resource<ResponseVerifyUserName?>>(Resource.none(null))

    var responseLoginByUserNameAndPassword: StateFlow<Resource<ResponseVerifyUserName?>> =
        _responseLoginByUserNameAndPassword.asStateFlow()

    private val _errorBodyResponse =
        MutableStateFlow<ResponseErrorModel?>(null)

    val errorBodyResponse get() = _errorBodyResponse.asStateFlow()

    fun loginByUserNamePassword() {
        viewModelScope.launch(Dispatchers.IO) {
            _responseLoginByUserNameAndPassword.emit(Resource.loading(null))
            // Waits 1.5 s after publishing loading, so the loading state lasts at least that long
            // before the request is sent.
            delay(1500)
            // Both inputs pass through persianToEnglish before sending, and the user name is
            // stored in that same form below.
            val response =
                driverLoginNetworkRepository.postDriverLoginByUserNameAndPassword(
                    persianToEnglish(userNameInputState.text.toString()),
                    persianToEnglish(passwordInputState.text.toString()),
                    captchaId.orEmpty(),
                    captchaText.orEmpty(),
                )
            if (response.isSuccessful) {
                response.body()?.let {
                    // Tokens are saved only when a body is present; a successful response with no
                    // body skips this block but still reaches the success emission.
                    accessTokenRepository.setNewAccessToken(
                        it.accessToken,
                        it.refreshToken,
                        it.expiresIn,
                        persianToEnglish(userNameInputState.text.toString()),
                        null,
                        UserType.USER_TYPE_DRIVER,
                    )
                    val res = accessTokenRepository.getUserIsLogin()
                    Timber.d(" LoginByUsername ${res}")
                }
                // A second 1.5 s pause, so success arrives at least 3 s after loading.
                delay(1500)
                _responseLoginByUserNameAndPassword.emit(
                    Resource.success(response.body()),
                )
            } else {
                // The raw error body is kept for showCaptchaRequire; the data stays null.
                _responseLoginByUserNameAndPassword.emit(
                    Resource.error(response.errorBody(), null),
                )
            }
        }
    }

    // Parses the error body and loads a captcha when the server requires one on the next try.
    fun showCaptchaRequire(responseBody: ResponseBody?) {
        viewModelScope.launch {
            responseBody?.contentType()?.let { contentType ->
                val source = responseBody.source()
                // Buffers the whole body, and the clone below reads a copy, so the original buffer
                // is left unread for other readers.
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                // Uses the content type's charset, falling back to UTF-8 when it names none.
                val charset: Charset? = contentType.charset(Charset.forName("UTF-8"))
                val jsonString = charset?.let { buffer.clone().readString(it) }
                val jsonAdapter = moshiBuilder.adapter(ResponseErrorModel::class.java)
                if (jsonString != null) {
                    val data = jsonAdapter.fromJsonOrNull(jsonString)
                    Timber.Forest.tag("requiresCaptcha").d(data?.requiresCaptchaOnNextTry.toString())
                    // The captchaId check means a captcha already held is reused instead of being
                    // fetched again on later failures.
                    if (data?.requiresCaptchaOnNextTry == true && captchaId == null) {
                        getCaptcha()
                    }
                }
            }
        }
    }

    private val _captchaImageState = MutableStateFlow<UIState<Bitmap?>>(UIState.none())
    var captchaImageState = _captchaImageState.asStateFlow()

    private fun getCaptcha() {
        viewModelScope.launch {
            _captchaImageState.emit(UIState.loading())
            val response = driverLoginNetworkRepository.getCaptchaPicture()
            if (response.isSuccessful) {
                // The id is stored before decoding, so it is kept even when the image cannot be
                // turned into a Bitmap.
                captchaId = response.body()?.id
                val data = response.body()?.captcha
                decodeBase64ProfileImage(data)
            } else {
                _captchaImageState.emit(UIState.error(null))
            }
        }
    }

    /**
     * Strips the data tag, decodes the Base64 text, then decodes the bytes into a Bitmap; a null
     * input, or a null from BitmapFactory, still ends as success holding null.
     */
    private suspend fun decodeBase64ProfileImage(s: String?) {
        _captchaImageState.emit(UIState.success(s?.removeBase64Tag()?.let { Base64.decode(it, Base64.DEFAULT) }
            ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }))
    }
}
