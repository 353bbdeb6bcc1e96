package com.melnotia.driver.ui

import android.graphics.Bitmap
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.driver.DriverProfileEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.DriversInquiryAppTheme

/**
 * Rendered once in light and once in dark mode, so ProfilePerformanceItem is checked against both
 * color schemes.
 */
@PreviewLightDark
@Composable
fun ProfilePerformanceItemPreview(
    modifier: Modifier = Modifier,
) {
    DriversInquiryAppTheme {
        ProfilePerformanceItem(
            value = "Model",
            modifier = Modifier.wrapContentSize(),
        )
    }
}

@PreviewLightDark
@Composable
fun UserProfileScreenPreview(
    modifier: Modifier = Modifier,
) {
    // remember keeps one sample UIState across recompositions, so the preview does not rebuild the
    // entity each time.
    val driverProfileDetails = remember {
        UIState.success(
            DriverProfileEntity(
                nationalCode = "1223190",
                identityNumber = "1199168483",
                firstName = "نوید",
                dateOfBirth = "1355/03/22",
                provinceName = "اصفهان",
                fatherName = "بهرام",
            ),
        )
    }
    // The theme wrapper lets the screen's colors and typography resolve as they do in the app.
    DriversInquiryAppTheme {
        // The picture is supplied as a success-wrapped blank 100x100 ARGB_8888 bitmap (100 × 100 ×
        // 4 = 40,000 bytes), since the sample entity has no picture. The app bar handler is a remembered no-op, so every
        // recomposition passes the same lambda instance.
        UserProfileScreen(
            status = driverProfileDetails.status,
            userDetails = driverProfileDetails.data,
            state =
                UIState.success(
                    Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888),
                ),
            appBarButtonAction = remember { { _: TopAppBarActions -> } },
        )
    }
}
