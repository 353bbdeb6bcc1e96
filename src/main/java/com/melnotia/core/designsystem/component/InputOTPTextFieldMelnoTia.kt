/*
 * Renders a numeric one-time-code entry as a BasicTextField whose decoration draws a row of boxed
 * cells, one per expected digit, instead of the typed text. The caller owns the value:
 * InputOTPTextFieldMelnoTia takes otpText, filters edits by length and reports each accepted value
 * through onOtpTextChange, which must be fed back as otpText for the cells to change. CharView
 * draws one cell, picking its digit by index and its text color from the enabled, error and focus
 * state.
 */
package com.melnotia.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.fontsIranYekanXFamily
import com.melnotia.core.ui.utils.LeftToRightLayout

/**
 * otpCount sets both the maximum code length and the number of cells drawn; otpText must not be
 * longer than otpCount.
 */
@Composable
fun InputOTPTextFieldMelnoTia(
    modifier: Modifier = Modifier,
    otpText: String,
    otpCount: Int = 4,
    enabled: Boolean = true,
    isErrorShow: Boolean = false,
    onOtpTextChange: (String, Boolean) -> Unit,
) {
    // Keyed on Unit, so the length check runs once on first composition; an initial otpText longer
    // than otpCount throws from inside the effect.
    LaunchedEffect(Unit) {
        if (otpText.length > otpCount) {
            throw IllegalArgumentException("Otp text value must not have more than otpCount: $otpCount characters")
        }
    }

    // Used only for the field itself; the cells are drawn by CharView with its own default style,
    // not with this one.
    val textStyle = TextStyle(
        color = MaterialTheme.colorScheme.onSecondary,
        fontWeight = FontWeight.Normal,
        fontFamily = fontsIranYekanXFamily,
        textAlign = TextAlign.Start
    )

    // Rebuilt from otpText on every composition with the cursor pinned at the end, so typing
    // appends a digit and backspace removes the last one.
    BasicTextField(
        value = TextFieldValue(otpText, selection = TextRange(otpText.length)),
        onValueChange = {
            if (it.text.length <= otpCount) {
                // With otpCount 4, "123" reports ("123", false) and "1234" reports ("1234", true);
                // "12345" fails the length check and the callback is not called, so the value
                // stays as it was.
                onOtpTextChange.invoke(it.text, it.text.length == otpCount)
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        modifier = modifier,
        textStyle = textStyle,
        decorationBox = {
            Row(
                horizontalArrangement = Arrangement.Center
            ) {
                // Each cell is followed by an 8dp spacer, including the last one.
                repeat(otpCount) { index ->
                    CharView(index, otpText, enabled = enabled, isErrorShow = isErrorShow)
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    )
}

@Composable
private fun CharView(
    index: Int = 0,
    text: String = "123",
    fontFamily: FontFamily = remember { fontsIranYekanXFamily },
    textStyle: TextStyle = LocalTextStyle.current,
    enabled: Boolean = true,
    isErrorShow: Boolean = false,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
    decoration: TextDecoration = TextDecoration.None
) {

    // A slot past the end of the text shows an empty string: for text "12", indexes 2 and 3 draw
    // blank boxes.
    val char: String = if (index >= text.length) "" else text[index].toString()
    // A caller-supplied source is used as is; otherwise each cell remembers its own.
    val interactionSourceFinal = interactionSource ?: remember { MutableInteractionSource() }
    val isFocused = interactionSourceFinal.collectIsFocusedAsState().value

    // Falls back to the field colors for the current state when the style has no color
    val textColor = textStyle.color.takeOrElse {
        // First match wins: a disabled cell uses the disabled color even when isErrorShow is true,
        // and the error color takes priority over the focused one.
        when {
            !enabled -> colors.disabledTextColor
            isErrorShow -> colors.errorTextColor
            isFocused -> colors.focusedTextColor
            else -> colors.unfocusedTextColor
        }
    }

    val modifierFinal = Modifier
        .width(60.dp)
        .background(Color.Transparent)

    // Each cell is 60dp wide with a 1dp rounded border in the primary color and 12.5dp padding;
    // the border is drawn even when char is empty.
    Text(
        text = char,
        modifier = modifierFinal
            .border(
                width = 1.dp,
                brush = Brush.horizontalGradient(listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.primary)),
                shape = RoundedCornerShape(5.dp)
            )
            .padding(12.5.dp),
        textAlign = TextAlign.Center,
        style = textStyle.merge(
            TextStyle(
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = fontFamily,
                textDecoration = decoration,
                textAlign = TextAlign.Start,
                textMotion = TextMotion.Animated
            )
        ),
    )
}

/**
 * Shows a fully filled four-digit code inside LeftToRightLayout, with a callback that ignores
 * changes.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun InputOTPTextFieldMelnoTiaPreview(
    modifier: Modifier = Modifier
) {
    LeftToRightLayout {
        InputOTPTextFieldMelnoTia(
            otpText = "1234",
            onOtpTextChange = { _, _ ->

            }
        )
    }
}
