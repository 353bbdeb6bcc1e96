/*
 * Stores one prebuilt composable that draws a single image, ready to pass to any slot that takes a
 * composable.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melnotia.driversinquiryapp.core.R

/**
 * Modifier.size sets both width and height to 42 dp.
 */
internal val `lambda-1`: @Composable () -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_complaint_141),
        contentDescription = "Driver Type Icon",
        modifier = Modifier.size(42.dp)
    )
}
