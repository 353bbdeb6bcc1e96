/*
 * Renders a driver's license row for the profile screen: a card icon, a localized expiry caption
 * with the license validity date under it, and a small circular status badge at the right edge.
 * The profile may be null. The date text then goes through nullCheck, and the badge falls back to
 * its expired look. Every color is read from LocalAppColorScheme during composition.
 */
package com.melnotia.driver.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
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
import com.melnotia.driversinquiryapp.core.R as CoreR

@Composable
private fun ColumnScope.DriverUserProfileLicenseContent(
    userDetails: DriverProfileEntity?
) {
        // The Box lets the badge overlap the Row. The badge is declared after the Row, so it draws
        // on top, and its own align modifier places it instead of the TopStart default.
        Box(contentAlignment = Alignment.TopStart) {
            // SpaceBetween with the weighted text column below puts the icon at the start and
            // gives the text all remaining width.
            Row(
                modifier =
                    Modifier.fillMaxHeight().padding(horizontal = 24.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Modifier order matters here. Clip and background come before size, so the circle
                // fills the full 32dp. The trailing padding shrinks the drawn glyph to 32 − 2×6 =
                // 20dp inside it.
                Icon(
                    painter = painterResource(id = CoreR.drawable.ic_smart_card),
                    contentDescription = null,
                    modifier =
                        Modifier.clip(CircleShape)
                            .background(LocalAppColorScheme.current.surfaceCard)
                            .size(32.dp)
                            .padding(6.dp),
                    tint = LocalAppColorScheme.current.accent01Primary,
                )

                // weight(1f) lets this column take the width left after the 32dp icon, so long
                // text cannot push the icon out of the row.
                Column(modifier = Modifier.padding(start = 12.dp).weight(1f)) {
                    // A single-line caption, with font size bounds of 10–12 sp passed to the
                    // design-system label helper.
                    labelW600MelnoTia(
                        modifier = Modifier.padding(start = 12.dp).weight(1f),
                        text = stringResource(id = com.melnotia.driversinquiryapp.driver.R.string.profile_license_expire_date),
                        maxLines = 1,
                        maxFontSize = 12.sp,
                        minFontSize = 10.sp,
                        colorText = LocalAppColorScheme.current.textPrimary,
                        textOverflow = TextOverflow.Visible,
                        alignText = TextAlign.Start,
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    // The possibly-null validity date is passed through nullCheck before display
                    // and is shown in the accent color.
                    labelW500MelnoTia(
                        modifier = Modifier.padding(start = 12.dp).weight(1f),
                        text = userDetails?.licenseValidityDate.nullCheck(),
                        maxLines = 1,
                        maxFontSize = 12.sp,
                        minFontSize = 10.sp,
                        colorText = LocalAppColorScheme.current.accent01Primary,
                        textOverflow = TextOverflow.Visible,
                        alignText = TextAlign.Start,
                    )
                }
            }

            // Status badge: check mark while the license is valid, warning otherwise
            Icon(
                painter = if (userDetails == null || userDetails.licenseIsExpire) {
                    // This icon is chosen when no profile is loaded or licenseIsExpire is true, so
                    // a missing profile never shows the valid mark.
                    painterResource(id = CoreR.drawable.ic_outline_cancel_24)
                } else {
                    // The check icon is reached only with a non-null profile whose licenseIsExpire
                    // is false.
                    painterResource(id = CoreR.drawable.ic_smart_card_check)
                },
                contentDescription = null,
                modifier =
                    Modifier.align(Alignment.CenterEnd)
                        .padding(end = 16.dp)
                        .clip(CircleShape)
                        .background(LocalAppColorScheme.current.surfaceCard)
                        .size(24.dp)
                        .padding(5.dp),
                tint =
                    if (userDetails == null || userDetails.licenseIsExpire) {
                        // This uses the same condition as the painter above, so the two must
                        // change together or the icon and tint will disagree.
                        LocalAppColorScheme.current.statusWarning
                    } else {
                        // The badge's end padding is applied before clip, so the 16dp gap sits
                        // outside the 24dp circle. The inner 5dp padding leaves a 24 − 2×5 = 14dp
                        // glyph.
                        LocalAppColorScheme.current.accent01Primary
                    },
            )
        }
}
