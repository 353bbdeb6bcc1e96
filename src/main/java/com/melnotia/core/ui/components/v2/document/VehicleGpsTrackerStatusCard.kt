/*
 * Renders a tappable card with a fixed title, a subtitle from string resources and a trailing
 * forward arrow, and calls the supplied lambda when tapped. Colors and text styles come from the
 * LocalAppColorScheme and LocalAppTypography composition locals, so the card shows themed values
 * only under a provider of them, such as the app theme used in the preview. The card holds no
 * state, and navigation is left to the caller.
 */
package com.melnotia.core.ui.components.v2.document

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.driversinquiryapp.core.R
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.LocalAppTypography
import com.melnotia.core.designsystem.DriversInquiryAppTheme

@Composable
fun VehicleGpsTrackerStatusCard(
    modifier: Modifier = Modifier,
    navigateToVehicleGPSStatusTrackerDetails: () -> Unit,
) {
    // One shape instance feeds both the card's shape and the clip, so both round the same 16dp
    // corners.
    val shape = RoundedCornerShape(16.dp)
    // Modifier order matters here. The bottom padding is applied outside clickable, so the 16dp
    // gap below the card does not respond to taps. IntrinsicSize.Min sizes the card to the minimum
    // intrinsic height of its content.
    Card(
        modifier = modifier
            .padding(bottom = 16.dp)
            .height(IntrinsicSize.Min)
            .clickable { navigateToVehicleGPSStatusTrackerDetails() }
            .clip(shape),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor =
                LocalAppColorScheme.current.surfaceCard
        ),
        border = BorderStroke(
            width = 3.dp,
            color = LocalAppColorScheme.current.borderMuted
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width left after the icon. This pushes the
            // arrow to the end edge and lets long text wrap instead of overlapping it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 16.dp)
            ) {
                Text(
                    text = "Vehicle GPS tracker",
                    style = LocalAppTypography.current.font20Normal,
                    lineHeight = 30.sp
                )
                Text(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(R.string.widget_tile_subtitle),
                    style = LocalAppTypography.current.font16Normal,
                    lineHeight = 24.sp
                )
            }
            // A null contentDescription marks the arrow as decorative for accessibility services.
            Icon(
                imageVector = Icons.Filled.ArrowForward,
                contentDescription = null,
                tint = LocalAppColorScheme.current.textSecondary
            )
        }
    }
}


/**
 * Rendered in both light and dark modes; the theme wrapper supplies LocalAppColorScheme, which the
 * card reads (LocalAppTypography keeps its default).
 */
@PreviewLightDark
@Composable
fun VehicleGpsTrackerStatusCardPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        Column {
            VehicleGpsTrackerStatusCard(navigateToVehicleGPSStatusTrackerDetails = {})
        }
    }
}
