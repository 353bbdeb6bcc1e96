/*
 * Renders one owner-vehicle entry as a tappable, rounded, bordered card. The card has a thick
 * accent stripe on its left, followed by a column holding the license plate and two side-by-side
 * captioned fields for vehicle type and smart card number. Every value shown comes from a single
 * OwnerVehiclesItemEntity, and nullable fields pass through nullCheck or an explicit "--" fallback
 * before display. Tapping anywhere on the card hands that same entity back through the navigation
 * callback. All colors are read from LocalAppColorScheme, and the preview wraps the item in
 * DriversInquiryAppTheme to supply them.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.owner.vehicle.OwnerVehiclesItemEntity
import com.melnotia.core.ui.components.PlaqueComponent
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R

/**
 * Draws exactly the item it is given. The click lambda forwards that same instance, so the caller
 * decides where it navigates and what it reads from the entity.
 */
@Composable
fun VehiclesItem(
    item: OwnerVehiclesItemEntity, navigateOwnerVehicleDetailsScreen: (OwnerVehiclesItemEntity) -> Unit, index: Int
) {
    // Read once and reused for the border, surface, stripe and text colors below, so all parts of
    // the item follow one scheme.
    val colorScheme = LocalAppColorScheme.current

    // Padding is applied before the border, so the 8dp vertical gap lies outside the outline and
    // separates stacked items. The outline and the clip share the Card's 16dp radius, so the
    // border traces the card's rounded corners.
    Box(
        modifier = Modifier
            .padding(vertical = 8.dp, horizontal = 0.dp)
            .border(BorderStroke(2.dp, colorScheme.borderMuted), shape = RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // height(IntrinsicSize.Min) sizes the card to its content's intrinsic height. This gives
        // the stripe's fillMaxHeight a definite height to fill, so the stripe matches the text
        // column. The whole card surface is the click target.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = { navigateOwnerVehicleDetailsScreen(item) })
                .height(IntrinsicSize.Min)
                .clip(RoundedCornerShape(16.dp)),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = colorScheme.surfaceCard),
        ) {

            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // An 8dp-thick accent bar that stretches to the full card height, which relies on
                // the intrinsic height set on the Card.
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(),
                    thickness = 8.dp,
                    color = colorScheme.accent02Primary
                )

                Column(
                    modifier = Modifier
                        .padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Maps the plate fields in this order: plateSerial to iranNumber, plateNumber1
                    // and plateNumber2 to the two numeric parts, and plateNumber3 to the letter.
                    // In the preview these are "67", "12", "345" and "ب".
                    PlaqueComponent(
                        backgroundColor = colorResource(R.color.plaque_yellow),
                        iranNumber = nullCheck(item.plateSerial),
                        partOneNumber = nullCheck(item.plateNumber1),
                        partTwoNumber = nullCheck(item.plateNumber2),
                        alphabetLabel = nullCheck(item.plateNumber3)
                    )

                    // Both field columns carry weight(1f), so they split the width left after the
                    // 16dp spacer evenly. A long value in one column does not widen it at the
                    // other's expense.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(6.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // A small caption capped at 10sp with a matching 10sp line height,
                            // drawn in the secondary text color.
                            labelW400MelnoTia(
                                text = stringResource(R.string.vehicle_item_vehicle_type), maxFontSize = 10.sp, lineHeight = 10.sp,
                                colorText = colorScheme.textSecondary,
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // The value sits in a boxed chip with a 1dp muted border, a 14dp
                            // radius and inner padding, drawn on the card's own surface color.
                            labelW600MelnoTia(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(color = colorScheme.surfaceCard)
                                    .border(
                                        1.dp,
                                        colorScheme.borderMuted,
                                        shape = RoundedCornerShape(14.dp)
                                    )
                                    .padding(horizontal = 11.dp, vertical = 7.dp),
                                text = item.vehicleType?.title?.let { it1 ->
                                    stringResource(
                                        it1
                                    )
                                } ?: "--",
                                maxFontSize = 20.sp,
                                colorText = colorScheme.textPrimary
                            )
                        }

                        // Fixed horizontal gap between the two weighted columns. It is subtracted
                        // before the weights divide the remaining width.
                        Spacer(modifier = Modifier.width(16.dp))

                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(6.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            labelW400MelnoTia(
                                text = stringResource(R.string.vehicle_item_smart_card_number),
                                maxFontSize = 10.sp,
                                lineHeight = 10.sp,
                                colorText = colorScheme.textSecondary,
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // Styled the same as the vehicle type chip, but a missing smart card
                            // number is handled by nullCheck rather than by the "--" fallback. For
                            // example, the preview shows "SC123456".
                            labelW600MelnoTia(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(color = colorScheme.surfaceCard)
                                    .border(
                                        1.dp,
                                        colorScheme.borderMuted,
                                        shape = RoundedCornerShape(14.dp)
                                    )
                                    .padding(horizontal = 11.dp, vertical = 7.dp),
                                maxFontSize = 20.sp,
                                text = nullCheck(item.smartCardNumber),
                                colorText = colorScheme.textPrimary
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders in both light and dark modes and at several font scales, to check how the fixed sp sizes
 * and the chip padding hold up.
 */
@PreviewLightDark
@PreviewFontScale
@Composable
fun PreviewVehiclesItem(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // A sample entity with every field filled, a no-op click handler and index 0. This
        // exercises the resource-resolved vehicle type path and not the "--" fallback.
        VehiclesItem(
            item = OwnerVehiclesItemEntity(
                vehicleType = VehicleType.Freighter,
                smartCardNumber = "SC123456",
                plateNumber1 = "12",
                plateNumber2 = "345",
                plateNumber3 = "ب",
                plateSerial = "67"
            ), {}, 0
        )
    }
}
