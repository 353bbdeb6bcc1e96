/*
 * Renders a selection field that opens a menu of generic items and leaves all open, closed and
 * selected state to the caller. The visible field is a clickable rounded row whose text and border
 * reflect selection, enablement and error. The menu shares the enclosing Box with the field, and
 * each item's tap hands the item itself back, so the caller decides both the new label and whether
 * to close the menu.
 */
package com.melnotia.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.melnotia.core.designsystem.LocalAppColorScheme

/**
 * A closed field showing selectedOption (or placeholderText while nothing is chosen) that opens a
 * menu of items. The caller holds the state: a tap on the field runs onExpandChange, a pick runs
 * onItemSelected and a tap outside runs onDismiss. itemLabel gives each item's text.
 */
@Composable
fun <T> DropdownMelnoTia(
    items: List<T>,
    selectedOption: String?,
    isExpanded: Boolean,
    onItemSelected: (T) -> Unit,
    onDismiss: () -> Unit,
    onExpandChange: () -> Unit,
    placeholderText: String,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    itemLabel: (T) -> String = { it.toString() },
) {
    // One shape serves the clip and the border, so the background and the ripple stay inside the
    // same rounded corners the border draws.
    val shape = RoundedCornerShape(8.dp)
    // DropdownMenu positions itself against this parent, so the menu opens at the field rather
    // than elsewhere on screen.
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(LocalAppColorScheme.current.surfaceCard)
                .border(
                    width = 1.dp,
                    color = if (isError) LocalAppColorScheme.current.statusError else LocalAppColorScheme.current.borderDefault,
                    shape = shape,
                )
                .clickable(enabled = isEnabled, onClick = onExpandChange)
                .padding(horizontal = 12.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            labelW500MelnoTia(
                modifier = Modifier.weight(1f),
                text = selectedOption ?: placeholderText,
                colorText = when {
                    // Disabled is checked first, so a disabled field with a selection still shows
                    // muted text; only an enabled field with a null selection gets the placeholder
                    // colour.
                    !isEnabled -> LocalAppColorScheme.current.textMuted
                    selectedOption == null -> LocalAppColorScheme.current.grayTextInput
                    else -> LocalAppColorScheme.current.textPrimary
                },
            )
            Icon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = null,
                tint = LocalAppColorScheme.current.textSecondary,
            )
        }
        // Requiring isEnabled keeps the menu shut even if the caller leaves isExpanded true after
        // disabling the field.
        DropdownMenu(
            expanded = isExpanded && isEnabled,
            onDismissRequest = onDismiss,
            modifier = Modifier.background(LocalAppColorScheme.current.surfaceCard),
        ) {
            // Picking an item does not close the menu here; it stays open until the caller sets
            // isExpanded false. An empty list opens an empty menu.
            items.forEach { item ->
                DropdownMenuItem(
                    text = { labelW500MelnoTia(text = itemLabel(item)) },
                    onClick = { onItemSelected(item) },
                )
            }
        }
    }
}
