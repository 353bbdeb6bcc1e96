/*
 * Shows a full-screen VPN warning: a white lock icon above a centered bold message, on the error
 * snackbar background color, wrapped in RightToLeftLayout. While it is in composition it replaces
 * the back action with finishing and removing the whole activity task, so the user cannot go back
 * past the warning.
 */
package com.melnotia.core.ui

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.utils.BackInvokeHandler
import com.melnotia.core.ui.utils.RightToLeftLayout
import com.melnotia.driversinquiryapp.core.R

@Composable
fun VPNStatusBox() {
    // LocalActivity can be null when the composable is not hosted by an activity; the safe calls
    // then make back do nothing.
    val activity = LocalActivity.current
    // Back closes the whole task while the VPN warning is shown
    if (Build.VERSION.SDK_INT >= 33) {
        BackInvokeHandler(true) { activity?.finishAndRemoveTask() }
    } else {
        BackHandler(true) { activity?.finishAndRemoveTask() }
    }
    // The color only animates if the resource value changes between compositions, such as on a
    // theme change; otherwise it is drawn as-is.
    val backgroundColor: Color by animateColorAsState(colorResource(R.color.color_snack_bar_background_error))
    val message = stringResource(R.string.vpn_is_active)
    val iconResource = R.drawable.ic_outline_vpn_lock_24
    RightToLeftLayout {
        // Background comes before padding in the chain, so the color fills the whole screen while
        // the content is inset by 8dp.
        Box(
            modifier = Modifier
                .background(backgroundColor)
                .fillMaxSize()
                .padding(8.dp),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(iconResource),
                    contentDescription = "Connectivity Icon",
                    modifier = Modifier.size(45.dp),
                    tint = Color.White
                )
                Spacer(modifier = Modifier.height(16.dp))
                // White text matches the icon tint so both stay readable on the error background.
                labelW700MelnoTia(
                    colorText = Color.White,
                    text = message,
                    maxFontSize = 15.sp,
                    alignText = TextAlign.Center
                )
            }
        }
    }
}
