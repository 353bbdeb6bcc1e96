/*
 * Provides three full-width button composables (outlined, elevated and text), plus a preview for
 * each that places it inside DriversInquiryAppTheme, a Scaffold and a padded Box. Each button lays
 * out an optional drawable icon followed by a label in a vertically centered Row, and hands the
 * label text to a shared label composable that sizes it between a maximum and a minimum font size.
 * Default colors are read from LocalAppColorScheme at composition time. The outlined and elevated
 * variants compute one color for both icon and label, and switch it to grayTextInput when
 * disabled.
 */
package com.melnotia.core.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.FontsIranYekanXFamily
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.driversinquiryapp.core.R

/**
 * Outlined variant. The border defaults to the Material outlined border for the same enabled flag,
 * so a disabled button also gets the disabled border unless the caller passes its own.
 */
@Composable
fun InquiryOutLinedButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    buttonText: String = "متن باتن",
    textAndTintIconColor: Color = LocalAppColorScheme.current.primary,
    buttonIcon: Int? = null,
    buttonShape: Shape = RoundedCornerShape(16.dp),
    border: BorderStroke = ButtonDefaults.outlinedButtonBorder(enabled),
    contentPadding: PaddingValues = PaddingValues(
        start = 0.dp,
        top = 16.dp,
        end = 0.dp,
        bottom = 16.dp
    ),
    onClick: () -> Unit = {},

    ) {

    // A single color feeds both the icon tint and the label. For example, with enabled = false the
    // caller's textAndTintIconColor is ignored and grayTextInput is used instead.
    val textAndIconColor =
        if (enabled) textAndTintIconColor else LocalAppColorScheme.current.grayTextInput

    // The caller's modifier is applied first, then fillMaxWidth and a clip to buttonShape. The
    // clip keeps the drawn content inside the same rounded corners as the border.
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth()
            .clip(buttonShape),
        enabled = enabled,
        shape = buttonShape,
        border = border,
        contentPadding = contentPadding,


        ) {
        // Vertical centering keeps the 18 dp icon aligned with the label, whose height changes as
        // its font size scales between 12 and 14 sp.
        Row(verticalAlignment = Alignment.CenterVertically
        ) {

            // The icon and its 4 dp gap are added together, so a text-only button starts with the
            // label and no leading space.
            if (buttonIcon != null) {
                // A size of 18 dp with 1 dp of inner padding leaves 16 dp for the painted
                // drawable. contentDescription is null, so only the label text describes the
                // button.
                Icon(
                    painter = painterResource(buttonIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .padding(1.dp),
                    tint = textAndIconColor
                )

                // The horizontal gap between icon and label. It sits inside the null check, so it
                // is added only when there is an icon.
                Spacer(modifier = Modifier.width(4.dp))
            }


            // The label starts at 14 sp and may go down to 12 sp. Overflow is left visible, so
            // text that still does not fit is not cut off with an ellipsis.
            labelW700MelnoTia(
                text = buttonText,
                maxFontSize = 14.sp,
                minFontSize = 12.sp,
                fontFamily = FontsIranYekanXFamily,
                colorText = textAndIconColor,
                textOverflow = TextOverflow.Visible,
                alignText = TextAlign.Start
            )
        }

    }


}

/**
 * Shows the outlined button with default colors and a custom label.
 */
@Preview
@Composable
fun InquiryOutLinedButtonPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        Scaffold {innerPadding ->
            innerPadding
            // The Box paints the theme background behind the button and adds 16 dp around it.
            Box(
                modifier = Modifier.background(
                    color = LocalAppColorScheme.current.background
                ).padding(16.dp)
            ) {

                InquiryOutLinedButton(
                    modifier = Modifier,
                    buttonText = "تست دکمه تایید"
                )
            }
        }
    }
}

/**
 * Elevated variant. Its buttonIcon default is not null, so an icon is drawn unless the caller
 * passes null explicitly. The container is primary when enabled and textMuted when disabled.
 */
