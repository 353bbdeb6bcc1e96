/*
 * Shows a company owner's profile screen. The top-level composable collects the profile and
 * profile-image state flows from a Hilt view model and builds one callback that sends top-bar
 * actions to a theme change, navigation or a data refresh. It passes plain values to a stateless
 * screen. That screen picks the retry, loading or content pane from a single status value, so it
 * can run without a view model. Each profile field is drawn by a shared title-and-value item.
 */
package com.melnotia.company.ui

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.melnotia.company.ui.viewModels.CompanyOwnerUserProfileViewModel
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.network.model.companyOwner.ResponseCompanyOwnerProfile
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.RetryRequestScreen
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.company.R

/**
 * Both view models default to Hilt instances, and the two navigation lambdas must be supplied by
 * the caller.
 */
@Composable
fun CompanyOwnerUserProfileScreen(
    model: CompanyOwnerUserProfileViewModel = hiltViewModel(),
    topAppBarViewModel: ApplicationTopBarViewModel = hiltViewModel(),
    navigateToSupportScreen: () -> Unit,
    navigateToLogOutDialogScreen: () -> Unit,
) {

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and each
    // new value triggers recomposition.
    val userProfileState by model.userProfileState.collectAsStateWithLifecycle()
    val userProfileImageState by model.userProfileImageState.collectAsStateWithLifecycle()
    // Keyed on every object the lambda captures, so the same instance is passed down across
    // recompositions and is rebuilt only when one of those four changes.
    val onAppBarAction: (TopAppBarActions) -> Unit = remember(
        topAppBarViewModel,
        navigateToSupportScreen,
        model,
        navigateToLogOutDialogScreen
    ) {
        { action: TopAppBarActions ->
            when (action) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    // The action carries the system dark-theme flag, and that flag is passed
                    // through unchanged.
                    topAppBarViewModel.changeTheme(action.isSystemInDarkTheme)
                }

                TopAppBarActions.NavigateToSupportClicked -> {
                    navigateToSupportScreen()
                }

                TopAppBarActions.RefreshScreenClicked -> {
                    // The retry pane below sends this same action, so the top-bar refresh button
                    // and the retry button both end in refreshData.
                    model.refreshData()
                }

                // This opens a dialog screen rather than logging out directly, and the retry
                // pane's logout button sends this action too.
                TopAppBarActions.LogOutClicked -> {
                    navigateToLogOutDialogScreen()
                }
                else -> {}
            }
        }
    }

    // The status comes only from the profile state, and only the data is used from the image
    // state. A loaded profile can therefore show with a null image, and the image is then left
    // out.
    UserProfileScreen(
        function = onAppBarAction,
        status = userProfileState.status,
        userDetails = userProfileState.data,
        profileImage = userProfileImageState.data
    )
}

/**
 * Takes no view model, so the preview below can call it with fixed values. The callback defaults
 * to a no-op.
 */
