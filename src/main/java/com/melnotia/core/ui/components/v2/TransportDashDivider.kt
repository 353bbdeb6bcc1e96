/*
 * Draws a full-width horizontal divider: a gradient line with a circular icon holder at its center
 * whose drawing depends on a vehicle type. A Box stacks a Canvas that paints the line under an
 * Icon aligned to the center, and theme colors from LocalAppColorScheme style the holder. A
 * preview renders the default divider inside the app theme.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.ui.utils.mirror
import com.melnotia.driversinquiryapp.core.R

/**
 * Any type other than Freighter shows the passenger drawing; the default brush runs from red to
 * blue across the width.
 */
@Composable
fun TransportDashDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    brush: Brush = Brush.linearGradient(listOf(Color.Red, Color.Blue)),
    type: VehicleType = VehicleType.Freighter,
) {
    // Shared by the Canvas top padding and the icon holder so both use the same reference size;
    // changing it moves the line and resizes the holder together.
    val holderSize = 30.dp
    Box(modifier = modifier.fillMaxWidth()) {
        // The line runs through the vertical center of the icon holder.
        Canvas(
            modifier = Modifier
                .padding(top = holderSize / 2)
                .fillMaxWidth()
                .height(thickness)
        ) {
            val strokePx = thickness.toPx()
            // A stroke is centered on its path, so placing y at half the stroke keeps it inside
            // the canvas: with 1.dp at density 2, strokePx is 2 and y is 1, so the stroke covers 0
            // to 2.
            val y = strokePx / 2
            drawLine(
                brush = brush,
                start = Offset(0f, y),
                end = Offset(size.width, y),
                strokeWidth = strokePx,
            )
        }
        // The null contentDescription marks the icon as decorative for accessibility services.
        Icon(
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .background(LocalAppColorScheme.current.surfaceCard)
                .mirror()
                .size(holderSize)
                .border(
                    width = 1.dp,
                    color = LocalAppColorScheme.current.borderDefault,
                    shape = CircleShape
                )
                .padding(5.5.dp)
                .align(alignment = Alignment.Center),
            painter = if (type == VehicleType.Freighter
            ) painterResource(id = R.drawable.ic_141_frighter) else painterResource(id = R.drawable.ic_141_passenger),
            contentDescription = null,
            tint = LocalAppColorScheme.current.accent02Primary
        )
    }
}

/**
 * Shows the divider with its defaults in light and dark themes.
 */
@PreviewLightDark
@Composable
fun TransportDashDividerLight(
    modifier: Modifier = Modifier,
) = DriversInquiryAppTheme {
    Box {
        TransportDashDivider()
    }
}
