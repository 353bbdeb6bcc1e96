package com.melnotia.driver.ui.document.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController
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
    // issuePersianDate gets a converted value rather than the raw ISO string.
    val time = PersianDateUtils.serverDateTimeToJalali("2025-03-24T00:00:00.0000000Z")

    // داده نمونه BOF
    val item = DriverBofListItemEntity(
        bolSerialNumber = "31652021",
        productName = "آهن اسفنجي",
        productId = "21591024",
        issueDate = "1404-01-04",
        issueTime = "10:19",
        sourceName = "حكم آباد",
        sourceCode = "2581100",
        productGroupName = "فلزي",
        bolNumber = "305479800",
        month = 1,
        monthName = "فروردین",
        year = 1404,
        destinationName = "سجزي",
        trackingCode = "140475653710401394168272",
        issueGregorianDate = "2025-03-24T00:00:00.0000000Z",
        fare = "367220200",
        totalCost = "30547980",
        companyName = "حمل و نقل نمونه",
        companyId = "3100939",
        plaque = "22ع761",
        plaque2 = "ع",
        plaque1 = "22",
        plaque3 = "761",
        plaqueSerial = "26",
        issuePersianDate = time,
        destinationCode = "7565371"
    )

    // The stateless BofDetailsScreenV2 is private to its file, so this goes through the public
    // wrapper, which loads the complaint list through its own view model. The lambdas are no-op
    // callbacks, so taps do nothing in the preview.
    DriverBofDetailsScreen(
        navController = rememberNavController(),
        navigateToComplaintDetailsScreen = {},
        navigateToDriverNewComplaintRegisterScreen = {},
        bofDetails = item,
    )
}
