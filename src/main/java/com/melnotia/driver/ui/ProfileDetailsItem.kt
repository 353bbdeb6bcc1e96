/*
 * Renders one read-only profile field as a Compose column: a small gray caption, a 4 dp gap, then
 * the value in a rounded, filled box spanning the full width. All colors are read from
 * LocalAppColorScheme, so the item follows whatever scheme is provided higher in the composition.
 */
package com.melnotia.driver.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.driversinquiryapp.driver.R

// Profile detail item: a title label above a value label inside a bordered box.
@Composable
fun ProfileDetailsItem(
    modifier: Modifier,
    title: String = stringResource(R.string.profile_info_id_title),
    value: String = stringResource(R.string.profile_info_id_title)
) {
    // The caller's modifier comes first in the chain, so any size or padding it sets wraps outside
    // the full-width fill and the 6 dp inner padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Passes a 12 sp maximum, a 10 sp minimum and a 15 sp line height, leaving the actual
        // sizing to labelW500MelnoTia.
        labelW500MelnoTia(
            maxFontSize = 12.sp,
            text = title,
            minFontSize = 10.sp,
            lineHeight = 15.sp,
            colorText = LocalAppColorScheme.current.grayText
        )
        // With Arrangement.Top the column adds no spacing of its own, so this 4 dp gap is the only
        // space between caption and box.
        Spacer(modifier = Modifier.height(4.dp))
        // Modifier order matters here. Clip, border and background share the 14 dp shape. Padding
        // comes last, so the 11 by 7 dp inset sits inside the filled area; placed before
        // background, it would leave that inset unpainted.
        labelW600MelnoTia(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .border(
                    width = 1.dp,
                    color = LocalAppColorScheme.current.borderDefault,
                    shape = RoundedCornerShape(14.dp)
                )
                .background(LocalAppColorScheme.current.grayBackground)
                .padding(horizontal = 11.dp, vertical = 7.dp),
            text = value,
            lineHeight = 20.sp,
            colorText = LocalAppColorScheme.current.grayTextInput,
        )
    }
}
