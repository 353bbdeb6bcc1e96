/*
 * Shows the owner login one-time-code step and connects it to a view model. The stateful
 * composable stores the phone number, national id and confirm token on the view model, collects
 * its verify and resend result flows, runs the resend countdowns, and passes plain values and
 * callbacks to the stateless OtpScreen, which only lays out the form. A code arrives either typed
 * into the OTP field or from an SMS consent broadcast, and both paths go through onOtpEntered
 * before verifyOtpCode. Back presses stay on the screen and post a warning through RxBus instead.
 * Resend availability is shared state that the 240-second loop, the 60-second CountDownTimer and
 * handleResendOtpStatus can all write.
 */
package com.melnotia.owner_login.ui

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
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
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
import com.melnotia.core.data.Resource
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputOTPTextFieldMelnoTia
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.designsystem.fontsIranYekanXFamily
import com.melnotia.core.network.model.ResponseOtpRequest
import com.melnotia.core.network.model.ResponseVerifyCode
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.components.AppVersionComponent
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.utils.BackInvokeHandler
import com.melnotia.core.ui.utils.LeftToRightLayout
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.core.ui.utils.smsRetrive.SmsRetrieverUserConsentBroadcast
import com.melnotia.driversinquiryapp.owner_login.R
import com.melnotia.owner_login.ui.viewModels.OwnerLoginOTPVerificationViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * Stateful entry for this step; it navigates only through the four lambdas the caller supplies,
 * and both view models default to Hilt instances.
 */
