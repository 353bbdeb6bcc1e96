/*
 * Shows a full-width banner that slides in when the internet connection is lost and slides out two
 * seconds after it returns. ConnectivityStatus reads connectivityState() and reduces it to a
 * Boolean. A LaunchedEffect keyed on that Boolean updates a separate remembered visibility flag.
 * ConnectivityStatusBox draws the colored bar, icon and message for the current state.
 */
package com.melnotia.driversinquiryapp.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.util.InternetConnectionState
import com.melnotia.core.data.util.connectivityState
import com.melnotia.driversinquiryapp.app.R.string.is_connected
import com.melnotia.driversinquiryapp.app.R.string.not_connected
import com.melnotia.driversinquiryapp.core.R.color.color_snack_bar_background_error
import com.melnotia.driversinquiryapp.core.R.color.color_snack_bar_background_success
import com.melnotia.driversinquiryapp.core.R.drawable.ic_connectivity_available
import com.melnotia.driversinquiryapp.core.R.drawable.ic_connectivity_unavailable

import kotlinx.coroutines.delay

@Composable
fun ConnectivityStatus() {
    // Any state other than Available counts as disconnected.
    val isConnected = connectivityState().value == InternetConnectionState.Available

    // Starts false, so if the first state is connected the banner is never shown; only a change to
    // not connected sets it true.
    var visible by remember {
        mutableStateOf(false)
    }
    AnimatedVisibility(visible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        // The content follows isConnected at once, so after reconnection the success color and
        // text show during the two-second hold before the bar shrinks.
        ConnectivityStatusBox(isConnected)
    }

    // Show the banner while offline; once connected, keep it for 2 seconds and then hide it
    LaunchedEffect(isConnected) {
        // A change of isConnected cancels and restarts this effect, so a drop within the two
        // seconds cancels the pending hide and sets visible back to true.
        if (isConnected) {
            delay(2000)
            visible = false
        } else visible = true
    }
}

@Composable
fun ConnectivityStatusBox(isConnected: Boolean) {
    // The background fades between the error and success colors instead of switching at once.
    val color by animateColorAsState(if (isConnected) colorResource(id = color_snack_bar_background_success) else colorResource(id = color_snack_bar_background_error))
    val text = stringResource(if (isConnected) is_connected else not_connected)
    val iconRes = if (isConnected) ic_connectivity_available else ic_connectivity_unavailable

    Box(
        modifier = Modifier
            .background(color)
            .fillMaxWidth()
            .padding(8.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Icon and text stay white in both states; only the background and icon resource
            // change.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = "Connectivity Icon",
                tint = Color.White
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = text,
                color = Color.White,
                fontSize = 15.sp
            )
        }
    }
}
