/*
 * Runs an owner's login by user name and password, with a captcha fetched only when the server
 * asks for one. loginByUserNamePassword reads both text fields, turns Persian digits into English
 * ones, posts them with the held captcha values, saves the returned tokens and publishes the
 * result through responseLoginByUserNameAndPassword. On failure the raw error body goes into an
 * error Resource. showCaptchaRequire parses such a body and, when it asks for a captcha and none
 * is held, fetches a captcha image into captchaImageState. captchaId and captchaText are shared
 * state that the next login call reads.
 */
package com.melnotia.owner_login.ui.viewModels

import android.content.Context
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
import com.melnotia.core.network.repository.owner.OwnerLoginNetworkRepository
import com.melnotia.core.network.repository.token.AccessTokenRepository
import com.melnotia.core.utils.extentionFunctions.fromJsonOrNull
import com.melnotia.core.utils.extentionFunctions.persianToEnglish
import com.melnotia.core.utils.extentionFunctions.removeBase64Tag
import com.squareup.moshi.Moshi

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.nio.charset.Charset

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import timber.log.Timber

@HiltViewModel
class OwnerLoginByUserNameAndPasswordViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val ownerLoginNetworkRepository: OwnerLoginNetworkRepository,
    private val accessTokenRepository: AccessTokenRepository,
    private val moshiBuilder: Moshi
) : ViewModel() {
    var userNameInputState = TextFieldState("")
    var passwordInputState = TextFieldState("")

    /**
     * Both checks only test for non-empty text, and they are recomputed whenever the matching
     * field's text changes.
     */
    val isNationalIdValid by derivedStateOf { userNameInputState.text.isNotEmpty() }
    val isPasswordValid by derivedStateOf { passwordInputState.text.isNotEmpty() }

     /**
      * Stays null until a captcha fetch succeeds, and is sent as an empty string while null.
      * showCaptchaRequire also fetches a new captcha only while this is null.
      */
     var captchaId: String? = null
     var captchaText: String? = null

    /**
     * Starts as Resource.none, then moves through loading to either error or success on each login
     * call.
     */
    private val _responseLoginByUserNameAndPassword: MutableStateFlow<Resource<ResponseVerifyUserName?>> =
        MutableStateFlow(Resource.none(null))
    var responseLoginByUserNameAndPassword = _responseLoginByUserNameAndPassword.asStateFlow()


    private val _errorBodyResponse: MutableStateFlow<ResponseErrorModel?> = MutableStateFlow(null)
    private val _captchaImageState: MutableStateFlow<UIState<Bitmap?>> =
        MutableStateFlow(UIState.none())
    var captchaImageState: StateFlow<UIState<Bitmap?>> = _captchaImageState.asStateFlow()


    /**
     * Emits loading, waits 1.5 s, and then calls the repository on the IO dispatcher. The field
     * texts are read at request time, not when this method is called.
     */
    fun loginByUserNamePassword() {
        viewModelScope.launch(Dispatchers.IO) {
            _responseLoginByUserNameAndPassword.emit(Resource.loading(null))
            delay(1500)
            val response = ownerLoginNetworkRepository.postOwnerLoginByUserNameAndPassword(
                userName = userNameInputState.text.toString().persianToEnglish(),
                password = passwordInputState.text.toString().persianToEnglish(),
                captchaId =  captchaId.orEmpty(),
                captchaText =  captchaText.orEmpty()
            )
           // A failed response keeps its unread errorBody in the error Resource and returns before
           // any token is stored.
           if(response.isSuccessful.not()) {
               _responseLoginByUserNameAndPassword.emit(Resource.error(response.errorBody(), null))
               return@launch
           }
            // A successful response with a null body stores no tokens, but success is still
            // emitted below, holding null.
            response.body()?.let {
                accessTokenRepository.setNewAccessToken(
                    accessToken = it.accessToken,
                    refreshToken = it.refreshToken,
                    expiresIn = it.expiresIn,
                    username = userNameInputState.text.toString().persianToEnglish(),
                    phoneNumber = null,
                    userType = UserType.USER_TYPE_OWNER
                )
            }
            delay(1500)
            // The 1.5 s wait above runs after the tokens are stored, so success is only seen once
            // they are saved.
            _responseLoginByUserNameAndPassword.emit(Resource.success(response.body()))
        }
    }

    val errorBodyResponse get() = _errorBodyResponse.asStateFlow()

    fun showCaptchaRequire(responseBody: ResponseBody?) {
        viewModelScope.launch {
            // A null body, or one with no content type, is ignored, so no captcha is fetched.
            if (responseBody?.contentType() != null ){
                responseBody.source().apply {
                    // Requesting Long.MAX_VALUE bytes pulls the whole body into the source buffer.
                    // Reading a clone of that buffer then leaves the buffered bytes unconsumed.
                    request(Long.MAX_VALUE) // Buffer the entire body.
                }
                val buffer = responseBody.source().buffer

                // The content type's own charset wins; UTF-8 is used only when it names none.
                var charset: Charset? = responseBody.contentType()!!.charset(Charset.forName("UTF-8"))

                var bodyResponse: String? = charset?.let { buffer.clone().readString(it) }
                val jsonAdapter = moshiBuilder.adapter(ResponseErrorModel::class.java)
                if (bodyResponse != null) {
                    val mm = jsonAdapter.fromJsonOrNull(bodyResponse)
                    Timber.tag("requiresCaptcha").d(mm?.requiresCaptchaOnNextTry.toString())
                    // A captcha that is already held is not replaced, even if the server asks
                    // again.
                    if (mm?.requiresCaptchaOnNextTry == true && captchaId == null){
                        getCaptcha()
                    }
                }
            }

        }
    }

    /**
     * Runs in its own coroutine, so showCaptchaRequire returns without waiting for the image.
     */
    private fun getCaptcha() {
         viewModelScope.launch {
            _captchaImageState.emit(UIState.loading())
            val response = ownerLoginNetworkRepository.getCaptchaPicture()
            if (response.isSuccessful) {
                // A successful response without a captcha still yields a success state holding
                // null. Its id goes with the next try.
                captchaId = response.body()?.id
                decodeBase64ProfileImage(response.body()?.captcha)
            }else{
                _captchaImageState.emit(UIState.error(null))
            }
        }
    }


    /**
     * Strips the tag, Base64-decodes the text and builds a Bitmap from the bytes. If any step
     * yields null, such as a missing captcha or bytes BitmapFactory cannot decode, the state is
     * still success, holding null.
     */
    private suspend fun decodeBase64ProfileImage(body: String?) {
        _captchaImageState.emit(UIState.success(body?.removeBase64Tag()?.let { Base64.decode(it, Base64.DEFAULT) }
            ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }))
    }
}
