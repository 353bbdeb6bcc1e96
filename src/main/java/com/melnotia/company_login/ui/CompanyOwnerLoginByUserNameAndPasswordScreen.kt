/*
 * Shows a username-and-password login page for company owners and drives it from a Hilt view
 * model. The outer composable collects view-model state, keeps a local progress flag and hands
 * everything to the stateless LoginByUserNameScreen, which lays out the top bar, logo, texts, two
 * fields, an optional captcha, the login button or a progress bar, and the version footer. Typed
 * text lives in the view model's TextFieldStates, except the captcha text, which is copied over
 * only when a login is sent. Login results come back through the response flow, which a
 * LaunchedEffect collects to toggle the progress flag, pass error bodies to showCaptchaRequire, or
 * navigate home on success.
 */
package com.melnotia.company_login.ui

import android.content.res.Configuration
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hwangjr.rxbus.RxBus
import com.melnotia.company_login.ui.viewModels.CompanyOwnerLoginByUserNameAndPasswordViewModel
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.PasswordInputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.AppVersionComponent
import com.melnotia.core.ui.components.CaptchaInput
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.driversinquiryapp.company_login.R
import kotlinx.coroutines.flow.collectLatest

/**
 * Stateful entry point: both view models come from Hilt by default, and the four navigation
 * lambdas are only invoked from the top-bar actions, the version footer and the success branch of
 * the response collector.
 */
