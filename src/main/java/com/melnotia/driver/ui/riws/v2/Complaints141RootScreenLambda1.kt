/*
 * Supplies a reusable composable lambda that draws the ic_complaint_141 drawable as a fixed 42 dp
 * image.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melnotia.driversinquiryapp.core.R

internal object Complaints141RootScreenLambda1 {
    /**
     * Held as a single val, so every caller shares one lambda; the content description is a fixed
     * English string.
     */
    val INSTANCE: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_complaint_141),
            contentDescription = "Driver Type Icon",
            modifier = Modifier.size(42.dp)
        )
    }
}
