/*
 * Shows the entry screen where the user picks an account kind, and sends each choice to a
 * navigation callback supplied by the caller. SelectUserTypeScreen is the stateful layer: it
 * obtains two Hilt view models, reads the version string as lifecycle-aware state, turns top bar
 * actions into view model or navigation calls, and takes over system back. It then hands plain
 * values and lambdas to the private UserTypeScreen, which draws a scrollable column whose option
 * cards are placed by the ConstraintSet built in constraintSet(). The layout IDs set on the cards
 * must match the IDs passed to createRefFor, or the constraints for that card do not apply.
 */
package com.melnotia.core.ui

import android.os.Build
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.ui.components.AppVersionComponent
import com.melnotia.core.ui.components.InquiryTextButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.SelectUserTypeItem
import com.melnotia.core.ui.utils.BackInvokeHandler
import com.melnotia.core.ui.viewModel.SelectUserTypeViewModel
import com.melnotia.driversinquiryapp.core.R

/**
 * Log tag for the debug line written when a card marked as coming soon is tapped.
 */
private const val TAG = "SelectUserTypeScreen"
/**
 * Each navigation parameter runs on a tap of its matching card or button, while
 * navigateToSupportScreen is reached only through the top bar handler; the view models default to
 * Hilt-provided instances, so callers normally pass only the lambdas.
 */
@Composable
fun SelectUserTypeScreen(
    selectUserTypeViewModel: SelectUserTypeViewModel = hiltViewModel(),
    applicationTopBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateDriverLoginByPhoneNumberScreen: () -> Unit,
    navigateOwnerLoginByPhoneNumberScreen: () -> Unit,
    navigateCompanyOwnerLoginByPhoneNumberScreen: () -> Unit,
    onNavigateChangePhoneNumber: () -> Unit,
    onAppVersionInfo: () -> Unit,
    navigateToSupportScreen: () -> Unit
) {
    // LocalActivity can be null when the composition is not hosted in an activity, and the safe
    // calls below then skip finishing.
    val activity = LocalActivity.current
    // Back from this screen closes the app
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // On API 33 (TIRAMISU) and above the project's BackInvokeHandler is used, and older
        // versions use the Compose BackHandler; both run finishAndRemoveTask, which finishes the
        // activities in the task and removes it from recents instead of returning to an earlier
        // screen.
        BackInvokeHandler(true) {
            activity?.finishAndRemoveTask()
        }
    } else {
        BackHandler(true) {
            activity?.finishAndRemoveTask()
        }
    }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // version updates only while the screen is visible; reading .value below recomposes on each
    // new string.
    val versionName = selectUserTypeViewModel.versionName.collectAsStateWithLifecycle()
    // The handler is remembered and rebuilt only when the view model or the support callback
    // changes, so UserTypeScreen and the top bar receive the same lambda instance across
    // recompositions.
    val onTopAppBarAction = remember(applicationTopBarViewModel, navigateToSupportScreen) {
        { action: TopAppBarActions ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // Passes the dark-mode flag carried by the action; the explicit Unit after
                    // each call makes every branch yield Unit, so the lambda keeps the type
                    // (TopAppBarActions) -> Unit whatever changeTheme returns.
                    applicationTopBarViewModel.changeTheme(action.isSystemInDarkTheme)
                    Unit
                }

                // Any action other than these two falls to the else branch and is ignored on this
                // screen.
                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                    Unit
                }

                else -> Unit
            }
        }
    }
    // Only the current version string and callbacks cross into the stateless layer, so
    // UserTypeScreen needs no view model and can be drawn with fixed values, as the function below
    // does.
    UserTypeScreen(
        versionName = versionName.value,
        onTopBarAction = onTopAppBarAction,
        navigateDriverLoginByPhoneNumberScreen = navigateDriverLoginByPhoneNumberScreen,
        navigateOwnerLoginByPhoneNumberScreen = navigateOwnerLoginByPhoneNumberScreen,
        navigateCompanyOwnerLoginByPhoneNumberScreen = navigateCompanyOwnerLoginByPhoneNumberScreen,
        onNavigateChangePhoneNumber = onNavigateChangePhoneNumber,
        onAppVersionInfo = onAppVersionInfo
    )
}
/**
 * Draws the stateless screen inside DriversInquiryAppTheme with false as its argument, a fixed
 * version string and no-op callbacks, so no Hilt graph or view model is needed.
 */
@Composable
fun UserTypeScreenPreviewLight() {
    DriversInquiryAppTheme(false) {
        UserTypeScreen(
            versionName = "1.0.0",
            onTopBarAction = {}, // Pass an empty lambda for preview
            navigateDriverLoginByPhoneNumberScreen = {}, // Pass an empty lambda for preview
            navigateOwnerLoginByPhoneNumberScreen = {}, // Pass an empty lambda for preview
            navigateCompanyOwnerLoginByPhoneNumberScreen = {}, // Pass an empty lambda for preview
            onNavigateChangePhoneNumber = {}, // Pass an empty lambda for preview
            onAppVersionInfo = {} // Pass an empty lambda for preview
        )
    }
}
/**
 * Stateless layout; the empty default for onTopBarAction means top bar buttons do nothing unless a
 * handler is passed.
 */
