/*
 * Renders the owner's username-and-password login screen and drives a login request through the
 * view model. The public entry point gets its view models from Hilt and collects the login
 * response flow. That flow sets a local progress flag, asks the view model to show a captcha on
 * error, and navigates home on success. It also builds the login and top-bar callbacks and passes
 * them, with the view model's field states, to a stateless layout. The layout draws the fields, an
 * optional captcha, either the button or a loader, and the version footer. Focus starts on the
 * username field and moves to the password field.
 */
package com.melnotia.owner_login.ui

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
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
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.sealed.TopAppBarActions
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
import com.melnotia.owner_login.ui.viewModels.OwnerLoginByUserNameAndPasswordViewModel
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.driversinquiryapp.owner_login.R as OwnerLoginR
import kotlinx.coroutines.flow.collectLatest

/**
 * Callers normally pass only the four navigation lambdas, because both view models default to
 * hiltViewModel(). The composable reacts to the login response flow, while the layout below only
 * reads state and raises events.
 */
@Composable
fun OwnerLoginByUserNamePasswordScreen (
    viewModel: OwnerLoginByUserNameAndPasswordViewModel = hiltViewModel(),
    topAppBar: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLoginByPhoneNumberScreen: (String, String) -> Unit,
    navigateToHomeGridScreen: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateTpAppVersionInfoScreen: () -> Unit,
) {
    // This can be null when no keyboard controller is available, which is why the hide callback
    // calls it with ?.
    val keyboardController = LocalSoftwareKeyboardController.current
    // This flag lives in the composition through remember rather than in the view model, so it
    // starts as false again whenever this composable is composed anew.
    var visibleProgress by remember {
        mutableStateOf(false)
    }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // version text stops updating while the screen is in the background.
    val versionName by topAppBar.versionName.collectAsStateWithLifecycle()
    // The captcha image's data field is the only part used, and it decides whether the captcha
    // input is shown at all.
    val captchaImage by viewModel.captchaImageState.collectAsStateWithLifecycle()
    // The typed captcha text stays in local state and reaches the view model only at submit time,
    // when it is copied into captchaText.
    val captchaState = rememberTextFieldState()
    // Remembering the requesters keeps the same instances attached to the fields across
    // recompositions, so focus requests made from callbacks still find them.
    val userNameFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    // Keying on Unit runs this once per entry into composition. It runs after the focusRequester
    // modifier is attached, so the request can reach the username field.
    LaunchedEffect(key1 = Unit) {
        userNameFocusRequester.requestFocus()
    }
    // The effect is keyed on the flow object, so it restarts only if the view model exposes a
    // different flow instance. Because collectLatest is used, a newer status cancels handling of
    // an older one, but none of these branches suspends.
    LaunchedEffect(key1 = viewModel.responseLoginByUserNameAndPassword) {
        viewModel.responseLoginByUserNameAndPassword.collectLatest {
            when (it.status) {
                // NONE leaves the progress flag as it is, so this status neither shows nor hides
                // the loader.
                Status.NONE -> {}
                Status.LOADING -> {
                    // visibleProgress is set here, so the loader shows while the request runs.
                    // While it is true, the login
                    // button is removed from the layout.
                    visibleProgress = true
                }
                Status.ERROR -> {
                    // The error body goes to the view model before the loader is hidden, so the
                    // login button comes back for a retry.
                    viewModel.showCaptchaRequire(it.responseBody)
                    visibleProgress = false
                }
                Status.SUCCESS -> {
                    // The flag is cleared before navigating, since this screen may still be
                    // composed while the home screen is being shown.
                    visibleProgress = false
                    navigateToHomeGridScreen()
                }
            }
        }
    }

    // The view model's TextFieldStates are passed straight through, so typing writes directly into
    // view-model state and the validity flags are read on every recomposition.
    LoginByUserNameScreen(
        userNameState = viewModel.userNameInputState,
        isNationalIdValid = viewModel.isNationalIdValid,
        passwordState = viewModel.passwordInputState,
        isPasswordValid = viewModel.isPasswordValid,
        versionName = versionName,
        visibleProgress = visibleProgress,
        captcha = captchaImage.data,
        captchaState = captchaState,
        userNameFocusRequester = userNameFocusRequester,
        passwordFocusRequester = passwordFocusRequester,
        onTopBarAction = { action ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // The theme action is the only case here that is handled by the top-bar view
                    // model, not a navigation lambda.
                    topAppBar.changeTheme(action.isSystemInDarkTheme)
                }

                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                TopAppBarActions.NavigateUpClicked -> {
                    // Navigating up goes to the phone-number login screen with two empty strings,
                    // rather than popping the back stack.
                    navigateToLoginByPhoneNumberScreen("","")
                }

                else -> Unit
            }
        },
        onAppVersionClick = navigateTpAppVersionInfoScreen,
        onLoginClick = {
            if(viewModel.isPasswordValid && viewModel.isNationalIdValid
            && viewModel.passwordInputState.text.isNotEmpty() && viewModel.userNameInputState.text.isNotEmpty()){
                // The captcha text is copied only at submit time. When no captcha is shown, this
                // is whatever the local state holds, by default empty text.
                viewModel.captchaText = captchaState.text.toString()
                // This is reached only when both validity flags are true and both fields are
                // non-empty. For example, valid flags with an empty password fall through to the
                // warning instead.
                viewModel.loginByUserNamePassword()
            }else{
                // The Done action on the password field calls onLoginClick whether or not the
                // button is enabled, so this else branch is what stops an incomplete submit on
                // that path. It posts the null-value message under the "RxBus_SHOW_WARNING" tag.
                RxBus.get().post(
                    "RxBus_SHOW_WARNING",
                    viewModel.context.getString(com.melnotia.driversinquiryapp.core.R.string.message_error_value_is_null)
                )

            }
        },
        onHideKeyboard = {
            userNameFocusRequester.freeFocus()
            passwordFocusRequester.freeFocus()
            keyboardController?.hide()
        }
    )
}

