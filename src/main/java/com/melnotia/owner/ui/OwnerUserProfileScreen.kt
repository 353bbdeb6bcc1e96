/*
 * Shows the owner's profile: the view model's profile state is collected with lifecycle awareness,
 * and its status and data are passed to a stateless screen. That screen always draws the top bar,
 * then shows a retry panel on ERROR, a spinner on LOADING and, only on SUCCESS, a logo block plus
 * a card with four profile fields. Every top-bar and retry click becomes a TopAppBarActions value
 * sent back through one callback, which the stateful wrapper routes to a theme change, navigation
 * or a data refresh. The preview feeds a sample profile straight into the stateless screen.
 */
package com.melnotia.owner.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.CircularLoading
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.network.model.owner.ResponseOwnerProfile
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.owner.R
import com.melnotia.owner.ui.viewModels.OwnerUserProfileViewModel

@Composable
fun OwnerUserProfileScreenMotion(
    viewModel: OwnerUserProfileViewModel = hiltViewModel(),
    topBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToLogoutDialog: () -> Unit,
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so the
    // screen reads the latest profile state without collecting in the background.
    val state = viewModel.userProfileState.collectAsStateWithLifecycle()
    // The action lambda is remembered against the four objects it captures, so recomposition
    // reuses the same callback and builds a new one only when one of those keys changes.
    UserProfileScreen(
        uiStatus = state.value.status,
        userDetails = state.value.data,
        appBarButtonAction = remember(
            topBarViewModel,
            navigateToSupportScreen,
            viewModel,
            navigateToLogOutDialogScreen
        ) {
            { action ->
                when (action) {
                    is TopAppBarActions.ChangeThemeClicked -> topBarViewModel.changeTheme(
                        systemInDarkTheme = action.isSystemInDarkTheme
                    )

                    // Anything not matched below falls into the empty else branch, so this screen
                    // ignores other top-bar actions.
                    TopAppBarActions.NavigateToSupportClicked -> navigateToSupportScreen()

                    // The retry panel's onRetry also reaches this branch, because it sends
                    // RefreshScreenClicked through the same callback.
                    TopAppBarActions.RefreshScreenClicked -> viewModel.refreshData()

                    // The retry panel's logout button sends LogOutClicked, so it also ends up
                    // here.
                    TopAppBarActions.LogOutClicked -> navigateToLogOutDialogScreen()
                    else -> {}
                }
            }
        }
    )
}

