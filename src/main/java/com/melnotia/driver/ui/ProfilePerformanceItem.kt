/*
 * Draws one profile statistic as a rounded grey card: a circular icon and a text column are laid
 * out in one padded row, and the label, optionally followed by a kilometres unit, is overlaid at
 * the card's right edge. Every parameter has a default, so a call with no arguments shows the
 * smart-card icon, the service string resources and the label "99". The card takes its height from
 * its content, and an inner filling Box lets both rows share that height.
 */
package com.melnotia.driver.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.driversinquiryapp.driver.R
import com.melnotia.driversinquiryapp.core.R as CoreR

// Performance card: a rounded grey box with an icon, a value with an optional description,
// and a label with an optional unit.
@Composable
fun ProfilePerformanceItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int = CoreR.drawable.ic_smart_card,
    color: Color = localAppColorScheme.current.accent03Surface,
    value: String = stringResource(R.string.profile_number_of_service),
    description: String? = stringResource(R.string.profile_number_of_service_description),
    label: String = "99",
    showUnit: Boolean = false
) {

    // IntrinsicSize.Min sets the card height to the content's minimum intrinsic height. This gives
    // the fillMaxSize and fillMaxHeight children below a bounded height to fill, so they do not
    // stretch to the incoming constraints. clip comes before background, so the grey fill keeps
    // the 16dp rounded corners.
    Box(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(16.dp))
            .background(localAppColorScheme.current.grayBackground)
    ) {
        // Filling the card lets the label Row be aligned to CenterEnd over the first Row; being
        // the later child, it is drawn on top.
        Box(modifier = Modifier.fillMaxSize()) {

            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Modifier order matters here: clip and background paint a 36dp circle in color,
                // then the 8dp padding leaves a 20dp area (36 - 2 × 8) for the painter. tint =
                // null keeps the drawable's own colours.
                Icon(
                    painter = painterResource(iconRes),
                    tint = null,
                    contentDescription = null,
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(color)
                        .size(36.dp)
                        .padding(8.dp)
                )
                // weight(1f) gives the Column all the row width left after the 36dp icon, its 12dp
                // start padding and the 24dp side paddings. The label Row is a sibling in the Box,
                // so it takes none of that width.
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .height(IntrinsicSize.Min)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Both texts carry weight(1f), so with a description each gets half the Column
                    // height, and without one the value takes all of it.
                    labelW600MelnoTia(
                        modifier = Modifier.weight(1f),
                        text = value,
                        maxFontSize = 14.sp,
                        lineHeight = 12.sp,
                        maxLines = 1,
                        colorText = localAppColorScheme.current.textPrimary,
                        textOverflow = TextOverflow.Visible,
                        alignText = TextAlign.Start,
                    )

                    // A null description leaves out the second line entirely, while an empty
                    // string still reserves its half of the height.
                    description?.let {
                        labelW500MelnoTia(
                            modifier = Modifier.weight(1f),
                            text = it,
                            maxFontSize = 12.sp,
                            lineHeight = 10.sp,
                            maxLines = 1,
                            colorText = localAppColorScheme.current.textPrimary,
                            textOverflow = TextOverflow.Visible,
                            alignText = TextAlign.Start,
                        )
                    }
                }
            }

            // The trailing 16dp Spacer, not padding, sets how far the label sits from the card's
            // right edge. That is less than the 24dp padding the first Row keeps on the left.
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                labelW600MelnoTia(
                    modifier = Modifier,
                    text = label,
                    maxFontSize = 14.sp,
                    lineHeight = 12.sp,
                    maxLines = 1,
                    colorText = localAppColorScheme.current.textPrimary,
                    textOverflow = TextOverflow.Visible,
                    alignText = TextAlign.Start,
                )
                // The unit text is always the kilometres resource. The 4dp gap is added only
                // together with it, so a label without a unit sits directly against the trailing
                // Spacer.
                if (showUnit) {
                    Spacer(modifier = Modifier.width(4.dp))
                    labelW400MelnoTia(
                        modifier = Modifier,
                        text = stringResource(CoreR.string.unit_kilometers),
                        maxFontSize = 10.sp,
                        lineHeight = 12.sp,
                        maxLines = 1,
                        colorText = localAppColorScheme.current.textPrimary,
                        textOverflow = TextOverflow.Visible,
                        alignText = TextAlign.Start,
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }
}
