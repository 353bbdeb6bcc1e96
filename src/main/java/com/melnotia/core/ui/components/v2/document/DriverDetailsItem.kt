/*
 * Draws a driver-details card in Jetpack Compose, the label/value rows it is built from, and two
 * composables that render sample data inside the app theme. DriverDetailsItem takes the driver's
 * fields as plain strings plus the isNotEmptyDetails flag. That flag picks between highlighted
 * colours and a muted gray set for the border, type tag, avatar and rows. Each field becomes one
 * DriverDetailsRowItem, and the phone and passport rows appear only for non-null arguments. A row
 * copies its value to the clipboard on tap only when isCopyable is set, which the card never
 * passes.
 */
package com.melnotia.core.ui.components.v2.document

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R

/**
 * Builds the card top to bottom: type tag, avatar with name, divider, then the card-number and
 * national-number rows that are always shown and the optional phone and passport rows. Colours
 * come from LocalAppColorScheme, supplied in the previews by DriversInquiryAppTheme.
 */
@Composable
fun DriverDetailsItem(
    modifier: Modifier = Modifier,
    isNotEmptyDetails: Boolean,
    type: String,
    name: String,
    cardId: String,
    nationalNumber: String? = null,
    phoneNumber: String? = null,
    passportNumber: String? = null
) {
    // The same 14dp rounded shape goes to clip, border and the Card itself, so the stroke follows
    // the rounded corners; changing one radius without the others makes them disagree.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .border(
                1.dp,
                if (isNotEmptyDetails) LocalAppColorScheme.current.primary
                else LocalAppColorScheme.current.borderDefault,
                RoundedCornerShape(14.dp)
            ),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)

    ) {
        Column(horizontalAlignment = Alignment.Start) {
            // The type tag sits in the card's top-start corner, with only its bottomEnd corner
            // rounded while the card's clip rounds the top-start, so it reads as a tab cut into
            // the corner. background comes after clip and before padding, so the fill takes that
            // shape and covers the 10dp by 4dp padding around the text.
            labelW600MelnoTia(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            bottomEnd = 14.dp,
                            topStart = 0.dp,
                            bottomStart = 0.dp,
                            topEnd = 0.dp
                        )
                    )
                    .background(
                        if (isNotEmptyDetails) LocalAppColorScheme.current.accent03Surface
                        else LocalAppColorScheme.current.grayBackground
                    )
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                text = type,
                maxFontSize = 12.sp,
                colorText = if (isNotEmptyDetails) LocalAppColorScheme.current.accent05Primary
                else LocalAppColorScheme.current.textMuted
            )
            Column(
                modifier = Modifier.padding(horizontal = 17.dp, vertical = 9.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(verticalAlignment = Alignment.Top) {
                    // Modifier order matters here: the 40dp circle is filled and stroked first,
                    // then padding(9.5.dp) insets the glyph to 40 − 2 × 9.5 = 21dp across. A null
                    // contentDescription marks the icon as decorative for accessibility services.
                    Icon(
                        painter = painterResource(R.drawable.ic_bof_driver),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(
                                color = if (isNotEmptyDetails) LocalAppColorScheme.current.surfaceCard
                                else LocalAppColorScheme.current.grayBackground
                            )
                            .border(
                                shape = CircleShape,
                                width = 1.dp,
                                color = if (isNotEmptyDetails) LocalAppColorScheme.current.borderDefault
                                else LocalAppColorScheme.current.borderMuted
                            )
                            .padding(9.5.dp)
                            .clip(CircleShape),
                        tint = if (isNotEmptyDetails) LocalAppColorScheme.current.textPrimary
                        else LocalAppColorScheme.current.grayText
                    )

                    Spacer(modifier = Modifier.width(12.dp))
                    // Only the caption switches colour with isNotEmptyDetails; the name below gets
                    // no colorText, so it looks the same in both states.
                    Column(horizontalAlignment = Alignment.Start) {
                        labelW500MelnoTia(
                            text = stringResource(R.string.driver_details_name), maxFontSize = 12.sp,
                            colorText = if (isNotEmptyDetails) LocalAppColorScheme.current.textSecondary
                            else LocalAppColorScheme.current.grayText
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        labelW600MelnoTia(text = name, maxFontSize = 14.sp)
                    }
                }
                Spacer(modifier = Modifier.height(12.dp))
                // The divider colour stays borderMuted in both states.
                HorizontalDivider(
                    modifier = Modifier.height(1.dp), color = LocalAppColorScheme.current.borderMuted
                )
                // isHighlighted forwards the card's flag so row text matches the card state;
                // isCopyable is left at its default, so these rows copy nothing when tapped.
                DriverDetailsRowItem(
                    icon = R.drawable.ic_driver_card_number,
                    title = stringResource(R.string.driver_details_smart_card),
                    value = cardId,
                    isHighlighted = isNotEmptyDetails
                )
                // The row's value must be a non-null String, so the nullable nationalNumber goes
                // through nullCheck first, and this row is present even when no number is given.
                DriverDetailsRowItem(
                    icon = R.drawable.ic_driver_national_number,
                    title = stringResource(R.string.driver_details_national_number),
                    value = nationalNumber.nullCheck(),
                    isHighlighted = isNotEmptyDetails
                )
                // Only null hides this row: an empty string still renders it with a blank value,
                // as the second preview card does with phoneNumber = "".
                phoneNumber?.let {
                    DriverDetailsRowItem(
                        icon = R.drawable.ic_driver_phone_number,
                        title = stringResource(R.string.driver_details_phone_number),
                        value = phoneNumber,
                        isHighlighted = isNotEmptyDetails
                    )
                }
                // The passport row follows the same null-only rule; neither preview passes
                // passportNumber, so it appears in neither.
                passportNumber?.let {
                    DriverDetailsRowItem(
                        icon = R.drawable.ic_driver_passport,
                        title = stringResource(R.string.driver_details_passport_number),
                        value = passportNumber,
                        isHighlighted = isNotEmptyDetails
                    )
                }
            }
        }
    }
}