@Composable
private fun UserTypeScreen(
    versionName: String,
    onTopBarAction: (TopAppBarActions) -> Unit = {},
    navigateDriverLoginByPhoneNumberScreen: () -> Unit,
    navigateOwnerLoginByPhoneNumberScreen: () -> Unit,
    navigateCompanyOwnerLoginByPhoneNumberScreen: () -> Unit,
    onNavigateChangePhoneNumber: () -> Unit,
    onAppVersionInfo: () -> Unit
) {

    // Status bar inset padding sits on the outer Box, so the scrolling content starts below the
    // status bar rather than under it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars),
    ) {
        // Resources are read here during composition because the card click lambdas run outside
        // composition, where stringResource cannot be called.
        val localResources = LocalResources.current
        // remember keeps the scroll offset across recompositions but not across activity
        // recreation such as rotation, since it is not saved to instance state; ScrollState(0)
        // starts at the top.
        val scrollState = remember { ScrollState(0) }
        // The whole screen, top bar included, scrolls as one column, so on short displays the
        // lower cards and the version label are reached by scrolling.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ApplicationTopBar(
                appBarButtonAction = onTopBarAction // Pass the action handler
            )
            Image(
                painter = painterResource(R.drawable.ic_login_logo),
                contentDescription = "",
                modifier = Modifier
                    .size(90.dp, 104.dp)
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(
                modifier = Modifier.height(9.dp)
            )
            labelW500MelnoTia(
                modifier = Modifier,
                text = stringResource(R.string.select_user_type_title),
                maxFontSize = 14.sp,
                lineHeight = 24.sp,
                colorText = LocalAppColorScheme.current.textPrimary
            )
            Spacer(
                modifier = Modifier.height(4.dp)
            )
            labelW500MelnoTia(
                modifier = Modifier,
                text = stringResource(R.string.select_user_type_description),
                maxFontSize = 14.sp,
                lineHeight = 24.sp,
                colorText = LocalAppColorScheme.current.textSecondary
            )
            // Only children carrying a layoutId are positioned by constraintSet(), so the vertical
            // gaps between cards come from the 16 dp top margins in that set; the Spacer children
            // have no layoutId and are not placed by it.
            ConstraintLayout(
                constraintSet = constraintSet()
            ) {
                // Each card's trailing lambda is its click handler; this one opens the driver
                // login flow.
                SelectUserTypeItem(
                    modifier = Modifier.layoutId(UserTypeScreen.DRIVER_BUTTON),
                    backgroundColor = LocalAppColorScheme.current.accent03Primary,
                    titleText = stringResource(R.string.select_user_type_driver),
                    subTitleText = stringResource(R.string.select_user_type_driver_description),
                    image = R.drawable.ic_driver_user_type
                ) {
                    navigateDriverLoginByPhoneNumberScreen()
                }
                Spacer(modifier = Modifier.height(12.dp))
                SelectUserTypeItem(
                    modifier = Modifier.layoutId(UserTypeScreen.TRUE_OWNER_BUTTON),
                    backgroundColor = LocalAppColorScheme.current.accent02Primary,
                    titleText = stringResource(R.string.select_user_type_true_owner),
                    subTitleText = stringResource(R.string.select_user_type_true_owner_description),
                    image = R.drawable.ic_true_owner_user_type
                ) {
                    navigateOwnerLoginByPhoneNumberScreen()
                }
                Spacer(modifier = Modifier.height(12.dp))
                // This card and the company card below both call
                // navigateCompanyOwnerLoginByPhoneNumberScreen, so the two choices lead to the
                // same login route.
                SelectUserTypeItem(
                    modifier = Modifier.layoutId(UserTypeScreen.LAW_OWNER_BUTTON),
                    backgroundColor = LocalAppColorScheme.current.accent05Primary,
                    titleText = stringResource(R.string.select_user_type_law_owner),
                    subTitleText = stringResource(R.string.select_user_type_law_owner_description),
                    image = R.drawable.ic_law_owner_user_type
                ) {
                    navigateCompanyOwnerLoginByPhoneNumberScreen()
                }
                Spacer(modifier = Modifier.height(12.dp))
                SelectUserTypeItem(
                    modifier = Modifier.layoutId(UserTypeScreen.COMPANY_OWNER_BUTTON),
                    backgroundColor = LocalAppColorScheme.current.accent01Primary,
                    titleText = stringResource(R.string.select_user_type_company),
                    subTitleText = stringResource(R.string.select_user_type_company_description),
                    image = R.drawable.ic_company_user_type
                ) {
                    navigateCompanyOwnerLoginByPhoneNumberScreen()
                }
                Spacer(modifier = Modifier.height(12.dp))
                // With isSoon = true the click handler only writes a debug line under TAG; neither
                // this card nor the next one navigates anywhere.
                SelectUserTypeItem(
                    modifier = Modifier.layoutId(UserTypeScreen.GOOD_OWNER_BUTTON),
                    backgroundColor = LocalAppColorScheme.current.borderDefault,
                    titleText = stringResource(R.string.select_user_type_good_owner),
                    subTitleText = stringResource(R.string.select_user_type_communication_description),
                    image = R.drawable.ic_communication_user_type,
                    isSoon = true
                ) {
                    Log.d(TAG, localResources.getString(R.string.component_select_user_type_soon_message))
                }
                Spacer(modifier = Modifier.height(12.dp))
                SelectUserTypeItem(
                    modifier = Modifier.layoutId(UserTypeScreen.COMMUNICATION_BUTTON),
                    backgroundColor = LocalAppColorScheme.current.borderDefault,
                    titleText = stringResource(R.string.select_user_type_communication),
                    subTitleText = stringResource(R.string.select_user_type_communication_description),
                    image = R.drawable.ic_communication_user_type,
                    isSoon = true
                ) {
                    Log.d(TAG, localResources.getString(R.string.component_select_user_type_soon_message))
                }
                Spacer(modifier = Modifier.height(16.dp))
                // Opens the phone number change flow through the caller's callback; in the
                // constraint chain it sits 16 dp below the last card.
                InquiryTextButton(
                    modifier = Modifier.layoutId(UserTypeScreen.CHANGE_PHONE_NUMBER_BUTTON),
                    buttonText = stringResource(R.string.select_user_type_change_phone_number),
                    textAndTintIconColor = LocalAppColorScheme.current.primary,
                    buttonIcon = R.drawable.ic_change_phone_number,
                    onClick = { onNavigateChangePhoneNumber() }
                )
                Spacer(modifier = Modifier.height(40.dp))
                // Tapping the label calls onAppVersionInfo; the text is the versionName passed
                // down, which SelectUserTypeScreen takes from its view model's state.
                AppVersionComponent(
                    modifier = Modifier.layoutId(UserTypeScreen.APP_VERSION),
                    onClick = onAppVersionInfo,
                    version = versionName
                )
            }
        }
    }
}
/**
 * Builds the constraints as one vertical chain: each item's top links to the bottom of the item
 * before it with a 16 dp margin, and the chain starts 16 dp below the parent top. A new
 * ConstraintSet is created on every call, and UserTypeScreen calls this on each recomposition.
 */
