/*
 * Shows a login form for a user name and password, with an optional captcha, and reacts to the
 * login result stream from the view model. The stateful entry composable collects view-model
 * state, owns the focus requesters and a progress flag, and listens to the login response flow to
 * switch between loading, error and success. It passes everything to a stateless layout composable
 * as plain values and callbacks. The layout only raises callbacks; the checks, the captcha
 * hand-off and the login call all run in the entry composable's onLoginClick. A preview renders
 * the layout with fixed values and no-op callbacks.
 */
package com.melnotia.driver_login.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.enums.Status
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.PasswordInputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.components.AppVersionComponent
import com.melnotia.core.ui.components.CaptchaInput
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.driver_login.ui.viewModels.DriverLoginByUserNameAndPasswordViewModel
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.driver_login.R

import kotlinx.coroutines.flow.collectLatest

/**
 * Both view models come from Hilt by default, and the navigation lambdas come from the caller.
 * Layout callbacks become view-model calls, RxBus warnings or navigation.
 */
@Composable
fun DriverLoginByUserNamePasswordScreen(
    viewModel: DriverLoginByUserNameAndPasswordViewModel = hiltViewModel(),
    applicationTopBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLoginByPhoneNumberScreen: (userName: String, password: String) -> Unit,
    navigateToHomeGridScreen: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateTpAppVersionInfoScreen: () -> Unit,
) {
    // Only the response collector below changes this flag, and it decides whether the login button
    // or the loading indicator shows. It lives in plain remember, so recreating the activity
    // resets it to false.
    var visibleProgress by remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // version text stops updating in the background.
    val versionName by applicationTopBarViewModel.versionName.collectAsStateWithLifecycle()

    val userNameFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    // Keyed on Unit, so it runs once when the screen enters composition and not on recomposition.
    // The user name field gets focus on first display only.
    LaunchedEffect(Unit) { userNameFocusRequester.requestFocus() }

    /**
     * if user login action success full navigate to home grid screen after show progress indicator.
     * */
    val responseVerifyUserName = viewModel.responseLoginByUserNameAndPassword
    // Keyed on the flow instance, so collection restarts only if the view model exposes a
    // different flow object. None of the branches suspend, so collectLatest runs each emission to
    // completion.
    LaunchedEffect(responseVerifyUserName) {
        viewModel.responseLoginByUserNameAndPassword.collectLatest {
            when (it.status) {
                // NONE leaves the progress flag as it is.
                Status.NONE -> {}
                Status.LOADING -> {
                    visibleProgress = true
                }

                Status.ERROR -> {
                    // The error response body goes to showCaptchaRequire before the progress
                    // indicator hides, so the button comes back after the view model has handled
                    // the error.
                    viewModel.showCaptchaRequire(it.responseBody)
                    visibleProgress = false
                }

                Status.SUCCESS -> {
                    visibleProgress = false
                    // The indicator is hidden before leaving, and every SUCCESS value collected
                    // here triggers navigation.
                    navigateToHomeGridScreen()
                }
            }
        }
    }

    // isSystemInDarkTheme is a composable read, so it cannot be called inside the onThemeClick
    // lambda. It is read here, and the captured value is what changeTheme receives.
    val systemInDarkTheme = isSystemInDarkTheme()
    // The captcha slot below composes CaptchaInput only while this state's data is non-null;
    // otherwise the slot emits nothing.
    val captchaImage by viewModel.captchaImageState.collectAsStateWithLifecycle()
    // The captcha text lives here, not in the view model, and it is copied into
    // viewModel.captchaText only when login is attempted.
    val captchaInputState = remember { TextFieldState() }
    // The back arrow's phone-number navigation passes two empty strings, so typed credentials are
    // not carried over.
    LoginByUserNameScreen(
        userNameInputState = viewModel.userNameInputState,
        isValidUserName = viewModel.isValidUserName,
        passwordInputState = viewModel.passwordInputState,
        isValidPassword = viewModel.isValidPassword,
        versionName = versionName,
        isLoading = visibleProgress,
        navigateToSupportScreen = navigateToSupportScreen,
        userNameFocusRequester = userNameFocusRequester,
        passwordFocusRequester = passwordFocusRequester,
        onThemeClick = {
            applicationTopBarViewModel.changeTheme(systemInDarkTheme)
        },
        navigateToLoginByPhoneNumberScreen = { navigateToLoginByPhoneNumberScreen("", "") },
        navigateToAppVersionInfoScreen = {
            navigateTpAppVersionInfoScreen()
        },
        captcha = { captchaImage.data?.let { CaptchaInput(it, captchaInputState) } },
        onLoginClick = {
            viewModel.captchaText = captchaInputState.text.toString()
            if (viewModel.isValidPassword && viewModel.isValidUserName)
                if ((viewModel.passwordInputState.text.isNotEmpty()) && (viewModel.userNameInputState.text.isNotEmpty())) {
                    // This is reached only when both validity flags are true and both fields are
                    // non-empty. Every other case posts the same localized message on RxBus under
                    // the RxBus_SHOW_WARNING tag. For example, a valid user name with an empty
                    // password gets the warning and no request. captchaText is assigned before
                    // these checks, so the login call sees the current captcha input.
                    viewModel.loginByUserNamePassword()
                } else RxBus.get()
                    .post("RxBus_SHOW_WARNING", viewModel.context.getString(CoreR.string.message_error_value_is_null))
            else RxBus.get().post(
                "RxBus_SHOW_WARNING",
                viewModel.context.getString(CoreR.string.message_error_value_is_null)
            )
        },
        onClearFocus = {
            userNameFocusRequester.freeFocus()
            passwordFocusRequester.freeFocus()
            keyboardController?.hide()
        }
    )
}