@Preview
@Composable
fun InquiryElevatedButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    buttonText: String = "متن باتن",
    textAndTintIconColor: Color = LocalAppColorScheme.current.textOnBrand,
    // Framework drawable resource id
    buttonIcon: Int? = 17301570,
    containerColor: Color = LocalAppColorScheme.current.primary,
    disabledContainerColor: Color = LocalAppColorScheme.current.textMuted,
    buttonShape: Shape = RoundedCornerShape(16.dp),
    contentPadding: PaddingValues = PaddingValues(
        start = 0.dp,
        top = 16.dp,
        end = 0.dp,
        bottom = 16.dp
    ),
    onClick: () -> Unit = {}
) {

    // Same enabled check as the outlined variant: textOnBrand by default, grayTextInput when
    // disabled.
    val textAndIconColor =
        if (enabled) textAndTintIconColor else LocalAppColorScheme.current.grayTextInput

    // The icon and label set their own colors explicitly, so the button's contentColor does not
    // decide their color.
    ElevatedButton(
        onClick = { onClick() },
        modifier = modifier
            .fillMaxWidth()
            .clip(buttonShape),
        enabled = enabled,
        shape = buttonShape,
        colors = ButtonDefaults.elevatedButtonColors(
            containerColor = containerColor,
            contentColor = containerColor,
            disabledContainerColor = disabledContainerColor
        ),
        elevation = ButtonDefaults.elevatedButtonElevation(),
        border = ButtonDefaults.outlinedButtonBorder(true),
        contentPadding = contentPadding
    ) {

        // The Row holds the optional icon, a gap and the label, all vertically centered.
        Row(verticalAlignment = Alignment.CenterVertically) {

            if (buttonIcon != null) {
                Icon(
                    painter = painterResource(buttonIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .padding(1.dp),
                    tint = textAndIconColor

                )
            }

            // This 6 dp spacer is outside the icon check. With buttonIcon = null, the label is
            // still pushed 6 dp from its start.
            Spacer(modifier = Modifier.width(6.dp))

            labelW700MelnoTia(
                text = buttonText,
                maxFontSize = 14.sp,
                minFontSize = 12.sp,
                fontFamily = FontsIranYekanXFamily,
                colorText = textAndIconColor,
                textOverflow = TextOverflow.Visible,
                alignText = TextAlign.Start
            )


        }
    }
}

/**
 * Shows the elevated button in its disabled state. The container uses disabledContainerColor and
 * the text and icon use grayTextInput.
 */
@Preview
@Composable
fun InquiryElevatedButtonPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        Scaffold { innerPadding ->
            Box(
                modifier = Modifier
                    .background(color = LocalAppColorScheme.current.background)
                    .padding(innerPadding)
                    .padding(16.dp)
            ) {
                InquiryElevatedButton(
                    modifier = Modifier,
                    enabled = false
                )
            }
        }
    }
}

/**
 * Text variant with no container or border. Its default label comes from a string resource. It has
 * no disabled color swap, so the icon and label keep textAndTintIconColor whether or not the
 * button is enabled.
 */
@Preview
@Composable
fun InquiryTextButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    buttonText: String = stringResource(R.string.button_text),
    textAndTintIconColor: Color = LocalAppColorScheme.current.textPrimary,
    buttonIcon: Int? = null,
    onClick: () -> Unit = {},
    textDecoration: TextDecoration = TextDecoration.None,
    maxFontSize: TextUnit = 14.sp,
    minFontSize: TextUnit = 12.sp,

    ) {
    // Only fillMaxWidth is added to the caller's modifier; no clip or custom shape is applied
    // here.
    TextButton(
        onClick = { onClick() },
        modifier = modifier.fillMaxWidth(),
        enabled = enabled
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon here is larger than in the other variants: 22 dp with 1 dp of padding, then
            // a 6 dp gap, added only when an id is given.
            if (buttonIcon != null) {
                Icon(
                    painter = painterResource(buttonIcon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(22.dp)
                        .padding(1.dp),
                    tint = textAndTintIconColor

                )
                Spacer(modifier = Modifier.width(6.dp))
            }

            // The label uses the medium-weight style and is centered. Font size bounds and
            // decoration come from the caller, so an underlined link-style label, for example,
            // needs TextDecoration.Underline.
            labelW500MelnoTia(
                modifier = Modifier.padding(vertical = 4.dp),
                text = buttonText,
                maxFontSize = maxFontSize,
                minFontSize = minFontSize,
                fontFamily = FontsIranYekanXFamily,
                colorText = textAndTintIconColor,
                alignText = TextAlign.Center,
                decoration = textDecoration
            )
        }
    }
}

/**
 * Shows the text button with all defaults, including the string-resource label.
 */
@Preview
@Composable
fun InquiryTextButtonPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        Scaffold { innerPadding ->
            Box(
                modifier = Modifier
                    .background(color = LocalAppColorScheme.current.background)
                    .padding(16.dp)
            ) {
                InquiryTextButton(
                    modifier = Modifier
                )

            }

        }
    }
}