@Composable
fun CompanyOwnerLoginByUserNamePasswordScreen(
    viewModel: CompanyOwnerLoginByUserNameAndPasswordViewModel = hiltViewModel(),
    topBarViewModel:ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLoginByPhoneNumberScreen:(nationalId:String,phoneNumber:String)-> Unit,
    navigateToHomeGridScreen: () -> Unit,
    navigateToSupportScreen:()->Unit,
    navigateTpAppVersionInfoScreen:()->Unit,
) {
    // Written only by the response collector below and read by the layout to swap the login button
    // for the progress bar; being remembered, it survives recomposition but resets if the screen
    // leaves composition.
    var visibleProgress by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Whatever versionName currently holds is passed down as the footer text on every
    // recomposition.
    val versionNameState = viewModel.versionName.collectAsStateWithLifecycle()
    // Both requesters are shared with the layout: the username field gets focus on entry, its Next
    // action moves focus to the password field, and onClearFocus frees both before hiding the
    // keyboard.
    val userNameFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    // After a failed try the server may ask for a captcha: its image and the text typed for it.
    val captchaImageState by viewModel.captchaImageState.collectAsStateWithLifecycle()
    // Remembered here rather than in the view model, so the typed captcha reaches the view model
    // only through the captchaText assignment made when a valid login is sent.
    val captchaState = remember { TextFieldState() }

    // Runs once, after the first composition has been applied, so the focusRequester modifier on
    // the username field is already attached when requestFocus is called.
    LaunchedEffect(Unit) {
        userNameFocusRequester.requestFocus()
    }

    val responseLoginByUserNameAndPassword = viewModel.responseLoginByUserNameAndPassword

    // Keyed on the flow instance, so the block restarts, and getApplicationVersionName is called
    // again, only if the view model exposes a different flow object. collectLatest cancels
    // unfinished handling of an older item when a newer one arrives, but none of the branches
    // suspend, so each runs to completion.
    LaunchedEffect(key1 = responseLoginByUserNameAndPassword,block = {
        viewModel.getApplicationVersionName()
        responseLoginByUserNameAndPassword.collectLatest { resource ->
            // The progress flag is set on LOADING and cleared on SUCCESS
            when (resource.status) {
                // NONE leaves visibleProgress as it was, so whatever the last LOADING, ERROR or
                // SUCCESS set stays on screen.
                Status.NONE -> {

                }

                Status.LOADING -> {
                    visibleProgress = true
                }

                // Always forces the progress off, so an error brings the login button back. The
                // error body goes to showCaptchaRequire before the progress is hidden.
                Status.ERROR -> {
                    viewModel.showCaptchaRequire(resource.responseBody)
                    visibleProgress = false
                }

                Status.SUCCESS -> {
                    // The progress is cleared before navigating away.
                    visibleProgress = false
                    navigateToHomeGridScreen()
                }
            }
        }
    })

    // The view model's own TextFieldStates and validity flags are passed straight through.
    // onLoginClick sends a request only when both flags are true and both fields hold text, and it
    // sets captchaText before calling loginByUserNamePassword so that call sees the current
    // captcha text. For example, valid flags with an empty password field post the warning and
    // send nothing.
    LoginByUserNameScreen(
        userNameState = viewModel.userNameInputState,
        isNationalIdValid = viewModel.isNationalIdValid,
        passwordState = viewModel.passwordInputState,
        isPasswordValid = viewModel.isPasswordValid,
        versionName = versionNameState.value,
        visibleProgress = visibleProgress,
        userNameFocusRequester = userNameFocusRequester,
        passwordFocusRequester = passwordFocusRequester,
        onTopBarAction = { event->
            when (event) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // Forwards the current dark-theme flag carried by the event to the top-bar
                    // view model.
                    topBarViewModel.changeTheme(event.isSystemInDarkTheme)
                }
                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }
                // Actions not matched here, such as any logout action, fall into the empty else
                // branch and are ignored.
                TopAppBarActions.NavigateUpClicked -> {
                    // Going up returns to the phone-number login with an empty national id and
                    // phone number.
                    navigateToLoginByPhoneNumberScreen("","")
                }
                else->{

                }
            }
        },
        onAppVersionClick = navigateTpAppVersionInfoScreen,
        onLoginClick = {
            if (viewModel.isPasswordValid && viewModel.isNationalIdValid && viewModel.passwordInputState.text.isNotEmpty() && viewModel.userNameInputState.text.isNotEmpty())
                viewModel.apply { captchaText = captchaState.text.toString() }.loginByUserNamePassword()
            else {
                // No request is sent when either check fails or either field is empty. Instead,
                // the warning's text is posted on RxBus under the "RxBus_SHOW_WARNING" tag for
                // subscribers of that tag.
                RxBus.get().post(
                    "RxBus_SHOW_WARNING",
                    viewModel.context.getString(com.melnotia.driversinquiryapp.core.R.string.message_error_value_is_null)
                )
            }
        },
        onClearFocus={
            userNameFocusRequester.freeFocus()
            passwordFocusRequester.freeFocus()
            keyboardController?.hide()
        },
        captcha = { captchaImageState.data?.let { CaptchaInput(it, captchaState) } }
    )

}

/**
 * Stateless layout: every value and callback comes in as a parameter, and the only state it
 * creates itself is the scroll position.
 */
