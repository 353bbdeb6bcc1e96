/*
 * Lets a driver enter a national ID and a new phone number, submit them to change the phone
 * number, and go back to the user type selection screen on success. ChangePhoneNumberScreen holds
 * the state: it takes the input states and validity flags from ChangePhoneNumberViewModel, watches
 * the result flow to set a progress flag, and builds the callbacks. ChangePhoneNumber only draws
 * what it is given and calls those callbacks. A submit goes through onSubmit, which checks the
 * inputs before asking the view model to post the change, and the outcome returns through the flow
 * as NONE, LOADING, ERROR or SUCCESS. Messages for the user are posted on RxBus rather than shown
 * here.
 */
package com.melnotia.driver_login.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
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
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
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
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.InputFieldStateMelnoTia
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.AppVersionComponent
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.viewModel.ChangePhoneNumberViewModel
import com.melnotia.driversinquiryapp.driver_login.R
import kotlinx.coroutines.flow.collectLatest
import com.melnotia.driversinquiryapp.core.R as CoreR

/**
 * Stateful wrapper that gets its view models from Hilt by default, so callers only supply
 * navigation callbacks; previews or tests can pass their own view models instead.
 */
@Composable
fun ChangePhoneNumberScreen(
    modifier: Modifier = Modifier,
    viewModel: ChangePhoneNumberViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    onSupportClick: () -> Unit = {},
    onVersionClick: () -> Unit = {},
    navigateToSelectUserTypeScreen: () -> Unit = {}
) {

    // Progress flag passed to ChangePhoneNumber as isLoading; only the result collector below
    // changes it, and it is kept with plain remember, so it is not saved across recreation.
    var visibleProgress by remember { mutableStateOf(false) }
    val resources = LocalResources.current
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    val versionName by topBarViewModel.versionName.collectAsStateWithLifecycle()

    val nationalIdFocusRequester = remember { FocusRequester() }
    val phoneNumberFocusRequester = remember { FocusRequester() }

    // Runs once when the screen enters composition, after the fields are attached to their
    // requesters, so the national ID field starts focused.
    LaunchedEffect(Unit) {
        nationalIdFocusRequester.requestFocus()
    }

    // Keyed on the flow instance, so collection restarts only if the view model exposes a
    // different flow; collectLatest cancels an unfinished handler when a newer result arrives.
    LaunchedEffect(viewModel.responseLoginByUserNameAndPassword) {
        viewModel.responseLoginByUserNameAndPassword.collectLatest { resource ->
            when (resource.status) {
                Status.NONE -> {}
                Status.LOADING -> visibleProgress = !visibleProgress
                // An error always clears the flag, which brings the save button back so the user
                // can try again.
                Status.ERROR -> visibleProgress = false
                Status.SUCCESS -> {
                    // Posts the success text on the bus under this tag, so it appears only if a
                    // subscriber listens on the same tag; navigation runs after the post.
                    RxBus.get().post(
                        "RxBus_SHOW_SUCCESS",
                        resources.getString(R.string.change_phone_number_success_message)
                    )
                    visibleProgress = !visibleProgress
                    navigateToSelectUserTypeScreen()
                }
            }
        }
    }

    // Remembered against the objects it calls, so the same lambda instance is passed to the top
    // bar on each recomposition until the view model or a callback changes.
    val onTopBarViewAction = remember(topBarViewModel, onSupportClick, navigateToSelectUserTypeScreen) {
        { action: TopAppBarActions ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked ->
                    topBarViewModel.changeTheme(action.isSystemInDarkTheme)
                // The support button is hidden below (supportIconIsNeed = false), but the action
                // is still routed here.
                TopAppBarActions.NavigateToSupportClicked -> {
                    onSupportClick()
                }
                // Back from the top bar goes to the user type selection screen, the same target as
                // a successful save; other actions, such as logout, fall to the empty branch.
                TopAppBarActions.NavigateUpClicked -> navigateToSelectUserTypeScreen()
                else -> {}
            }
        }
    }

    // Both the save button and the Done key on the phone field reach this lambda, and the Done key
    // works even when the button is disabled, so these checks also cover that path. For example,
    // an empty national ID that is still flagged valid fails the emptiness check and posts a
    // warning instead of calling the view model.
    val onSubmitClick: () -> Unit = remember(viewModel) {
        {
            if (
                viewModel.isValidNationalId &&
                viewModel.isValidNewPhoneNumber &&
                viewModel.nationalIdInputState.text.isNotEmpty() &&
                viewModel.newPhoneNumberInputState.text.isNotEmpty()
            ) {
                viewModel.postChangePhoneNumber()
            } else {
                RxBus.get().post("RxBus_SHOW_WARNING", resources.getString(CoreR.string.message_error_value_is_null))
            }
        }
    }

    // Releases focus held by the two fields and hides the soft keyboard; the controller can be
    // null, hence the safe call. It is remembered against the controller, so it follows a new one.
    val onClearFocusing: () -> Unit = remember(keyboard) {
        {
            nationalIdFocusRequester.freeFocus()
            phoneNumberFocusRequester.freeFocus()
            keyboard?.hide()
        }
    }

    ChangePhoneNumber(
        nationalIdInputState = viewModel.nationalIdInputState,
        isValidNationalId = viewModel.isValidNationalId,
        newPhoneNumberInputState = viewModel.newPhoneNumberInputState,
        isValidNewPhoneNumber = viewModel.isValidNewPhoneNumber,
        versionName = versionName,
        isLoading = visibleProgress,
        nationalIdFocusRequester = nationalIdFocusRequester,
        newPhoneFocusRequester = phoneNumberFocusRequester,
        onTopBarAction = onTopBarViewAction,
        onVersionClick = onVersionClick,
        onSubmit = onSubmitClick,
        onClearFocus = onClearFocusing
    )
}


