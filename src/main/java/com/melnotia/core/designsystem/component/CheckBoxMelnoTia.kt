/*
 * Draws a Material checkbox followed by its label in one row. The tick state lives inside the
 * composable rather than being passed in. The caller sets only the label, modifier and disabled
 * flag; colours come from the app's colour scheme, and disabling greys the label as well as
 * blocking toggles.
 */
package com.melnotia.core.designsystem.component

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melnotia.core.designsystem.LocalAppColorScheme

/**
 * A checkbox with its label beside it. It keeps its own checked state; a disabled box can't be
 * toggled.
 */
@Composable
fun CheckBoxMelnoTia(
    label: String,
    modifier: Modifier = Modifier,
    disabled: Boolean = false,
) {
    // Remembered per call site and starting unchecked, so callers can neither read nor set it, and
    // it resets when the composable leaves composition.
    var checked by remember { mutableStateOf(false) }
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(
            checked = checked,
            onCheckedChange = { checked = it },
            enabled = !disabled,
            colors = CheckboxDefaults.colors(
                checkedColor = LocalAppColorScheme.current.primary,
                uncheckedColor = LocalAppColorScheme.current.borderDefault,
            ),
        )
        labelW500MelnoTia(
            text = label,
            colorText = if (disabled) LocalAppColorScheme.current.textMuted else LocalAppColorScheme.current.textPrimary,
        )
    }
}
