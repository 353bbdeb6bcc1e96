/*
 * Builds the owner login screen, where a user enters a national ID and a phone number to request a
 * verification code. OwnerLoginByPhoneNumberScreen is the stateful entry point. It reads input
 * states and validity flags from OwnerLoginByPhoneNumberViewModel and collects that view model's
 * login responses. It turns those responses into a local loading flag, error posts on RxBus, or
 * navigation to the verify-code screen with the returned token. LoginScreen is a stateless layout
 * that renders only the values it is given and reports taps, keyboard actions and top-bar actions
 * back through callbacks. Values handed back from the OTP screen are pushed into the view model,
 * and five taps on the logo switch to the username login.
 */
package com.melnotia.owner_login.ui

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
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
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.labelW400MelnoTiaAnnotatedString
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.AppVersionComponent
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.utils.BackInvokeHandler
import com.melnotia.driversinquiryapp.core.R
import com.melnotia.driversinquiryapp.owner_login.R as OwnerLoginR
import com.melnotia.owner_login.ui.viewModels.OwnerLoginByPhoneNumberViewModel
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * Connects both view models to LoginScreen and owns every navigation decision.
 * phoneNumberFromOtpScreen and nationalIdFromOtpScreen carry values handed back from the OTP
 * screen, and an empty phone number means there is nothing to restore.
 */
