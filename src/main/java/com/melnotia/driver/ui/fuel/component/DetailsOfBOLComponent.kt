/*
 * Renders the detail block for one bill of lading in Compose: an optional licence plate, a card
 * with the tracking code and three labelled rows, and a card with the sender and receiver route.
 * The entity is nullable and its fields are read through safe calls or only after a non-null
 * check, so a null bill still lays out both cards, with the plate left out and the route given the
 * passenger vehicle type. A preview wraps the component in the app theme with a filled BOL sample.
 */
package com.melnotia.driver.ui.fuel.component

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.enums.DocumentType
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.driver.fuel.DriverBillOfLadingEntity
import com.melnotia.core.data.model.mapData.driver.fuelMapping.PlaqueNumber
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.PlaqueComponent
import com.melnotia.core.ui.components.v2.DetailsInfoTitle
import com.melnotia.core.ui.components.v2.document.DocumentSourceDestination
import com.melnotia.core.ui.components.v2.document.TrackingCode
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.core.utils.persianDate.JalaliFormattedTime
import com.melnotia.driversinquiryapp.driver.R

/**
 * Stacks the plate, the info card and the route card from top to bottom in that fixed order, with
 * 12 dp gaps between them. It keeps no state of its own, so each recomposition is driven only by
 * the entity passed in.
 */
