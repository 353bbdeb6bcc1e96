/*
 * Draws an origin-to-destination row. The left column shows the origin icon, a bold name and an
 * optional secondary detail. The right column shows the same for the destination. In between sits
 * a gradient dashed divider whose style follows vehicleType. The preview only sets up the app
 * theme.
 */
package com.melnotia.core.ui.components.v2.document

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.ui.components.v2.TransportDashDivider
import com.melnotia.core.utils.extentionFunctions.nullCheck
import com.melnotia.driversinquiryapp.core.R

/**
 * A detail line appears only when its value is neither null nor empty, so the default "" hides it.
 * Names are capped at two lines at up to 14sp.
 */
@Composable
fun DocumentSourceDestination(
    modifier: Modifier = Modifier,
    sourceName: String,
    sourceDetail: String? = "",
    destinationName: String,
    destinationDetail: String? = "",
    vehicleType:VehicleType = VehicleType.Freighter
) {

    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        // The columns take weight 0.5 each and the divider takes 1, so each column gets a quarter
        // of the width. For example, a 360dp row gives 90dp to each column and 180dp to the
        // divider.
        Column(
            modifier = Modifier
                .weight(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // contentDescription is null, so accessibility services treat the icon as decorative.
            // The origin icon is 16dp while the destination icon is 20dp.
            Icon(
                painter = painterResource(id = R.drawable.ic_origin),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = null
            )
            // This 7.5dp gap separates the icon from the name. The same gap is repeated before the
            // detail line.
            Spacer(modifier = Modifier.height(7.5.dp))
            labelW700MelnoTia(
                text = sourceName,
                maxFontSize = 14.sp,
                lineHeight = 20.sp,
                maxLines = 2,
                colorText = localAppColorScheme.current.textPrimary
            )
            // Both the null case and the empty case skip the spacer as well as the label. This
            // keeps a blank detail from leaving extra space under the name.
            sourceDetail?.let {
                if (it.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(7.5.dp))
                    labelW400MelnoTia(
                        text = sourceDetail.nullCheck(),
                        maxFontSize = 14.sp,
                        lineHeight = 20.sp,
                        maxLines = 2,
                        colorText = localAppColorScheme.current.textSecondary
                    )
                }
            }
        }
        // The divider fills its weighted share of the row. Its colour blends from accent02Primary
        // into borderDefault.
        TransportDashDivider(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            thickness = 2.dp,
            brush = Brush.linearGradient(
                colors = listOf(
                    localAppColorScheme.current.accent02Primary,
                    localAppColorScheme.current.borderDefault
                )
            ),
            type = vehicleType
        )
        Column(
            modifier = Modifier
                .weight(0.5f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This column mirrors the origin column and only swaps in the destination drawable and
            // size.
            Icon(
                painter = painterResource(id = R.drawable.ic_destination),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = null
            )
            Spacer(modifier = Modifier.height(7.5.dp))
            labelW700MelnoTia(
                text = destinationName,
                maxFontSize = 14.sp,
                lineHeight = 20.sp,
                maxLines = 2,
                colorText = localAppColorScheme.current.textPrimary
            )
            // Uses the same null-or-empty rule as the origin detail.
            destinationDetail?.let {
                if (it.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(7.5.dp))
                    labelW400MelnoTia(
                        text = destinationDetail.nullCheck(),
                        maxFontSize = 14.sp,
                        lineHeight = 20.sp,
                        maxLines = 2,
                        colorText = localAppColorScheme.current.textSecondary
                    )
                }
            }
        }

    }

}

/**
 * The theme wrapper has no content, so this preview shows nothing of DocumentSourceDestination.
 */
@Preview
@Composable
fun DocumentSourceDestinationPreview(modifier: Modifier = Modifier) {

    DriversInquiryAppTheme {

    }

}
