package com.melnotia.driver.ui.document.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.melnotia.core.data.UIState
import com.melnotia.core.data.model.entity.ComplaintListItemEntity
import com.melnotia.core.data.model.entity.driver.DriverBofListItemEntity
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * Preview with fixed literal data only. showBackground draws a plain background behind the screen
 * so the text stays readable in the preview pane.
 */
@Preview(showBackground = true)
@Composable
fun BofDetailsSampleScreen() {
    // Runs the server timestamp format through the same Jalali conversion the app uses, so
    // serialNumber gets a converted value rather than the raw ISO string.
    val time = PersianDateUtils.serverDateTimeToJalali("2025-03-24T00:00:00.0000000Z")

    // داده نمونه BOF
    val item = DriverBofListItemEntity(
        serial = "31652021",
        driverName = "آهن اسفنجي",
        driverNationalId = "21591024",
        issueDate = "1404-01-04",
        issueTime = "10:19",
        workshopName = "حكم آباد",
        workshopId = "2581100",
        materialName = "فلزي",
        bofId = "305479800",
        weight = 1,
        originProvince = "فروردین",
        originWeek = 1404,
        destinationProvince = "سجزي",
        freightUnitSerial = "140475653710401394168272",
        date = "2025-03-24T00:00:00.0000000Z",
        freightId = "367220200",
        plaque = "30547980",
        driverFullName = "حمل و نقل نمونه",
        driverPhone = "3100939",
        plate = "22ع761",
        prefixField = "ع",
        serialField = "22",
        numericField = "761",
        iranNumber = "26",
        serialNumber = time,
        origin = "1403/12",
        destination = "7565371"
    )

    // ✅ داده نمونه در وضعیت موفق (Success)
    val sampleState = UIState.success(
        listOf(
            ComplaintListItemEntity(
                title = "دریافت کمیسیون اضافی",
                code = "0020029",
                type = null,
                plaque = "379478632",
                sendDate = PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3832149Z"),
                trackingCode = "3258954518",
                status = 0,
                policeResponse = null,
                price = "269366",
                complaintDescription = "بارنامه",
                bof = "a8c6a48d-1ccf-4754-86a4-07b285e58486",
                workshopResponse = null,
                workshopTitle = "باربری نمونه",
                plaqueFinalResponse = null,
                bofFinalResponse = PersianDateUtils.serverDateTimeToJalali("2025-09-06T06:37:26.3828242Z"),
                sfCode = "9ebdb941-1f9c-4a81-88b2-3327987a887f",
                workshopId = 1,
                youIs = "1",
                votes = emptyList(),
                guid = "6c0dd310-465c-49c3-9ea5-7ae5f3d69527",
                complaintTypeTitle = "استفاده غیر مجاز از کارت هوشمند راننده",
                complaintResponderName = "راننده مسافری",
                witnessInfo = "کاربر نمونه",
                complaintTrackingId = "3600375",
            )

        )
    )

    // Arguments are positional. The lambdas are no-op callbacks, so taps do nothing in the
    // preview. If BofDetailsScreenV2's parameters are reordered and the types still match, these
    // would bind to the wrong slots without any compile error. The state is a success with one
    // complaint, so the populated list renders rather than the loading or empty branch.
    BofDetailsScreenV2(
        {},
        item,
        sampleState,
        {},
        {},
    )
}
