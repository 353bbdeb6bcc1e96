/*
 * Draws a tappable card for one user type. The row inside it holds a colored icon tile and a text
 * column that grows a third line for isSoon items. The colors of the card, border, text and icon
 * tint come from LocalAppColorScheme; only the tile color comes from the caller.
 */
package com.melnotia.core.ui.components.v2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.driversinquiryapp.core.R

/**
 * One user type on the select-user-type screen: the type's icon on a backgroundColor tile, its
 * title and description. An isSoon item is faded and carries the "coming soon" note; its click
 * still reaches onClick.
 */
@Composable
fun SelectUserTypeItem(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    titleText: String,
    subTitleText: String,
    @DrawableRes image: Int,
    isSoon: Boolean = false,
    onClick: () -> Unit,
) {
    // One shape serves for both the clip and the card outline, so the click ripple stays inside
    // the same 16 dp rounded corners that are drawn.
    val shape: Shape = RoundedCornerShape(16.dp)
    // Padding comes before clip and clickable, so the 16 dp side margins lie outside both the
    // clipped area and the touch area.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(shape)
            .clickable { onClick() },
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
        border = BorderStroke(1.dp, LocalAppColorScheme.current.borderDefault),
    ) {
        // The alpha sits on the row, not on the card, so an isSoon item fades its icon and text
        // while its card background and border stay at full strength.
        Row(
            modifier = Modifier
                .padding(12.dp)
                .alpha(if (isSoon) 0.5f else 1f),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The tile is clipped to 12 dp corners before its background is drawn, so the caller's
            // color fills a rounded 48 dp square.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(backgroundColor),
                contentAlignment = Alignment.Center,
            ) {
                // A null contentDescription keeps screen readers off the icon. The textOnBrand
                // tint draws it in one color whatever the drawable's own colors.
                Icon(
                    painter = painterResource(image),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = LocalAppColorScheme.current.textOnBrand,
                )
            }
            // With weight(1f), the text takes the width left after the 48 dp tile and the 12 dp
            // gap, so long titles and descriptions wrap instead of pushing the row wider.
            Column(modifier = Modifier.weight(1f)) {
                labelW700MelnoTia(text = titleText, maxFontSize = 16.sp, colorText = LocalAppColorScheme.current.textPrimary)
                // The description is cut at two lines.
                labelW400MelnoTia(text = subTitleText, maxLines = 2, colorText = LocalAppColorScheme.current.textSecondary)
                if (isSoon) {
                    // Shown only for isSoon items, below the description, in the warning color.
                    labelW400MelnoTia(
                        text = stringResource(R.string.component_select_user_type_soon_message),
                        maxFontSize = 12.sp,
                        minFontSize = 10.sp,
                        colorText = LocalAppColorScheme.current.statusWarning,
                    )
                }
            }
        }
    }
}
