/*
 * Draws one tappable home-grid card whose left side stacks a leading graphic above a scrolling
 * title, with a trailing icon pinned to the card's vertical center at the end edge. The boolean
 * flag picks which leading graphic is drawn: either the caller's drawable on a gradient tile, or a
 * fixed bundled image. Every color is read from LocalAppColorScheme, so the composable has to run
 * inside DriversInquiryAppTheme, as the preview does.
 */
package com.melnotia.core.ui.components.v2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

/**
 * The height is fixed at 105dp, so the icon and title share about 77dp once the Column's 14dp top
 * and bottom padding is taken off.
 */
@Composable
fun HomeGridViewItemScreen(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes icon: Int,
    iconBackgroundColor: Color,
    isComplaint141: Boolean = false,
    onItemClicked: () -> Unit,
) {
    // The same shape instance goes to both the modifier clip and the Card, so the card's outline
    // and its clipped content have matching 16dp corners.
    val cardShape = RoundedCornerShape(16.dp)
    Card(
        modifier = modifier
            .height(105.dp)
            .clickable { onItemClicked() }
            .clip(cardShape),
        shape = cardShape,
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
    ) {
        // This Box lets the trailing icon be placed over the Column. The icon is declared after
        // the Column, so it is drawn on top of it.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The label's weight(1f) takes all the height the leading graphic leaves. That means
            // Arrangement.Center has no free space left to center.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .padding(vertical = 14.dp, horizontal = 24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Modifier order matters here. The clip and gradient cover the full 47dp, and the
                // 9dp padding then shrinks the glyph to 29dp. The glyph is tinted with the card's
                // surface color, so it reads as a cutout in the tile. The five gradient stops are
                // spread evenly over 10 to 360 px, so the 0.7-alpha fade only covers x = 10 to
                // 97.5 px (350 / 4 = 87.5). Left of 10 px, Compose's default clamp mode keeps the
                // faded color.
                if (!isComplaint141) { Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    tint = LocalAppColorScheme.current.surfaceCard,
                    modifier = Modifier
                        .clip(RoundedCornerShape(14.dp))
                        .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                iconBackgroundColor.copy(alpha = 0.7f),
                                iconBackgroundColor,
                                iconBackgroundColor,
                                iconBackgroundColor,
                                iconBackgroundColor
                            ),
                            startX = 10f,
                            endX = 360f
                        )
                    )
                        .size(47.dp)
                        .padding(9.dp)
                )
                } else {
                    // This branch ignores the icon and iconBackgroundColor parameters. It draws
                    // the bundled drawable untinted at 48dp, with no gradient tile.
                    Image(
                        painter = painterResource(id = R.drawable.ic_complaint_141),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                    )
                }
                // basicMarquee scrolls titles that are too long for the width instead of cutting
                // them off.
                labelW500MelnoTia(
                    Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth()
                        .basicMarquee()
                        .weight(1f),
                    title,
                    14.sp,
                    12.sp,
                    20.sp,
                    colorText = LocalAppColorScheme.current.textPrimary,
                    alignText = TextAlign.Start
                )
            }
            // Drawn at 20dp with a 16dp end inset, so it sits 16 to 36 dp from the card's end
            // edge.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_left),
                tint = LocalAppColorScheme.current.textSecondary,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .size(20.dp)
            )
        }
    }
}

@PreviewLightDark
@Composable
fun HomeGridViewItemScreenPreviewLight(modifier: Modifier = Modifier) = DriversInquiryAppTheme {
    HomeGridViewItemScreen(
        title = "عنوان تستی",
        icon = R.drawable.car_icon,
        iconBackgroundColor = Color.Gray,
        onItemClicked = {}
    )
}