@Composable
fun OwnerLoginByPhoneNumberScreen(
    viewModel: OwnerLoginByPhoneNumberViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToVerifyCodeScreen: (
        phoneNumberCollectedData: String,
        nationalId: String,
        loginWithPhoneNumberToken: String,
    ) -> Unit,
    navigateToLoginByUserNameScreen: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateTpAppVersionInfoScreen: () -> Unit,
    phoneNumberFromOtpScreen: String,
    nationalIdFromOtpScreen: String,
) {
    // On API 33 (TIRAMISU) and newer, back goes through BackInvokeHandler, and below that through
    // BackHandler. Both are enabled and route to navigateUp, so back leaves this screen instead of
    // falling through to default handling.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        BackInvokeHandler(true) { navigateUp() }
    } else {
        BackHandler(true) { navigateUp() }
    }

    // This flag lives only in this composition, not in the view model. It is cleared on every
    // response and set again only by a LOADING status. While it is true, the login button is
    // removed and the progress indicator is shown.
    val loadingState = remember { mutableStateOf(false) }

    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // The effect is keyed only on the phone number, so it runs on first composition and again
    // whenever that argument changes; a change in the national ID alone does not rerun it. The
    // view model is seeded only when a phone number came back, so an entry with an empty phone
    // number leaves the inputs untouched.
    LaunchedEffect(phoneNumberFromOtpScreen) {
        Timber.d("phoneNumberFromOtpScreen $phoneNumberFromOtpScreen")
        Timber.d("nationalIdFromOtpScreen $nationalIdFromOtpScreen")
        if (phoneNumberFromOtpScreen.isNotEmpty())
            viewModel.initializeBackNavigateValue(
                phoneNumberFromOtpScreen,
                nationalIdFromOtpScreen
            )
    }

    val imageLogoClickCount = viewModel.imageLogoClickCount.collectAsStateWithLifecycle()

    // Five taps on the logo switch to the username login
    if (imageLogoClickCount.value == 5) {
        // This check runs on every recomposition. Each tap stores the current value plus one, so
        // the fifth tap stores 5; the next composition then navigates away and writes 0 back, and
        // a later return starts counting from zero again.
        navigateToLoginByUserNameScreen()
        viewModel.increaseImageLogoClickCount(0)
    }

    val versionName = topBarViewModel.versionName.collectAsStateWithLifecycle()

    // Two requesters let the national ID field's Next action hand focus to the phone field, and
    // let onClearFocus release both fields.
    val nationalIdFocusRequester = remember { FocusRequester() }
    val phoneNumberFocusRequester = remember { FocusRequester() }
    // Keyed on Unit, this requests focus once when the screen enters composition, which places the
    // cursor in the national ID field first.
    LaunchedEffect(Unit) {
        nationalIdFocusRequester.requestFocus()
    }

    // The constant key starts a single collector that lives as long as this composition.
    // collectLatest drops handling of an older response if a newer one arrives first. Loading is
    // reset before the status is checked, so any status other than LOADING ends the spinner.
    LaunchedEffect("response") {
        viewModel.responseLoginByPhoneNumber.collectLatest { response ->
            loadingState.value = false
            when (response.status) {
                Status.ERROR -> {
                    // Only a message of the screen's own is posted; the server's refusal is already
                    // shown by HandleErrorInterceptorImpl, and an empty post would replace it.
                    response.customMessage?.let { RxBus.get().post("RxBus_SHOW_ERROR", it) }
                }

                Status.LOADING -> {
                    loadingState.value = true
                }

                // Navigation reads the view model's input texts at the moment of success, not at
                // the moment of the request, and passes along the token from the response. A
                // success whose data is null does nothing and leaves the user on this screen.
                Status.SUCCESS -> {
                    response.data?.let { data ->
                        navigateToVerifyCodeScreen(
                            viewModel.phoneNumberInputState.text.toString(),
                            viewModel.nationalIdInputState.text.toString(),
                            data.token,
                        )
                    }
                }

                // NONE is treated as idle: its only effect is the cleared loading flag above.
                Status.NONE -> {}
            }
        }
    }

    // LoginScreen gets plain values and callbacks, so every state change goes through the lambdas
    // built here. onClearFocus frees both requesters and hides the keyboard when a controller is
    // present.
    return LoginScreen(
        nationalIdState = viewModel.nationalIdInputState,
        isNationalIdValid = viewModel.isNationalIdValid,
        phoneNumberState = viewModel.phoneNumberInputState,
        isPhoneNumberValid = viewModel.isPhoneNumberValid,
        versionName = versionName.value,
        isProgressVisible = loadingState.value,
        nationalIdFocusRequester = nationalIdFocusRequester,
        phoneNumberFocusRequester = phoneNumberFocusRequester,
        onImageLogoClick = {
            viewModel.increaseImageLogoClickCount(imageLogoClickCount.value + 1)
        },
        onTopBarAction = { action ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // The theme change is delegated with the dark-theme flag that the top bar
                    // reports. Only these three actions are handled, and any other action is
                    // ignored.
                    topBarViewModel.changeTheme(action.isSystemInDarkTheme)
                }

                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                TopAppBarActions.NavigateUpClicked -> {
                    navigateUp()
                }

                else -> {}
            }
        },
        onAppVersionClick = {
            navigateTpAppVersionInfoScreen.invoke()
        },
        onLoginClick = {
            if (viewModel.isPhoneNumberValid && viewModel.isNationalIdValid && viewModel.phoneNumberInputState.text.isNotEmpty() && viewModel.nationalIdInputState.text.isNotEmpty()) {
                // Login is requested only when both validity flags are true and both fields hold
                // text, so an empty field is refused even if its flag reads valid. In every other
                // case, a warning string from resources is posted on RxBus instead.
                viewModel.loginByPhoneNumber()
            } else RxBus.get()
                .post("RxBus_SHOW_WARNING", viewModel.context.getString(R.string.message_error_value_is_null))
        },
        onClearFocus = {
            nationalIdFocusRequester.freeFocus()
            phoneNumberFocusRequester.freeFocus()
            softwareKeyboardController?.hide()
        },
    )
}

/**
 * Renders the top bar, logo, titles, both fields, the button or spinner, a warning card and the
 * version inside one vertically scrolling column. It holds no state of its own beyond scroll
 * position, which is what lets the preview drive it with fixed values.
 */
