/*
 * Shows the confirmation screen for a good-distribution request that has received a tracking code.
 * The screen has a success card showing the code, a note built from the code's expiration time and
 * requested province, and a done button fixed to the bottom. The public entry point sends both the
 * system back gesture and the done button to the same navigation callback. It also turns top bar
 * actions into a theme change, support navigation or logout. The internal composable takes only
 * callbacks and a nullable code, so the preview can render it without a view model or data.
 */
package com.melnotia.owner.ui.others.goodRequests

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionTrackingCode
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.designsystem.component.labelW900MelnoTia
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.utils.BackInvokeHandler
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.owner.R

/**
 * Entry point used by navigation. Leaving this screen always goes to the vehicle list, whether
 * through back or through done. Only theme changes go through the injected top bar view model;
 * support and logout go to the caller's lambdas.
 */
@Composable
fun GoodDistributionTrackingCodeScreen(
    model: ApplicationTopBarViewModel = hiltViewModel(),
    onLogOut: () -> Unit = {},
    onNavigateToSupport: () -> Unit = {},
    code: GoodDistributionTrackingCode?,
    navigateToGoodDistributionVehicleList: () -> Unit,
) {
    // Both branches are enabled unconditionally and call the same callback, so a back press goes
    // to the vehicle list instead of the previous destination. The SDK check only picks which
    // handler composable registers it, on API 33 (TIRAMISU) and above versus older devices.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        BackInvokeHandler(true) {
            navigateToGoodDistributionVehicleList()
        }
    } else {
        BackHandler(enabled = true) {
            navigateToGoodDistributionVehicleList()
        }
    }

    // ChangeThemeClicked is matched with `is` because it carries isSystemInDarkTheme as data. The
    // other two actions are compared with `==`. Any other TopAppBarActions value is ignored.
    GoodDistributionTrackingCode(
        onActionClick = {
            if (it is TopAppBarActions.ChangeThemeClicked) {
                model.changeTheme(it.isSystemInDarkTheme)
            } else if (it == TopAppBarActions.NavigateToSupportClicked) {
                onNavigateToSupport()
            } else if (it == TopAppBarActions.LogOutClicked) {
                onLogOut()
            }
        },
        onDoneClick = navigateToGoodDistributionVehicleList,
        trackingCode = code,
    )
}

/**
 * Stateless layout: every value comes from parameters or composition locals, so the same content
 * can be driven from the screen or from the preview.
 */
@Composable
internal fun GoodDistributionTrackingCode(
    onActionClick: (TopAppBarActions) -> Unit,
    onDoneClick: () -> Unit,
    trackingCode: GoodDistributionTrackingCode?,
) {
    // A Box lets the button column below be anchored to the bottom centre independently of the
    // content column's height.
    Box(modifier = Modifier
        .fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ApplicationTopBar(
                appBarTitle = stringResource(id = R.string.good_request_tracking_code_title),
                appBarButtonAction = onActionClick,
            )
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
            ) {
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    // Modifier order matters here: the clip makes the tinted background circular,
                    // size fixes the circle at 48dp, and the 9dp padding leaves a 30dp icon inside
                    // it (48 − 2×9).
                    Icon(
                        painter = painterResource(id = com.melnotia.driversinquiryapp.core.R.drawable.ic_outline_check_circle_24),
                        tint = LocalAppColorScheme.current.accent02Primary,
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(LocalAppColorScheme.current.accent02Primary.copy(alpha = 0.2f))
                            .size(48.dp)
                            .padding(9.dp)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    labelW700MelnoTia(
                        text = stringResource(id = R.string.good_request_tracking_code_is_success),
                        maxFontSize = 16.sp,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(LocalAppColorScheme.current.surfaceBase)
                            .padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        labelW400MelnoTia(text = stringResource(id = R.string.good_request_tracking_code_is_success_tracking_code))
                        Spacer(modifier = Modifier.height(8.dp))
                        // The safe call lets a null code object still reach nullCheck, and its
                        // result is what gets displayed.
                        labelW900MelnoTia(text = trackingCode?.trackingCode.nullCheck(), maxFontSize = 18.sp)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(LocalAppColorScheme.current.secondary.copy(alpha = 0.4f))
                            .padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The two format arguments are passed positionally as expiration time and
                        // then province name, so they must match the order of the placeholders in
                        // the string resource. A long note is cut off after four lines.
                        labelW400MelnoTia(
                            text = stringResource(
                                id = R.string.good_request_tracking_code_description,
                                trackingCode?.expirationDateTime.nullCheck(),
                                trackingCode?.requestedProvinceName.nullCheck(),
                            ),
                            lineHeight = 18.sp,
                            alignText = TextAlign.Justify,
                            maxLines = 4,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }
                }
            }
        }
        // This column is declared after the content column, so it draws on top of the content
        // wherever they overlap. The spacers keep 16dp above and below the full-width button.
        Column(modifier = Modifier.align(Alignment.BottomCenter)) {
            Spacer(modifier = Modifier.height(16.dp))
            // Done runs the same navigation as the back handlers in the public screen, so both
            // exits lead to the same place.
            InquiryElevatedButton(
                modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(id = R.string.good_request_tracking_code_done_button),
                buttonIcon = null,
                onClick = { onDoneClick() },
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * The preview renders the layout with a null tracking code, so every text field shows whatever
 * nullCheck yields for null.
 */
@Preview
@Composable
fun GoodDistributionTrackingCodePreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        GoodDistributionTrackingCode(
            onActionClick = {},
            onDoneClick = {},
            trackingCode = null,
        )
    }
}
