/*
 * Draws one card for a vehicle that can take loans: its plate, two boxed fields for vehicle type
 * and smart card number, and a wrapping row of one button per loan type. Data goes in from
 * LoanEligibleVehiclesItemEntity, and user actions go out through two callbacks. Tapping an
 * Eligible button builds a RegisterNewLoanVehicleInfo from the vehicle and that loan type and
 * passes it to registerNewLoan. Tapping a HasLoan button passes that type's vehicleLoans list to
 * navigateToShowLoanStatus. The composable holds no state of its own and takes every color from
 * LocalAppColorScheme. A preview renders sample data that covers all three loan statuses.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.enums.LoanStatus
import com.melnotia.core.data.model.entity.owner.loan.LoanEligibleVehiclesItemEntity
import com.melnotia.core.data.model.entity.owner.loan.LoanTypesItemEntity
import com.melnotia.core.data.model.entity.owner.loan.RegisterNewLoanVehicleInfo
import com.melnotia.core.data.model.entity.owner.loan.VehicleLoansEntity
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.PlaqueComponent
import com.melnotia.core.utils.extentionFunctions.nullCheck

/**
 * The card is stateless and is rebuilt from item on each recomposition. Nullable vehicle strings
 * go through nullCheck before display, and loan type names fall back to an empty string when null.
 */
