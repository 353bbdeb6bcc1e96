/*
 * Builds the company-owner sign-in screen, where the user enters a national ID and a phone number
 * to request a verification code. The stateful CompanyOwnerLoginByPhoneNumberScreen reads state
 * from two Hilt view models, owns the focus requesters, the back handling and the loading flag,
 * and passes plain values and callbacks into the stateless CompanyOwnerLoginScreen.
 * CompanyOwnerLoginScreen only draws the fields, the submit button, the warning card and the
 * version label, and reports user events back up. A submit calls the view model's
 * loginByPhoneNumber. A LaunchedEffect collects the view model's responses and hands each one,
 * with the shared showLoadingProgressBar holder, to handleLoginByPhoneNumberResource. Values
 * returned from the verify-code screen are passed back into the view model through
 * initializeBackNavigateValue.
 */
package com.melnotia.company_login.ui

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
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hwangjr.rxbus.RxBus
import com.melnotia.company_login.ui.viewModels.CompanyOwnerLoginByPhoneNumberViewModel
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.labelW400MelnoTiaAnnotatedString
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.AppVersionComponent
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.utils.BackInvokeHandler
import com.melnotia.driversinquiryapp.company_login.R
import com.melnotia.driversinquiryapp.core.R as CORE_R
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * Stateful entry point. Both view models default to hiltViewModel(), so a caller can inject its
 * own instances, for example in tests. The verify-code screen returns its values through
 * phoneNumberFromOtpScreen and nationalIdFromOtpScreen. The navigation lambdas are invoked here
 * and are not stored. navigateToVerifyCodeScreen is never called directly in this function; it is
 * only forwarded to handleLoginByPhoneNumberResource.
 */
@Composable
fun CompanyOwnerLoginByPhoneNumberScreen(
    viewModel: CompanyOwnerLoginByPhoneNumberViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToVerifyCodeScreen: (nationalId: String, phoneNumber: String, hashCode: String) -> Unit,
    navigateToLoginByUserNameScreen: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateTpAppVersionInfoScreen: () -> Unit,
    phoneNumberFromOtpScreen: String,
    nationalIdFromOtpScreen: String
) {

    // Drives the swap between the submit button and the progress area. The state holder itself,
    // not its value, is handed to handleLoginByPhoneNumberResource, which is the only place in this file
    // that receives it.
    val showLoadingProgressBar = remember { mutableStateOf(false) }

    // This can be null when no software keyboard controller is available, which is why
    // hideKeyboard calls hide() through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    /**
     * Back Pressed handle
     */
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // On Android 13 (TIRAMISU) and later, the back event goes through BackInvokeHandler. Older
        // versions use Compose's BackHandler. Both are created with enabled set to true and both
        // call navigateUp, so a system back press leads to navigateUp on every API level.
        BackInvokeHandler(true) { navigateUp() }
    } else {
        BackHandler(true) { navigateUp() }
    }

    /**
     * Restore the values passed back from the verify code screen
     */
    LaunchedEffect(phoneNumberFromOtpScreen) {
        // The effect is keyed only on phoneNumberFromOtpScreen. It restarts when the phone value
        // changes, but a change to nationalIdFromOtpScreen alone does not rerun it.
        Timber.d("phoneNumberFromOtpScreen $phoneNumberFromOtpScreen")
        Timber.d("nationalIdFromOtpScreen $nationalIdFromOtpScreen")
        // The phone value alone decides whether anything is restored. For example, phone "" with a
        // non-empty national ID makes no call, so that national ID is dropped.
        if (phoneNumberFromOtpScreen.isNotEmpty())
            viewModel.initializeBackNavigateValue(
                phoneNumberFromOtpScreen,
                nationalIdFromOtpScreen
            )
    }

    /**
     * Focus requesters for the national id and phone number text fields
     */
    val nationalIdFocusRequester = remember { FocusRequester() }
    // Both requesters are remembered, so the same instances survive recomposition.
    // CompanyOwnerLoginScreen attaches them to the two fields with focusRequester(). The effects
    // below call requestFocus from a LaunchedEffect, which runs after the composition is applied,
    // so the modifiers are already attached by then.
    val phoneNumberFocusRequester = remember { FocusRequester() }

    /**
     * Focus the national id text field when the screen is first shown
     */
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the national ID field gets focus once each time this composable enters
        // the composition, not on every recomposition.
        nationalIdFocusRequester.requestFocus()
    }

    /**
     * Handle the login response
     */
    LaunchedEffect("response") {
        // The constant key keeps one collector running for as long as this composable stays in the
        // composition. collectLatest cancels the handling of an earlier response when a newer one
        // arrives while that handling is still suspended. The same showLoadingProgressBar holder
        // is passed on every call, so the handler can change what the button area shows.
        viewModel.responseLoginByPhoneNumber.collectLatest { response ->
            handleLoginByPhoneNumberResource(
                response,
                navigateToVerifyCodeScreen,
                viewModel,
                showLoadingProgressBar
            )
        }
    }

    /**
     * Go to Login By User Name Screen after the logo is clicked five times
     */
    val imageLogoClickCount by viewModel.imageLogoClickCount.collectAsStateWithLifecycle()
    // This check runs during composition. Each logo tap passes imageLogoClickCount + 1, so taps
    // one to five move the count 1, 2, 3, 4, 5. On the fifth tap this branch navigates to the
    // user-name login and resets the count to 0, so five more taps are needed to trigger it again.
    if (imageLogoClickCount == 5) {
        navigateToLoginByUserNameScreen()
        viewModel.increaseImageLogoClickCount(0)
    }

    // The version name is collected with lifecycle awareness. It is passed down as plain text for
    // AppVersionComponent at the bottom of the screen.
    val versionName by topBarViewModel.versionName.collectAsStateWithLifecycle()

    // Everything below receives values, not the view models. onButtonSubmitClicked checks both
    // validity flags and also requires both fields to be non-empty. If any check fails, it posts
    // "RxBus_SHOW_WARNING" with the null-value message instead of calling loginByPhoneNumber. This
    // guard matters because the phone field's Done action submits without going through the
    // button's enabled check. hideKeyboard frees focus from both requesters before hiding the
    // keyboard.
    CompanyOwnerLoginScreen(
        state = viewModel.nationalIdInputState,
        isNationalIdValid = viewModel.isNationalIdValid,
        phoneNumberInputState = viewModel.phoneNumberInputState,
        isPhoneNumberValid = viewModel.isPhoneNumberValid,
        versionName = versionName,
        isProgress = showLoadingProgressBar.value,
        nationalIdFocusRequester = nationalIdFocusRequester,
        phoneNumberFocusRequester = phoneNumberFocusRequester,
        onToolbarActionClick = { action ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked ->
                    topBarViewModel.changeTheme(action.isSystemInDarkTheme)

                // Only ChangeThemeClicked, NavigateToSupportClicked and NavigateUpClicked are
                // acted on. Any other TopAppBarActions value falls into the else branch and does
                // nothing.
                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                TopAppBarActions.NavigateUpClicked -> navigateUp()
                else -> {}
            }
        },
        onImageLogoClick = {
            viewModel.increaseImageLogoClickCount(imageLogoClickCount + 1)
        },
        navigateAppVersionInfoScreen = navigateTpAppVersionInfoScreen,
        onButtonSubmitClicked = {
            if (viewModel.isPhoneNumberValid &&
                viewModel.isNationalIdValid &&
                viewModel.phoneNumberInputState.text.isNotEmpty() &&
                viewModel.nationalIdInputState.text.isNotEmpty()
            ) viewModel.loginByPhoneNumber()
            else RxBus.get().post(
                "RxBus_SHOW_WARNING",
                viewModel.context.getString(CORE_R.string.message_error_value_is_null)
            )
        },
        hideKeyboard = {
            nationalIdFocusRequester.freeFocus()
            phoneNumberFocusRequester.freeFocus()
            keyboardController?.hide()
        }
    )
}