@Composable
fun OwnerLoginOTPVerificationScreen(
    viewModel: OwnerLoginOTPVerificationViewModel = hiltViewModel(),
    appBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLoginByPhoneNumberScreen: (String, String) -> Unit,
    navigateToHomeGridScreen: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateTpAppVersionInfoScreen: () -> Unit,
    phoneNumber: String,
    nationalId: String,
    confirmToken: String,
) {

    // Keyed on confirmToken, so the three fields are copied again only when a new token arrives,
    // not on every recomposition; later verify and resend calls go through the view model that
    // holds them.
    LaunchedEffect(key1 = confirmToken) {
        viewModel.phoneNumber = phoneNumber
        viewModel.nationalId = nationalId
        viewModel.confirmToken = confirmToken
    }

    // LocalActivity can be null, and in that case the safe calls below post a null message with
    // the warning event.
    val context = LocalActivity.current
    // On API 33 and up back is handled through BackInvokeHandler, below that through BackHandler;
    // both branches post the same warning and neither navigates, so leaving goes through
    // NavigateUpClicked in the top bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        BackInvokeHandler(
            handleBackHandler = true,
            onBack = {
                RxBus.get()
                    .post(
                        "RxBus_SHOW_WARNING",
                        context?.resources?.getString(
                            R.string.owner_otp_validate_back_press_warning
                        )
                    )
            }
        )
    } else {
        BackHandler(enabled = true) {
            RxBus.get()
                .post(
                    "RxBus_SHOW_WARNING",
                    context?.resources?.getString(
                        R.string.owner_otp_validate_back_press_warning
                    )
                )
        }
    }

    // A code taken from the SMS is stored first and then verified at once, without the enter
    // button; the message text itself is not used.
    SmsRetrieverUserConsentBroadcast(onSmsReceived = { message, code ->
        viewModel.onOtpEntered(code)
        viewModel.verifyOtpCode()
    })


    val versionName = appBarViewModel.versionName.collectAsStateWithLifecycle()


    // Passed to both result handlers; when true it removes the enter button, shows the loading
    // list and hides the progress ring.
    val visibleProgress = remember {
        mutableStateOf(false)
    }

    // Starts false, so resending stays blocked until a timer or the resend handler sets it to
    // true.
    val resendButtonViewState = remember {
        mutableStateOf(false)
    }

    // Its value is used only as the key of the countdown effect, so any change to it, in either
    // direction, restarts that loop.
    val isTimerRunning = remember {
        mutableStateOf(true)
    }

    // Length of the progress countdown in seconds; it is also the divisor of progress, so it must
    // stay above zero.
    val resendProgressStartTime = remember {
        mutableIntStateOf(240)
    }

    val currentTime = remember {
        mutableIntStateOf(resendProgressStartTime.intValue)
    }
    val progress = remember {
        mutableFloatStateOf(1f)
    }

    // Each one-second step of progress is animated over 300 ms after a 50 ms delay, so the ring
    // moves smoothly instead of jumping.
    val progressAnimate by animateFloatAsState(
        targetValue = progress.floatValue, animationSpec = tween(
            durationMillis = 300, easing = LinearOutSlowInEasing, delayMillis = 50
        )
    )

    // Counts currentTime down once a second and recomputes progress; after 60 ticks, for example,
    // progress is 180 / 240 = 0.75. The first delay comes before the first decrement, and the run
    // block delays only while time remains, so the loop ends right after the tick that reaches 0.
    // If currentTime is already 0 when the effect restarts, the loop is skipped and the button is
    // enabled at once.
    LaunchedEffect(key1 = isTimerRunning.value) {
        Timber.d("isTimerRunning ${isTimerRunning.value}")
        if (currentTime.intValue > 0) {
            delay(1000L)
            do {
                currentTime.intValue--
                progress.floatValue =
                    currentTime.intValue.toFloat() / resendProgressStartTime.intValue.toFloat()
            } while (currentTime.intValue > 0 && run {
                    delay(1000)
                    true
                }
            )
        }
        // Sets the resend button state to true, whatever the 60-second CountDownTimer has
        // already written.
        if (currentTime.intValue == 0) {
            resendButtonViewState.value = true
        }
    }

    // The input arrives as an InputWrapper; OtpScreen shows only its inputString.
    val otpCode = viewModel.otpCode.collectAsStateWithLifecycle()

    // collectLatest drops an unfinished handler call when a newer result arrives;
    // handleVerifyCodeStatus receives the loading state and the home navigation lambda.
    LaunchedEffect(viewModel.responseVerifyOtpCode) {
        viewModel.responseVerifyOtpCode.collectLatest { responseResource: Resource<ResponseVerifyCode?> ->
            handleVerifyCodeStatus(
                resource = responseResource,
                navigateToHomeGridScreen = {
                    navigateToHomeGridScreen()
                }, visibleProgress
            )
        }
    }

    // The resend handler receives the button, timer-key, loading, start-time and current-time
    // states; any change it makes to isTimerRunning relaunches the countdown effect above.
    LaunchedEffect(viewModel.responseResendVerifyCode) {
        viewModel.responseResendVerifyCode.collectLatest { responseResourceResend: Resource<ResponseOtpRequest?> ->
            handleResendOtpStatus(
                resource = responseResourceResend,
                resendButtonViewState,
               isTimerRunning,
                visibleProgress, resendProgressStartTime, currentTime
            )
        }
    }

    val timerText = remember { mutableStateOf("") }
    // A separate 60-second timer writes the remaining seconds into timerText on each tick. When it
    // finishes it sets the resend button to enabled rather than toggling it. The object is
    // remembered across recompositions and is started and cancelled by the effect below, keyed on
    // that instance.
    val countDownTimer = remember { object : CountDownTimer(60000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the value, so 59999 ms left becomes "59".
            timerText.value = (millisUntilFinished / 1000L).toString()
        }

        override fun onFinish() {
            resendButtonViewState.value = true
        }
    } }
    // Cancelling on dispose keeps onTick and onFinish from writing state after the screen has left
    // composition.
    DisposableEffect(countDownTimer) {
        countDownTimer.start()
        onDispose {
            countDownTimer.cancel()
        }
    }


    // OtpScreen gets plain values and remembered lambdas, but resendButtonViewState goes over as
    // the MutableState itself, so OtpScreen reads its value during its own composition.
    OtpScreen(
        otpCode = otpCode.value,
        resendButtonViewState = resendButtonViewState,
        isLoading = visibleProgress.value,
        progressAnimate = progressAnimate,
        versionName = versionName.value,
        appBarButtonAction = remember(
            appBarViewModel,
            navigateToSupportScreen,
            navigateToLoginByPhoneNumberScreen,
            viewModel
        ) {
            { clickAction ->
                when (clickAction) {
                    is TopAppBarActions.ChangeThemeClicked -> {
                        // The theme change is forwarded with whether the system is currently in
                        // dark theme.
                        appBarViewModel.changeTheme(clickAction.isSystemInDarkTheme)
                    }

                    TopAppBarActions.NavigateToSupportClicked -> {
                        navigateToSupportScreen()
                    }

                    // Up navigation returns to the phone number step and passes back the phone
                    // number and national id stored on the view model; any other top bar action
                    // falls into the empty else branch.
                    TopAppBarActions.NavigateUpClicked -> {
                        navigateToLoginByPhoneNumberScreen(viewModel.phoneNumber, viewModel.nationalId)
                    }


                    else -> {}
                }
            }

        }, navigateToAppVersionInfoScreen = navigateTpAppVersionInfoScreen,
        onOtpEntered = remember(key1 = viewModel) {
            {
                // This lambda only forwards the text and doesn't call verifyOtpCode itself.
                viewModel.onOtpEntered(it)
            }
        }, resendVerifyCode = remember(key1 = viewModel) {
            { viewModel.resendVerifyCode() }
        }, verifyOtpCode = remember(key1 = viewModel) {
            { viewModel.verifyOtpCode() }
        }
    )

}