private fun constraintSet() = ConstraintSet {
    val driverButton = createRefFor(UserTypeScreen.DRIVER_BUTTON)
    val trueOwnerButton = createRefFor(UserTypeScreen.TRUE_OWNER_BUTTON)
    val lawOwnerButton = createRefFor(UserTypeScreen.LAW_OWNER_BUTTON)
    val companyOwnerButton = createRefFor(UserTypeScreen.COMPANY_OWNER_BUTTON)
    val goodOwnerButton = createRefFor(UserTypeScreen.GOOD_OWNER_BUTTON)
    val communicationButton = createRefFor(UserTypeScreen.COMMUNICATION_BUTTON)
    val changePhoneNumberButton = createRefFor(UserTypeScreen.CHANGE_PHONE_NUMBER_BUTTON)
    val appVersion = createRefFor(UserTypeScreen.APP_VERSION)

    // The first three cards link to both parent edges with 32 dp start and end margins, so each is
    // centred in the parent width minus 32 dp on each side.
    constrain(driverButton) {
        start.linkTo(parent.start, 32.dp)
        end.linkTo(parent.end, 32.dp)
        top.linkTo(parent.top, 16.dp)
    }
    constrain(trueOwnerButton) {
        start.linkTo(parent.start, 32.dp)
        end.linkTo(parent.end, 32.dp)
        top.linkTo(driverButton.bottom, 16.dp)
    }
    constrain(lawOwnerButton) {
        start.linkTo(parent.start, 32.dp)
        end.linkTo(parent.end, 32.dp)
        top.linkTo(trueOwnerButton.bottom, 16.dp)
    }
    // From here on the start and end links have no margin, so these items centre across the full
    // parent width; this card's top lands at 16 + h1 + 16 + h2 + 16 + h3 + 16 dp, where h1 to h3
    // are the heights of the three cards above, e.g. 64 + 3 × 80 = 304 dp for 80 dp cards.
    constrain(companyOwnerButton) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(lawOwnerButton.bottom, 16.dp)
    }
    constrain(goodOwnerButton) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(companyOwnerButton.bottom, 16.dp)
    }
    constrain(communicationButton) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(goodOwnerButton.bottom, 16.dp)
    }
    constrain(changePhoneNumberButton) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(communicationButton.bottom, 16.dp)
    }
    // The version label is the last link, 16 dp below the change phone number button, and like
    // every other ref here it is constrained to both parent edges.
    constrain(appVersion) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(changePhoneNumberButton.bottom, 16.dp)
    }
}
