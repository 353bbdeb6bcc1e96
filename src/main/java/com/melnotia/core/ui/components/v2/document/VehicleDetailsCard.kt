/*
 * Renders a tappable card that leads to vehicle details, and calls the supplied navigation lambda
 * on every tap anywhere on it. Inside the card, a row holds a gradient badge with the vehicle-type
 * icon and a one-line title, followed by a trailing chevron. All colors come from
 * LocalAppColorScheme, so the card needs a theme such as DriversInquiryAppTheme above it, as the
 * preview shows.
 */
package com.melnotia.core.ui.components.v2.document

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

/**
 * The card is stateless and only reads vehicleType to pick the badge icon, so navigation is
 * entirely up to the caller's lambda.
 */
@Composable
fun VehicleDetailsCard(
    modifier: Modifier = Modifier,
    vehicleType: VehicleType,
    navigateToVehicleDetails: () -> Unit
) {
    // The same shape is used for both the clip and the Card, so the clipped area and the drawn
    // border outline share the same 16dp corners.
    val shape = RoundedCornerShape(16.dp)
    // Because padding comes before clickable in the chain, the 16dp bottom gap sits outside the
    // tappable area. IntrinsicSize.Min gives the card a finite height, which lets the nested
    // fillMaxHeight fill it.
    Card(
        modifier = modifier
            .padding(bottom = 16.dp)
            .height(IntrinsicSize.Min)
            .clickable {
                navigateToVehicleDetails()
            }
            .clip(shape),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
        border = BorderStroke(3.dp, LocalAppColorScheme.current.borderMuted)
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // Row weights split the width that remains after measuring, in a 1 : 0.15 ratio, so
            // the content row gets about 1/1.15 ≈ 87% and the chevron about 13%.
            Row(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .padding(horizontal = 24.dp, vertical = 14.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // Modifier order matters here. The gradient fills the full 55dp rounded box,
                    // and the later 13.5dp padding shrinks the painted glyph to 55 − 2×13.5 =
                    // 28dp. The gradient runs from 70% alpha at x=45px to full accent at x=360px.
                    Icon(
                        modifier = Modifier
                            .clip(RoundedCornerShape(14.dp))
                            .background(
                                brush = Brush.horizontalGradient(
                                    colors = listOf(
                                        LocalAppColorScheme.current.accent01Primary.copy(0.7f),
                                        LocalAppColorScheme.current.accent01Primary,
                                        LocalAppColorScheme.current.accent01Primary,
                                    ),
                                    startX = 45f,
                                    endX = 360f
                                )
                            )
                            .size(55.dp)
                            .padding(13.5.dp),
                        painter = painterResource(id = if (vehicleType == VehicleType.Freighter) R.drawable.ic_141_frighter else R.drawable.ic_141_passenger),
                        contentDescription = null,
                        tint = LocalAppColorScheme.current.surfaceCard
                    )
                    // The weight gives the title whatever width the badge leaves, and the text is
                    // limited to one line.
                    labelW500MelnoTia(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .fillMaxWidth()
                            .weight(1f),
                        text = stringResource(R.string.vehicle_details_title),
                        maxFontSize = 16.sp,
                        lineHeight = 12.sp,
                        maxLines = 1,
                        colorText = LocalAppColorScheme.current.textPrimary,
                        textOverflow = TextOverflow.Visible,
                        alignText = TextAlign.Start,
                    )
                }

                // The chevron has a null contentDescription, so accessibility services skip it. It
                // is purely decorative, since the whole card handles the click.
                Icon(
                    modifier = Modifier.weight(0.15f),
                    painter = painterResource(id = R.drawable.ic_chevron_left),
                    contentDescription = null,
                    tint = LocalAppColorScheme.current.textSecondary
                )

            }
        }
    }
}

@Composable
@Preview
fun VehicleDetailsCardPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // The preview uses a Passenger vehicle and a no-op lambda, so tapping it does nothing.
        VehicleDetailsCard(modifier = Modifier, VehicleType.Passenger, {})
    }
}