/**
 * Stateless layout of the form: it reads resendButtonViewState but never writes it, and every user
 * action leaves through a callback.
 */
@Composable
fun OtpScreen(
    otpCode: InputWrapper,
    resendButtonViewState: MutableState<Boolean>,
    isLoading: Boolean,
    progressAnimate: Float,
    versionName: String,
    appBarButtonAction: (TopAppBarActions) -> Unit,
    navigateToAppVersionInfoScreen: () -> Unit,
    onOtpEntered: (String) -> Unit,
    resendVerifyCode: () -> Unit,
    verifyOtpCode: () -> Unit
) {
    // The status bar inset padding keeps the top bar below the status bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars),
        contentAlignment = Alignment.TopStart
    ) {
        // The scroll position is remembered here, so a layout taller than the screen scrolls and
        // keeps its offset across recompositions.
        val scroll = remember { ScrollState(0) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scroll, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Back, theme and support icons are shown, while logout and help link are off; taps
            // come back as TopAppBarActions.
            ApplicationTopBar(
                backIconIsEnable = true,
                changeThemeIconIsNeed = true,
                logoutIconIsEnable = false,
                supportIconIsNeed = true,
                helpLinkIconIsNeed = false,
                appBarButtonAction = appBarButtonAction
            )
            Image(
                painter = painterResource(id = com.melnotia.driversinquiryapp.core.R.drawable.ic_login_logo),
                contentDescription = "",
                modifier = Modifier
                    .size(90.dp, 104.dp)
                    .align(Alignment.CenterHorizontally),
            )
            val padding = 9
            Spacer(modifier = Modifier.height(padding.dp))
            labelW700MelnoTia(
                modifier = Modifier,
                text = stringResource(id = R.string.owner_login_app_title),
                maxFontSize = 14.sp,
                lineHeight = 24.sp,
                colorText = LocalAppColorScheme.current.textPrimary
            )
            Spacer(modifier = Modifier.height(6.dp))
            labelW500MelnoTia(
                modifier = Modifier,
                text = stringResource(id = R.string.owner_otp_description),
                maxFontSize = 14.sp,
                lineHeight = 24.sp,
                colorText = LocalAppColorScheme.current.textSecondary
            )

            val paddingOneFour = 28
            Spacer(modifier = Modifier.height(paddingOneFour.dp))
            // The second argument of onOtpTextChange is ignored, and every change is forwarded as
            // the whole text.
            LeftToRightLayout {
                InputOTPTextFieldMelnoTia(
                    otpText = otpCode.inputString,
                    onOtpTextChange = { value, _ ->
                        onOtpEntered(value)
                    },
                )
            }
            Spacer(modifier = Modifier.height(paddingOneFour.dp))
            Row(
                Modifier,
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The button is enabled only while resendButtonViewState is true, and the same
                // flag switches the label between primary and textMuted, so its look matches its
                // state.
                TextButton(
                    onClick = {
                        resendVerifyCode()
                    }, modifier = Modifier.padding(4.dp),
                    enabled = resendButtonViewState.value
                ) {
                    labelW700MelnoTia(
                        modifier = Modifier.padding(4.dp),
                        text = stringResource(id = R.string.owner_otp_resend_button),
                        fontFamily = fontsIranYekanXFamily,
                        maxFontSize = 14.sp,
                        alignText = TextAlign.Center,
                        colorText = if (resendButtonViewState.value) {
                            LocalAppColorScheme.current.primary
                        } else {
                            LocalAppColorScheme.current.textMuted
                        }
                    )
                }
                // The ring shows only while resend is disabled and nothing is loading, so it hides
                // as soon as either timer enables resend. When the 60-second timer fires first,
                // progress is about 180 / 240 = 0.75 at that moment.
                AnimatedVisibility(
                    visible = !isLoading && !resendButtonViewState.value,
                    modifier = Modifier
                ) {
                    // Progress is passed as a lambda, so the indicator reads progressAnimate when
                    // it draws; the track is drawn in primary and the arc in surfaceCard.
                    CircularProgressIndicator(
                        progress = {
                            progressAnimate
                        },
                        modifier = Modifier,
                        color = LocalAppColorScheme.current.surfaceCard,
                        strokeWidth = 3.dp,
                        trackColor = LocalAppColorScheme.current.primary,
                        strokeCap = StrokeCap.Round,
                        gapSize = 2.dp,
                    )
                }
            }

            Spacer(modifier = Modifier.height(paddingOneFour.dp))
            // While loading, the enter button is removed rather than disabled, so verifyOtpCode
            // can't be triggered again until loading ends; the loading list takes its place.
            if (!isLoading)
                InquiryElevatedButton(
                    buttonText = stringResource(id = R.string.owner_login_by_user_name_enter_button),
                    buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.ic_login_send_otp,
                    buttonShape = RoundedCornerShape(24.dp),
                    onClick = {
                        verifyOtpCode()
                    }
                )

            AnimatedVisibility(
                visible = isLoading,
                modifier = Modifier
            ) {
                LoadingStateList(0.dp, 0.dp, false)
            }
            Spacer(modifier = Modifier.height(60.dp))
            // Tapping the version label calls the callback passed in for the version info screen.
            AppVersionComponent(
                modifier = Modifier,
                onClick = navigateToAppVersionInfoScreen,
                version = versionName
            )

        }

    }
}


/**
 * Previews in light and dark themes with isLoading set to true, so it shows the loading list
 * instead of the enter button and hides the progress ring, with resend enabled and "123456" in the
 * field.
 */
@PreviewLightDark
@Composable
fun OtpScreenPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme() {
        OtpScreen(
            otpCode = InputWrapper("123456"),
            resendButtonViewState = remember {
                mutableStateOf(true)
            },
            isLoading = true,
            progressAnimate = 0f,
            versionName = "",
            appBarButtonAction = {

            },
            navigateToAppVersionInfoScreen = {

            },
            onOtpEntered = {

            },
            resendVerifyCode = {

            },
            verifyOtpCode = {}
        )
    }
}
