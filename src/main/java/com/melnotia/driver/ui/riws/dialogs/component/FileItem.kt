/*
 * Draws one attached file as a bordered, rounded chip. A close icon at its end calls onDelete. The
 * caller owns the file list and decides what removal does.
 */
package com.melnotia.driver.ui.riws.dialogs.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.data.classes.FileObject
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW600MelnoTia
import com.melnotia.driversinquiryapp.core.R as CoreR

/**
 * One attached file of a complaint form: its icon, its name and a button that removes it.
 */
@Composable
fun FileItem(
    fileObject: FileObject,
    onDelete: () -> Unit,
) {
    // Order of modifiers: clip comes before background, so the surfaceCard color follows the same
    // 12.dp corners as the border. Padding comes last, so it sits inside the border.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, LocalAppColorScheme.current.borderDefault, RoundedCornerShape(12.dp))
            .background(LocalAppColorScheme.current.surfaceCard)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative icon: contentDescription is null.
        Icon(
            painter = painterResource(CoreR.drawable.ic_document),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = LocalAppColorScheme.current.primary
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f, fill = false) lets a long name shrink to the space left beside the two icons,
        // so the close icon stays in view. A short name keeps its natural width.
        labelW600MelnoTia(
            modifier = Modifier.weight(1f, fill = false),
            text = fileObject.fileName,
            maxFontSize = 12.sp,
            colorText = LocalAppColorScheme.current.textSecondary
        )
        Spacer(modifier = Modifier.width(8.dp))
        // clip(CircleShape) comes before clickable, so the click ripple is circular. The 20.dp
        // size with 2.dp padding leaves a 16.dp glyph inside a 20.dp touch area.
        Icon(
            painter = painterResource(CoreR.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .clickable(onClick = onDelete)
                .size(20.dp)
                .padding(2.dp),
            tint = LocalAppColorScheme.current.statusError
        )
    }
}
