/*
 * Builds the app's outlined text inputs on the TextFieldState-based BasicTextField and
 * BasicSecureTextField, drawing the Material outlined frame through a shared decorator. Each
 * public field creates its own interaction source and reads its focus state. That state feeds both
 * the text colour chosen by inputTextStyle and the decorator, so the frame and the text agree on
 * focus. Colours default to the app scheme via inputFieldColorsMelnoTia, and the decorator turns
 * nullable string resource ids into label, placeholder and error text, treating a non-null error
 * id as the error state.
 */
package com.melnotia.core.designsystem.component

import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicSecureTextField
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.TextObfuscationMode
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.fontsIranYekanXFamily

/**
 * The app's outlined colours: card-coloured container, primary border while focused.
 */
@Composable
private fun inputFieldColorsMelnoTia(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = LocalAppColorScheme.current.textPrimary,
    unfocusedTextColor = LocalAppColorScheme.current.textPrimary,
    disabledTextColor = LocalAppColorScheme.current.textMuted,
    focusedContainerColor = LocalAppColorScheme.current.surfaceCard,
    unfocusedContainerColor = LocalAppColorScheme.current.surfaceCard,
    disabledContainerColor = LocalAppColorScheme.current.surfaceBase,
    focusedBorderColor = LocalAppColorScheme.current.primary,
    unfocusedBorderColor = LocalAppColorScheme.current.borderDefault,
    disabledBorderColor = LocalAppColorScheme.current.borderMuted,
    errorBorderColor = LocalAppColorScheme.current.statusError,
    focusedLabelColor = LocalAppColorScheme.current.primary,
    unfocusedLabelColor = LocalAppColorScheme.current.grayText,
    errorLabelColor = LocalAppColorScheme.current.statusError,
    focusedPlaceholderColor = LocalAppColorScheme.current.grayTextInput,
    unfocusedPlaceholderColor = LocalAppColorScheme.current.grayTextInput,
    cursorColor = LocalAppColorScheme.current.primary,
)

/**
 * The outlined frame drawn around both fields below: label, placeholder (hint), leading and
 * trailing icon, and the error message (a string resource) under the field.
 */
private fun outlinedDecorator(
    state: TextFieldState,
    enabled: Boolean,
    singleLine: Boolean,
    @StringRes error: Int?,
    @StringRes label: Int?,
    @StringRes hint: Int?,
    fontSize: TextUnit,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    shape: Shape,
    colors: TextFieldColors,
    interactionSource: MutableInteractionSource,
    contentPadding: PaddingValues = OutlinedTextFieldDefaults.contentPadding(),
) = object : TextFieldDecorator {
    // The basic field calls Decoration with innerTextField, the editable text, and DecorationBox
    // places it inside the outlined container with the label, placeholder, icons and supporting
    // text. value is read from state on each call so the box knows whether the field is empty,
    // which decides if the placeholder shows and where the label rests. VisualTransformation.None
    // is passed because these fields handle input themselves; the secure field masks its own text.
    // A non-null error drives both the label colour and the container border, and its message is
    // drawn at 12 sp under the field.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) = OutlinedTextFieldDefaults.DecorationBox(
        value = state.text.toString(),
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        isError = error != null,
        label = label?.let { { Text(text = stringResource(it), fontFamily = fontsIranYekanXFamily, fontSize = fontSize) } },
        placeholder = hint?.let { { Text(text = stringResource(it), fontFamily = fontsIranYekanXFamily, fontSize = fontSize) } },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = error?.let { { Text(text = stringResource(it), fontFamily = fontsIranYekanXFamily, fontSize = 12.sp) } },
        colors = colors,
        contentPadding = contentPadding,
        container = {
            OutlinedTextFieldDefaults.Container(
                enabled = enabled,
                isError = error != null,
                interactionSource = interactionSource,
                colors = colors,
                shape = shape,
            )
        },
    )
}

/**
 * Text colour: textColor when given, otherwise the colours' text colour for the field's state.
 */
@Composable
private fun inputTextStyle(
    textColor: Color,
    colors: TextFieldColors,
    enabled: Boolean,
    focused: Boolean,
    fontSize: TextUnit,
    textAlign: TextAlign,
) = TextStyle(
    color = textColor.takeOrElse {
        // Consulted only when textColor is Color.Unspecified; takeOrElse returns any specified
        // colour unchanged, so an explicit textColor overrides the disabled and focused states
        // alike. Example: with textColor unspecified, enabled false and focused true, the result
        // is disabledTextColor, because the disabled case is checked first.
        when {
            !enabled -> colors.disabledTextColor
            focused -> colors.focusedTextColor
            else -> colors.unfocusedTextColor
        }
    },
    fontFamily = fontsIranYekanXFamily,
    fontSize = fontSize,
    textAlign = textAlign,
)