@Composable
private fun LoginScreen(
    nationalIdState: TextFieldState,
    isNationalIdValid: Boolean,
    phoneNumberState: TextFieldState,
    isPhoneNumberValid: Boolean,
    versionName: String,
    isProgressVisible: Boolean,
    nationalIdFocusRequester: FocusRequester,
    phoneNumberFocusRequester: FocusRequester,
    onImageLogoClick: () -> Unit,
    onTopBarAction: (TopAppBarActions) -> Unit,
    onAppVersionClick: () -> Unit,
    onLoginClick: () -> Unit,
    onClearFocus: () -> Unit,
) {
    // Status-bar insets pad the whole screen, so the top bar starts below the system bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars),
        contentAlignment = Alignment.TopStart
    ) {
        val context = LocalContext.current
        // Scrolling starts at offset 0 and is remembered across recompositions, so the position
        // survives typing and loading toggles.
        val scrollState = remember { ScrollState(0) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ApplicationTopBar(
                changeThemeIconIsNeed = true,
                helpLinkIconIsNeed = false,
                logoutIconIsEnable = false,
                supportIconIsNeed = true,
                appBarButtonAction = { onTopBarAction(it) },
            )
            // Tapping the logo feeds the counter in the caller; at five taps, that counter leads
            // to the username login.
            Image(
                painter = painterResource(R.drawable.ic_login_logo),
                contentDescription = "",
                modifier = Modifier
                    .size(width = 90.dp, height = 104.dp)
                    .align(Alignment.CenterHorizontally)
                    .clickable { onImageLogoClick() }
            )

            Spacer(modifier = Modifier.height(9.dp))

            labelW700MelnoTia(
                modifier = Modifier,
                text = stringResource(OwnerLoginR.string.owner_login_app_title),
                maxFontSize = 14.sp,
                lineHeight = 24.sp,
                colorText = localAppColorScheme.current.textPrimary
            )

            Spacer(modifier = Modifier.height(6.dp))

            labelW500MelnoTia(
                modifier = Modifier,
                text = stringResource(OwnerLoginR.string.owner_login_app_description),
                maxFontSize = 14.sp,
                lineHeight = 24.sp,
                colorText = localAppColorScheme.current.textSecondary
            )

            Spacer(modifier = Modifier.height(28.dp))

            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null label id shows no error on the field.
                val nationalIdErrorMessage = if (!isNationalIdValid)
                    // For example, while the view model reports the national ID as invalid, the
                    // field gets the length message; once the flag turns true, it gets null.
                    R.string.message_error_national_id_length else null

                // The national ID field uses a numeric keyboard with text aligned to the end. Its
                // Next action moves focus to the phone field instead of submitting.
                InputFieldStateMelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(nationalIdFocusRequester),
                    state = nationalIdState,
                    hint = OwnerLoginR.string.owner_login_national_id,
                    textColor = localAppColorScheme.current.textPrimary,
                    textAlign = TextAlign.End,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                    shape = RoundedCornerShape(24.dp),
                    onKeyboardAction = { phoneNumberFocusRequester.requestFocus() },
                    leadingIcon = {
                        Icon(
                            tint = localAppColorScheme.current.primary,
                            painter = painterResource(id = R.drawable.ic_login_id),
                            contentDescription = null
                        )
                    },
                    isError = nationalIdErrorMessage
                )

                Spacer(modifier = Modifier.height(16.dp))

                // This follows the same rule as the national ID error: the phone message appears
                // only while the view model flags the number as invalid.
                val phoneNumberErrorMessage = if (!isPhoneNumberValid)
                    R.string.message_error_phone_not_correct else null

                // The phone field's Done action behaves like the button: it drops focus and hides
                // the keyboard, then runs the same login check.
                InputFieldStateMelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(phoneNumberFocusRequester),
                    state = phoneNumberState,
                    hint = OwnerLoginR.string.owner_login_phone_number,
                    textColor = localAppColorScheme.current.textPrimary,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                    shape = RoundedCornerShape(24.dp),
                    onKeyboardAction = {
                        onClearFocus()
                        onLoginClick()
                    },
                    leadingIcon = {
                        Icon(
                            tint = localAppColorScheme.current.primary,
                            painter = painterResource(id = R.drawable.ic_login_phone),
                            contentDescription = null
                        )
                    },
                    isError = phoneNumberErrorMessage
                )

                Spacer(modifier = Modifier.height(38.dp))

                // While loading, the button is left out of composition entirely, so it cannot be
                // tapped during a request. Its enabled state uses only the validity flags, while
                // emptiness is checked in onLoginClick.
                if (!isProgressVisible)
                    InquiryElevatedButton(
                        enabled = isPhoneNumberValid && isNationalIdValid,
                        buttonText = stringResource(OwnerLoginR.string.owner_login_button),
                        buttonIcon = R.drawable.ic_login_send_otp,
                        buttonShape = RoundedCornerShape(24.dp),
                        onClick = {
                            onClearFocus()
                            onLoginClick()
                        },
                    )

                // The indicator takes the space the button leaves and animates in and out as the
                // loading flag changes.
                AnimatedVisibility(
                    visible = isProgressVisible,
                    content = {
                        CircularProgressIndicator(modifier = Modifier.size(48.dp))
                    })

                Spacer(modifier = Modifier.height(22.dp))

                // The clip, background and border share the 16dp radius, so the border follows the
                // clipped edge of the card.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(localAppColorScheme.current.surfaceCard)
                        .border(1.5.dp, localAppColorScheme.current.borderDefault, RoundedCornerShape(16.dp))
                        .padding(horizontal = 18.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_login_attention),
                        contentDescription = null,
                        modifier = Modifier
                            .size(48.dp)
                            .clip(CircleShape)
                            .background(localAppColorScheme.current.borderMuted)
                            .padding(12.dp),
                        tint = localAppColorScheme.current.primary
                    )

                    Spacer(modifier = Modifier.width(13.dp))

                    Column(
                        horizontalAlignment = Alignment.Start,
                    ) {
                        labelW700MelnoTia(
                            text = stringResource(OwnerLoginR.string.owner_login_phone_number_warning_title),
                            lineHeight = 20.sp,
                            colorText = localAppColorScheme.current.textPrimary
                        )

                        Spacer(modifier = Modifier.height(4.dp))

                        // The warning is a string resource containing HTML markup. It is parsed
                        // into an AnnotatedString so its styling is kept, and it is limited to
                        // three lines.
                        labelW400MelnoTiaAnnotatedString(
                            text = AnnotatedString.fromHtml(
                                stringResource(OwnerLoginR.string.owner_login_phone_number_warning)
                            ),
                            maxFontSize = 12.sp,
                            lineHeight = 20.sp,
                            maxLines = 3,
                            colorText = localAppColorScheme.current.textPrimary
                        )

                    }
                }

                Spacer(modifier = Modifier.height(60.dp))

                // Tapping the version opens the version info screen through the caller's callback.
                AppVersionComponent(onClick = onAppVersionClick, version = versionName)

            }
        }
    }
}

/**
 * The preview uses the "fa" locale, so Persian resources are resolved. Its height is large enough
 * to show the whole scrolling column without scrolling.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFF030712,
    locale = "fa",
    widthDp = 450,
    heightDp = 1460
)
@Composable
fun OwnerLoginScreenPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // Both validity flags are false, so the preview shows both field errors and a disabled
        // button. No-op callbacks and fresh focus requesters keep the preview independent of any
        // view model.
        LoginScreen(
            nationalIdState = TextFieldState("1234567890"),
            isNationalIdValid = false,
            phoneNumberState = TextFieldState("09000000000"),
            isPhoneNumberValid = false,
            versionName = "زیرساخت نهایی ۱.۰.۶",
            isProgressVisible = false,
            nationalIdFocusRequester = FocusRequester(),
            phoneNumberFocusRequester = FocusRequester(),
            onImageLogoClick = {},
            onTopBarAction = {},
            onAppVersionClick = {},
            onLoginClick = {},
            onClearFocus = {}
        )
    }
}