@Composable
fun UserProfileScreen(
    uiStatus: Status,
    userDetails: ResponseOwnerProfile?,
    appBarButtonAction: (TopAppBarActions) -> Unit = {}
) {
    // Everything sits in one vertically scrolling column, so the top bar scrolls away with the
    // content rather than staying pinned.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            refreshScreenIconIsNeed = true,
            logoutIconIsEnable = true,
            appBarButtonAction = appBarButtonAction
        )
        // Only one status is active at a time, so the ERROR and LOADING panes never show together,
        // and each fades in or out as the status changes.
        AnimatedVisibility(visible = uiStatus == Status.ERROR) {
            RetryRequestScreen(
                onLogout = { appBarButtonAction(TopAppBarActions.LogOutClicked) },
                onRetry = { appBarButtonAction(TopAppBarActions.RefreshScreenClicked) },
            )
        }
        AnimatedVisibility(
            visible = uiStatus == Status.LOADING,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                CircularLoading()
            }
        }
        // Unlike the panes above, the success content uses a plain if, so it appears and
        // disappears without animation.
        if (uiStatus == Status.SUCCESS) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(32.dp))
                    .background(localAppColorScheme.current.surfaceCard)
            ) {
                // Only one reference is created because the logo is the only constrained child.
                val (logo) = createRefs()
                val roundedShape = RoundedCornerShape(32.dp)
                // Linking both top and bottom to the parent centres the logo vertically, and
                // linking end aligns it to the end edge. The border is drawn around the full 91dp
                // box, then the 8dp padding shrinks the image to 91 - 2×8 = 75dp.
                val logoModifier = Modifier
                    .constrainAs(logo) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                    .size(91.dp)
                    .border(
                        BorderStroke(
                            4.dp,
                            color = localAppColorScheme.current.surfaceCard
                        ),
                        roundedShape
                    )
                    .padding(8.dp)
                // A null contentDescription marks the logo as decorative, so accessibility
                // services skip it.
                Image(
                    painterResource(com.melnotia.driversinquiryapp.core.R.drawable.ic_login_logo),
                    modifier = logoModifier,
                    contentDescription = null,
                )
            }
            Spacer(Modifier.height(12.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(24.dp),
                colors = CardDefaults.cardColors(
                    containerColor = localAppColorScheme.current.surfaceCard
                )
            ) {
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    // The info title uses the accent colour so it stands apart from the
                    // secondary-coloured field labels below.
                    DetailsInfoTitle(
                        title = stringResource(R.string.owner_profile_info_id_title),
                        color = localAppColorScheme.current.accent01Primary
                    )
                    // Both items take weight 1f, so they split whatever width is left after the
                    // 16dp spacer. For a 300dp row, each item gets (300 - 16) / 2 = 142dp.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // userDetails can be null even on SUCCESS. The safe call then yields null,
                        // and nullCheck turns the field into the String that ProfileDetailsItem
                        // needs.
                        ProfileDetailsItem(
                            modifier = Modifier.weight(1f),
                            title = stringResource(R.string.owner_profile_name),
                            value = userDetails?.firstName.nullCheck()
                        )
                        Spacer(Modifier.width(16.dp))
                        ProfileDetailsItem(
                            modifier = Modifier.weight(1f),
                            title = stringResource(R.string.owner_profile_family),
                            value = userDetails?.lastName.nullCheck()
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The second row uses the same half-and-half split as the first, so
                        // national id and phone number line up under name and family.
                        ProfileDetailsItem(
                            modifier = Modifier.weight(1f),
                            title = stringResource(R.string.owner_profile_national_id),
                            value = userDetails?.nationalId.nullCheck()
                        )
                        Spacer(Modifier.width(16.dp))
                        ProfileDetailsItem(
                            modifier = Modifier.weight(1f),
                            title = stringResource(R.string.owner_profile_phone_number),
                            value = userDetails?.mobileNumber.nullCheck()
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ProfileDetailsItem(
    modifier: Modifier,
    title: String = stringResource(R.string.owner_profile_info_id_title),
    value: String = stringResource(R.string.owner_profile_info_id_title)
) {
    // The caller's modifier, which carries the row weight, is applied first. Then fillMaxWidth
    // fills that weighted slot, and the 6dp padding insets both texts.
    Column(modifier.fillMaxWidth().padding(6.dp)) {
        // Setting the minimum and maximum font size both to 10sp fixes the label size, so it never
        // scales with the available space.
        labelW400MelnoTia(
            text = title,
            maxFontSize = 10.sp,
            minFontSize = 10.sp,
            lineHeight = 10.sp,
            colorText = localAppColorScheme.current.textSecondary
        )
        Spacer(Modifier.height(4.dp))
        // Padding comes after the border, so the 11dp horizontal and 7dp vertical inset sits
        // inside the rounded 14dp outline rather than outside it.
        labelW600MelnoTia(
            modifier = Modifier
                .fillMaxWidth().background(color = localAppColorScheme.current.surfaceCard)
                .border(
                    width = 1.dp,
                    color = localAppColorScheme.current.borderMuted,
                    shape = RoundedCornerShape(14.dp)
                )
                .padding(horizontal = 11.dp, vertical = 7.dp),
            text = value,
            colorText = localAppColorScheme.current.textPrimary
        )
    }
}

@Preview
@Composable
fun UserProfileScreenPreview(
    modifier: Modifier = Modifier,
) {
    // The sample state is remembered, so the success UIState is built once rather than on every
    // preview recomposition.
    val uiState = remember {
        UIState.success(
            ResponseOwnerProfile(
                mobileNumber = "09120000000",
                firstName = "علی",
                nationalId = "0012345678",
                lastName = "احمدی",
            )
        )
    }
    // The screen reads localAppColorScheme.current for its colours, so the preview is wrapped in
    // the app theme, and its callback is empty because no navigation exists in a preview.
    DriversInquiryAppTheme {
        UserProfileScreen(
            uiStatus = uiState.status,
            userDetails = uiState.data,
            appBarButtonAction = {}
        )
    }
}
