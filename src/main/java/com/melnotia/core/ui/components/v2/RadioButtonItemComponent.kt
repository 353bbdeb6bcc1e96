/*
 * Draws one choice of a radio-style list as a bordered card. Each public overload compares its
 * value with the selected value, styles the card from that result and passes the row contents to a
 * private helper. Both paths end in one shared row builder: the radio mark, the title with an
 * optional subtitle, and an optional drawable at the end. The whole card is the tap target and
 * calls clickedItem, while the caller keeps the selection and must pass the new selectedValue
 * back.
 */
package com.melnotia.core.ui.components.v2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia

/**
 * Int variant: trailingIcon becomes the row's drawable, and index and leadingIcon are read as the
 * string resource ids for the title and subtitle.
 */
@Composable
fun RadioButtonItemComponent(
    value: Int,
    index: Int,
    leadingIcon: Int? = null,
    @DrawableRes trailingIcon: Int? = null,
    selectedValue: Int,
    clickedItem: () -> Unit,
    shape: Shape = RoundedCornerShape(8.dp),
) {
    // Selection is plain equality with no state kept here, so a tap changes the look only after
    // the caller recomposes with a new selectedValue.
    val isSelected = selectedValue == value
    val colors = LocalAppColorScheme.current
    // Both states use a 2dp border and change only its color and the fill, so selecting a card
    // does not shift the layout.
    Card(
        modifier = Modifier
            .padding(top = 0.dp, bottom = 8.dp)
            .selectable(selected = isSelected, role = Role.RadioButton, onClick = { clickedItem() }),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) colors.surfaceBase else colors.surfaceCard,
        ),
        border = BorderStroke(
            width = 2.dp,
            color = if (isSelected) colors.primary else colors.borderDefault,
        ),
    ) {
        RadioButtonItemContent(
            trailingIcon,
            selectedValue,
            value,
            index,
            leadingIcon,
        )
    }
}

@Composable
fun RadioButtonItemComponent(
    value: String?,
    itemLabel: String,
    subtitle: String? = null,
    leadingIcon: Int? = null,
    selectedValue: String?,
    clickedItem: () -> Unit,
    shape: Shape = RoundedCornerShape(8.dp),
) {
    // Both sides are nullable, so value = null with selectedValue = null gives isSelected = true.
    val isSelected = selectedValue == value
    val colors = LocalAppColorScheme.current
    Card(
        modifier = Modifier
            .padding(top = 0.dp, bottom = 8.dp)
            .selectable(selected = isSelected, role = Role.RadioButton, onClick = { clickedItem() }),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) colors.surfaceBase else colors.surfaceCard,
        ),
        border = BorderStroke(
            width = 2.dp,
            color = if (isSelected) colors.primary else colors.borderDefault,
        ),
    ) {
        // leadingIcon is passed as the drawable that the row draws after the text.
        RadioButtonItemStringContent(
            leadingIcon,
            selectedValue,
            value,
            itemLabel,
            subtitle,
        )
    }
}

/**
 * The card's row for the resource-id item: the radio mark, the title and the subtitle string
 * resources, and the drawable at the end.
 */
@Composable
private fun RadioButtonItemContent(
    @DrawableRes icon: Int?,
    selectedValue: Int,
    value: Int,
    @StringRes title: Int,
    @StringRes subtitle: Int?,
) = RadioButtonItemRow(icon, selectedValue == value, stringResource(title), subtitle?.let { stringResource(it) })

/**
 * The card's row for the text item: the radio mark, the title and subtitle, and the drawable at
 * the end.
 */
@Composable
private fun RadioButtonItemStringContent(
    @DrawableRes icon: Int?,
    selectedValue: String?,
    value: String?,
    title: String,
    subtitle: String?,
) = RadioButtonItemRow(icon, selectedValue == value, title, subtitle)

@Composable
private fun RadioButtonItemRow(@DrawableRes icon: Int?, selected: Boolean, title: String, subtitle: String?) {
    val colors = LocalAppColorScheme.current
    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The card carries the click, so the radio mark itself takes none.
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(selectedColor = colors.primary, unselectedColor = colors.borderDefault),
        )
        // weight(1f) gives the text all the width left after the radio mark and icon, which keeps
        // the icon at the row's end.
        Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
            labelW600MelnoTia(text = title, colorText = colors.textPrimary)
            if (subtitle != null) {
                // The subtitle is capped at two lines, and a null subtitle adds no line, so the
                // title is centered alone.
                labelW400MelnoTia(text = subtitle, maxLines = 2, colorText = colors.textSecondary)
            }
        }
        if (icon != null) {
            // Color.Unspecified keeps the drawable's own colors, and a null contentDescription
            // keeps screen readers from announcing it.
            Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(32.dp), tint = Color.Unspecified)
        }
    }
}

@Preview(showBackground = true, name = "Default", group = "Preview")
@Composable
fun RadioButtonItemComponentPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
    }
}
