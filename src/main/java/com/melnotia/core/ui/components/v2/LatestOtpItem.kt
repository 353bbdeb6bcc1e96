/*
 * Renders one OTP record as a rounded card. The card holds a tinted block with a label and the
 * code itself, followed by rows for operation type, platform type and recipient user type. Each
 * entity field passes through nullCheck before display, and every color is read from
 * LocalAppColorScheme.current, so the card follows whichever app theme encloses it. A preview
 * shows the card filled with sample values inside DriversInquiryAppTheme.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.model.entity.LatestOTPItemEntity
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R

@Composable
fun LatestOtpItem(index: Int, item: LatestOTPItemEntity) {
    // IntrinsicSize.Min makes the card only as tall as its content needs. The clip uses the same
    // 16dp radius as the card shape, so clipped content matches the visible outline.
    Card(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(shape = RoundedCornerShape(16.dp)),
        shape = RoundedCornerShape(16.dp),
        colors =
            CardDefaults.cardColors(
                containerColor = LocalAppColorScheme.current.surfaceCard,
            ),
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Modifier order matters here. The top padding comes before the clip, so that 3dp gap
            // stays outside the tinted area. The background comes after the 22dp clip, so it is
            // drawn rounded. The last padding sits inside the background, spacing the texts from
            // its edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(color = LocalAppColorScheme.current.accent02Surface)
                    .padding(horizontal = 10.dp, vertical = 9.5.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The label is passed a 10–14 sp font range and the secondary text color, which
                // sets it apart from the code shown below it.
                labelW500MelnoTia(
                    text = stringResource(id = R.string.latest_otp_code),
                    minFontSize = 10.sp,
                    maxFontSize = 14.sp,
                    colorText = LocalAppColorScheme.current.textSecondary,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // basicMarquee scrolls the code horizontally when it is wider than the space it is
                // given, so a long code is not cut off.
                labelW500MelnoTia(
                    modifier = Modifier.basicMarquee(),
                    text = nullCheck(item.oTPCode),
                    minFontSize = 10.sp,
                    maxFontSize = 14.sp,
                    colorText = LocalAppColorScheme.current.textPrimary,
                )
            }
            // These rows appear below the code block in this order: operation type, then platform
            // type, then recipient user type.
            DetailsItemTitleValue(
                title = stringResource(id = R.string.latest_otp_operation_type),
                value = nullCheck(item.oTPOperationTypeName),
            )
            DetailsItemTitleValue(
                title = stringResource(id = R.string.latest_otp_platform_type),
                value = nullCheck(item.oTPPlatformTypeName),
            )
            DetailsItemTitleValue(
                title = stringResource(id = R.string.latest_otp_reception_user_type),
                value = nullCheck(item.oTPRecipientUserTypeName),
            )
        }
    }
}

@Preview
@Composable
fun LatestOtpItemPreview(
    modifier: Modifier = Modifier,
) {
    // The theme wrapper is needed because LatestOtpItem reads LocalAppColorScheme.current.
    DriversInquiryAppTheme {
        LatestOtpItem(
            index = 0,
            item = LatestOTPItemEntity(
                oTPCode = "314795",
                oTPOperationTypeName = "ورود به سامانه",
                oTPPlatformTypeName = "مؤسسه - دفتر خدمات وزارت خدمات کشوری",
                oTPRecipientUserTypeName = "وزارت خدمات کشوری - ستاد مدیریتی",
            ),
        )
    }
}
