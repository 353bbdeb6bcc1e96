package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia

/** A modifier with no padding, for containers whose children draw edge to edge. */
fun zeroPaddingModifier(): Modifier = Modifier.padding(0.dp)

/** Title line of a detail block drawn on the brand colour (e.g. the file upload rules). */
@Composable
fun DetailSectionHeader(text: String) {
    labelW700MelnoTia(
        text = text,
        maxFontSize = 12.sp,
        colorText = LocalAppColorScheme.current.textOnBrand
    )
}

/** Body text of a detail block drawn on the brand colour; wraps over as many lines as it needs. */
@Composable
fun DetailContent(text: String) {
    labelW500MelnoTia(
        text = text,
        maxFontSize = 12.sp,
        maxLines = null,
        colorText = LocalAppColorScheme.current.textOnBrand
    )
}
