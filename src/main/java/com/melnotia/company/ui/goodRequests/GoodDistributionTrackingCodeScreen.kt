/*
 * Shows the confirmation screen after a goods-distribution request gets a tracking code. The
 * public composable connects back handling and top-bar actions, then hands a nullable
 * GoodDistributionTrackingCode and callbacks to a private, stateless layout composable. The
 * model's tracking code, expiration date-time and requested province name become text on a card.
 * System back and the Done button both call navigateToGoodDistributionVehicleList, so they leave
 * the screen the same way. Theme changes go to the Hilt-provided top-bar ViewModel, while support
 * and logout are passed up to the caller.
 */
package com.melnotia.company.ui.goodRequests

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionTrackingCode
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.designsystem.component.labelW900MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.components.v2.ApplicationTopBarViewModel
import com.melnotia.core.ui.utils.BackInvokeHandler
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.company.R

/**
 * Entry point for navigation. The defaulted parameters come before code and
 * navigateToGoodDistributionVehicleList, which have no defaults. A caller that skips the defaults
 * must therefore pass those two by name. A null code is allowed and reaches the layout unchanged.
 */
@Composable
fun GoodDistributionTrackingCodeScreen(
    model: ApplicationTopBarViewModel = hiltViewModel(),
    onLogOut: () -> Unit = {},
    onNavigateToSupport: () -> Unit = {},
    code: GoodDistributionTrackingCode?,
    navigateToGoodDistributionVehicleList: () -> Unit
){
    // Android 13+ handles back through the back-invoke handler
    if (Build.VERSION.SDK_INT >= 33)
        // Both branches are enabled with true, so back is always intercepted while this screen is
        // shown and sends the user to the vehicle list rather than the previous screen.
        BackInvokeHandler(
            true
        ) { navigateToGoodDistributionVehicleList() }
    else BackHandler(true) {
        navigateToGoodDistributionVehicleList()
    }
    // Turns top-bar clicks into actions. Only the theme action carries data (isSystemInDarkTheme),
    // and it goes to the ViewModel. Support and logout call the screen's callbacks, and the else
    // branch silently ignores every other TopAppBarActions value.
    GoodDistributionTrackingCode(
        onTopBarAction = {
            when (it) {
                is TopAppBarActions.ChangeThemeClicked -> {
                    model.changeTheme(systemInDarkTheme = it.isSystemInDarkTheme)
                }

                TopAppBarActions.NavigateToSupportClicked -> {
                    onNavigateToSupport()
                }

                TopAppBarActions.LogOutClicked -> {
                    onLogOut()
                }
                else -> {}
            }
        },
        onDoneClick = navigateToGoodDistributionVehicleList,
        trackingCode = code
    )
}

/**
 * Holds no state. All behaviour arrives through the two callbacks, and the displayed values come
 * only from trackingCode.
 */
@Composable
private fun GoodDistributionTrackingCode(
    onTopBarAction: (TopAppBarActions)->Unit,
    onDoneClick: () -> Unit,
    trackingCode: GoodDistributionTrackingCode?
){
    // The Box lets two columns share the screen. The content column fills it from the top, and the
    // Done button column, drawn later, is pinned to the bottom centre on top of it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // The title comes from a string resource, and every top-bar button press goes straight
            // to onTopBarAction.
            ApplicationTopBar(
                appBarTitle = stringResource(id = R.string.good_request_tracking_code_title),
                appBarButtonAction = onTopBarAction
            )
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = localAppColorScheme.current.surfaceCard
                )
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Modifier order matters here. The icon is clipped to a circle and given a 20%
                    // alpha accent background first, then sized to 48dp. The 9dp padding is
                    // applied inside that size, so the glyph draws in 48 − 2×9 = 30dp, centred on
                    // the tinted circle and tinted with the full accent colour.
                    Icon(
                        painter = painterResource(id = com.melnotia.driversinquiryapp.core.R.drawable.ic_outline_check_circle_24),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(localAppColorScheme.current.accent02Primary.copy(alpha = 0.2f))
                            .size(48.dp)
                            .padding(9.dp),
                        tint = localAppColorScheme.current.accent02Primary
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    labelW700MelnoTia(
                        text = stringResource(id = R.string.good_request_tracking_code_is_success),
                        maxFontSize = 16.sp
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(localAppColorScheme.current.surfaceBase)
                            .padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        labelW400MelnoTia(
                            text = stringResource(id = R.string.good_request_tracking_code_is_success_tracking_code)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // The nullable tracking code goes through nullCheck before display, so the
                        // label still gets text when trackingCode or its field is null.
                        labelW900MelnoTia(
                            text = trackingCode?.trackingCode.nullCheck(),
                            maxFontSize = 18.sp
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(localAppColorScheme.current.secondary.copy(alpha = 0.4f))
                            .padding(16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The formatted description takes two arguments in order: the expiration
                        // date-time first, then the province name. This order must match the
                        // placeholder positions in good_request_tracking_code_description. Both
                        // values also pass through nullCheck, and the text is capped at four
                        // justified lines.
                        labelW400MelnoTia(
                            text = stringResource(
                                id = R.string.good_request_tracking_code_description,
                                trackingCode?.expirationDateTime.nullCheck(),
                                trackingCode?.requestedProvinceName.nullCheck()
                            ),
                            maxLines = 4,
                            alignText = TextAlign.Justify,
                            lineHeight = 18.sp,
                            colorText = localAppColorScheme.current.textPrimary
                        )
                    }
                }
            }
        }
        // The 16dp spacers above and below keep the button off the card and off the bottom edge of
        // the screen.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            // This does the same as system back, since onDoneClick is
            // navigateToGoodDistributionVehicleList passed in from the public composable.
            InquiryElevatedButton(
                modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(id = R.string.good_request_tracking_code_done_button),
                buttonIcon = null,
                onClick = { onDoneClick() }
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Wraps its content in DriversInquiryAppTheme so that anything placed inside picks up the app's
 * colour scheme.
 */
@Composable
fun GoodDistributionTrackingCodePreview(
    modifier: Modifier = Modifier
){
    DriversInquiryAppTheme {

    }
}
