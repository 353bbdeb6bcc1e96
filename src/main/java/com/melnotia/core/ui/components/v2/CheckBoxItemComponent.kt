/*
 * Draws one selectable option as a bordered card with its label at the start of a row, and treats
 * the option as selected when selectedItemID equals itemId. That single comparison sets the
 * background, the border color, the inner padding and whether a check badge appears. The component
 * holds no state of its own. The caller keeps the selected ID and must update it inside
 * clickedItem, or a tap changes nothing on screen. When several items share one selectedItemID and
 * have distinct IDs, at most one of them shows as selected.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.FontsIranYekanXFamily
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.driversinquiryapp.core.R

@Composable
fun CheckBoxItemComponent(
    itemId: String,
    itemLabel: String,
    selectedItemID: String,
    clickedItem: () -> Unit,
) {
    // Colors come from LocalAppColorScheme, so the card follows whichever scheme the enclosing
    // theme provides. In the modifier chain, padding comes before clickable, so the 8dp top and
    // 10dp bottom margins sit outside the tappable area.
    Card(
        colors = CardDefaults.cardColors(
            containerColor = if (selectedItemID == itemId) {
                LocalAppColorScheme.current.surfaceBase
            } else {
                LocalAppColorScheme.current.surfaceCard
            }
        ),
        border = BorderStroke(
            width = 1.dp,
            color = if (selectedItemID == itemId) {
                LocalAppColorScheme.current.primary
            } else {
                LocalAppColorScheme.current.borderDefault
            }
        ),
        shape = RoundedCornerShape(8.dp),
        modifier = Modifier
            .padding(top = 8.dp, bottom = 10.dp)
            .clickable(
                onClick = clickedItem
            )
    ) {
        // A selected card uses 20dp instead of 24dp, so its content is inset 40dp in total instead
        // of 48dp along each axis.
        Column(
            modifier = Modifier
                .padding(if (selectedItemID == itemId) 20.dp else 24.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label has no weight in the row, and basicMarquee scrolls it sideways when
                // its text is wider than the space it gets.
                labelW700MelnoTia(
                    text = itemLabel,
                    maxFontSize = 14.sp,
                    colorText = LocalAppColorScheme.current.textPrimary,
                    modifier = Modifier.basicMarquee(),
                    fontFamily = FontsIranYekanXFamily,
                )
                // The check badge is a 24dp primary-colored circle with a white tick, drawn only
                // for the selected item. Its contentDescription is null, so accessibility services
                // treat it as decorative.
                if (selectedItemID == itemId) {
                    Icon(
                        modifier = Modifier
                            .size(24.dp)
                            .background(
                                color = LocalAppColorScheme.current.primary,
                                shape = CircleShape,
                            ),
                        painter = painterResource(R.drawable.outline_check_24),
                        contentDescription = null,
                        tint = Color.White,
                    )
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
fun CheckBoxItemComponentPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {

    }
}
