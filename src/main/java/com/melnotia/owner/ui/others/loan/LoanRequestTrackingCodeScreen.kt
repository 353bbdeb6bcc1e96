/*
 * Shows the confirmation shown once a loan request succeeds: a success icon, the tracking code
 * passed in, an explanatory note and a done button. LoanRequestTrackingCodeScreen handles system
 * back and turns top bar actions into view model calls or caller callbacks. It then hands all
 * drawing to the stateless LoanRequestTrackingCode, which needs only the code string and two
 * callbacks. Because that layer holds no state, the preview can render it with fixed values.
 * System back and the done button both call the same navigateToLoanRequestVehicleList callback.
 */
package com.melnotia.owner.ui.others.loan

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.melnotia.driversinquiryapp.core.R as CoreR
import com.melnotia.driversinquiryapp.owner.R

/**
 * Gets its top bar view model from Hilt by default, and the logout and support callbacks default
 * to no-ops, so a caller that omits them leaves those top bar actions doing nothing. trackingCode
 * and the navigation lambda have no defaults and must be supplied.
 */
@Composable
fun LoanRequestTrackingCodeScreen(
    model: ApplicationTopBarViewModel = hiltViewModel(),
    onLogOutClick: () -> Unit = {},
    onSupportClick: () -> Unit = {},
    trackingCode: String,
    navigateToLoanRequestVehicleList: () -> Unit,
    ) {
    // On API 33 (TIRAMISU) and above back goes through BackInvokeHandler, below it through the
    // activity BackHandler. Both are given a flag fixed to true and
    // navigateToLoanRequestVehicleList as the callback, so back leads to the vehicle list on every
    // supported version.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        BackInvokeHandler(
            handleBackHandler = true,
            onBack = navigateToLoanRequestVehicleList,
        )
    } else {
        BackHandler(
            enabled = true,
            onBack = navigateToLoanRequestVehicleList,
        )
    }
    // Theme changes go to the view model with the system dark-theme flag carried by the action.
    // Support and logout go to the caller's callbacks, and the else branch drops any other
    // TopAppBarActions.
    LoanRequestTrackingCode(appBarButtonAction = { action ->
        when (action) {
            is TopAppBarActions.ChangeThemeClicked -> {
                model.changeTheme(systemInDarkTheme = action.isSystemInDarkTheme)
            }

            TopAppBarActions.NavigateToSupportClicked -> onSupportClick.invoke()
            TopAppBarActions.LogOutClicked -> onLogOutClick.invoke()
            else -> {}
        }
    }, navigateToLoanRequestVehicleList = navigateToLoanRequestVehicleList, trackingCode = trackingCode)
}

/**
 * The Box stacks two columns: the full-size content column starts at the top, and the button
 * column is aligned to BottomCenter. The button column comes later in the Box, so it is drawn over
 * the content where the two meet.
 */
@Composable
fun LoanRequestTrackingCode(
    appBarButtonAction: (TopAppBarActions) -> Unit,
    navigateToLoanRequestVehicleList: () -> Unit,
    trackingCode: String,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ApplicationTopBar(
                appBarTitle = stringResource(id = R.string.loan_request_tracking_code_title),
                appBarButtonAction = appBarButtonAction
            )
            // The card fills the width with 16dp corners and takes its container colour from the
            // theme's surfaceCard.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = LocalAppColorScheme.current.surfaceCard
                ),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Modifier order matters here. Clipping to a circle before the background
                    // keeps the 20% alpha accent fill round. The padding then shrinks the 48dp box
                    // to 48 - 2 × 9 = 30dp for the drawn glyph. The icon is decorative, so it has
                    // no content description.
                    Icon(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(
                                LocalAppColorScheme.current.accent02Primary.copy(
                                    alpha = 0.2f
                                )
                            )
                            .size(48.dp)
                            .padding(9.dp),
                        painter = painterResource(id = CoreR.drawable.ic_outline_check_circle_24),
                        contentDescription = null,
                        tint = LocalAppColorScheme.current.accent02Primary
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    labelW700MelnoTia(
                        text = stringResource(id = R.string.loan_request_tracking_code_is_success),
                        maxFontSize = 16.sp
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // This inner panel on surfaceBase sets the label and the tracking code apart
                    // from the card colour.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(LocalAppColorScheme.current.surfaceBase)
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        labelW400MelnoTia(text = stringResource(id = R.string.loan_request_tracking_code_is_success_tracking_code))
                        Spacer(modifier = Modifier.height(8.dp))
                        // The tracking code is shown exactly as received, at the heaviest label
                        // weight, capped at 18sp.
                        labelW900MelnoTia(text = trackingCode, maxFontSize = 18.sp)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // The description panel uses the secondary colour at 40% alpha. Its text is
                    // justified and cut off after 4 lines.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(16.dp))
                            .background(LocalAppColorScheme.current.secondary.copy(alpha = 0.4f))
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        labelW400MelnoTia(
                            text = stringResource(id = R.string.loan_request_tracking_code_description),
                            lineHeight = 18.sp,
                            colorText = LocalAppColorScheme.current.primary,
                            maxLines = 4,
                            alignText = TextAlign.Justify
                        )
                    }
                }
            }
        }
        // The 16dp spacers above and below the full-width done button keep it off the content edge
        // and the screen bottom.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(16.dp))
            InquiryElevatedButton(
                buttonText = stringResource(id = R.string.loan_request_tracking_code_done_button),
                onClick = navigateToLoanRequestVehicleList,
                modifier = Modifier.fillMaxWidth(),
                buttonIcon = null
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Renders the layout with a fixed ten-digit sample code and no-op callbacks inside the app theme.
 */
@Composable
fun LoanRequestTrackingCodePreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        LoanRequestTrackingCode(
            appBarButtonAction = { },
            navigateToLoanRequestVehicleList = { },
            trackingCode = "1234567890"
        )
    }
}
