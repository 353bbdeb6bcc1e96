/*
 * Draws a transparent Material 3 top bar with an optional title, caller-supplied leading content
 * and up to six trailing circular buttons, each switched on by its own boolean flag. Most buttons
 * handle a click the same way: they first send a TopAppBarActions value through the shared
 * appBarButtonAction callback, then call their own lambda, so a caller can listen on either path.
 * The help button is the exception: it opens GlobalVariables.helpURL with an ACTION_VIEW intent
 * and reports nothing. Buttons are built in a fixed order (theme, refresh, help, support, logout,
 * back) from three styled button composables defined further down.
 */
package com.melnotia.core.ui.components.v2

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.constants.GlobalVariables
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.fontsIranYekanXFamily
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.driversinquiryapp.core.R

/**
 * A custom top app bar for the application that supports an optional title, an optional icon,
 * a back button with up navigation, an optional logout button, and a support button.
 *
 * @param appBarTitle The title to display in the app bar. If not provided, no title is shown.
 * @param appBarIcon The icon composable displayed in front of the [appBarTitle].
 * @param backIconIsEnable Whether back arrow icon button must be rendered or not.
 * @param logoutIconIsEnable Whether logout button must be rendered or not.
 * @param supportIconIsNeed Whether support navigation button must be rendered or not.
 * @param supportButtonClicked Lambda that will be invoked when Support navigation button clicked.
 * @param backIconClicked Lambda that will be invoked when Back arrow icon button clicked.
 * @param logoutIconClicked Lambda that will be invoked when Logout button clicked.
 *
 */
@Composable
fun ApplicationTopBar(
    appBarTitle: String? = null,
    appBarIcon: @Composable () -> Unit = {},
    backIconIsEnable: Boolean = false,
    logoutIconIsEnable: Boolean = true,
    supportIconIsNeed: Boolean = false,
    helpLinkIconIsNeed: Boolean = false,
    changeThemeIconIsNeed: Boolean = true,
    refreshScreenIconIsNeed: Boolean = false,
    supportButtonClicked: () -> Unit = { },
    backIconClicked: () -> Unit = { },
    logoutIconClicked: () -> Unit = { },
    changeTheme: (Boolean) -> Unit = { },
    appBarButtonAction: (TopAppBarActions) -> Unit = { },
    refreshScreen: () -> Unit = { },
) {
    // This is read during composition because isSystemInDarkTheme is composable and cannot be
    // called inside an onClick lambda; the theme button's click uses this captured value.
    val isSystemInDarkTheme: Boolean = isSystemInDarkTheme()
    // The container color is transparent, so the bar paints no background of its own. The action
    // icons stay visible only because each Icon sets an explicit tint; without it they would take
    // the transparent actionIconContentColor that TopAppBar provides as LocalContentColor.
    TopAppBar(
        modifier = Modifier,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            navigationIconContentColor = Color.Transparent,
            titleContentColor = LocalAppColorScheme.current.textPrimary,
            actionIconContentColor = Color.Transparent,
        ),
        navigationIcon = { appBarIcon() },
        title = {
            appBarTitle?.let {
                // This is composed only when appBarTitle is not null; inside let, appBarTitle is
                // smart-cast to non-null and is the same value as it.
                labelW700MelnoTia(
                    text = appBarTitle,
                    maxFontSize = 18.sp,
                    fontFamily = fontsIranYekanXFamily,
                    colorText = LocalAppColorScheme.current.textPrimary
                )
            }
        },
        actions = {
            // Change theme button
            if (changeThemeIconIsNeed) {
                // The click reports ChangeThemeClicked and then calls changeTheme, both with the
                // flag captured at composition. That flag is the device setting, not whatever
                // theme the app is currently showing, so a device in dark mode passes true on
                // every click.
                TopAppBarActionButton(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    painter = painterResource(R.drawable.ic_change_theme),
                    description = "Theme Change",
                    onClick = {
                        appBarButtonAction(TopAppBarActions.ChangeThemeClicked(isSystemInDarkTheme))
                        changeTheme(isSystemInDarkTheme)
                    }
                )
            }
            if (refreshScreenIconIsNeed) {
                // Like the other reporting buttons, the event goes to appBarButtonAction before
                // refreshScreen runs, and both run synchronously within the one click.
                TopAppBarActionButton(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    painter = painterResource(R.drawable.ic_refresh_screen),
                    description = "Theme Change",
                    onClick = {
                        appBarButtonAction(TopAppBarActions.RefreshScreenClicked)
                        refreshScreen()
                    },
                )
            }
            // Help link button
            if (helpLinkIconIsNeed && !GlobalVariables.helpURL.isNullOrEmpty()) {
                // LocalContext is a composition local, so it must be read here rather than inside
                // onClick. The captured context is later used to start the viewer activity. The
                // null-or-empty check on helpURL happens at composition time, and the click reads
                // helpURL again when it parses it.
                val context = LocalContext.current
                TopAppBarActionButton(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    painter = painterResource(R.drawable.ic_video_tutorial),
                    description = "User Guide",
                    onClick = {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(GlobalVariables.helpURL)
                            ), null
                        )
                    },
                )
            }
            // Support button
            if (supportIconIsNeed) {
                // The click reports NavigateToSupportClicked first and then calls
                // supportButtonClicked.
                TopAppBarActionButton(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    painter = painterResource(R.drawable.ic_support),
                    description = "Support",
                    onClick = {
                        appBarButtonAction(TopAppBarActions.NavigateToSupportClicked)
                        supportButtonClicked()
                    },
                )
            }
            // Logout button
            if (logoutIconIsEnable) {
                // Logout uses its own red-accented composable instead of TopAppBarActionButton, so
                // it looks different from the neutral buttons beside it.
                TopAppBarLogout(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    painter = painterResource(R.drawable.ic_logout_profile),
                    description = "Logout",
                    onClick = {
                        appBarButtonAction(TopAppBarActions.LogOutClicked)
                        logoutIconClicked()
                    },
                )
            }

            // Back button
            if (backIconIsEnable) {
                // The back button sits at the end of the actions row, not in the navigationIcon
                // slot, which is already taken by appBarIcon. Its click reports NavigateUpClicked
                // before calling backIconClicked.
                TopAppBarBackButton(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    painter = painterResource(R.drawable.ic_chevron_left),
                    description = "Logout",
                    onClick = {
                        appBarButtonAction(TopAppBarActions.NavigateUpClicked)
                        backIconClicked()
                    },
                )
            }
        }
    )
}