@Composable
fun UserProfileScreen(
    function: (TopAppBarActions) -> Unit = {},
    status: Status,
    userDetails: ResponseCompanyOwnerProfile?,
    profileImage: Bitmap? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(
                rememberScrollState()
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ApplicationTopBar(
            supportIconIsNeed = true,
            refreshScreenIconIsNeed = true,
            logoutIconIsEnable = true,
            appBarButtonAction = function
        )
        // The ERROR, LOADING and SUCCESS panes each test the same status value, so at most one of
        // them shows. For example, LOADING shows only the loading list.
        AnimatedVisibility(
            visible = status == Status.ERROR
        ) {
            // Both buttons reuse the top-bar callback instead of taking their own handlers.
            RetryRequestScreen(
                onLogout = {
                    function(TopAppBarActions.LogOutClicked)
                },
                onRetry = {
                    function(TopAppBarActions.RefreshScreenClicked)
                }
            )
        }

        AnimatedVisibility(
            visible = status == Status.LOADING,
            content = { LoadingStateList() }
        )

        // Unlike the error and loading panes, the content appears without an animation and is
        // composed only while the status is SUCCESS.
        if (status == Status.SUCCESS) {
        // When the bitmap is null, both the picture and its spacer are skipped, so the logo card
        // moves up.
        profileImage?.let {
            Image(
                modifier = Modifier.size(88.dp).clip(RoundedCornerShape(32.dp)),
                bitmap = it.asImageBitmap(),
                contentDescription = "Profile picture"
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        // Clipping before the background rounds the card's fill to the same 32dp corners.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxHeight()
                .clip(RoundedCornerShape(32.dp))
                .background(LocalAppColorScheme.current.surfaceCard)
        ) {
            // Destructuring createRefs here yields a single reference for the logo.
            val (logo) = createRefs()
            val shape = RoundedCornerShape(32.dp)
            Image(
                modifier = Modifier
                    .constrainAs(logo) {
                        // Linking both the top and the bottom to the parent centres the logo
                        // vertically inside the card.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // With fillToConstraints, the width follows the horizontal links. The size
                        // modifier below also sets 91dp.
                        width = Dimension.fillToConstraints
                    }
                    .size(91.dp)
                    .border(BorderStroke(4.dp, LocalAppColorScheme.current.surfaceCard), shape)
                    .padding(8.dp),
                painter = painterResource(id = com.melnotia.driversinquiryapp.core.R.drawable.ic_login_logo),
                contentDescription = null
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The card spans the full width, and the name, ID and phone rows sit in its padded column.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = LocalAppColorScheme.current.surfaceCard
            ),
            shape = RoundedCornerShape(24.dp)
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                DetailsInfoTitle(
                    title = stringResource(id = R.string.owner_profile_info_id_title),
                    color = LocalAppColorScheme.current.accent01Primary
                )

                // userDetails can still be null when the status is SUCCESS, so the safe call
                // passes null into nullCheck in that case.
                ProfileDetailsItem(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(id = R.string.company_owner_profile_name),
                    value = userDetails?.malekName.nullCheck()
                )
                ProfileDetailsItem(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(id = R.string.company_owner_profile_shenase_meli),
                    value = userDetails?.shenaseMeli.nullCheck()
                )
                ProfileDetailsItem(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(id = R.string.company_owner_profile_phone_number),
                    value = userDetails?.mobileNumber.nullCheck()
                )

            }
        }
            }
    }

}

/**
 * The modifier has no default. Both text parameters default to the same string resource, so a call
 * without arguments shows that title twice.
 */
@Composable
fun ProfileDetailsItem(
    modifier: Modifier,
    title: String = stringResource(id = R.string.owner_profile_info_id_title),
    value: String = stringResource(id = R.string.owner_profile_info_id_title)
) {

    // fillMaxWidth is applied again after the caller's modifier, so the item fills the width even
    // if the caller does not ask for it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        labelW400MelnoTia(
            text = title,
            maxFontSize = 10.sp,
            lineHeight = 10.sp,
            colorText = LocalAppColorScheme.current.textSecondary
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The order matters. The background and border come before the padding, so the text sits
        // 11dp in from the sides and 7dp in from the top and bottom of the 14dp rounded outline.
        labelW600MelnoTia(
            text = value,
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalAppColorScheme.current.surfaceCard)
                .border(
                    color = LocalAppColorScheme.current.borderMuted,
                    width = 1.dp,
                    shape = RoundedCornerShape(14.dp)
                )
                .padding(horizontal = 11.dp, vertical = 7.dp),
            lineHeight = 20.sp,
            colorText = LocalAppColorScheme.current.textPrimary
        )
    }
}

/**
 * The success state is built once with remember. The call is wrapped in the app theme so that
 * LocalAppColorScheme has values.
 */
@Composable
fun UserProfileScreenPreview(modifier: Modifier = Modifier) {
    val uiState = remember {
        UIState.success(
            ResponseCompanyOwnerProfile(
                "09120000000",
                "کاربر",
                "0000000000",
                "نمونه"
            )
        )
    }
    DriversInquiryAppTheme {
        // No profileImage is passed, so the picture branch is skipped and the screen starts with
        // the logo card.
        UserProfileScreen(
            function = {},
            status = uiState.status,
            userDetails = uiState.data
        )
    }
}