/**
 * This is the stateless layout: every value and event is hoisted, which lets the preview render it
 * without any view model.
 */
@Composable
private fun LoginByUserNameScreen(
    userNameState: TextFieldState,
    isNationalIdValid: Boolean,
    passwordState: TextFieldState,
    isPasswordValid: Boolean,
    versionName: String,
    visibleProgress: Boolean,
    captcha: Bitmap? = null,
    captchaState: TextFieldState = TextFieldState(),
    userNameFocusRequester: FocusRequester,
    passwordFocusRequester : FocusRequester,
    onTopBarAction: (TopAppBarActions) -> Unit,
    onAppVersionClick: () -> Unit,
    onLoginClick: () -> Unit,
    onHideKeyboard: () -> Unit,
) {
    // The status-bar inset padding keeps the top bar clear of the system status bar.
    Box (
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars)
    ) {
        // The scroll state is remembered in place with an initial position of 0, so it starts at
        // the top each time this layout enters composition.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(remember { ScrollState(0) }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Back and support icons are on and theme and logout icons are off. Every click goes
            // through onTopBarAction, whose else branch ignores other actions.
            ApplicationTopBar(
                backIconIsEnable = true,
                changeThemeIconIsNeed = false,
                logoutIconIsEnable = false,
                supportIconIsNeed = true,
                appBarButtonAction = onTopBarAction
            )
            Image(
                modifier = Modifier
                    .size(width = 90.dp, height = 104.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(id = com.melnotia.driversinquiryapp.core.R.drawable.ic_login_logo),
                contentDescription = "")

            Spacer(modifier = Modifier.height(9.dp))

            labelW700MelnoTia(
                modifier = Modifier,
                text = stringResource(OwnerLoginR.string.owner_login_app_title),
                maxFontSize = 14.sp,
                lineHeight = 24.sp,
                colorText = LocalAppColorScheme.current.textPrimary
            )
            Spacer(modifier = Modifier.height(6.dp))

            labelW500MelnoTia(
                modifier = Modifier,
                text = stringResource(OwnerLoginR.string.owner_login_app_description),
                maxFontSize = 14.sp,
                lineHeight = 24.sp,
                colorText = LocalAppColorScheme.current.textSecondary
            )

            Spacer(modifier = Modifier.height(28.dp))

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The username field uses a numeric keyboard with end-aligned text, and its Next
                // action moves focus to the password field.
                InputFieldStateMelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(userNameFocusRequester),
                    state = userNameState,
                    label = OwnerLoginR.string.owner_login_by_user_name_user_name,
                    textColor = LocalAppColorScheme.current.textPrimary,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    shape = RoundedCornerShape(24.dp),
                    textAlign = TextAlign.End,
                    onKeyboardAction = { passwordFocusRequester.requestFocus() }
                )

                Spacer(modifier = Modifier.height(16.dp))

                // On Done, the keyboard is hidden and focus freed before the login callback runs.
                PasswordInputFieldStateMelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(passwordFocusRequester),
                    state = passwordState,
                    label = OwnerLoginR.string.owner_login_by_user_name_password,
                    textColor = LocalAppColorScheme.current.textPrimary,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    shape = RoundedCornerShape(24.dp),
                    onKeyboardAction = {
                        onHideKeyboard()
                        onLoginClick()
                    }
                )

                // The captcha the server asked for after a failed try; its text goes with the next try.
                captcha?.let { CaptchaInput(it, captchaState) }

                // The button's enabled state depends only on the two validity flags. The non-empty
                // text check happens in onLoginClick.
                Spacer(modifier = Modifier.height(38.dp))
                // While loading, the button is removed outright rather than disabled.
                if (!visibleProgress){
                    InquiryElevatedButton(
                        enabled = isPasswordValid && isNationalIdValid,
                        buttonText = stringResource(id = OwnerLoginR.string.owner_login_by_user_name_enter_button),
                        buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.ic_login_send_otp,
                        buttonShape = RoundedCornerShape(24.dp),
                        onClick = onLoginClick
                    )
                }
                // The loader animates in and out, while the button above swaps instantly, so the
                // two can briefly overlap during the exit animation.
                AnimatedVisibility(visible = visibleProgress) {
                    LoadingStateList(0.dp, 0.dp, false)
                }

                Spacer(modifier = Modifier.height(60.dp))

                // The footer shows versionName as collected from the top-bar view model, and a tap
                // opens the version info screen.
                AppVersionComponent(
                    onClick = onAppVersionClick,
                    version = versionName
                )
            }
        }
    }
}

/**
 * The preview renders the layout with empty remembered states, both flags true and no captcha, so
 * the enabled button is shown.
 */
@Preview
@Composable
fun OwnerLoginByUserNameScreenPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        LoginByUserNameScreen(
            userNameState = rememberTextFieldState(),
            isNationalIdValid = true,
            passwordState = rememberTextFieldState(),
            isPasswordValid = true,
            versionName = "",
            visibleProgress = false,
            userNameFocusRequester = FocusRequester(),
            passwordFocusRequester = FocusRequester(),
            onTopBarAction = {},
            onAppVersionClick = {},
            onLoginClick = {},
            onHideKeyboard = {},
        )
    }
}