@Composable
fun DriverDetailsItemPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme() {
        Column(Modifier.padding(PaddingValues(horizontal = 17.dp, vertical = 30.dp))) {
            DriverDetailsItem(
                isNotEmptyDetails = true,
                type = "Bof",
                name = "Sample Driver",
                cardId = "1234567890",
                nationalNumber = "1234567890",
                phoneNumber = "09000000000"
            )
            Spacer(
                modifier = Modifier.Companion.height(16.dp)
            )
            // Differs from the first sample only in isNotEmptyDetails = false and an empty
            // phoneNumber, which still yields a phone row.
            DriverDetailsItem(
                isNotEmptyDetails = false,
                type = "Bof",
                name = "Sample Driver",
                cardId = "1234567890",
                nationalNumber = "1234567890",
                phoneNumber = ""
            )
        }
    }
}

/**
 * Lays out one row with an optional icon and title at the start and the value at the end, pushed
 * apart by Arrangement.SpaceBetween. Without title and value the row shows a sample caption and
 * "1234/1012". The modifier parameter is attached to the value group, not the whole row, so
 * anything passed in shapes only the tappable value.
 */
@Composable
fun DriverDetailsRowItem(
    modifier: Modifier = Modifier,
    icon: Int? = null,
    title: String = stringResource(R.string.driver_details_one_title),
    value: String = "1234/1012",
    isCopyable: Boolean = false,
    isHighlighted: Boolean = false
) {
    // Read during composition so the click lambda can later reach the clipboard service and use
    // the activity as the toast's context.
    val activity = LocalActivity.current
    // Horizontal padding comes before fillMaxWidth, so the row spans the parent minus 4dp on each
    // side, then gets 12dp above and below.
    Row(
        modifier = Modifier
            .padding(horizontal = 4.dp)
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // The 6dp spacer sits inside the let, so a row without an icon starts its title flush
            // at the start edge.
            icon?.let {
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = if (isHighlighted) LocalAppColorScheme.current.textSecondary
                    else LocalAppColorScheme.current.grayText
                )
                Spacer(modifier = Modifier.width(6.dp))
            }
            labelW500MelnoTia(
                text = title, maxFontSize = 14.sp, colorText = if (isHighlighted) LocalAppColorScheme.current.textSecondary
                else LocalAppColorScheme.current.grayText
            )
        }
        // clickable is attached whatever isCopyable is, so every value reacts to presses, but the
        // clipboard write and toast run only when the flag is set.
        Row(
            modifier = modifier.clickable {
                // Copies the value to the clipboard when copying is enabled
                if (isCopyable) {
                    val clipboard =
                        activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The clip carries the row's value as plain text under the label "simple
                    // text"; setting it as the primary clip replaces what the clipboard held
                    // before.
                    val clip = ClipData.newPlainText("simple text", value)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(
                        activity, R.string.added_to_clipboard, Toast.LENGTH_SHORT
                    ).show()
                }
            }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            labelW600MelnoTia(
                text = value, maxFontSize = 15.sp, colorText = LocalAppColorScheme.current.textPrimary
            )
            // The copy icon is drawn only for copyable rows, so the hint matches whether a tap
            // copies.
            if (isCopyable) {
                Spacer(modifier = Modifier.width(6.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_copy_details),
                    contentDescription = null,
                    tint = LocalAppColorScheme.current.grayText
                )
            }
        }
    }

}

/**
 * Renders the row variants in one column, copyable and plain, muted and highlighted, all with the
 * value "1234/1012".
 */
@Composable
fun DriverDetailsRowItemPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme() {
        Column(Modifier.padding(PaddingValues(horizontal = 17.dp, vertical = 30.dp))) {
            DriverDetailsRowItem(
                icon = R.drawable.ic_driver_card_number,
                title = stringResource(R.string.driver_details_one_title),
                value = "1234/1012",
                isCopyable = true
            )
            DriverDetailsRowItem(
                icon = R.drawable.ic_driver_national_number,
                title = stringResource(R.string.driver_details_one_title),
                value = "1234/1012",
                isCopyable = true
            )
            DriverDetailsRowItem(
                icon = R.drawable.ic_driver_phone_number,
                title = stringResource(R.string.driver_details_two_title), value = "1234/1012"
            )
            DriverDetailsRowItem(
                icon = R.drawable.ic_driver_card_number,
                title = stringResource(R.string.driver_details_one_title), value = "1234/1012",
                isHighlighted = true,
                isCopyable = true
            )

            DriverDetailsRowItem(
                icon = R.drawable.ic_driver_card_number,
                title = stringResource(R.string.driver_details_two_title), value = "1234/1012",
                isHighlighted = true
            )
        }
    }
}
