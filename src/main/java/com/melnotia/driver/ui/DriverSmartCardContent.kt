/*
 * Draws a smart-card row for a driver profile inside a Column: a round card icon, a title and the
 * card's validity date, plus a status badge laid over the row's right end. All data comes from the
 * nullable profile given at construction, and colours come from LocalAppColorScheme. The badge
 * shows a check only for a card known not to be expired.
 */
package com.melnotia.driver.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.model.entity.driver.DriverProfileEntity
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.utils.extentionFunctions.nullCheck

/**
 * Keeps one possibly null profile for the life of the instance, and each recomposition reads that
 * same profile.
 */
class DriverSmartCardContent(
    private val userDetails: DriverProfileEntity?
) {
    /**
     * As a ColumnScope extension, this can only be called within a Column's content.
     */
    @Composable
    fun ColumnScope.Content() {
        // A Box, not the Row, holds the badge, so the badge overlays the row at its center-end
        // instead of taking a slot in it.
        Box {
            // The weighted Column takes the Row's free width, so SpaceBetween has little or no
            // leftover space to hand out.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 24.dp, end = 24.dp, top = 14.dp, bottom = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Padding after size shrinks only the drawing: the 32 dp circle draws the icon in
                // 32 − 2×6 = 20 dp.
                Icon(
                    painter = painterResource(id = com.melnotia.driversinquiryapp.core.R.drawable.ic_smart_card),
                    modifier = Modifier
                        .clip(shape = CircleShape)
                        .background(LocalAppColorScheme.current.surfaceCard)
                        .size(32.dp)
                        .padding(6.dp),
                    tint = LocalAppColorScheme.current.accent05Primary,
                    contentDescription = null,
                )
                // weight(1f) here is the Row's weight, which gives this Column the width the
                // leading icon does not use.
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This start padding adds to the Column's own 12 dp, so the text starts 24 dp
                    // after the icon.
                    labelW600MelnoTia(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .weight(1f),
                        text = stringResource(id = com.melnotia.driversinquiryapp.driver.R.string.profile_smart_card_expire_date),
                        maxFontSize = 12.sp,
                        lineHeight = 10.sp,
                        colorText = LocalAppColorScheme.current.accent05Primary,
                        maxLines = 1,
                        textOverflow = TextOverflow.Visible,
                        alignText = TextAlign.Start,
                    )

                    // After this fixed 8 dp gap, the two weighted labels split the Column's
                    // remaining height equally.
                    Spacer(modifier = Modifier.height(8.dp))

                    // A null profile or null date still goes through nullCheck, and nullCheck
                    // decides what text is shown then.
                    labelW500MelnoTia(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .weight(1f),
                        text = userDetails?.smartCardValidityDate.nullCheck(),
                        maxFontSize = 12.sp,
                        lineHeight = 10.sp,
                        colorText = LocalAppColorScheme.current.accent05Secondary,
                        maxLines = 1,
                        textOverflow = TextOverflow.Visible,
                        alignText = TextAlign.Start,
                    )
                }
            }

            // Missing profile details are shown the same way as an expired card
            Icon(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp)
                    .clip(CircleShape)
                    .background(LocalAppColorScheme.current.accent05Surface)
                    .size(24.dp)
                    .padding(5.dp),
                tint = if (userDetails?.smartCardIsExpire == false) LocalAppColorScheme.current.accent05Secondary else LocalAppColorScheme.current.statusWarning,
                painter = if (userDetails?.smartCardIsExpire == false) {
                    // The tint and the painter test the same condition, so the check icon always
                    // comes with the secondary colour and the cancel icon with the warning colour.
                    painterResource(id = com.melnotia.driversinquiryapp.core.R.drawable.ic_smart_card_check)
                } else painterResource(id = com.melnotia.driversinquiryapp.core.R.drawable.ic_outline_cancel_24),
                contentDescription = null,
            )
        }
    }

}