@Preview(name = "Application Top Bar Light - RtL")
@Composable
fun ApplicationTopBarPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
    }
}

/**
 * This is the neutral 36dp circular button shared by the theme, refresh, help and support actions.
 */
@Composable
fun TopAppBarActionButton(
    modifier: Modifier,
    painter: Painter,
    description: String?,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The caller's modifier (padding in every call in this file) is
    // applied first, so it stays outside the circle. clip comes before background so the fill is
    // cut to a circle rather than a square. The border uses the same CircleShape so its outline
    // matches the fill.
    IconButton(
        modifier = modifier
            .clip(CircleShape)
            .background(LocalAppColorScheme.current.surfaceCard)
            .border(1.dp, LocalAppColorScheme.current.borderDefault, CircleShape)
            .size(36.dp),
        onClick = { onClick() }
    ) {
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painter,
            contentDescription = description,
            tint = LocalAppColorScheme.current.textSecondary
        )
    }
}

/**
 * This preview passes a null description, so the icon it shows has no accessibility label.
 */
@Preview(name = "Top App Bar Action Button Light - RtL")
@Composable
fun TopAppBarActionButtonPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        TopAppBarActionButton(
            modifier = Modifier.padding(horizontal = 4.dp),
            painter = painterResource(R.drawable.ic_change_theme),
            description = null,
            onClick = {},
        )
    }
}

/**
 * The back button is drawn with only a 1dp textPrimary ring and no fill or clip, at 40dp with a
 * 24dp icon, so it looks lighter than the filled action buttons.
 */
@Composable
fun TopAppBarBackButton(
    modifier: Modifier,
    painter: Painter,
    description: String? = null,
    onClick: () -> Unit = { },
) {
    IconButton(
        modifier = modifier
            .border(1.dp, LocalAppColorScheme.current.textPrimary, CircleShape)
            .size(40.dp),
        onClick = { onClick() }
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painter,
            contentDescription = description,
            tint = LocalAppColorScheme.current.textPrimary
        )
    }
}

@Preview(name = "Top App Bar Back Button Light - RtL")
@Composable
fun TopAppBarBackButtonPreviewLight(modifier: Modifier = Modifier) {
    // This preview relies on the defaults for description and onClick, so the button it shows has
    // no label and does nothing when tapped.
    DriversInquiryAppTheme {
        TopAppBarBackButton(
            modifier = Modifier,
            painter = painterResource(R.drawable.ic_chevron_left),
        )
    }
}

/**
 * At 44dp the logout button is the largest of the three button styles. Its fill is a fixed ARGB
 * color that does not follow LocalAppColorScheme, while its icon tint does come from the scheme's
 * statusError. Clipping before background keeps that fill circular.
 */
@Composable
fun TopAppBarLogout(modifier: Modifier, painter: Painter, description: String? = null, onClick: () -> Unit = { }) {
    IconButton(
        modifier = modifier
            .clip(CircleShape)
            .background(Color(0xFFFDECEC))
            .size(44.dp),
        onClick = { onClick() },
    ) {
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painter,
            contentDescription = description,
            tint = LocalAppColorScheme.current.statusError
        )
    }
}

/**
 * This preview wraps the logout button in the same horizontal padding that ApplicationTopBar uses,
 * so its spacing matches how it appears in the bar.
 */
@Preview(name = "Top App Bar Logout Light - RtL")
@Composable
fun TopAppBarLogoutPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        TopAppBarLogout(
            modifier = Modifier.padding(horizontal = 4.dp),
            painter = painterResource(R.drawable.ic_logout_profile),
        )
    }
}
