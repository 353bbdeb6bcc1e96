/*
 * Builds one tappable home-screen list row as a rounded card whose content and styling come from
 * caller flags. A start-side icon, a single-line title and an end chevron sit in a fixed-height
 * row, and a badge is drawn over the top-start corner when disabled. isComplaint141 picks a fixed
 * image in place of the tinted icon, while isEnable recolours the icon and title and adds the
 * badge. The preview composable renders three variants inside the app theme for light and dark
 * modes.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

/**
 * Renders one row; icon is a drawable resource id, and onItemClicked fires on every tap, since
 * isEnable only changes colours and the badge, not the click handling.
 */
@Composable
fun HomeListViewItemScreen(
    modifier: Modifier = Modifier,
    title: String,
    icon: Int,
    iconBackgroundColor: Color,
    isComplaint141: Boolean = false,
    isEnable: Boolean = true,
    onItemClicked: () -> Unit,
) {
    // One shape instance serves both the card outline and the clip, so the two corner radii cannot
    // drift apart.
    val shape = RoundedCornerShape(16.dp)
    // Keyed on onItemClicked, the wrapper lambda keeps the same instance across recompositions
    // until the caller passes a different callback.
    val onItemClick = remember(onItemClicked) {
        { onItemClicked() }
    }

    // IntrinsicSize.Min gives the card a definite height from its content, which lets the
    // fillMaxSize and fillMaxHeight children below size to the card instead of growing without
    // bound.
    Card(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clickable(onClick = onItemClick)
            .clip(shape = shape),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = LocalAppColorScheme.current.surfaceCard
        ),
    ) {
        // The outer Box stacks its children in order, so the disabled badge added last is drawn
        // over the row content at the top-start corner.
        Box(contentAlignment = Alignment.TopStart) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {

                // The 24 dp horizontal padding plus the title's 12 dp end padding leave 36 dp at
                // the end edge, which is exactly the chevron's 16 dp padding plus its 20 dp size,
                // so the title never runs under the chevron.
                Row(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(
                            horizontal = 24.dp,
                            vertical = 14.dp
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Three cases: isComplaint141 true shows the fixed image whatever isEnable is,
                    // otherwise isEnable picks the coloured or muted icon; the inner else pairs
                    // with the inner if.
                    if (!isComplaint141)
                        if (isEnable) {
                            // Modifier order matters: background fills the whole 56 dp square,
                            // then the 14 dp padding shrinks the glyph to 28 dp. The five evenly
                            // spaced gradient stops run from x=45 to x=360 px, so alpha climbs
                            // from 0.7 to full between 45 and about 124 px and is clamped at 0.7
                            // before 45.
                            Icon(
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
                                            startX = 45f, endX = 360f
                                        )
                                    )
                                    .size(56.dp)
                                    .padding(14.dp),
                                painter = painterResource(icon),
                                contentDescription = null,
                                tint = LocalAppColorScheme.current.surfaceCard
                            )
                        } else {
                            // Same geometry as the enabled icon, but with three stops the
                            // 0.7-alpha muted colour reaches full strength at the midpoint, about
                            // 202 px, and the glyph takes the secondary text colour.
                            Icon(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(14.dp))
                                    .background(
                                        brush = Brush.horizontalGradient(
                                            colors = listOf(
                                                LocalAppColorScheme.current.textMuted.copy(alpha = 0.7f),
                                                LocalAppColorScheme.current.textMuted,
                                                LocalAppColorScheme.current.textMuted,
                                            ),
                                            startX = 45f, endX = 360f
                                        )
                                    )
                                    .size(56.dp)
                                    .padding(14.dp),
                                painter = painterResource(icon),
                                contentDescription = null,
                                tint = LocalAppColorScheme.current.textSecondary
                            )
                        }
                    else
                        Image(
                            modifier = Modifier
                                .size(56.dp),
                            painter = painterResource(R.drawable.ic_complaint_141),
                            contentDescription = null,
                        )

                    // weight(1f) gives the title the width left after the 56 dp icon and the 12 dp
                    // start and end padding.
                    labelW500MelnoTia(
                        Modifier
                            .padding(start = 12.dp, end = 12.dp)
                            .weight(1f),
                        title,
                        16.sp,
                        12.sp,
                        maxLines = 1,
                        colorText = if (isEnable) LocalAppColorScheme.current.textPrimary else LocalAppColorScheme.current.textSecondary,
                        textOverflow = TextOverflow.Ellipsis,
                        alignText = TextAlign.Start
                    )
                }

                // The chevron sits in the same Box as the row but outside it, aligned to the
                // vertical centre of the end edge, so it does not take part in the row's
                // SpaceBetween arrangement.
                Icon(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                        .size(20.dp),
                    painter = painterResource(R.drawable.ic_chevron_left),
                    contentDescription = null,
                    tint = LocalAppColorScheme.current.textSecondary
                )
            }

            // Only disabled rows get the badge; its text comes from a string resource and its
            // background from the border colour.
            if (!isEnable)
                labelW500MelnoTia(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(LocalAppColorScheme.current.borderDefault)
                        .padding(horizontal = 5.dp, vertical = 6.dp)
                        .align(Alignment.TopStart),
                    colorText = LocalAppColorScheme.current.textSecondary, text = stringResource(R.string.disable_label),
                    maxFontSize = 10.sp,
                    lineHeight = 13.5.sp
                )

        }
    }
}

/**
 * Renders light and dark versions; the modifier parameter is not applied to the column.
 */
@PreviewLightDark
@Composable
fun HomeListViewItemScreenPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Enabled row with a short title, the default state with the coloured gradient icon.
            HomeListViewItemScreen(
                title = "سرویس تطبیق جامع رانندگان",
                icon = R.drawable.ic_driver_identification_service,
                iconBackgroundColor = Color(0xFF3D7BA6),
                onItemClicked = { },
            )


            // Disabled row with a title far longer than one line, which exercises maxLines = 1
            // with the ellipsis together with the badge.
            HomeListViewItemScreen(
                title = "برای اطلاعات بیشتر در این بخش کلیک کنید و تغییرات بوجود آمده در خصوص سرویس تطبیق جامع رانندگان شهرفرهنگی بابلسر را مشاهده کنید. این تغییرات بوجود آمده در خصوص سرویس تطبیق جامع",
                icon = R.drawable.ic_driver_identification_service,
                iconBackgroundColor = Color(0xFF3D7BA6),
                isEnable = false,
                onItemClicked = { },
            )

            // Disabled row with a short title, showing the muted icon and badge without
            // truncation.
            HomeListViewItemScreen(
                title = "راهنما",
                icon = R.drawable.ic_driver_identification_service,
                iconBackgroundColor = Color(0xFF3D7BA6),
                isEnable = false,
                onItemClicked = { },
            )
        }
    }
}
