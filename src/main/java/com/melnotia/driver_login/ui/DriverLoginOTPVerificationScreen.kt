/*
 * Drives the SMS one-time-code step of driver login and draws its form.
 * DriverLoginOTPVerificationScreen holds the state: it copies the navigation arguments into the
 * view model, turns back presses into a warning, submits a code from the SMS consent broadcast,
 * runs a 240-second countdown that gates the resend button, and reacts to the view model's verify
 * and resend flows by toggling a loading flag, navigating home or restarting the countdown.
 * OtpScreen is a layout that reads those values and reports input and taps through callbacks. The
 * resend flag is shared with it as a MutableState, so both composables read and write the same
 * object. A preview renders the layout with fixed values.
 */
package com.melnotia.driver_login.ui

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.os.Build
import android.os.CountDownTimer
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.FontsIranYekanXFamily
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputOTPTextFieldMelnoTia
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.model.ResponseVerifyCode
import com.melnotia.core.ui.components.AppVersionComponent
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.utils.BackInvokeHandler
import com.melnotia.core.ui.utils.LeftToRightLayout
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.core.ui.utils.smsRetrive.SmsRetrieverUserConsentBroadcast
import com.melnotia.driver_login.ui.viewModels.DriverLoginOTPVerificationViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

@Composable
fun DriverLoginOTPVerificationScreen(
    viewModel: DriverLoginOTPVerificationViewModel = hiltViewModel(),
    applicationTopBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLoginByPhoneNumberScreen: (String, String) -> Unit,
    navigateToHomeGridScreen: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateTpAppVersionInfoScreen: () -> Unit,
    phoneNumber: String,
    nationalId: String,
    confirmToken: String,
) {
    // Keyed on confirmToken, so the copy into the view model runs after the first composition and
    // again only if the token changes. Code that reads these view model fields, such as the
    // navigate-up action, sees the passed values once this has run.
    LaunchedEffect(confirmToken) {
        viewModel.phoneNumber = phoneNumber
        viewModel.nationalId = nationalId
        viewModel.confirmToken = confirmToken
    }

    // LocalActivity can be null. The safe calls below then post a null warning text instead of
    // throwing.
    val mContext = LocalActivity.current

    // On API 33 and above BackInvokeHandler is used, and below it BackHandler. Both are enabled
    // and consume the back gesture, so system back never leaves this screen and only posts the
    // warning on RxBus. Leaving goes through the top bar's up action.
    if (Build.VERSION.SDK_INT >= 33) {
        BackInvokeHandler(true) {
            RxBus.get().post(
                "RxBus_SHOW_WARNING",
                mContext?.resources?.getString(
                    com.melnotia.driversinquiryapp.driver_login.R.string.otp_validate_back_press_warning
                )
            )
        }
    } else {
        BackHandler(true) {
            RxBus.get().post(
                "RxBus_SHOW_WARNING",
                mContext?.resources?.getString(
                    com.melnotia.driversinquiryapp.driver_login.R.string.otp_validate_back_press_warning
                )
            )
        }
    }

    // A code delivered by the consent broadcast is stored and verified at once, with no button
    // press. The full message text is not used.
    SmsRetrieverUserConsentBroadcast { message, code ->
        viewModel.onOtpEntered(code)
        viewModel.verifyOtpCode()
    }

    val versionName by applicationTopBarViewModel.versionName.collectAsStateWithLifecycle()
    var visibleProgress by remember { mutableStateOf(false) }
    // Kept as the MutableState object rather than delegated, so OtpScreen can read .value and the
    // effects below can write it. It starts false, so resend is disabled until the countdown ends.
    var resendButtonViewState = remember { mutableStateOf(false) }
    var isTimerRunning by remember { mutableStateOf(true) }
    // 4 * 60 = 240 seconds. Both the countdown start and the current time begin at this value, and
    // the ring starts full at 1f.
    val totalTime = 4 * 60
    var resendProgressStartTime by remember { mutableIntStateOf(totalTime) }
    var currentTime by remember { mutableIntStateOf(resendProgressStartTime) }
    var progress by remember { mutableFloatStateOf(1f) }
    // Each change of progress is eased into the ring over 300 ms after a 50 ms delay, so the
    // one-second steps look smooth.
    val progressAnimate by
    animateFloatAsState(
        targetValue = progress,
        animationSpec =
            tween(
                300,
                50,
                easing = LinearOutSlowInEasing
            )
    )

    // Keyed on isTimerRunning, so flipping that flag cancels a running loop and starts a new one
    // that counts from whatever currentTime holds.
    LaunchedEffect(isTimerRunning) {
        Timber.d("isTimerRunning $isTimerRunning")

        // Counts down one second at a time and updates the progress ring
        while (currentTime > 0) {
            // Each tick lowers progress by 1/240. After 60 ticks, currentTime is 180 and progress
            // is 180 / 240 = 0.75.
            delay(1000)
            currentTime--
            progress = currentTime.toFloat() / resendProgressStartTime.toFloat()
        }
        // Reached only when the loop finishes rather than being cancelled by a key change. The
        // flag is flipped, not set, so from its starting false it becomes true and enables resend.
        if (currentTime == 0) {
            resendButtonViewState.value = !resendButtonViewState.value
        }
    }
    // InputWrapper from the view model. Its inputString feeds the OTP field.
    val codeOtp by viewModel.otpCode.collectAsStateWithLifecycle()

    // Collects verify results for as long as the screen is composed. collectLatest would cancel a
    // handler still running for an older emission, though each branch here finishes at once.
    LaunchedEffect(viewModel.responseVerifyOtpCode) {
        viewModel.responseVerifyOtpCode.collectLatest {
            when (it.status) {
                Status.NONE -> {}
                Status.LOADING -> {
                    visibleProgress = true
                }

                // Any completed verify hides the loader, even before the body is checked.
                Status.SUCCESS -> {
                    visibleProgress = false
                    // Navigates home only when the response carried the tokens. With a null body
                    // nothing happens here.
                    it.data.let { data: ResponseVerifyCode? ->
                        if (data != null) {
                            //go to home
                            navigateToHomeGridScreen()
                        }
                    }
                }

                // An error only hides the loader and logs customMessage. No message is shown to
                // the user from here, and the entered code is left as it was.
                Status.ERROR -> {
                    visibleProgress = false
                    val failureMessage = it.customMessage
                    Timber.d("Error $failureMessage ")
                }
            }
        }
    }
    // Collects resend results. LOADING shares visibleProgress with verification, so either request
    // hides the verify button and the ring.
    LaunchedEffect(viewModel.responseResendVerifyCode) {
        viewModel.responseResendVerifyCode.collectLatest {
            when (it.status) {
                Status.NONE -> {}
                Status.LOADING -> {
                    visibleProgress = true
                }
                Status.SUCCESS -> {
                    visibleProgress = false
                    it.data.let { data: ResponseOtpRequest? ->
                        if (data != null) {
                            // After a successful resend, the button is disabled and the time is
                            // reset to 240. Toggling isTimerRunning relaunches the countdown
                            // effect. The ring keeps its last value until the first tick
                            // recomputes it.
                            resendButtonViewState.value = false
                            // The flip relaunches the countdown effect. currentTime is reset in
                            // this same handler before recomposition, so the new loop starts from
                            // 240.
                            isTimerRunning = !isTimerRunning
                            currentTime = resendProgressStartTime
                        } else {
                            // No new code came back. Re-enabling resend lets the user try again.
                            Timber.d("New code is not resend")
                            resendButtonViewState.value = true
                        }
                    }

                }
                // On a failed resend only the loader is hidden. The resend flag keeps its value,
                // so the button stays enabled if the countdown had already ended.
                Status.ERROR -> {
                    visibleProgress = false
                }
            }
        }
    }

    // Text state written by the 60-second timer below.
    var timer by remember { mutableStateOf("") }
    // Runs for 60 000 ms and ticks every 1000 ms. The onTick argument is in milliseconds despite
    // its name.
    val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(secondsUntilFinished: Long) {
            // Example: 59 000 ms gives 59000 / 1000 / 60 = 0 minutes and 59000 / 1000 % 60 = 59
            // seconds, so "0:59". Seconds are not zero-padded, so 5000 ms gives "0:5".
            val minutes = secondsUntilFinished / 1000 / 60
            val seconds = secondsUntilFinished / 1000 % 60
            timer = "$minutes:$seconds"

        }

        override fun onFinish() {
            // When the 60 s timer finishes while the countdown is still running, resend is disabled.
            if (currentTime > 0) resendButtonViewState.value = false
        }
    }
    // The timer object is built anew on each recomposition, and CountDownTimer compares by
    // identity. The key therefore changes every time: the old timer is cancelled in onDispose and
    // a fresh 60-second one starts.
    DisposableEffect(countDownTimer) {
        countDownTimer.start()

        onDispose {
            countDownTimer.cancel()
        }
    }

    // Connects the stateful values to the layout. Verify and resend both go through the view
    // model, which is expected to emit on the flows collected above.
    OtpScreen(
        otpCode = codeOtp,
        resendButtonViewState = resendButtonViewState,
        visibleProgress = visibleProgress,
        progressAnimate = progressAnimate,
        versionName = versionName,
        topBarActionClick = { topBarActions: TopAppBarActions ->
            when (topBarActions) {
                is TopAppBarActions.ChangeThemeClicked -> applicationTopBarViewModel.changeTheme(topBarActions.isSystemInDarkTheme)
                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                TopAppBarActions.NavigateUpClicked -> navigateToLoginByPhoneNumberScreen(viewModel.phoneNumber, viewModel.nationalId)
                else -> {}
            }

        },
        navigateToAppVersionInfoScreen = navigateTpAppVersionInfoScreen,
        onOtpEntered = { code: String ->
            viewModel.onOtpEntered(code)
        },
        resendVerifyCode = { viewModel.resendVerifyCode() },
        verifyOtpCode = { viewModel.verifyOtpCode() }
    )
}