@Composable
fun VehiclesLoanItem(
    registerNewLoan:(RegisterNewLoanVehicleInfo)->Unit,
    navigateToShowLoanStatus:(List<VehicleLoansEntity?>?)->Unit,
    item:LoanEligibleVehiclesItemEntity,
    index:Int,
) {
    // The padding comes first in the chain, so the 8dp vertical gap between cards lies outside the
    // 2dp outline. The clip uses the same 16dp radius as the border, so the content corners stay
    // inside the rounded outline.
    Box(
        modifier = Modifier.padding(vertical = 8.dp).border(
            border = BorderStroke(
                width = 2.dp,
                color = LocalAppColorScheme.current.borderMuted
            ),
            shape = RoundedCornerShape(size = 16.dp)
        ).clip(RoundedCornerShape(16.dp)),

        contentAlignment = Alignment.Center
    ) {
        // The Card repeats the 16dp shape and clip so its corners match the outer border. Its
        // container color is surfaceCard, which the boxed fields below also use as their
        // background.
        Card(
            modifier = Modifier.fillMaxWidth().fillMaxHeight().clip(RoundedCornerShape(16.dp)),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard)
        ) {

            // Arrangement.Start follows layout direction. In a right-to-left locale such as the
            // preview's "fa", the accent strip therefore sits on the right edge.
            Row(horizontalArrangement = Arrangement.Start , verticalAlignment = Alignment.Top){
                // This 8dp divider, in accent02Primary, is the colored band along the card's
                // leading edge.
                VerticalDivider(modifier = Modifier.fillMaxHeight(),thickness = 8.dp, color = LocalAppColorScheme.current.accent02Primary)

                Column(
                    modifier = Modifier.padding(8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The plate is drawn from four separate parts: plateSerial, plateNumber1,
                    // plateNumber2 and plateNumber3. The combined plateNumber field is not shown
                    // here, but it is passed on when a new loan is registered.
                    PlaqueComponent(
                        backgroundColor = colorResource(com.melnotia.driversinquiryapp.core.R.color.plaque_yellow),
                        iranNumber = nullCheck(item.plateSerial),
                        partOneNumber = nullCheck(item.plateNumber1),
                        partTwoNumber = nullCheck(item.plateNumber2),
                        alphabetLabel = nullCheck(item.plateNumber3)
                    )
                    // Both child columns use weight(1f), so they split whatever width is left
                    // after the 16dp spacer. For example, a 300dp row gives each column 142dp.
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth().padding(6.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // This small 10sp caption in the secondary text color names the field
                            // below it.
                            labelW400MelnoTia(
                                text = stringResource(com.melnotia.driversinquiryapp.core.R.string.vehicle_item_vehicle_type),
                                maxFontSize = 10.sp,
                                colorText = LocalAppColorScheme.current.textSecondary
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // vehicleType.title holds a string resource id that stringResource
                            // resolves. If either vehicleType or title is null, the field shows
                            // "--". The background has no shape, so its corners fall outside the
                            // 14dp rounded border, but they match the card surface and cannot be
                            // seen. The padding comes last, so the text sits 11dp by 7dp inside
                            // the border.
                            labelW600MelnoTia(
                                text = item.vehicleType?.title?.let { stringResource(id = it) } ?: "--",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(LocalAppColorScheme.current.surfaceCard)
                                    .border(
                                        width = 1.dp,
                                        color = LocalAppColorScheme.current.borderMuted,
                                        shape = RoundedCornerShape(14.dp)
                                    )
                                    .padding(horizontal = 11.dp, vertical = 7.dp),
                                maxFontSize = 20.sp,
                                colorText = LocalAppColorScheme.current.textPrimary
                            )
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        // This column mirrors the vehicle type column, with the same weight,
                        // padding and boxed style, so the two fields stay the same width.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth().padding(6.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            labelW400MelnoTia(
                                text = stringResource(com.melnotia.driversinquiryapp.core.R.string.vehicle_item_smart_card_number),
                                maxFontSize = 10.sp,
                                colorText = LocalAppColorScheme.current.textSecondary
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // The smart card number is shown through nullCheck. The same number
                            // also goes into vehicleSmartCard when a loan is registered.
                            labelW600MelnoTia(
                                text = nullCheck(item.smartCardNumber),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(LocalAppColorScheme.current.surfaceCard)
                                    .border(
                                        width = 1.dp,
                                        color = LocalAppColorScheme.current.borderMuted,
                                        shape = RoundedCornerShape(14.dp)
                                    )
                                    .padding(horizontal = 11.dp, vertical = 7.dp),
                                maxFontSize = 20.sp,
                                colorText = LocalAppColorScheme.current.textPrimary
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // FlowRow wraps the buttons onto new lines when they don't fit across the
                    // card, and it centers each line.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                    )
                    {
                        // A null loanTypes list draws no buttons. Each entry is compared with
                        // three distinct statuses, so it yields at most one button. Null entries,
                        // and any status other than these three, yield none. The buttons appear in
                        // the same order as the list.
                        item.loanTypes?.forEach {
                            // The Eligible button label fills the format string with the loan type
                            // name. The click lambda captures both this entry and item, so each
                            // button registers its own loan type. eligibilityId must be non-null
                            // here, because the !! throws on click otherwise. Eligible buttons
                            // have no top padding.
                            if (it?.loanStatus == LoanStatus.Eligible) {
                                InquiryElevatedButton(
                                    buttonText = stringResource(
                                        com.melnotia.driversinquiryapp.core.R.string.vehicle_loan_item_eligible_btn,
                                        it.loanTypeName ?: ""
                                    ),
                                    buttonIcon = null,
                                    onClick = {
                                        registerNewLoan(
                                            RegisterNewLoanVehicleInfo(
                                                eligibilityId = it.eligibilityId!!,
                                                vehicleSmartCard = item.smartCardNumber,
                                                loanTypeId = it.loanTypeId,
                                                loanTypeName = it.loanTypeName,
                                                loanTypeAmount = it.loanTypeAmount,
                                                vin = item.vIN,
                                                plateSerial = item.plateSerial,
                                                plateNumber = item.plateNumber,
                                                plateNumber1 = item.plateNumber1,
                                                plateNumber3 = item.plateNumber3,
                                                plateNumber2 = item.plateNumber2
                                            )
                                        )
                                    }
                                )
                            }
                            // The HasLoan button uses the accent06 alpha container with accent04
                            // text. It forwards the entry's vehicleLoans as-is, so the receiver
                            // can get null or an empty list.
                            if (it?.loanStatus == LoanStatus.HasLoan) {
                                InquiryElevatedButton(
                                    modifier = Modifier.padding(top = 8.dp),
                                    buttonText = stringResource(
                                        com.melnotia.driversinquiryapp.core.R.string.vehicle_loan_item_has_loan_btn,
                                        it.loanTypeName ?: ""
                                    ),
                                    buttonIcon = null,
                                    containerColor = LocalAppColorScheme.current.accent06PrimaryAlpha06,
                                    textAndTintIconColor = LocalAppColorScheme.current.accent04Primary,
                                    onClick = {navigateToShowLoanStatus(it.vehicleLoans)}
                                )
                            }
                            // The label is disabled, so its empty onClick never runs.
                            // disabledContainerColor equals containerColor, so the tint looks
                            // the same as an enabled button would. It has the same 8dp top padding
                            // as the HasLoan button, while Eligible buttons have none.
                            if (it?.loanStatus == LoanStatus.NotEligible) {
                                InquiryElevatedButton(
                                    modifier = Modifier.padding(top = 8.dp).background(Color.Transparent),
                                    enabled = false,
                                    buttonText = stringResource(
                                        com.melnotia.driversinquiryapp.core.R.string.vehicle_loan_item_not_eligible_label,
                                        it?.loanTypeName ?: ""
                                    ),
                                    buttonIcon = null,
                                    containerColor = LocalAppColorScheme.current.accent04PrimaryAlpha02,
                                    disabledContainerColor = LocalAppColorScheme.current.accent04PrimaryAlpha02,
                                    textAndTintIconColor = LocalAppColorScheme.current.accent04Primary,
                                    onClick = {}
                                )
                            }
                        }
                    }
                }
            }

        }
    }
}

/**
 * The "fa" locale makes the preview use the Persian string resources and a right-to-left layout,
 * so the accent strip and field order show as a Persian user sees them.
 */
@Preview(showBackground = true, locale = "fa")
@Composable
fun PreviewVehiclesLoanItem(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // The three sample loan types cover Eligible, HasLoan and NotEligible once each, so every
        // button style appears. The callbacks do nothing.
        VehiclesLoanItem(item = LoanEligibleVehiclesItemEntity(loanTypes = listOf(LoanTypesItemEntity(eligibilityId = "id" , loanTypeId = "2" , loanTypeName = "title1" , loanTypeAmount = "234000" , loanStatus = LoanStatus.Eligible,
            vehicleLoans = listOf(
                VehicleLoansEntity(id = "123",
                    trackingCode = "1234",
                    isCancelled = false,
                    loanStatusName = "title1",
                    )
            )
        ),
            LoanTypesItemEntity(eligibilityId = "id" , loanTypeId = "4" , loanTypeName = "title2" , loanTypeAmount = "23400000" , loanStatus = LoanStatus.HasLoan, vehicleLoans = emptyList()),
            LoanTypesItemEntity(eligibilityId = "id" , loanTypeId = "4" , loanTypeName = "title3" , loanTypeAmount = "234000" , loanStatus = LoanStatus.NotEligible, vehicleLoans = emptyList()),
        ), smartCardNumber = "1234567890"), index = 0, registerNewLoan = {  }, navigateToShowLoanStatus = {  })
    }
}
