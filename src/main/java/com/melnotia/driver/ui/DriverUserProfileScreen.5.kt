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
 * Rendered once in light and once in dark mode, so CardRow is checked against both color schemes.
 */
@PreviewLightDark
@Composable
fun ProfilePerformanceItemPreview(
    modifier: Modifier = Modifier,
) {
    DriversInquiryAppTheme {
        CardRow(
            attribute = "Model",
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
                driverId = "21310000",
                phoneNumber = "9120000000",
                personnelNumber = "775267437",
                driverStatus = "فعال",
                driverLevel = "5",
                nationalCode = "1223190",
                description = "\u067e\u0627\u064a\u0647 \u064a\u0643",
                mineLicenseNumber = "368377",
                idNumber = "1199168483",
                firstNameAndLastName = "نوید",
                birthDate = "1355/03/22",
                driverAge = "0",
                belongingMineName = "کامران",
                profilePictureUrl = "",
                driverProfilePictureBitmap = null,
                belongingMineProvinceName = "اصفهان",
                phoneYardNumber = "211107480",
                phoneYardCode = "",
                focalPointUnit = "رستمی",
                focalUnitNumber = "21",
                focalUnitCode = "6920",
                focalFatherName = "بهرام",
                focalPointAndDescription = "374",
                focalProvinceName = "اصفهان",
                mineTypes = "\u062f\u064a\u067e\u0644\u0645",
                driverLatestEntryCongress = "",
                driverLatestCongress = "",
                driverEmployedSince = "15",
                driverUnloadingLocationId = "13584",
                driverUnloadingLocationRow = "0",
                driverUnloadingLocationUnit = "",
                driverInsuranceStartDate = "1405/06/20",
                driverInsuranceEndDate = "1413/11/19",
                driverContractEndDate = "1405/06/31",
                driverOptional = true,
                driverPaymentStatus = false,
                driverDeactivationStatus = false,
            ),
        )
    }
    // The theme wrapper lets the screen's colors and typography resolve as they do in the app.
    DriversInquiryAppTheme {
        // The picture is supplied as a success-wrapped blank 100x100 ARGB_8888 bitmap (100 × 100 ×
        // 4 = 40,000 bytes), since the sample entity has an empty profilePictureUrl and a null
        // driverProfilePictureBitmap. The app bar handler is a remembered no-op, so every
        // recomposition passes the same lambda instance.
        UserProfileScreen(
            status = driverProfileDetails.status,
            userDetails = driverProfileDetails.data,
            driverBitmapProfilePicture =
                UIState.success(
                    Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888),
                ),
            appBarButtonAction = remember { { _: TopAppBarActions -> } },
        )
    }
}