/**
 * Layout only: it holds no logic of its own beyond the scroll position. It shows values from its
 * caller and reports every action through the callbacks.
 */
@Composable
fun OtpScreen(
    otpCode: InputWrapper,
    resendButtonViewState: MutableState<Boolean>,
    visibleProgress: Boolean,
    progressAnimate: Float,
    versionName: String,
    topBarActionClick: (TopAppBarActions) -> Unit = {},
    navigateToAppVersionInfoScreen: () -> Unit,
    onOtpEntered: (String) -> Unit,
    resendVerifyCode: () -> Unit,
    verifyOtpCode: () -> Unit,
) {
    Box(
        modifier =
            Modifier.fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars),
    ) {
        // Plain remember, so the scroll position resets on configuration change or when the screen
        // is recreated.
        val scrollState = remember { ScrollState(0) }
        Column(
            modifier =
                Modifier.fillMaxSize()
                    .verticalScroll(scrollState, enabled = true),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            ApplicationTopBar(
                backIconIsEnable = true,
                logoutIconIsEnable = false,
                supportIconIsNeed = true,
                appBarButtonAction = topBarActionClick
            )

            Image(
                painter =
                    painterResource(com.melnotia.driversinquiryapp.core.R.drawable.ic_login_logo),
                contentDescription = "",
                modifier =
                    Modifier.size(90.dp, 104.dp)
                        .align(
                            Alignment.CenterHorizontally
                        )
            )

            Spacer(modifier = Modifier.height(9.dp))

            val textOtpTitle = stringResource(com.melnotia.driversinquiryapp.driver_login.R.string.login_app_title)
            labelW700MelnoTia(
                modifier = Modifier,
                text = textOtpTitle,
                maxFontSize = 14.sp,
                lineHeight = 24.sp,
                colorText = LocalAppColorScheme.current.textPrimary,
            )

            Spacer(modifier = Modifier.height(6.dp))

            val otpDescription = stringResource(com.melnotia.driversinquiryapp.driver_login.R.string.otp_description)
            labelW500MelnoTia(
                modifier = Modifier,
                text = otpDescription,
                maxFontSize = 14.sp,
                lineHeight = 24.sp,
                colorText = LocalAppColorScheme.current.textSecondary,
            )

            Spacer(modifier = Modifier.height(28.dp))

            LeftToRightLayout {
                InputOTPTextFieldMelnoTia(
                    otpText = otpCode.inputString,
                    onOtpTextChange = { value: String, boolean1: Boolean ->
                        onOtpEntered(value)
                    }
                )
            }

            Spacer(modifier = Modifier.height(28.dp))

            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceEvenly
            )
            {
                // Enabled state and label colour come from the same shared flag: primary colour
                // when resend is allowed, muted colour otherwise.
                TextButton(
                    modifier = Modifier.padding(4.dp),
                    enabled = resendButtonViewState.value,
                    onClick = { resendVerifyCode() },
                ) {
                    val resendCodeButton = stringResource(com.melnotia.driversinquiryapp.driver_login.R.string.otp_resend_button)

                    labelW700MelnoTia(
                        alignText = TextAlign.Center,
                        modifier = Modifier.padding(4.dp),
                        text = resendCodeButton,
                        maxFontSize = 14.sp,
                        fontFamily = FontsIranYekanXFamily,
                        colorText = if (resendButtonViewState.value)
                            LocalAppColorScheme.current.primary
                        else
                            LocalAppColorScheme.current.textMuted,
                    )
                }

                // The ring shows only while no request is loading and resend is disabled, that is,
                // during the countdown. Once the countdown enables resend, the ring is replaced by
                // the enabled button alone.
                AnimatedVisibility(
                    visible = !visibleProgress && !resendButtonViewState.value,
                    modifier = Modifier,
                ) {
                    // The lambda reads the animated value. Its colours are swapped, with primary
                    // on the track, so the shrinking arc shows in the surface colour over a
                    // primary ring.
                    CircularProgressIndicator(
                        progress = { progressAnimate },
                        modifier = Modifier,
                        color = LocalAppColorScheme.current.surfaceCard,
                        strokeWidth = 3.dp,
                        trackColor = LocalAppColorScheme.current.primary,
                        strokeCap = StrokeCap.Round,
                        gapSize = 2.dp,
                    )
                }
            }

            Spacer(modifier = Modifier.height(28.dp))

            // The verify button is removed while either request is loading, so the same code
            // cannot be submitted twice before a result arrives.
            if (!visibleProgress) {
                val buttonName = stringResource(id = com.melnotia.driversinquiryapp.driver_login.R.string.login_by_user_name_enter_button)
                InquiryElevatedButton(
                    buttonText = buttonName,
                    buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.ic_login_send_otp,
                    buttonShape = RoundedCornerShape(24.dp),
                    onClick = { verifyOtpCode() },
                )
            }
            AnimatedVisibility(
                visibleProgress,
            ) {
            }

            Spacer(modifier = Modifier.height(60.dp))

            //App Version
            AppVersionComponent(
                onClick = navigateToAppVersionInfoScreen,
                version = versionName,
            )
        }
    }
}

/**
 * Shows the layout in the light theme with resend already enabled. Because visibleProgress is
 * false and resend is enabled, the ring is hidden and the verify button is shown.
 */
@Preview(
    showBackground = false,
    backgroundColor = 0xFFFFFFFF,
    uiMode = UI_MODE_NIGHT_NO,
    showSystemUi = true,
)
@Composable
fun OtpScreenPreviewLight(modifier: Modifier = Modifier) {

    DriversInquiryAppTheme {
        OtpScreen(
            InputWrapper(),
            mutableStateOf(true),
            false,
            0f,
            "3.8.5",
            topBarActionClick = {},
            navigateToAppVersionInfoScreen = {},
            onOtpEntered = {},
            resendVerifyCode = {},
            verifyOtpCode = {}
        )
    }
}
