/*
 * Wraps InputFieldTrailIconContent in a column with label and error text, bridging a value-style
 * InputWrapper to the TextFieldState the inner field edits. Two effects keep them in step: wrapper
 * changes are written into the state, and state edits that differ from the wrapper are reported
 * through onValueChange. A third effect turns each press release on the interaction source into
 * onClick, which is how a read-only field still reacts to taps.
 */
package com.melnotia.core.designsystem.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.fontsIranYekanXFamily
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

/**
 * A field that shows inputWrapper's text with an icon at its end, mostly read-only pickers that
 * open a sheet: a tap on the field runs onClick, a tap on the icon runs onIconClick. The label sits
 * above the field and the wrapper's error, if any, below it. Typed text (when not read-only) goes
 * to onValueChange; the field always follows inputWrapper.
 */
@Composable
fun InputFieldTrailIconMelnoTia(
    modifier: Modifier = Modifier,
    inputWrapper: InputWrapper,
    @StringRes label: Int? = null,
    placeholder: (@Composable () -> Unit)? = null,
    @DrawableRes icon: Int,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit = {},
    onClick: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onIconClick: () -> Unit = {},
) {
    // Created once from the first wrapper text and kept across recompositions; later wrapper
    // values reach it only through the first effect below.
    val state = remember { TextFieldState(inputWrapper.inputString) }
    // Lets the long-running collectors below see the latest wrapper text and callbacks without
    // restarting when they change.
    val currentInput by rememberUpdatedState(inputWrapper.inputString)
    val currentOnValueChange by rememberUpdatedState(onValueChange)
    val currentOnClick by rememberUpdatedState(onClick)

    // Restarts on each new wrapper text. The inequality check skips the write when the state
    // already holds that text, as when the change came from typing, so the cursor is not jumped to
    // the end mid-edit.
    LaunchedEffect(inputWrapper.inputString) {
        if (state.text.toString() != inputWrapper.inputString) state.setTextAndPlaceCursorAtEnd(inputWrapper.inputString)
    }
    LaunchedEffect(state) {
        // Comparing with the latest wrapper text stops a value pushed in from the wrapper from
        // being echoed back as a user edit. Example: the wrapper becomes "ab" and the state is set
        // to "ab"; snapshotFlow then emits "ab", which equals currentInput, so onValueChange is
        // not called.
        snapshotFlow { state.text.toString() }.collect { if (it != currentInput) currentOnValueChange(it) }
    }
    LaunchedEffect(interactionSource) {
        // Only Release counts, so a press cancelled by dragging away does not run onClick. A
        // caller that passes its own interactionSource receives these events too.
        interactionSource.interactions.collect { if (it is PressInteraction.Release) currentOnClick() }
    }

    val isError = inputWrapper.error != null
    Column(modifier = modifier) {
        if (label != null) {
            labelW500MelnoTia(
                modifier = Modifier.padding(bottom = 4.dp),
                text = stringResource(label),
                colorText = if (isError) LocalAppColorScheme.current.statusError else LocalAppColorScheme.current.textSecondary,
            )
        }
        InputFieldTrailIconContent(
            state = state,
            borderColor = if (isError) LocalAppColorScheme.current.statusError else LocalAppColorScheme.current.borderDefault,
            shape = RoundedCornerShape(8.dp),
            enabled = enabled,
            readOnly = readOnly,
            mergedTextStyle = TextStyle(
                color = LocalAppColorScheme.current.textPrimary,
                fontFamily = fontsIranYekanXFamily,
                fontSize = 14.sp,
            ),
            keyboardOptions = KeyboardOptions.Default,
            interactionSource = interactionSource,
            onImeKeyAction = {},
            placeholder = placeholder,
            trailIcon = icon,
            trailIconClicked = onIconClick,
        )(this)
        inputWrapper.error?.let {
            labelW400MelnoTia(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(it),
                maxFontSize = 12.sp,
                minFontSize = 10.sp,
                colorText = LocalAppColorScheme.current.statusError,
            )
        }
    }
}