/**
 * An outlined text field over a TextFieldState. label, hint and isError are string resources: the
 * label floats above the text, the hint shows while the field is empty, and a non-null isError is
 * the error message shown under the field, with border and label in the error colour. The
 * keyboard's action key runs onKeyboardAction, or without one the ime action's own behaviour (Next
 * moves focus on, Done closes the keyboard); inputTransformation filters what is typed.
 */
@Composable
fun InputFieldStateMelnoTia(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    @StringRes label: Int? = null,
    @StringRes hint: Int? = null,
    @StringRes isError: Int? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onKeyboardAction: (() -> Unit)? = null,
    inputTransformation: InputTransformation? = null,
    lineLimits: TextFieldLineLimits = TextFieldLineLimits.SingleLine,
    shape: Shape = RoundedCornerShape(8.dp),
    fontSize: TextUnit = 14.sp,
    textAlign: TextAlign = TextAlign.Start,
    textColor: Color = Color.Unspecified,
    colors: TextFieldColors = inputFieldColorsMelnoTia(),
    contentPadding: PaddingValues = OutlinedTextFieldDefaults.contentPadding(),
) {
    // Created here rather than taken from the caller, so focus is tracked for this field alone.
    // The same instance goes to BasicTextField, which emits focus events into it, and to the
    // decorator, which reads them for the border and label colours.
    val interactionSource = remember { MutableInteractionSource() }
    // Turns true while the field has focus and recomposes this function, so the text style is
    // rebuilt with the focused colour.
    val focused by interactionSource.collectIsFocusedAsState()
    // The decorator's singleLine flag is derived by comparing lineLimits with
    // TextFieldLineLimits.SingleLine, so any MultiLine limits lay out as multi-line. No trailing
    // icon is passed, so this field never shows one. onKeyboardAction is wrapped only when it is
    // given; null leaves the ime action's default behaviour in place. The cursor is a solid brush
    // of colors.cursorColor.
    BasicTextField(
        state = state,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        inputTransformation = inputTransformation,
        textStyle = inputTextStyle(textColor, colors, enabled, focused, fontSize, textAlign),
        keyboardOptions = keyboardOptions,
        onKeyboardAction = onKeyboardAction?.let { action -> KeyboardActionHandler { action() } },
        lineLimits = lineLimits,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor),
        decorator = outlinedDecorator(
            state, enabled, lineLimits == TextFieldLineLimits.SingleLine, isError, label, hint, fontSize,
            leadingIcon, null, shape, colors, interactionSource, contentPadding
        ),
    )
}

/**
 * The password form of InputFieldStateMelnoTia: the text is hidden (the last typed character shows
 * for a moment) until the eye icon at the end reveals it.
 */
@Composable
fun PasswordInputFieldStateMelnoTia(
    modifier: Modifier = Modifier,
    state: TextFieldState,
    enabled: Boolean = true,
    @StringRes label: Int? = null,
    @StringRes hint: Int? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onKeyboardAction: (() -> Unit)? = null,
    shape: Shape = RoundedCornerShape(8.dp),
    fontSize: TextUnit = 14.sp,
    textColor: Color = Color.Unspecified,
    colors: TextFieldColors = inputFieldColorsMelnoTia(),
) {
    // Uses the same focus tracking as InputFieldStateMelnoTia: one remembered source is shared by
    // the field, the text style and the decorator.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    // Whether the password is shown in plain text. It is remembered so it survives recomposition,
    // and it starts hidden each time the field enters composition.
    var visible by remember { mutableStateOf(false) }
    // readOnly, lineLimits and inputTransformation are not passed, and the decorator is told
    // singleLine true to match the secure field's single-line layout. No error id and no leading
    // icon are passed, so this field never shows an error state, an error message or a leading
    // icon.
    BasicSecureTextField(
        state = state,
        modifier = modifier,
        enabled = enabled,
        textStyle = inputTextStyle(textColor, colors, enabled, focused, fontSize, TextAlign.Start),
        keyboardOptions = keyboardOptions,
        onKeyboardAction = onKeyboardAction?.let { action -> KeyboardActionHandler { action() } },
        interactionSource = interactionSource,
        cursorBrush = SolidColor(colors.cursorColor),
        textObfuscationMode = if (visible) TextObfuscationMode.Visible else TextObfuscationMode.RevealLastTyped,
        decorator = outlinedDecorator(
            state, enabled, true, null, label, hint, fontSize, null,
            {
                IconButton(onClick = { visible = !visible }) {
                    // The icon shows the action a tap will take: VisibilityOff while the text is
                    // shown, meaning a tap hides it, and Visibility while it is hidden.
                    Icon(
                        imageVector = if (visible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                        contentDescription = null,
                        tint = LocalAppColorScheme.current.textSecondary,
                    )
                }
            },
            shape, colors, interactionSource
        ),
    )
}
