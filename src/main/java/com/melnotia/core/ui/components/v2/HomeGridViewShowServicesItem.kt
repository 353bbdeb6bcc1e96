/*
 * Draws one clickable service card for a home grid: a bordered rounded card holding a title of up
 * to two lines and a trailing chevron icon, with colors read from LocalAppColorScheme. A
 * light-theme preview renders it with a sample title inside the app theme.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.driversinquiryapp.core.R

/**
 * Renders one card; any click on the card runs onItemClicked, and the caller's modifier is applied
 * before the card's own height, click and clip modifiers.
 */
@Composable
fun HomeGridViewShowServicesItem(
    modifier: Modifier = Modifier,
    title: String,
    onItemClicked: () -> Unit,
) {
    val roundedCornerSize = 16.dp;
    // The same shape object is passed to clip and to the Card's shape, so the clipped area and the
    // drawn border keep the same 16dp corners.
    val cardShape = RoundedCornerShape(roundedCornerSize)

    // IntrinsicSize.Min sizes the card to its content's minimum intrinsic height, which gives the
    // inner fillMaxHeight a bounded height to fill.
    Card(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clickable(onClick = onItemClicked)
            .clip(cardShape),
        shape = cardShape,
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
        border = BorderStroke(1.3.dp, LocalAppColorScheme.current.borderDefault)
    ) {
        // The weights split the width 1 to 0.15, so the title area gets about 87% of it and the
        // chevron about 13%.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //right
            Row(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 11dp start padding adds to the parent's 24dp horizontal padding, so the text
                // starts 35dp inside the title area.
                labelW500MelnoTia(
                    modifier = Modifier
                        .padding(start = 11.dp)
                        .weight(1f),
                    text = title,
                    lineHeight = 20.sp,
                    maxLines = 2,
                    colorText = LocalAppColorScheme.current.textPrimary,
                    textOverflow = TextOverflow.Visible,
                    alignText = TextAlign.Start
                )
            }

            // The null contentDescription leaves this chevron without its own accessibility label.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_left),
                contentDescription = null,
                modifier = Modifier.weight(0.15f),
                tint = LocalAppColorScheme.current.textSecondary
            )
        }
    }
}

@Composable
@Preview
fun HomeGridViewShowServicesItemPreviewLight(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // The long sample title shows how the text wraps within the two-line limit.
        HomeGridViewShowServicesItem(title = "از ثبت درخواست تا اعلام وصول و النهایه", onItemClicked = {})
    }
}
