/*
 * Renders one entry of a selected-city list as a rounded card showing the city name, its province
 * and a row of controls. The list itself lives with the caller: this composable never changes it
 * and only forwards delete and move clicks through the given callbacks. Its position in the list
 * (index and totalItems) decides which reorder buttons appear. Entries flagged as destination get
 * no reorder buttons, only delete.
 */
package com.melnotia.driver.ui.fuel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.FontsIranYekanXFamily
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.driversinquiryapp.core.R

/**
 * index is expected to be zero-based and totalItems to be the full list size, since both feed the
 * button-visibility checks below.
 */
@Composable
fun SelectedCityItem(
    city: SelectedCityData,
    index: Int,
    totalItems: Int,
    onDeleteClick: () -> Unit,
    onMoveUpClick: () -> Unit,
    onMoveDownClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier
            .padding(vertical = 5.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (city.isDestination) {
                LocalAppColorScheme.current.surfaceBase
            } else {
                LocalAppColorScheme.current.surfaceBase
            }
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_destination_2),
                tint = null,
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            // weight(1f) makes the text column take all width left after the icon and controls, so
            // long names push against the buttons rather than off the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 6.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                labelW700MelnoTia(
                    text = city.name,
                    fontFamily = FontsIranYekanXFamily,
                    colorText = if (city.isDestination) {
                        LocalAppColorScheme.current.textPrimary
                    } else {
                        LocalAppColorScheme.current.textPrimary
                    }
                )

                Spacer(modifier = Modifier.height(4.dp))

                labelW500MelnoTia(
                    text = city.provinceName,
                    fontFamily = FontsIranYekanXFamily,
                    colorText = if (city.isDestination) {
                        // The province line is drawn at 70% alpha so it reads as secondary to the
                        // city name above it.
                        LocalAppColorScheme.current.textPrimary.copy(alpha = 0.7f)
                    } else {
                        LocalAppColorScheme.current.textSecondary.copy(alpha = 0.7f)
                    }
                )
            }
            // Controls: Reorder and Delete
            Row (
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Reorder Up Button (only for non-destination items)
                if (!city.isDestination) {
                    // Moving up needs an item above, so the first entry (index 0) shows a spacer
                    // instead of the button.
                    if (index > 0) {
                        // The button's content comes from SelectedCityItemLambdas rather than
                        // being built here; the click goes straight to the caller's onMoveUpClick.
                        IconButton(
                            onClick = onMoveUpClick,
                        ) {
                            SelectedCityItemLambdas.lambda1()
                        }
                    } else {
                        // Spacer to maintain alignment when hidden
                        Spacer(modifier = Modifier.width(48.dp))
                    }
                    // Reorder Down Button
                    if (index < totalItems - 2) {
                        // The down button needs index below totalItems - 2, which keeps the
                        // second-to-last entry from moving down. With totalItems 4, index 0 and 1
                        // show it and index 2 gets a spacer. With totalItems of 1 or 0 the bound
                        // is negative, so it never shows.
                        IconButton(
                            onClick = onMoveDownClick,
                        ) {
                            // As with the up button, the content comes from the shared lambda
                            // holder and clicks are passed to onMoveDownClick unchanged.
                            SelectedCityItemLambdas.lambda2()
                        }
                    } else {
                        // Spacer to maintain alignment when hidden
                        Spacer(modifier = Modifier.width(48.dp))
                    }
                }

                // Delete Button
                IconButton(
                    onClick = onDeleteClick,
                ) {
                    // Delete is outside the destination check, so every entry, destination
                    // included, can be removed.
                    SelectedCityItemLambdas.lambda3()
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewSelectedCityItem() {
    DriversInquiryAppTheme {
    }
}