@Composable
fun DetailsOfBOLComponent(billOfLading: DriverBillOfLadingEntity?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The plate is drawn only when both the bill and its plate number are present. Inside the
        // lambda billOfLading is already known to be non-null, which is why vehiclePlaqueSerial is
        // read without a safe call.
        billOfLading?.vehiclePlaqueNumber?.let {
            // The serial comes from the entity itself, while the letter and the two number parts
            // come from the PlaqueNumber object.
            PlaqueComponent(
                backgroundColor = colorResource(com.melnotia.driversinquiryapp.core.R.color.plaque_yellow),
                iranNumber = billOfLading.vehiclePlaqueSerial.nullCheck(),
                alphabetLabel = it.alphabetLabel.nullCheck(),
                partOneNumber = it.partOneNumber.nullCheck(),
                partTwoNumber = it.partTwoNumber.nullCheck()
            )
        }

        // This gap is emitted even when the plate is skipped, so the info card still sits 12 dp
        // below the top.
        Spacer(modifier = Modifier.height(12.dp))

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(
                containerColor = LocalAppColorScheme.current.surfaceCard
            )
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DetailsInfoTitle(
                    stringResource(id = com.melnotia.driversinquiryapp.core.R.string.bof_info_title),
                    color = LocalAppColorScheme.current.accent01Primary
                )

                // surfaceBase is passed as the colour of the tracking code block, which is
                // separate from the card's surfaceCard container colour.
                TrackingCode(
                    color = LocalAppColorScheme.current.surfaceBase,
                    trackingCode = billOfLading?.trackingCode.nullCheck()
                )

                Spacer(modifier = Modifier.height(16.dp))

                // mapOf keeps insertion order, so the rows render as date-time, then
                // number-serial, then first driver. The keys are string resource ids that are
                // resolved per row. The date entry uses plain let rather than ?.let, so the lambda
                // runs even for a null timestamp and the hyphen is always present. For example, a
                // jalaliFullDate of 1403/02/22 and a jalaliTime of 18:55 give "1403/02/22 -
                // 18:55", and a bOLNumber of 244522 with a bOLSerial of 052 gives "244522 - 052".
                val infoItem = mapOf(
                    R.string.fuel_bol_details_date_time to
                            billOfLading?.issueDateTimePersian.let { it?.jalaliFullDate.nullCheck() + " - " + it?.jalaliTime.nullCheck() },
                    R.string.fuel_bol_details_serial to
                            billOfLading?.bOLNumber.nullCheck() + " - " + billOfLading?.bOLSerial.nullCheck(),
                    R.string.fuel_bol_details_first_driver to
                            billOfLading?.firstDriverFullName.nullCheck()
                )

                // Each map entry becomes one full-width row, and SpaceBetween pushes the label to
                // the start and the value to the end.
                infoItem.forEach {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 8.dp,
                                vertical = 8.dp
                            ),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both texts take the same 10 to 14 sp font range, but the label uses a 21
                        // sp line height while the value uses 14 sp.
                        labelW600MelnoTia(
                            text = stringResource(id = it.key),
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 21.sp,
                            colorText = LocalAppColorScheme.current.textSecondary
                        )
                        // basicMarquee scrolls the value horizontally when it is wider than the
                        // space left beside the label.
                        labelW700MelnoTia(
                            modifier = Modifier.basicMarquee(),
                            text = it.value,
                            maxFontSize = 14.sp,
                            minFontSize = 10.sp,
                            lineHeight = 14.sp,
                            colorText = LocalAppColorScheme.current.textPrimary
                        )
                    }
                }
            }
        }

        // This is the fixed gap between the info card and the route card.
        Spacer(modifier = Modifier.height(12.dp))

        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(
                containerColor = LocalAppColorScheme.current.surfaceCard
            )
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DetailsInfoTitle(
                    stringResource(id = com.melnotia.driversinquiryapp.core.R.string.bof_route_title),
                    color = LocalAppColorScheme.current.primary
                )

                // Terminal names go through nullCheck, but province names are passed as they are,
                // so the detail lines can arrive as null.
                DocumentSourceDestination(
                    sourceName = billOfLading?.senderTerminalName.nullCheck(),
                    sourceDetail = billOfLading?.senderProvinceName,
                    destinationName = billOfLading?.receiverTerminalName.nullCheck(),
                    destinationDetail = billOfLading?.receiverProvinceName,
                    // BOL and CMR documents belong to freight vehicles, everything else to passenger ones
                    vehicleType = if (billOfLading?.documentType == DocumentType.BOL ||
                        billOfLading?.documentType == DocumentType.CMR
                    ) {
                        VehicleType.Freighter
                    } else {
                        // A null bill, a null documentType and any type other than BOL or CMR all
                        // end up here.
                        VehicleType.Passenger
                    }
                )

            }
        }
        // This trailing gap keeps 12 dp of space below the route card, whatever content follows
        // this component.
        Spacer(modifier = Modifier.height(12.dp))
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun DetailsOfBOLComponentPreview() {
    DriversInquiryAppTheme {
        // The sample uses DocumentType.BOL and includes a plate number, so the preview shows the
        // plate and passes VehicleType.Freighter to the route. The national code fields and the
        // second driver are set but are never read by the component.
        DetailsOfBOLComponent(
            billOfLading = DriverBillOfLadingEntity(
                id = "202424452256",
                companyName = "شرکت حمل و نقل نمونه",
                senderTerminalName = "علی آباد کتول",
                senderProvinceName = "گلستان",
                receiverTerminalName = "الموت قزوین",
                receiverProvinceName = "قزوین",
                vehiclePlaqueSerial = "62",
                vehiclePlaqueNumber = PlaqueNumber(
                    alphabetLabel = "و",
                    partOneNumber = "132",
                    partTwoNumber = "647"
                ),
                bOLNumber = "244522",
                bOLSerial = "052",
                trackingCode = "3d6a93b1bc5ecbc6bd703fc14066ff2c0c3ef84b64df2d830f46ce1d5c0deb55",
                issueDateTimePersian = JalaliFormattedTime(
                    persianDateDayName = "1403/02/22",
                    remainingTime = "18:55"
                ),
                firstDriverNationalCode = "0000000000",
                firstDriverFullName = "راننده نمونه یک",
                secondDriverNationalCode = "0000000000",
                secondDriverFullName = "راننده نمونه دو",
                documentType = DocumentType.BOL
            )
        )
    }
}