/**
 * Stateless layout: every value and callback comes from the caller, so the preview can render it
 * with fixed inputs. The fields edit the TextFieldState objects passed in, and the two validity
 * flags set both the button's enabled state and the phone field's error.
 */
@Composable
internal fun ChangePhoneNumber(
    nationalIdInputState: TextFieldState,
    isValidNationalId: Boolean,
    newPhoneNumberInputState: TextFieldState,
    isValidNewPhoneNumber: Boolean,
    versionName: String,
    isLoading: Boolean,
    nationalIdFocusRequester: FocusRequester,
    newPhoneFocusRequester: FocusRequester,
    onTopBarAction: (TopAppBarActions) -> Unit,
    onVersionClick: () -> Unit,
    onSubmit: () -> Unit,
    onClearFocus: () -> Unit,
) {

    val primary = LocalAppColorScheme.current.textPrimary
    val secondary = LocalAppColorScheme.current.textSecondary



    // The Next key on the national ID field moves focus to the phone field instead of submitting.
    val onNationIdSubmit: () -> Unit = remember(newPhoneFocusRequester) {
        {
            newPhoneFocusRequester.requestFocus()
        }
    }
    // The Done key on the phone field does the same as the save button: it clears focus and hides
    // the keyboard first, then submits.
    val onNewPhoneNumberSubmit = remember(onClearFocus, onSubmit) {
        {
            onClearFocus()
            onSubmit()
        }
    }

    // Enabled only when both flags are true; for example, isValidNationalId true with
    // isValidNewPhoneNumber false disables the button and also sets the error below.
    val isActiveButton = isValidNewPhoneNumber && isValidNationalId

    // A string resource id for the phone field's error, or null when the number is valid; the
    // national ID field gets no error.
    val errorTextMessage =
        if (!isValidNewPhoneNumber) CoreR.string.message_error_phone_not_correct
        else null


    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars),
        contentAlignment = Alignment.TopStart,
    ) {

        // The scroll state is kept with plain remember, so the position survives recomposition but
        // not activity recreation.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(state = remember { ScrollState(0) }, enabled = true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Back is enabled and logout and support are hidden; any action the bar raises still
            // goes to onTopBarAction.
            ApplicationTopBar(
                backIconIsEnable = true,
                logoutIconIsEnable = false,
                supportIconIsNeed = false,
                appBarButtonAction = onTopBarAction
            )

            Image(
                painter = painterResource(id = CoreR.drawable.ic_login_logo),
                contentDescription = "",
                modifier = Modifier
                    .size(width = 90.dp, height = 104.dp)
                    .align(Alignment.CenterHorizontally),
            )

            Spacer(modifier = Modifier.height(height = 9.dp))

            labelW500MelnoTia(
                modifier = Modifier,
                text = stringResource(R.string.change_phone_number_title),
                maxFontSize = 14.sp,
                lineHeight = 24.sp,
                colorText = primary,
            )

            Spacer(modifier = Modifier.height(height = 6.dp))

            labelW700MelnoTia(
                modifier = Modifier,
                text = stringResource(R.string.change_phone_number_description),
                maxFontSize = 14.sp,
                lineHeight = 24.sp,
                alignText = TextAlign.Unspecified,
                colorText = secondary,
            )

            Spacer(modifier = Modifier.height(height = 28.dp))


            Column(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Numeric keyboard whose Next action hands focus on through onNationIdSubmit; this
                // field holds the requester that the screen focuses at start.
                InputFieldStateMelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester = nationalIdFocusRequester),
                    state = nationalIdInputState,
                    hint = R.string.login_national_id,
                    textColor = primary,
                    textAlign = TextAlign.End,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    onKeyboardAction = onNationIdSubmit,
                    shape = RoundedCornerShape(size = 24.dp),
                    label = null,
                )

                Spacer(modifier = Modifier.height(height = 16.dp))

                // Phone keyboard whose Done action runs the submit path in onNewPhoneNumberSubmit.
                InputFieldStateMelnoTia(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester = newPhoneFocusRequester),
                    state = newPhoneNumberInputState,
                    hint = R.string.login_phone_number,
                    textColor = primary,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Done
                    ),
                    onKeyboardAction = onNewPhoneNumberSubmit,
                    shape = RoundedCornerShape(size = 24.dp),
                    isError = errorTextMessage,
                )

                Spacer(modifier = Modifier.height(height = 38.dp))

                // While loading, the button is left out of the layout, so it cannot be pressed
                // again until the flag goes false.
                if (isLoading.not()) {
                    InquiryElevatedButton(
                        enabled = isActiveButton,
                        buttonText = stringResource(CoreR.string.button_save),
                        buttonIcon = CoreR.drawable.ic_refresh_screen,
                        buttonShape = RoundedCornerShape(size = 24.dp),
                        onClick = {
                            onClearFocus()
                            onSubmit()
                        }
                    )
                }

                // Driven by the same flag as the button, so the spinner takes the button's place;
                // the two show together only while the spinner animates out.
                AnimatedVisibility(visible = isLoading) {
                    CircularProgressIndicator()
                }

                Spacer(modifier = Modifier.height(height = 60.dp))

                AppVersionComponent(
                    onClick = onVersionClick,
                    version = versionName,
                )

            }
        }
    }
}


/**
 * Renders the layout in the app theme with empty fields, both flags true so the button is enabled
 * and no error shows, and callbacks that do nothing.
 */
@Preview
@Composable
fun ChangePhoneNumberPreview(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme {
        ChangePhoneNumber(
            nationalIdInputState = TextFieldState(),
            isValidNationalId = true,
            newPhoneNumberInputState = TextFieldState(),
            isValidNewPhoneNumber = true,
            versionName = "12",
            isLoading = false,
            nationalIdFocusRequester = FocusRequester(),
            newPhoneFocusRequester = FocusRequester(),
            onTopBarAction = {},
            onVersionClick = {},
            onSubmit = {},
            onClearFocus = {}
        )
    }
}
