/*
 * Shows the company owner's one-time-code verification step and drives it from a Hilt view model.
 * CompanyLoginOTPVerificationScreen holds all the state: it copies the navigation arguments into
 * the view model, collects the verify and resend StateFlows to toggle a loading flag or navigate,
 * and runs a four-minute countdown that drains a progress ring. It also runs a separate 60-second
 * CountDownTimer that can enable the resend button. OtpScreen only draws that state and sends user
 * input back through callbacks, while back presses become an RxBus warning instead of leaving the
 * screen.
 */
package com.melnotia.company_login.ui

import android.annotation.SuppressLint
import android.os.Build
import android.os.CountDownTimer
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hwangjr.rxbus.RxBus
import com.melnotia.company_login.ui.viewModels.CompanyOwnerLoginOTPVerificationViewModel
import com.melnotia.core.data.Resource
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputOTPTextFieldMelnoTia
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.designsystem.fontsIranYekanXFamily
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
import com.melnotia.driversinquiryapp.company_login.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * Stateful entry point. Resend availability, loading and countdown values live in remembered state
 * here and are handed down to OtpScreen. Results arrive through the view model's flows rather than
 * as return values of the callbacks.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun CompanyLoginOTPVerificationScreen(
    viewModel: CompanyOwnerLoginOTPVerificationViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLoginByPhoneNumberScreen: (phoneNumber: String, nationalId: String) -> Unit,
    navigateToHomeGridScreen: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateTpAppVersionInfoScreen: () -> Unit,
    phoneNumber: String,
    nationalId: String,
    confirmToken: String,
) {

    // Keyed on confirmToken, so the arguments are copied again only when a different token
    // arrives. The fields are set after the first composition, not during it.
    LaunchedEffect(confirmToken) {
        viewModel.phoneNumber = phoneNumber
        viewModel.nationalId = nationalId
        viewModel.confirmToken = confirmToken
    }

    // May be null. The safe calls below then post a null warning text instead of crashing.
    val activity = LocalActivity.current

    // On API 33 and above the back gesture goes through BackInvokeHandler, and below that through
    // BackHandler. Both branches do the same thing: they consume the back press and post a warning
    // under the "RxBus_SHOW_WARNING" key, so the user stays on this screen.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        BackInvokeHandler(true) {
            RxBus.get().post(
                "RxBus_SHOW_WARNING",
                activity?.resources?.getString(R.string.company_owner_otp_validate_back_press_warning)
            )
        }
    } else {
        BackHandler(true) {
            RxBus.get().post(
                "RxBus_SHOW_WARNING",
                activity?.resources?.getString(R.string.company_owner_otp_validate_back_press_warning)
            )
        }
    }

    // When an SMS is received, its regex argument is stored as the code and verification starts at
    // once, with no tap on the enter button. messageBody is not used.
    SmsRetrieverUserConsentBroadcast(onSmsReceived = { messageBody, regex ->
        viewModel.onOtpEntered(input = regex)
        viewModel.verifyOtpCode()
    })

    val versionName: String by topBarViewModel.versionName.collectAsStateWithLifecycle()

    // Shared by both response collectors. When true, it hides the enter button and the countdown
    // ring and shows a spinner.
    val visibleProgress = remember { mutableStateOf(false) }
    // Written by three paths: the countdown loop reaching zero, the CountDownTimer finishing, and
    // a successful resend, which turns it off again.
    val resendButtonViewState = remember { mutableStateOf(false) }
    // The value itself carries no meaning. It serves only as the key of the countdown
    // LaunchedEffect, and flipping it restarts that effect.
    val isTimerRunning = remember { mutableStateOf(true) }

    // 4 * 60 = 240 seconds, the full length of the progress ring's countdown.
    val resendProgressStartTime = remember {
        mutableIntStateOf(4 * 60)
    }
    val currentTime = remember { mutableIntStateOf(resendProgressStartTime.intValue) }
    // Starts at 1f, so the ring is full before the first tick.
    val progress = remember { mutableFloatStateOf(1f) }
    // Each one-second drop in progress is animated over 300 ms after a 50 ms delay, so the ring
    // shrinks smoothly instead of jumping.
    val animationSpec: AnimationSpec<Float> = tween(
        durationMillis = 300,
        delayMillis = 50,
        easing = LinearOutSlowInEasing,
    )

    val progressAnimate = animateFloatAsState(
        targetValue = progress.floatValue,
        animationSpec = animationSpec,
    )

    // Counts down one second at a time and enables the resend button once the time runs out.
    LaunchedEffect(isTimerRunning.value) {
        Timber.d("isTimerRunning ${isTimerRunning.value}")

        // If currentTime is already 0 when the effect starts, the loop is skipped. delay is
        // cancellable, so changing the key or leaving the screen stops the loop between ticks.
        while (currentTime.intValue > 0) {

            delay(timeMillis = 1000)

            currentTime.intValue -= 1

            // Float division of the remaining seconds by 240. For example, after 60 ticks
            // currentTime is 180, and 180f / 240 = 0.75, which leaves three quarters of the ring.
            progress.floatValue = currentTime.intValue.toFloat() / resendProgressStartTime.intValue
        }

        // Sets the resend button state to true, whatever the 60-second CountDownTimer has
        // already written.
        if (currentTime.intValue == 0) {
            resendButtonViewState.value = true
        }

    }

    val otpCode: InputWrapper by viewModel.otpCode.collectAsStateWithLifecycle()

    val responseVerifyOtpCode: StateFlow<Resource<ResponseVerifyCode?>> = viewModel.responseVerifyOtpCode

    // Keyed on the StateFlow instance, so collection is not restarted by recompositions.
    // collectLatest drops the handling of an older status when a newer one arrives.
    LaunchedEffect(responseVerifyOtpCode) {
        viewModel.responseVerifyOtpCode.collectLatest { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    visibleProgress.value = true
                }

                Status.SUCCESS -> {
                    visibleProgress.value = false
                    // The only way forward from this screen. It runs on every SUCCESS the flow
                    // emits.
                    navigateToHomeGridScreen()
                }

                // On a failed verification only the spinner is removed, and the entered code is
                // left as it is.
                Status.ERROR -> {
                    visibleProgress.value = false
                }

                else -> {}
            }
        }
    }
    val responseResendVerifyCode: StateFlow<Resource<ResponseOtpRequest?>> = viewModel.responseResendVerifyCode
    // Filled with the CountDownTimer's remaining seconds as text.
    val resendText = remember {
        mutableStateOf("")
    }


    LaunchedEffect(responseResendVerifyCode) {
        viewModel.responseResendVerifyCode.collectLatest { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    visibleProgress.value = true
                }

                Status.SUCCESS -> {
                    visibleProgress.value = false
                    resendButtonViewState.value = false
                    // Resets the countdown to 240 seconds, which refills the ring.
                    currentTime.intValue = resendProgressStartTime.intValue
                    // The value is flipped rather than set to true, because the effect relaunches
                    // only when its key changes. Setting true when it is already true would leave
                    // a finished loop dead. The flip also cancels a loop that is still running.
                    isTimerRunning.value = !isTimerRunning.value
                }

                Status.ERROR -> {
                    visibleProgress.value = false
                }

                else -> {}
            }
        }
    }

    // Remembered, so the same timer survives recompositions. It lasts 60,000 ms with a tick every
    // 1,000 ms.
    val countDownTimer: CountDownTimer = remember { object : CountDownTimer((1 * 60 * 1000).toLong(), 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division of the milliseconds left. For example, 59,000 becomes "59".
            resendText.value = (millisUntilFinished / 1000).toString()
        }

        /**
         * Called once, 60 seconds after start. From then on the resend button can be enabled even
         * while the four-minute ring is still counting down.
         */
        override fun onFinish() {
            resendButtonViewState.value = true
        }
    } }

    // Starts the timer when the screen enters composition. Cancelling it on dispose stops its
    // callbacks from writing state after the screen is gone.
    DisposableEffect(key1 = countDownTimer) {
        countDownTimer.start()
        onDispose {
            countDownTimer.cancel()
        }
    }

    OtpScreen(
        otpCode = otpCode,
        resendButtonViewState = resendButtonViewState,
        visibleProgress = visibleProgress.value,
        progressAnimate = progressAnimate.value,
        versionName = versionName,
        onTopBarAction = {
            when (it) {
                // Going back up passes the phone number and national id that were stored in the
                // view model, so the login screen can be filled in again.
                TopAppBarActions.NavigateUpClicked -> {
                    navigateToLoginByPhoneNumberScreen(viewModel.phoneNumber, viewModel.nationalId)
                }

                is TopAppBarActions.ChangeThemeClicked -> {
                    // Forwards the system dark-theme flag carried by the action.
                    topBarViewModel.changeTheme(systemInDarkTheme = it.isSystemInDarkTheme)
                }

                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                else -> {}
            }

        },
        navigateToAppVersionInfoScreen = navigateTpAppVersionInfoScreen,
        onOtpEntered = { otpCode: String ->
            viewModel.onOtpEntered(input = otpCode)
        },
        resendVerifyCode = {
            viewModel.resendVerifyCode()
        },
        verifyOtpCode = {
            viewModel.verifyOtpCode()
        }
    )

}

