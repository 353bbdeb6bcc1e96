/*
 * Draws one card for an eligible vehicle: its plate, its vehicle type and smart card number, and
 * one action button for each of its good distributions. The layout nests a bordered box, a card
 * with a coloured strip on the start edge, and a column holding the plate, a two-field info row
 * and a wrapping row of buttons. The card keeps no state of its own: every value is read from the
 * passed item on each composition. The two callbacks run only from button clicks, never during
 * composition, so a parent screen decides what registering a good or opening the request list
 * does.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.enums.GoodStatus
import com.melnotia.core.data.model.entity.owner.goodDistribution.CreateRequestGoodInfo
import com.melnotia.core.data.model.entity.owner.goodDistribution.CreateRequestVehicleInfo
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionRequestsItemEntity
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodEligibleVehiclesItemEntity
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.PlaqueComponent
import com.melnotia.core.utils.extentionFunctions.nullCheck

/**
 * Renders the card from item alone; registerNewGood receives freshly built vehicle and good
 * request objects for an eligible good, and navigateToGoodDistributionRequestsScreen receives the
 * request list of a good the vehicle already has.
 */
@Composable
fun VehiclesGoodItem(
    registerNewGood: (vehicleInfo: CreateRequestVehicleInfo, goodInfo: CreateRequestGoodInfo) -> Unit,
    navigateToGoodDistributionRequestsScreen: (requestsItems: List<GoodDistributionRequestsItemEntity?>?) -> Unit,
    item: GoodEligibleVehiclesItemEntity,
    index: Int
) {
    // Padding comes first in the chain, so the 8dp vertical gap lies outside the drawn border; the
    // border, the clip and the card below all use the same 16dp radius, so their rounded outlines
    // coincide.
    Box(
        Modifier
            .padding(horizontal = 0.dp, vertical = 8.dp)
            .border(
                BorderStroke(2.dp, localAppColorScheme.current.borderMuted),
                RoundedCornerShape(16.dp)
            )
            .clip(RoundedCornerShape(16.dp)),
        contentAlignment = Alignment.Center
    ) {
        // The card fills the box, and its own 16dp clip and shape keep the surfaceCard background
        // inside the outer border's corners.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .clip(RoundedCornerShape(16.dp)),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = localAppColorScheme.current.surfaceCard)
        ) {
            // Puts the accent strip on the start side, followed by the content column, so the
            // strip spans the full height of the content.
            Row {
                // An 8dp thick divider used as a solid colour bar; fillMaxHeight makes it stretch
                // to the height the content column gives the row.
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight(),
                    thickness = 8.dp,
                    color = localAppColorScheme.current.accent02Primary
                )
                // Stacks the plate, the info row and the button row from the top, centred
                // horizontally within the card.
                Column(
                    modifier = Modifier.padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The plate is drawn from the four split plate fields, each passed through
                    // nullCheck; the combined plateNumber is not shown here but is still sent with
                    // a new request below.
                    PlaqueComponent(
                        backgroundColor = colorResource(com.melnotia.driversinquiryapp.core.R.color.plaque_yellow),
                        iranNumber = item.plateSerial.nullCheck(),
                        partOneNumber = item.plateNumber1.nullCheck(),
                        partTwoNumber = item.plateNumber2.nullCheck(),
                        alphabetLabel = item.plateNumber3.nullCheck(),
                    )
                    // Holds two labelled fields side by side.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // With weight 1f on both columns, each takes half of the width left after
                        // the 16dp spacer, whatever the text lengths.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(6.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Small secondary caption above the vehicle type value.
                            labelW400MelnoTia(
                                text = stringResource(
                                    com.melnotia.driversinquiryapp.core.R.string.vehicle_item_vehicle_type
                                ),
                                colorText = localAppColorScheme.current.textSecondary,
                                maxFontSize = 10.sp,
                                lineHeight = 10.sp,
                            )
                            Spacer(Modifier.height(4.dp))
                            // The vehicle type title is treated as a string resource id; when
                            // either vehicleType or its title is null the value shows "--"
                            // instead.
                            labelW600MelnoTia(
                                text = item.vehicleType?.title?.let {
                                    // stringResource is only called when a title id exists, so a
                                    // missing id never reaches resource lookup.
                                    stringResource(
                                        it
                                    )
                                }
                                    ?: "--",
                                lineHeight = 20.sp,
                                colorText = localAppColorScheme.current.textPrimary,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(localAppColorScheme.current.surfaceCard)
                                    .border(
                                        width = 1.dp,
                                        color = localAppColorScheme.current.borderMuted,
                                        shape = RoundedCornerShape(14.dp)
                                    )
                                    .padding(horizontal = 11.dp, vertical = 7.dp),
                            )
                        }
                        // Fixed gap between the two weighted columns; for example, on a 300dp wide
                        // row each column gets (300 - 16) / 2 = 142dp.
                        Spacer(Modifier.width(16.dp))
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .padding(6.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Caption for the smart card number, styled like the vehicle type
                            // caption.
                            labelW400MelnoTia(
                                text = stringResource(
                                    com.melnotia.driversinquiryapp.core.R.string.vehicle_item_smart_card_number
                                ),
                                colorText = localAppColorScheme.current.textSecondary,
                                maxFontSize = 10.sp,
                                lineHeight = 10.sp,
                            )
                            Spacer(Modifier.height(4.dp))
                            // Same bordered value box as the vehicle type, filled from
                            // smartCardNumber through nullCheck.
                            labelW600MelnoTia(
                                text = item.smartCardNumber.nullCheck(),
                                lineHeight = 20.sp,
                                colorText = localAppColorScheme.current.textPrimary,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(localAppColorScheme.current.surfaceCard)
                                    .border(
                                        width = 1.dp,
                                        color = localAppColorScheme.current.borderMuted,
                                        shape = RoundedCornerShape(14.dp)
                                    )
                                    .padding(horizontal = 11.dp, vertical = 7.dp),
                            )
                        }
                    }
                    // Separates the info row from the buttons.
                    Spacer(Modifier.height(8.dp))
                    // FlowRow wraps buttons onto new centred lines when a vehicle has more goods
                    // than fit across the card width.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {

                        // One action per good distribution, chosen by its eligibility status
                        item.goodDistributionsItems?.forEach {
                            // The three status checks are separate ifs, but a status can equal
                            // only one of them, so each good yields at most one button; null
                            // entries, other statuses, or a null goodDistributionsItems list
                            // render nothing. For an eligible good, a click copies the vehicle's
                            // smart card and all plate fields into CreateRequestVehicleInfo and
                            // the good's fields into CreateRequestGoodInfo, mapping
                            // expirationPeriodInHours to expirationPeriod. Because of the !!,
                            // clicking an eligible good whose eligibilityId is null throws a
                            // NullPointerException.
                            if (it?.status == GoodStatus.Eligible)
                                // Uses the button's default colours and no top padding, unlike the
                                // other two states; the good's name fills the label's format
                                // argument, or an empty string when it is null.
                                InquiryElevatedButton(
                                    onClick = {
                                        registerNewGood.invoke(
                                            CreateRequestVehicleInfo(
                                                vehicleSmartCard = item.smartCardNumber,
                                                plateSerial = item.plateSerial,
                                                plateNumber = item.plateNumber,
                                                plateNumber1 = item.plateNumber1,
                                                plateNumber3 = item.plateNumber3,
                                                plateNumber2 = item.plateNumber2,
                                            ),
                                            CreateRequestGoodInfo(
                                                eligibilityId = it.eligibilityId!!,
                                                id = it.id,
                                                goodName = it.goodName,
                                                name = it.name,
                                                quantity = it.quantity,
                                                unitCategoryDisplayName = it.unitCategoryDisplayName,
                                                unitName = it.unitName,
                                                expirationPeriod = it.expirationPeriodInHours
                                            )
                                        )
                                    },
                                    buttonText = stringResource(
                                        com.melnotia.driversinquiryapp.core.R.string.vehicle_loan_item_eligible_btn,
                                        it.name.orEmpty()
                                    )
                                )
                            // A good the vehicle already has opens the request list, passing its
                            // goodDistributionRequests exactly as held, which may be null.
                            if (it?.status == GoodStatus.HasGood)
                                // Tinted with accent06PrimaryAlpha06 and accent04Primary, with 8dp
                                // of top spacing from the button above.
                                InquiryElevatedButton(
                                    onClick = {
                                        navigateToGoodDistributionRequestsScreen.invoke(it.goodDistributionRequests)
                                    },
                                    buttonText = stringResource(
                                        com.melnotia.driversinquiryapp.core.R.string.vehicle_loan_item_has_loan_btn,
                                        it.name.orEmpty()
                                    ),
                                    modifier = Modifier
                                        .padding(top = 8.dp)
                                        .background(Color.Transparent),
                                    containerColor = localAppColorScheme.current.accent06PrimaryAlpha06,
                                    textAndTintIconColor = localAppColorScheme.current.accent04Primary
                                )
                            // NotEligible is shown as a disabled button with a no-op click, so it
                            // stays visible as a label. Its disabled container colour equals
                            // containerColor, so it keeps its tint while disabled.
                            if (it?.status == GoodStatus.NotEligible)
                                // The click lambda is empty and enabled is false, so the label
                                // cannot trigger either callback.
                                InquiryElevatedButton(
                                    onClick = {},
                                    enabled = false,
                                    buttonText = stringResource(
                                        com.melnotia.driversinquiryapp.core.R.string.vehicle_loan_item_not_eligible_label,
                                        it.name.orEmpty()
                                    ),
                                    modifier = Modifier
                                        .padding(top = 8.dp)
                                        .background(Color.Transparent),
                                    containerColor = localAppColorScheme.current.accent04PrimaryAlpha02,
                                    textAndTintIconColor = localAppColorScheme.current.accent04Primary,
                                    disabledContainerColor = localAppColorScheme.current.accent04PrimaryAlpha02
                                )
                        }
                    }
                }
            }
        }
    }
}

@Composable
@PreviewLightDark
fun PreviewVehiclesGoodItem(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
    }
}
