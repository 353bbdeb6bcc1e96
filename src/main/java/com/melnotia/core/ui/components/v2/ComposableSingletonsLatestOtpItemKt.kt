/*
 * Holds one stored composable lambda that builds a fixed LatestOTPItemEntity from literal values
 * and renders it through LatestOtpItem as sample content.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.LatestOTPItemEntity

// Sample content showing a single OTP item.
object `ComposableSingletons$LatestOtpItemKt` {
    /**
     * The entity is created inside the lambda body, so each time this content composes it builds a
     * new instance.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val otp = LatestOTPItemEntity(
                "5486",
                "بارنامه برخط",
                1,
                "BarOnline",
                1,
                "Driver",
                "BillOfLadingIssuance",
                "صدور بارنامه",
                "راننده",
                1
        )
        LatestOtpItem(1, otp)
    }
}