@Composable
internal fun LoginByUserNameScreen(
    userNameState: TextFieldState ,
    isNationalIdValid:Boolean,
    passwordState: TextFieldState,
    isPasswordValid:Boolean,
    versionName: String,
    visibleProgress: Boolean,
    userNameFocusRequester:FocusRequester,
    passwordFocusRequester:FocusRequester,
    onTopBarAction:(TopAppBarActions)->Unit={},
    onAppVersionClick:()->Unit,
    onLoginClick:()->Unit,
    onClearFocus:()->Unit,
    captcha: @Composable () -> Unit = {},
) {

    // Insets padding keeps the top bar below the status bar while the Box still fills the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars),
        contentAlignment = Alignment.TopStart
    ) {
        // The whole page scrolls as one column, starting at offset 0.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state = remember { ScrollState(0) }, enabled = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Of the top-bar icons, only support is enabled here; back, theme change and logout
            // are all turned off.
            ApplicationTopBar(
                backIconIsEnable = false,
                changeThemeIconIsNeed = false,
                supportIconIsNeed = true,
                logoutIconIsEnable = false,
                appBarButtonAction = onTopBarAction
            )

            Image(
                modifier = Modifier
                    .size(width = 90.dp, height = 104.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(id = com.melnotia.driversinquiryapp.core.R.drawable.ic_login_logo),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.height(9.dp))
            labelW700MelnoTia(
                text = stringResource(id = R.string.company_owner_login_app_title),
                maxFontSize = 14.sp,
                colorText = LocalAppColorScheme.current.textPrimary,
                lineHeight = 24.sp
            )
            Spacer(modifier = Modifier.height(6.dp))
            labelW500MelnoTia(
                text = stringResource(id = R.string.company_owner_login_app_description),
                maxFontSize = 14.sp,
                colorText = LocalAppColorScheme.current.textSecondary,
                lineHeight = 24.sp

            )

            Spacer(modifier = Modifier.height(28.dp))

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Username field with a numeric keyboard and end-aligned text; its Next key moves
                // focus to the password field rather than submitting.
                InputFieldStateMelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(userNameFocusRequester),
                    state = userNameState,
                    hint = R.string.company_owner_login_by_user_name_user_name,
                    textColor = LocalAppColorScheme.current.textPrimary,
                    shape = RoundedCornerShape(24.dp),
                    textAlign = TextAlign.End,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    onKeyboardAction = {
                        passwordFocusRequester.requestFocus()
                    },
                )
                Spacer(modifier = Modifier.height(16.dp))

                // The Done key clears focus, hides the keyboard and then runs the same login
                // handler as the button, so the keyboard and the button follow one path.
                PasswordInputFieldStateMelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(passwordFocusRequester),
                    state = passwordState,
                    hint = R.string.company_owner_login_by_user_name_password,
                    textColor = LocalAppColorScheme.current.textPrimary,
                    shape = RoundedCornerShape(24.dp),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    onKeyboardAction = {
                        onClearFocus()
                        onLoginClick()
                    },
                )
                // Captcha slot: empty by default, and the outer screen fills it with CaptchaInput
                // only while captchaImageState holds data, so it appears between the password
                // field and the button.
                captcha()
                Spacer(modifier = Modifier.height(38.dp))
                // While progress is shown the button is removed entirely rather than disabled,
                // which blocks a second submit. When present it is enabled only if both validity
                // flags are true; empty fields are caught later in onLoginClick.
                if (visibleProgress.not()) {

                    InquiryElevatedButton(
                        enabled = isPasswordValid && isNationalIdValid,
                        buttonText = stringResource(id = R.string.company_owner_login_by_user_name_enter_button),
                        buttonShape = RoundedCornerShape(24.dp),
                        buttonIcon = com.melnotia.driversinquiryapp.core.R.drawable.ic_login_send_otp,
                        onClick = {
                            onClearFocus()
                            onLoginClick()
                        }
                    )
                }

                // AnimatedVisibility fades the bar in and out, so when progress is cleared the
                // button reappears at once while the bar is still animating out.
                AnimatedVisibility(visible = visibleProgress) {
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                    )
                }


                Spacer(modifier = Modifier.height(60.dp))

                // Version footer; tapping it runs onAppVersionClick, which the outer screen maps
                // to the version info navigation.
                AppVersionComponent(
                    onClick = onAppVersionClick,
                    version = versionName
                )
            }

        }

    }
}

/**
 * Two previews share one function: a light one and a night one, both rendered with the Persian
 * locale.
 */
@Preview(
    name = "CompanyOwnerLoginByUserNameScreen",
    showBackground = true, showSystemUi = false,
    locale = "fa",
)
@Preview(
    name = "CompanyOwnerLoginByUserNameScreen",
    showBackground = true,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    showSystemUi = false,
    locale = "fa",
)
@Composable
fun CompanyOwnerLoginByUserNameScreenPreview(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme {

    }
}
