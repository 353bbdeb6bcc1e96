/*
 * Draws one padded row. On the left is whatever Complaints141RootScreenLambda1 draws; on the right
 * is a column with a primary-colored title and a secondary-colored description from string
 * resources.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW500MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.driversinquiryapp.driver.R

/**
 * The guide card at the top of the complaint root screen: the complaint icon beside the guide
 * title and its description.
 */
@Composable
fun CardContent_DegerliKurum() {
    // verticalAlignment centers the leading element against the taller title-and-description
    // column.
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The shared INSTANCE of Complaints141RootScreenLambda1 is invoked as a function inside
        // this composable.
        Complaints141RootScreenLambda1.INSTANCE()
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            labelW700MelnoTia(
                text = stringResource(R.string.riws_root_info),
                maxFontSize = 14.sp,
                colorText = LocalAppColorScheme.current.primary
            )
            Spacer(modifier = Modifier.height(4.dp))
            // maxLines = null is passed only for the description. The title call leaves the
            // component's default.
            labelW500MelnoTia(
                text = stringResource(R.string.riws_root_info_description),
                maxFontSize = 12.sp,
                maxLines = null,
                colorText = LocalAppColorScheme.current.textSecondary
            )
        }
    }
}
