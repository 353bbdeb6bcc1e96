/*
 * Draws a full-screen error state that lets the user retry a failed request or log out.
 * RetryRequestScreen is the entry point and hands its description text and both callbacks to
 * RetryRequest. RetryRequest stacks an image, a title, the description and two buttons in a
 * top-aligned, centered column. A preview renders the layout inside the app theme.
 */
package com.melnotia.core.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.viewModel.RetryRequestViewModel
import com.melnotia.driversinquiryapp.core.R

/**
 * The description defaults to a string resource resolved during composition, and both callbacks
 * default to no-ops, so callers can supply only the actions they need.
 */
@Composable
fun RetryRequestScreen(
    model: RetryRequestViewModel = hiltViewModel(),
    description: String = stringResource(R.string.retry_request_description),
    onLogout: () -> Unit = {},
    onRetry: () -> Unit = {},
) {
    // onLogout is wrapped in a lambda and onRetry is passed as is; either way a click calls the
    // caller's function.
    RetryRequest(description, { onLogout() }, onRetry)
}

/**
 * Keeps no state of its own: all text and actions come from its parameters. Its colors are read
 * from LocalAppColorScheme.current, so they follow whatever scheme the surrounding theme provides.
 */
@Composable
fun RetryRequest(
    description: String = stringResource(R.string.retry_request_description),
    onLogout: () -> Unit = {},
    onRetry: () -> Unit = {},
){
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(58.dp))
        // Modifier order sets the final size: padding(30) sits outside size(68), so the circle
        // clipped and filled with accent01Surface is 68 + 2 × 30 = 128dp across. The image is
        // cropped to the inner 68dp.
        Image(
            painter = painterResource(R.drawable.pic_error_response),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .background(LocalAppColorScheme.current.accent01Surface)
                .padding(30.dp)
                .size(68.dp),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.height(20.dp))
        labelW700MelnoTia(
            text = stringResource(R.string.retry_request_title),
            maxFontSize = 18.sp,
            colorText = LocalAppColorScheme.current.textPrimary,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // maxLines is Int.MAX_VALUE, so a long description wraps onto as many centered lines as it
        // needs instead of being cut off.
        labelW500MelnoTia(
            text = description,
            lineHeight = 24.sp,
            alignText = TextAlign.Center,
            colorText = LocalAppColorScheme.current.textSecondary,
            maxFontSize = 12.sp,
            maxLines = Int.MAX_VALUE,
        )
        Spacer(modifier = Modifier.height(45.dp))
        // The retry button sets white text and icon but no containerColor, so it uses the
        // component's default container.
        InquiryElevatedButton(
            buttonText = stringResource(R.string.retry_request_button),
            textAndTintIconColor = Color.White,
            buttonIcon = R.drawable.ic_refresh_screen,
            buttonShape = RoundedCornerShape(16.dp),
            onClick = { onRetry() },
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The logout button differs from retry only by its surfaceCard container and its primary
        // text color.
        InquiryElevatedButton(
            buttonText = stringResource(R.string.retry_request_logout_button),
            textAndTintIconColor = LocalAppColorScheme.current.textPrimary,
            buttonIcon = R.drawable.ic_logout_profile,
            containerColor = LocalAppColorScheme.current.surfaceCard,
            buttonShape = RoundedCornerShape(16.dp),
            onClick = { onLogout() },
        )
    }
}

/**
 * The preview calls RetryRequest rather than RetryRequestScreen, so no view model is needed. The
 * theme wrapper supplies the color scheme.
 */
@Preview(showBackground = true)
@Composable
fun RetryRequestScreenPreview() {
    DriversInquiryAppTheme {
        RetryRequest()
    }
}
