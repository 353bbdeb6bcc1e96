/*
 * Renders the driver login form, which collects a national id and a phone number, and turns the
 * view model's login result stream into a spinner toggle and a move to the code verification step.
 * DriverLoginByPhoneNumberScreen owns the side effects: back handling, values passed back from the
 * verification screen, initial focus, collecting the login response, and mapping top bar actions
 * onto navigation callbacks. LoginScreen only draws the fields, button, spinner, notice card and
 * version footer, and it reports every user action through lambdas. Both text fields are bound to
 * TextFieldState objects owned by the view model, so the typed values are read from there when a
 * success result arrives.
 */
package com.melnotia.driver_login.ui

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices.PIXEL_5
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.hwangjr.rxbus.RxBus
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.labelW400MelnoTiaAnnotatedString
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.AppVersionComponent
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.utils.BackInvokeHandler
import com.melnotia.driver_login.ui.viewModels.DriverLoginByPhoneNumberViewModel
import com.melnotia.driversinquiryapp.driver_login.R
import com.melnotia.driversinquiryapp.core.R as CoreR
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

@Composable
fun DriverLoginByPhoneNumberScreen(
    viewModel: DriverLoginByPhoneNumberViewModel = hiltViewModel(),
    applicationTopBarViewModel: com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel = hiltViewModel(),
    navigateToVerifyCodeScreen: (
        phoneNumber: String,
        nationalId: String,
        driverId: String
    ) -> Unit,
    navigateToLoginByUserNameScreen: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateUp: () -> Unit,
    navigateTpAppVersionInfoScreen : () -> Unit,
    phoneNumberFromOtpScreen : String,
    nationalIdFromOtpScreen: String
) {

    // On Android 13 (TIRAMISU) and newer, system back goes through BackInvokeHandler, and older
    // versions use Compose's BackHandler. Both paths end in navigateUp, so the screen never
    // handles back on its own.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        BackInvokeHandler(handleBackHandler = true, onBack = { navigateUp() })
    } else {
        BackHandler(enabled = true) { navigateUp() }
    }

    // Decides whether the login button or the spinner is shown. Only the response collector below
    // changes it. Because it uses plain remember, it starts as false again whenever this
    // composable is recreated from scratch.
    var visibleProgress by remember { mutableStateOf(false) }
    // Can be null when no software keyboard controller is available, which is why onScreenFocused
    // hides the keyboard with a safe call.
    val keyBoardController = LocalSoftwareKeyboardController.current

    // Restore the phone number and national id passed back from the OTP screen
    LaunchedEffect(key1 = phoneNumberFromOtpScreen) {
        Timber.d("phoneNumberFromOtpScreen $phoneNumberFromOtpScreen")
        Timber.d("nationalIdFromOtpScreen $nationalIdFromOtpScreen")
        // An empty phone number means nothing was passed back, and the view model keeps its
        // current field values. The national id is not checked here. The effect is keyed only on
        // the phone number, so a change to the national id alone does not run it again.
        if (phoneNumberFromOtpScreen.isNotEmpty()){
            viewModel.initializeBackNavigateValue(
                phoneNumber = phoneNumberFromOtpScreen,
                nationalId = nationalIdFromOtpScreen
            )
        }
    }

    // Tapping the logo raises a counter held in the view model. This check runs on every
    // recomposition. For example, four taps give 4 and do nothing, and the fifth gives 5, which
    // opens the username login and sets the counter back to 0. Without that reset, the screen
    // would navigate again on the next recomposition.
    val imageLogoClickCount = viewModel.imageLogoClickCount.collectAsStateWithLifecycle()
    if (imageLogoClickCount.value == 5) {
        navigateToLoginByUserNameScreen()
        viewModel.increaseImageLogoClickCount(0)
    }
    // Shown in the footer. collectAsStateWithLifecycle only collects while the lifecycle is at
    // least STARTED, so updates arriving in the background are applied when the screen resumes.
    val versionName = applicationTopBarViewModel.versionName.collectAsStateWithLifecycle()
    // Both requesters are remembered so that the instances attached to the fields in LoginScreen
    // through focusRequester stay the same across recompositions. Without that, requestFocus would
    // target a requester that no field is attached to.
    val nationalIdFocusRequester = remember { FocusRequester() }
    val phoneNumberFocusRequester = remember { FocusRequester() }

    // Focus the national id field when the screen opens
    LaunchedEffect(key1 = Unit) {
        // This runs in an effect, after the first composition has attached
        // nationalIdFocusRequester to its field. Requesting focus before that attachment would not
        // reach the field.
        nationalIdFocusRequester.requestFocus()
    }

    // The constant key starts this collector once when the screen enters composition, and it is
    // cancelled when the screen leaves. collectLatest would drop work for an older value when a
    // newer one arrives, but every branch here only sets state or calls a callback.
    LaunchedEffect(key1 = "response") {
        viewModel.responseLoginByPhoneNumber.collectLatest {
            when (it.status) {
                Status.ERROR -> {
                    visibleProgress = false
                    // No error text is shown from here. The spinner is hidden so the login button
                    // returns, and the view model is asked to reset its login response.
                    viewModel.onResetLoginByPhoneNumber()
                }

                // Loading shows the spinner, which in turn hides the login button.
                Status.LOADING -> visibleProgress = true
                Status.SUCCESS -> {
                    // The spinner is hidden before navigating. The verify screen receives the
                    // phone number and national id from the input fields and the confirm token
                    // from the result data.
                    visibleProgress = false
                    // The token fills the driverId parameter of navigateToVerifyCodeScreen. If
                    // data or token is null, an empty string is passed instead.
                    navigateToVerifyCodeScreen(
                        viewModel.phoneNumberInputState.text.toString(),
                        viewModel.nationalIdInputState.text.toString(),
                        it.data?.token.orEmpty()
                    )
                }

                // NONE also hides the spinner, so every status except LOADING leaves the login
                // button visible.
                Status.NONE -> visibleProgress = false
            }
        }
    }

    // The validity flags are recomputed by the view model on every recomposition. The field states
    // are passed as the same objects, so edits made in LoginScreen land directly in the view
    // model. Submission requires both fields to be valid and non-empty. If either check fails, the
    // warning string is posted on RxBus under RxBus_SHOW_WARNING and no request is made.
    // onScreenFocused releases focus from both fields and hides the keyboard.
    LoginScreen(
        nationalIdInputState = viewModel.nationalIdInputState,
        nationalIdIsValid = viewModel.isNationalIdValid(),
        phoneNumberInputState = viewModel.phoneNumberInputState,
        phoneNumberIsValid = viewModel.isPhoneNumberValid(),
        appVersion = versionName.value,
        visibleProgress = visibleProgress,
        nationalIdFocusRequester = nationalIdFocusRequester,
        phoneNumberFocusRequester = phoneNumberFocusRequester,
        changeTheme = { action ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // The dark-theme flag carried by the action is passed through unchanged. The
                    // top bar view model decides what it does with it.
                    applicationTopBarViewModel.changeTheme(action.isSystemInDarkTheme)
                }

                TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()
                // Any other TopAppBarActions value falls into the empty else branch and is
                // ignored.
                TopAppBarActions.NavigateUpClicked -> navigateUp()
                else -> {}
            }
        },
        onImageLogoClicked = {
            viewModel.increaseImageLogoClickCount(imageLogoClickCount.value + 1)
        },
        onAppVersionClick = navigateTpAppVersionInfoScreen,
        onPhoneNumberDoneAction = {
            if (viewModel.isPhoneNumberValid()
                && viewModel.isNationalIdValid()
                && viewModel.phoneNumberInputState.text.isNotEmpty()
                && viewModel.nationalIdInputState.text.isNotEmpty()
            )
                viewModel.loginByPhoneNumber()
            else RxBus.get()
                .post("RxBus_SHOW_WARNING", viewModel.context.getString(CoreR.string.message_error_value_is_null))
        },
        onScreenFocused = {
            nationalIdFocusRequester.freeFocus()
            phoneNumberFocusRequester.freeFocus()
            keyBoardController?.hide()
        }
    )
}

