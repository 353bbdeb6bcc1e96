/*
 * Draws a filled, bordered text field whose text can scroll sideways, with a clickable icon pinned
 * to its right edge. All settings come in through the constructor. invoke builds a BasicTextField
 * bound to the given TextFieldState, so edits land in that state, and the placeholder check reads
 * the same state on each recomposition. IME actions and icon taps are only passed on to the two
 * callbacks.
 */
package com.melnotia.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.melnotia.core.designsystem.LocalAppColorScheme
import timber.log.Timber

/**
 * The column content of InputFieldTrailIconMelnoTia, called with that column's scope; it carries
 * every field setting as constructor state.
 */
internal class InputFieldTrailIconContent(
    private val state: TextFieldState,
    private val borderColor: Color,
    private val shape: Shape,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val mergedTextStyle: TextStyle,
    private val keyboardOptions: KeyboardOptions,
    private val interactionSource: MutableInteractionSource,
    private val onImeKeyAction: () -> Unit,
    private val placeholder: (@Composable () -> Unit)?,
    private val trailIcon: Int,
    private val trailIconClicked: () -> Unit
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Logs the current text each time this function composes, so the log repeats on every
        // recomposition.
        Timber.d("state.text ${state.text}")
        // Background and border are applied before padding and share one shape, so the 12.5 dp by
        // 16 dp inset shrinks only the content area and not the filled or outlined area.
        val modifier = Modifier.fillMaxWidth()
            .background(LocalAppColorScheme.current.backgroundSecond, shape)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = shape,
            )
            .padding(
                horizontal = 12.5.dp,
                vertical = 16.dp,
            )
        // The handler is remembered without keys, so it keeps the callback captured at first
        // composition even if later compositions supply another one.
        val keyboardActionHandler = remember { KeyboardActionHandler { onImeKeyAction() } }
        BasicTextField(
            state = state,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = mergedTextStyle,
            keyboardOptions = keyboardOptions,
            onKeyboardAction = keyboardActionHandler,
            interactionSource = interactionSource,
            decorator = object : TextFieldDecorator {
                @Composable
                override fun Decoration(innerTextField: @Composable (() -> Unit)) {
                    // Children of this Box stack, and it fills the width, so CenterStart and
                    // CenterEnd put the text and the icon on opposite edges.
                    Box(modifier = Modifier.fillMaxWidth()) {
                        Box(
                            modifier = Modifier
                                .basicMarquee()
                                .fillMaxWidth()
                                .align(Alignment.CenterStart)
                                // Avoid overlapping with the trailing icon
                                .padding(end = 48.dp),
                        ) {
                            innerTextField()
                        }
                        // The placeholder shows only when the state has no text and one was
                        // supplied. It sits at the Box's default top-start, outside the end-padded
                        // text box.
                        if (state.text.isEmpty() && placeholder != null) {
                            placeholder()
                        }
                        // requiredSize fixes the icon at 20 dp whatever the constraints. Because
                        // clickable comes after it, the tap area is that 20 dp square.
                        Icon(
                            painter = painterResource(trailIcon),
                            contentDescription = "Toggle Trail Icon",
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .requiredSize(20.dp)
                                .padding(0.dp)
                                .clickable {
                                    // Only forwards the tap. Any icon change must come from the
                                    // caller passing a new trailIcon.
                                    trailIconClicked()
                                },
                            tint = LocalAppColorScheme.current.textSecondary,
                        )
                    }
                }
            },
        )
    }
}
