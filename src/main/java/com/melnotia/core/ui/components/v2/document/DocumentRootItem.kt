/*
 * Renders a clickable card row for a document category, holding a tinted icon, a spinner or a
 * "label (count)" text, and a trailing chevron. It takes two optional loading states, one Int and
 * one Double. A LaunchedEffect keyed on each one copies it into remembered local state, and the
 * layout reads only those locals. The icon and text look active when either source is past loading
 * with a positive value. Otherwise they use the muted surface and gray colours. A preview at the
 * end renders it with an Int success of 5.
 */
package com.melnotia.core.ui.components.v2.document

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.Status
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

/**
 * Either loading parameter may be omitted. Its effect then sets the matching status to null, which
 * counts as not loading, so that source neither shows the spinner nor makes the item active.
 */
@Composable
fun DocumentRootItemScreen(
    modifier: Modifier = Modifier,
    icon: Int,
    iconBackgroundColor: Color,
    label: String,
    loadingStatusInt: UIState<Int>? = null,
    loadingStatusDouble: UIState<Double>? = null,
    onItemClicked: () -> Unit,
) {
    // The start value of -1 fails the count > 0 check, so the item stays muted until a SUCCESS
    // carrying data arrives.
    var count by remember { mutableStateOf(-1) }
    // This starts as LOADING, so on first composition the spinner shows until the effects have run
    // and replaced it with the real status.
    var loading by remember { mutableStateOf<Status?>(Status.LOADING) }

    // This mirrors count for the Double source: it starts at -1.0 and changes only on a SUCCESS
    // that has non-null data.
    var circularCount by remember { mutableDoubleStateOf(-1.0) }
    var circularLoading by remember { mutableStateOf<Status?>(Status.LOADING) }

    // The effect restarts whenever a new UIState instance is passed. The status is always copied,
    // but count changes only on SUCCESS with data, so a later non-success state keeps the last
    // successful count.
    LaunchedEffect(loadingStatusInt) {
        loading = loadingStatusInt?.status
        if (loading == Status.SUCCESS) {
            loadingStatusInt?.data?.let {
                count = it
            }
        }
    }
    // This repeats the Int logic for the Double source, writing circularLoading and circularCount.
    LaunchedEffect(loadingStatusDouble) {
        circularLoading = loadingStatusDouble?.status
        if (circularLoading == Status.SUCCESS) {
            loadingStatusDouble?.data?.let {
                circularCount = it
            }
        }
    }

    val cornerShape = RoundedCornerShape(16.dp)
    val colorScheme = LocalAppColorScheme.current

    // The bottom padding sits outside the card and spaces stacked items. IntrinsicSize.Min gives
    // the card a definite height, so the inner fillMaxHeight row can match it.
    Card(
        modifier = modifier
            .padding(bottom = 16.dp)
            .height(IntrinsicSize.Min)
            .clickable { onItemClicked() }
            .clip(cornerShape),
        shape = cornerShape,
        colors = CardDefaults.cardColors(
            containerColor = colorScheme.surfaceCard
        ),
        border = BorderStroke(
            width = 3.dp,
            color = colorScheme.borderMuted
        )
    ) {
        Box(
            modifier = Modifier
        ) {

            // SpaceAround spreads the weighted content row and the chevron. With weights 1 and
            // 0.15, the chevron gets about 0.15 / 1.15, roughly 13%, of the width.
            Row(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight().padding(horizontal = 24.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The active gradient fades from 70% alpha to the full icon colour between x =
                    // 45 px and x = 360 px. Past 360 px it stays solid.
                    val activeBannerIconItemBackgroundBrush = Brush.horizontalGradient(
                        colors = listOf(
                            iconBackgroundColor.copy(
                                alpha = 0.7f
                            ), iconBackgroundColor, iconBackgroundColor
                        ),
                        startX = 45f, endX = 360f
                    )
                    // This uses the same gradient geometry as the active brush, but with the theme
                    // surface colour, for the muted state.
                    val disableBannerIconItemBackgroundBrush = Brush.horizontalGradient(
                        colors = listOf(
                            colorScheme.surfaceBase.copy(
                                alpha = 0.7f
                            ), colorScheme.surfaceBase, colorScheme.surfaceBase
                        ),
                        startX = 45f, endX = 360f
                    )
                    // Clipping before background rounds the gradient to 14dp. The 55dp box minus
                    // 13.5dp padding on each side leaves a 28dp glyph. The same active check picks
                    // both the background and the tint. For example, count = 5 after SUCCESS gives
                    // the icon colour with a surfaceCard tint.
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(RoundedCornerShape(14.dp))
                            .background(
                                if ((loading != Status.LOADING && count > 0) || (circularLoading != Status.LOADING && circularCount > 0.0)) activeBannerIconItemBackgroundBrush
                                else disableBannerIconItemBackgroundBrush
                            )
                            .size(55.dp)
                            .padding(13.5.dp),
                        tint = if ((loading != Status.LOADING && count > 0) || (circularLoading != Status.LOADING && circularCount > 0.0)) colorScheme.surfaceCard else colorScheme.grayText,
                    )
                    // The spinner shows while either source is LOADING, so it can appear next to a
                    // label that has already loaded from the other source.
                    AnimatedVisibility(
                        visible = (loading == Status.LOADING || circularLoading == Status.LOADING),
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.padding(start = 12.dp),
                            color = LocalAppColorScheme.current.accent06Primary
                        )
                    }

                    // This label appears only when the Int source is SUCCESS. With count 5 and
                    // label "test" it reads "test (5)".
                    AnimatedVisibility(
                        visible = (loading == Status.SUCCESS),
                    ) {
                        // The text colour follows the same active rule as the icon, so a success
                        // with 0 still shows gray "label (0)".
                        labelW500MelnoTia(
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .fillMaxWidth()
                                .weight(1f),
                            "$label ($count)",
                            16.sp,
                            12.sp,
                            maxLines = 1,
                            colorText = if ((loading != Status.LOADING && count > 0) || (circularLoading != Status.LOADING && circularCount > 0.0)) colorScheme.textPrimary else colorScheme.grayText,
                            textOverflow = TextOverflow.Visible,
                            alignText = TextAlign.Start
                        )
                    }
                    // This is independent of the Int label, so if both sources succeed, two labels
                    // are shown side by side.
                    AnimatedVisibility(
                        visible = (circularLoading == Status.SUCCESS),
                    ) {
                        // circularCount is interpolated as a Double, so a value of 3 is shown as
                        // "label (3.0)".
                        labelW500MelnoTia(
                            modifier = Modifier
                                .padding(start = 12.dp)
                                .fillMaxWidth()
                                .weight(1f),
                            "$label ($circularCount)",
                            16.sp,
                            12.sp,
                            maxLines = 1,
                            colorText = if ((loading != Status.LOADING && count > 0) || (circularLoading != Status.LOADING && circularCount > 0.0)) colorScheme.textPrimary else colorScheme.grayText,
                            textOverflow = TextOverflow.Visible,
                            alignText = TextAlign.Start
                        )
                    }
                }
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_left),
                    contentDescription = null,
                    modifier = Modifier.weight(.15f),
                    tint = colorScheme.grayText,
                )
            }
        }
    }
}

/**
 * This preview renders the item with no Double source, so only the Int label and its active
 * styling appear.
 */
@Preview
@Composable
fun DocumentRootItemScreenPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // The trailing empty lambda is onItemClicked, so tapping the preview does nothing.
        DocumentRootItemScreen(
            icon = R.drawable.ic_calender_dashboard,
            label = "test",
            iconBackgroundColor = Color.Gray,
            loadingStatusInt = UIState.success(5)
        ) {

        }
    }

}