/**
 * Stateless layout apart from its scroll position. resendButtonViewState is passed as MutableState
 * but is only read here. Each user action goes out through a callback.
 */
@Composable
fun OtpScreen(
    otpCode: InputWrapper,
    resendButtonViewState: MutableState<Boolean>,
    visibleProgress: Boolean,
    progressAnimate: Float,
    versionName: String,
    onTopBarAction: (TopAppBarActions) -> Unit = {},
    navigateToAppVersionInfoScreen: () -> Unit,
    onOtpEntered: (String) -> Unit,
    resendVerifyCode: () -> Unit,
    verifyOtpCode: () -> Unit,
) {
    // The status bar inset keeps the top bar below the system status bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
    ) {
        // The column scrolls so the content stays reachable on short screens or with the keyboard
        // open. The scroll state is remembered and starts at the top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state = remember { ScrollState(0) }, enabled = true),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ApplicationTopBar(
                backIconIsEnable = true,
                logoutIconIsEnable = false,
                supportIconIsNeed = true,
                appBarButtonAction = onTopBarAction,
            )

            Image(
                painter = painterResource(com.melnotia.driversinquiryapp.core.R.drawable.ic_login_logo),
                contentDescription = "",
                modifier = Modifier
                    .size(width = 90.dp, height = 104.dp)
                    .align(Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.height(9.dp))

            labelW700MelnoTia(
                modifier = Modifier,
                text = stringResource(R.string.company_owner_login_app_title),
                maxFontSize = 14.sp,
                lineHeight = 24.sp,
                colorText = LocalAppColorScheme.current.textPrimary,
            )

            Spacer(modifier = Modifier.height(6.dp))

            labelW500MelnoTia(
                modifier = Modifier,
                text = stringResource(R.string.company_owner_otp_description),
                maxFontSize = 14.sp,
                lineHeight = 24.sp,
                colorText = LocalAppColorScheme.current.textSecondary,
            )

            Spacer(modifier = Modifier.height(28.dp))

            LeftToRightLayout {
                InputOTPTextFieldMelnoTia(
                    otpText = otpCode.inputString,
                    onOtpTextChange = { value, _ ->
                        onOtpEntered(value)
                    }
                )
            }

            Spacer(modifier = Modifier.height(28.dp))

            Row(
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping only requests a new code. Re-disabling the button and restarting the
                // countdown happen when the resend flow reports SUCCESS.
                TextButton(
                    onClick = {
                        resendVerifyCode()
                    },
                    modifier = Modifier.padding(4.dp),
                    enabled = resendButtonViewState.value
                ) {
                    // The label colour follows the enabled state: primary when resend is allowed,
                    // muted otherwise.
                    labelW700MelnoTia(
                        modifier = Modifier.padding(4.dp),
                        text = stringResource(R.string.company_owner_otp_resend_button),
                        maxFontSize = 14.sp,
                        fontFamily = fontsIranYekanXFamily,
                        colorText = if (resendButtonViewState.value) {
                            LocalAppColorScheme.current.primary
                        } else {
                            LocalAppColorScheme.current.textMuted
                        },
                        alignText = TextAlign.Center,
                    )
                }

                // The countdown ring is shown only while no request is loading and resend is still
                // disabled. It disappears as soon as resending becomes possible.
                AnimatedVisibility(
                    visible = !visibleProgress && !resendButtonViewState.value,
                    modifier = Modifier
                ) {
                    // The lambda reads the animated value passed in, from 1 for a full ring down
                    // to 0.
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

            // During a request the enter button is removed entirely, so it cannot be tapped again
            // until the response arrives.
            if (!visibleProgress) {
                InquiryElevatedButton(
                    buttonText = stringResource(R.string.company_owner_login_by_user_name_enter_button),
                    buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.ic_login_send_otp,
                    buttonShape = RoundedCornerShape(24.dp),
                    onClick = {
                        verifyOtpCode()
                    }
                )
            }

            // Loading spinner that takes the enter button's place while visibleProgress is true.
            AnimatedVisibility(visible = visibleProgress) {
                CircularProgressIndicator()
            }

            Spacer(modifier = Modifier.height(60.dp))

            // Footer showing the version name collected from the top-bar view model. Tapping it
            // opens the version info screen.
            AppVersionComponent(
                onClick = navigateToAppVersionInfoScreen,
                version = versionName,
            )
        }
    }
}

/**
 * Renders OtpScreen in both light and dark themes with fixed sample values. Because resend is
 * enabled here, the countdown ring stays hidden even though progressAnimate is 0.5.
 */
@PreviewLightDark()
@Composable
fun OtpScreenPreviewLight(modifier: Modifier = Modifier) {

    DriversInquiryAppTheme(
        content = {
            OtpScreen(
                otpCode = InputWrapper("123456"),
                resendButtonViewState = remember { mutableStateOf(true) },
                visibleProgress = false,
                progressAnimate = 0.50f,
                versionName = "1.0.0",
                onTopBarAction = { it ->

                },
                onOtpEntered = { it ->

                },
                resendVerifyCode = {},
                verifyOtpCode = {},
                navigateToAppVersionInfoScreen = {}
            )
        }
    )

}