/**
 * This is the stateless form. It holds no state of its own apart from scroll position, and it
 * reports user actions only through the callbacks. The captcha slot defaults to empty, which is
 * why the preview can omit it.
 */
@Composable
internal fun LoginByUserNameScreen(
    userNameInputState: TextFieldState,
    isValidUserName: Boolean,
    passwordInputState: TextFieldState,
    isValidPassword: Boolean,
    versionName: String,
    isLoading: Boolean,
    userNameFocusRequester: FocusRequester,
    passwordFocusRequester: FocusRequester,
    navigateToSupportScreen: () -> Unit,
    onThemeClick: () -> Unit,
    navigateToLoginByPhoneNumberScreen: () -> Unit,
    navigateToAppVersionInfoScreen: () -> Unit,
    onLoginClick: () -> Unit,
    onClearFocus: () -> Unit,
    captcha: @Composable () -> Unit = {},
) {
    // The status-bar inset padding keeps the top bar from drawing under the system status bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars),
        contentAlignment = Alignment.TopStart
    ) {
        // The scroll position starts at the top and is held in plain remember, so it is not
        // restored after recreation.
        val scrollState = remember { ScrollState(0) }
        // Vertical scrolling keeps the fields and button reachable when the content is taller than
        // the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The back arrow goes to the phone-number login screen; no logout before login.
            ApplicationTopBar(
                backIconIsEnable = true,
                supportButtonClicked = navigateToSupportScreen,
                backIconClicked = navigateToLoginByPhoneNumberScreen,
                logoutIconIsEnable = false,
                supportIconIsNeed = true,
                changeTheme = { onThemeClick() },
            )
            // The logo has a fixed size of 90 by 104 dp and is centred horizontally.
            Image(
                painter = painterResource(id = CoreR.drawable.ic_login_logo),
                contentDescription = "",
                modifier = Modifier
                    .size(90.dp, 104.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(
                modifier = Modifier
                    .height(9.dp)
            )
            // Title and description labels share a 14 sp max font size and a 24 sp line height,
            // and differ only in weight and colour.
            labelW700MelnoTia(
                modifier = Modifier,
                text = stringResource(id = R.string.login_app_title),
                maxFontSize = 14.sp,
                lineHeight = 24.sp,
                colorText = LocalAppColorScheme.current.textPrimary
            )
            Spacer(
                modifier = Modifier
                    .height(6.dp)
            )
            labelW500MelnoTia(
                modifier = Modifier,
                text = stringResource(id = R.string.login_app_description),
                maxFontSize = 14.sp,
                lineHeight = 24.sp,
                colorText = LocalAppColorScheme.current.textSecondary
            )
            Spacer(
                modifier = Modifier
                    .height(28.dp)
            )
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The user name uses a numeric keyboard and end-aligned text. The IME Next action
                // moves focus to the password field through its requester, which works only
                // because that requester is attached to the password field below.
                InputFieldStateMelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(userNameFocusRequester),
                    state = userNameInputState,
                    label = R.string.login_by_user_name_user_name,
                    textColor = LocalAppColorScheme.current.textPrimary,
                    textAlign = TextAlign.End,
                    shape = RoundedCornerShape(24.dp),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    onKeyboardAction = {
                        passwordFocusRequester.requestFocus()
                    }
                )
                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                )
                // IME Done clears focus and hides the keyboard before calling onLoginClick, in the
                // same order as the button. This path is not gated by the validity flags, so the
                // warning branches in onLoginClick can be reached from here.
                PasswordInputFieldStateMelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(passwordFocusRequester),
                    state = passwordInputState,
                    label = R.string.login_by_user_name_password,
                    textColor = LocalAppColorScheme.current.textPrimary,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    onKeyboardAction = {
                        onClearFocus()
                        onLoginClick()
                    },
                    shape = RoundedCornerShape(24.dp),
                )
                // The captcha sits between the password field and the button and takes no space
                // when the slot is empty.
                captcha()
                Spacer(
                    modifier = Modifier
                        .height(38.dp)
                )
                // The button is removed from composition while loading, so it cannot be tapped
                // again during a request. It is enabled only when both validity flags are true.
                if (!isLoading) InquiryElevatedButton(
                    enabled = isValidPassword && isValidUserName,
                    buttonText = stringResource(id = R.string.login_by_user_name_enter_button),
                    buttonIcon = CoreR.drawable.ic_login_send_otp,
                    buttonShape = RoundedCornerShape(24.dp),
                    onClick = {
                        onClearFocus()
                        onLoginClick()
                    }
                )
                // The indicator animates in and out, while the button above appears and disappears
                // without animation.
                AnimatedVisibility(visible = isLoading) {
                    LoadingStateList(0.dp, 0.dp, false)
                }

                // Fixed gap before the version label at the end of the scrolling column.
                Spacer(
                    modifier = Modifier
                        .height(60.dp)
                )
                /**
                 * app version
                 * */
                AppVersionComponent(
                    onClick = navigateToAppVersionInfoScreen,
                    version = versionName
                )
            }
        }
    }
}

/**
 * PreviewLightDark renders this layout once in the light theme and once in the dark theme.
 */
@PreviewLightDark
@Composable
fun DriverLoginByUserNameScreenPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // The sixth argument is passed by position and fills isLoading, so the preview shows the
        // enter button rather than the loading indicator.
        LoginByUserNameScreen(
            userNameInputState = TextFieldState("1234567890"),
            isValidUserName = true,
            passwordInputState = TextFieldState("xxx"),
            isValidPassword = true,
            versionName = "1.9.0",
            false,
            userNameFocusRequester = FocusRequester(),
            passwordFocusRequester = FocusRequester(),
            navigateToSupportScreen = { },
            onThemeClick = { },
            navigateToLoginByPhoneNumberScreen = { },
            navigateToAppVersionInfoScreen = { },
            onLoginClick = { },
            onClearFocus = { },
        )
    }
}