/**
 * Every value arrives as a parameter and every action leaves through a callback. This lets the
 * preview render the form with plain TextFieldState and FocusRequester instances and no view
 * model.
 */
@Composable
internal fun LoginScreen(
    nationalIdInputState: TextFieldState,
    nationalIdIsValid: Boolean,
    phoneNumberInputState: TextFieldState,
    phoneNumberIsValid: Boolean,
    appVersion: String,
    visibleProgress: Boolean,
    nationalIdFocusRequester: FocusRequester,
    phoneNumberFocusRequester: FocusRequester,
    changeTheme: (TopAppBarActions) -> Unit,
    onImageLogoClicked: () -> Unit,
    onAppVersionClick: () -> Unit,
    onPhoneNumberDoneAction: () -> Unit,
    onScreenFocused: () -> Unit
) {
    // The status bar inset padding keeps the top bar below the system status bar. Children are
    // placed from the top start corner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars),
        contentAlignment = Alignment.TopStart
    ) {
        val context = LocalContext.current

        // The remembered ScrollState starts at offset 0 and is kept across recompositions. This
        // lets the form scroll when it is taller than the space left, for example while the
        // keyboard is open.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(remember { ScrollState(0) }),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Back, support and theme actions arrive through appBarButtonAction and are dispatched
            // by changeTheme in the caller. Logout is not offered before login.
            ApplicationTopBar(
                backIconIsEnable = true,
                logoutIconIsEnable = false,
                supportIconIsNeed = true,
                appBarButtonAction = changeTheme
            )
            // The logo is also the tap target for the five-tap counter in the caller. Its content
            // description is empty.
            Image(
                painter = painterResource(id = CoreR.drawable.ic_login_logo),
                contentDescription = "",
                modifier = Modifier
                    .size(width =90.dp, height = 104.dp)
                    .align(Alignment.CenterHorizontally)
                    .clickable(onClick = onImageLogoClicked),
            )
            Spacer(modifier = Modifier.height(9.dp))
            labelW700MelnoTia(
                modifier = Modifier,
                text = stringResource(id = R.string.login_app_title),
                colorText = LocalAppColorScheme.current.textPrimary,
                lineHeight = 24.sp,
                maxFontSize = 14.sp
            )
            Spacer(modifier = Modifier.height(6.dp))
            // Unlike the title, the description uses a fixed color rather than a value from
            // LocalAppColorScheme.
            labelW500MelnoTia(
                modifier = Modifier,
                text = stringResource(id = R.string.login_app_description),
                colorText = Color(0xFF45556C),
                lineHeight = 24.sp,
                maxFontSize = 14.sp
            )

            Spacer(modifier = Modifier.height(28.dp))

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(0.dp, 0.dp, 0.dp, 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // National id field: it uses a number keyboard, and the Next action moves focus to
                // the phone field. When nationalIdIsValid is false, the length error string
                // resource is passed as isError. Otherwise null is passed, which shows no error.
                // Text is aligned to the end.
                InputFieldStateMelnoTia(
                    state = nationalIdInputState,
                    hint = R.string.login_national_id,
                    textColor = LocalAppColorScheme.current.textPrimary,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    textAlign = TextAlign.End,
                    onKeyboardAction = {
                        phoneNumberFocusRequester.requestFocus()
                    },
                    isError = if (!nationalIdIsValid)
                        CoreR.string.message_error_national_id_length
                    else null,
                    shape = RoundedCornerShape(24.dp),
                    leadingIcon = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(nationalIdFocusRequester)
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Phone field: it uses a phone keyboard, and the Done action runs the same two
                // steps as the login button. It first clears focus and hides the keyboard, then
                // submits, so submitting from either place behaves the same.
                InputFieldStateMelnoTia(
                    state = phoneNumberInputState,
                    hint = R.string.login_phone_number,
                    textColor = LocalAppColorScheme.current.textPrimary,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Done
                    ),
                    onKeyboardAction = {
                        onScreenFocused()
                        onPhoneNumberDoneAction()
                    },
                    isError = if (!phoneNumberIsValid) CoreR.string.message_error_phone_not_correct else null,
                    shape = RoundedCornerShape(24.dp),
                    leadingIcon = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(phoneNumberFocusRequester)
                )
                Spacer(modifier = Modifier.height(38.dp))

                // The button is removed from composition while the spinner shows, so it cannot be
                // tapped twice during loading. It is enabled only when both flags are valid. Empty
                // fields are checked separately by the caller at submit time.
                if (!visibleProgress)
                    InquiryElevatedButton(
                        buttonText = stringResource(id = R.string.login_button),
                        enabled = nationalIdIsValid && phoneNumberIsValid,
                        buttonShape = RoundedCornerShape(24.dp),
                        onClick = {
                            onScreenFocused()
                            onPhoneNumberDoneAction()
                        }
                    )

                // The spinner animates in and out through AnimatedVisibility, while the button
                // appears and disappears without animation.
                AnimatedVisibility(
                    visible = visibleProgress
                ) {
                    CircularProgressIndicator()
                }
                Spacer(modifier = Modifier.height(22.dp))
                // A notice card with rounded corners clipped to 16 dp, a themed surface color and
                // a 1.5 dp themed border. An icon sits on the start side and a title with its text
                // fills the rest.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(LocalAppColorScheme.current.surfaceCard)
                        .border(
                            1.5.dp,
                            LocalAppColorScheme.current.borderDefault,
                            RoundedCornerShape(16.dp)
                        )
                        .padding(horizontal = 18.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The attention icon is drawn inside a 48 dp circle. The 12 dp padding is
                    // applied after the background, so the glyph is inset inside the colored
                    // circle.
                    Icon(
                        painter = painterResource(id = CoreR.drawable.ic_login_attention),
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
                        labelW700MelnoTia(
                            text = stringResource(id = R.string.login_phone_number_warning_title),
                            colorText = LocalAppColorScheme.current.textPrimary,
                            lineHeight = 20.sp
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // The warning resource is parsed as HTML by AnnotatedString.fromHtml, so
                        // markup in the string becomes styling. The text is limited to 3 lines.
                        labelW400MelnoTiaAnnotatedString(
                            text =
                            AnnotatedString.fromHtml(stringResource(R.string.login_phone_number_warning)),
                            colorText = LocalAppColorScheme.current.textPrimary,
                            maxFontSize = 12.sp,
                            lineHeight = 20.sp,
                            maxLines = 3
                        )
                    }
                }
                Spacer(modifier = Modifier.height(60.dp))
                // Shows the version name collected by the caller. A tap calls onAppVersionClick,
                // which the caller wires to navigateTpAppVersionInfoScreen.
                AppVersionComponent(
                    version = appVersion,
                    onClick = onAppVersionClick
                )
            }

        }
    }
}

/**
 * Two Preview annotations render the same composable twice. The second one is pinned to the
 * PIXEL_5 device.
 */
@Preview(
    showBackground = true,
    showSystemUi = true,
    name = "Home Screen Preview In Light Mode"
)
@Preview(
    device = PIXEL_5,
    showSystemUi = true,
    showBackground = true,
    name = "Home Screen Preview In Dark Mode"
)
@Composable
fun DriverLoginScreenPreview(modifier: Modifier = Modifier) {
    // The preview uses empty fields, both validity flags false and the spinner visible. So both
    // error messages show and the login button is hidden. All callbacks are empty lambdas.
    DriversInquiryAppTheme {
        LoginScreen(
            nationalIdInputState = TextFieldState(""),
            nationalIdIsValid = false,
            phoneNumberInputState = TextFieldState(""),
            phoneNumberIsValid = false,
            visibleProgress = true,
            appVersion = "",
            nationalIdFocusRequester = FocusRequester(),
            phoneNumberFocusRequester = FocusRequester(),
            onImageLogoClicked = {},
            onAppVersionClick = {},
            onPhoneNumberDoneAction = {},
            onScreenFocused = {},
            changeTheme = {}
        )
    }
}