/**
 * Stateless layout. isProgress swaps the submit button out for the progress area. Each validity
 * flag both selects the error text of its field and feeds the button's enabled state. The same
 * TextFieldState objects the view model reads on submit are given straight to the fields, so
 * typing updates the view model with no extra callback.
 */
@Composable
internal fun CompanyOwnerLoginScreen(
    state: TextFieldState,
    isNationalIdValid: Boolean,
    phoneNumberInputState: TextFieldState,
    isPhoneNumberValid: Boolean,
    versionName: String,
    isProgress: Boolean,
    nationalIdFocusRequester: FocusRequester,
    phoneNumberFocusRequester: FocusRequester,
    onToolbarActionClick: (TopAppBarActions) -> Unit = {},
    onImageLogoClick: () -> Unit,
    navigateAppVersionInfoScreen: () -> Unit,
    onButtonSubmitClicked: () -> Unit,
    hideKeyboard: () -> Unit
) {
    // The status-bar inset padding keeps the toolbar from drawing under the status bar. TopStart
    // alignment anchors the scrolling column at the top-left of this box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars),
        contentAlignment = Alignment.TopStart
    ) {

        // The remembered ScrollState starts at offset 0 and keeps its position across
        // recompositions. This lets the whole form, toolbar included, scroll when the content is
        // taller than the space left, for example while the keyboard is open.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(remember { ScrollState(0) }),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            /**
             * Show custom toolbar
             */
            ApplicationTopBar(
                logoutIconIsEnable = false,
                appBarButtonAction = onToolbarActionClick
            )

            // Each tap only reports upward through onImageLogoClick. Counting the taps and the
            // five-tap navigation are handled by the caller.
            Image(
                painterResource(id = CORE_R.drawable.ic_login_logo),
                contentDescription = "",
                modifier = Modifier
                    .size(90.dp, 104.dp)
                    .align(Alignment.CenterHorizontally)
                    .clickable { onImageLogoClick() }
            )

            Spacer(modifier = Modifier.height(9.dp))

            /**
             * Show application title in login screen
             */
            labelW700MelnoTia(
                modifier = Modifier,
                text = stringResource(id = R.string.company_owner_login_app_title),
                maxFontSize = 14.sp,
                lineHeight = 24.sp,
                colorText = LocalAppColorScheme.current.textPrimary
            )
            Spacer(modifier = Modifier.height(6.dp))

            /**
             * Show application description in login screen
             */
            labelW500MelnoTia(
                modifier = Modifier,
                text = stringResource(id = R.string.company_owner_login_app_description),
                maxFontSize = 16.sp,
                lineHeight = 24.sp,
                colorText = LocalAppColorScheme.current.textSecondary
            )
            Spacer(modifier = Modifier.height(28.dp))

            // Both fields follow one rule: isError gets a string resource id only when the
            // matching validity flag is false, and null otherwise. The national ID field uses a
            // number keyboard, end-aligned text and ImeAction.Next, whose action moves focus to
            // the phone field. The phone field uses a phone keyboard and ImeAction.Done. Its
            // action hides the keyboard and submits, the same as the button.
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {

                /**
                 * National ID text field
                 */
                InputFieldStateMelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(nationalIdFocusRequester),
                    state = state,
                    isError = if (isNationalIdValid) null else CORE_R.string.message_error_law_national_id_length,
                    textColor = LocalAppColorScheme.current.textPrimary,
                    hint = R.string.company_owner_login_national_id,
                    textAlign = TextAlign.End,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    onKeyboardAction = {
                        phoneNumberFocusRequester.requestFocus()
                    },
                    shape = RoundedCornerShape(24.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))

                /**
                 * Phone number text field
                 */
                InputFieldStateMelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(phoneNumberFocusRequester),
                    state = phoneNumberInputState,
                    isError = if (isPhoneNumberValid) null else CORE_R.string.message_error_phone_not_correct,
                    textColor = LocalAppColorScheme.current.textPrimary,
                    hint = R.string.company_owner_login_phone_number,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Done
                    ),
                    onKeyboardAction = {
                        hideKeyboard()
                        onButtonSubmitClicked()
                    },
                    shape = RoundedCornerShape(24.dp)
                )
                Spacer(modifier = Modifier.height(38.dp))

                // While a request is running, the button is removed from the composition rather
                // than disabled, so it cannot be tapped again until isProgress turns false.
                if (!isProgress) {
                    // Enabled only when both validity flags are true. A disabled button stops taps
                    // here, but onButtonSubmitClicked still repeats the checks because the
                    // keyboard Done action reaches it directly.
                    InquiryElevatedButton(
                        enabled = isPhoneNumberValid && isNationalIdValid,
                        buttonText = stringResource(R.string.company_owner_login_button),
                        buttonIcon = CORE_R.drawable.ic_login_send_otp,
                        onClick = {
                            hideKeyboard()
                            onButtonSubmitClicked()
                        },
                        buttonShape = RoundedCornerShape(24.dp)
                    )
                }

                /**
                 * Shown while the login request is running
                 **/
                AnimatedVisibility(visible = isProgress) {
                }
                Spacer(modifier = Modifier.height(22.dp))

                /**
                 * Phone number warning card for the login operation
                 */
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shape = RoundedCornerShape(16.dp))
                        .background(LocalAppColorScheme.current.surfaceCard)
                        .border(
                            1.5.dp,
                            LocalAppColorScheme.current.borderDefault,
                            shape = RoundedCornerShape(16.dp)
                        )
                        .padding(horizontal = 18.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The modifiers apply in order: size, then clip, then background, then
                    // padding. This gives a 48 dp filled circle, and the icon is drawn inside the
                    // 12 dp padding, so it spans 48 − 2 × 12 = 24 dp. contentDescription is null,
                    // so accessibility services treat the icon as decorative.
                    Icon(
                        painter = painterResource(id = CORE_R.drawable.ic_login_attention),
                        contentDescription = null,
                        modifier = Modifier
                            .size(48.dp)
                            .clip(CircleShape)
                            .background(LocalAppColorScheme.current.borderMuted)
                            .padding(12.dp),
                        tint = LocalAppColorScheme.current.primary
                    )
                    Spacer(modifier = Modifier.width(13.dp))
                    Column(
                        horizontalAlignment = Alignment.Start
                    ) {
                        labelW600MelnoTia(
                            text = stringResource(id = R.string.company_owner_login_phone_number_warning_title),
                            lineHeight = 20.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // fromHtml turns the markup in the string resource into styled annotated
                        // text. maxLines = 3 caps how many lines of the warning are shown.
                        labelW400MelnoTiaAnnotatedString(
                            text = AnnotatedString.fromHtml(stringResource(id = R.string.company_owner_login_phone_number_warning)),
                            maxFontSize = 12.sp,
                            lineHeight = 20.sp,
                            maxLines = 3,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }
                }
                // Tapping the version label calls navigateAppVersionInfoScreen, which the caller
                // wires to navigateTpAppVersionInfoScreen.
                Spacer(modifier = Modifier.height(60.dp))

                /*
                 * Show app version
                 */
                AppVersionComponent(
                    onClick = navigateAppVersionInfoScreen,
                    version = versionName
                )
            }
        }
    }
}

@Composable
fun CompanyOwnerLoginScreenPreview(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme {
    }
}
