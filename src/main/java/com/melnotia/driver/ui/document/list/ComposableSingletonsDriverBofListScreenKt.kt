/*
 * Holds two composable lambdas for the BOF list screen: one draws the loading state, the other
 * draws BofList with a fixed, fully populated list. Both are internal mutable properties of a
 * single object, so every caller in the module shares the same lambda instances, and reassigning
 * one changes what all later callers get. The first is declared as an extension of
 * AnimatedVisibilityScope, so it can only be invoked from inside such a scope. The second builds
 * its own state list and callbacks under remember, takes no outside input, and always renders the
 * same rows with status SUCCESS.
 */
package com.melnotia.driver.ui.document.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.driver.DriverBofListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.PersianDateUtils

/**
 * In the second lambda, remember runs its block once per composition position. The six
 * DriverBofListItemEntity rows, and the six serverDateTimeToJalali calls inside them, are
 * evaluated on first composition and reused on every recomposition. All six rows are built from
 * identical arguments. Each callback is wrapped in remember around an outer lambda that returns an
 * empty inner lambda, so BofList gets the same do-nothing instance on each recomposition, and
 * top-bar actions or document clicks have no effect. The year goes in as the Int 1405, and
 * savedFilterYear is passed as a separate string.
 */
object `ComposableSingletons$DriverBofListScreenKt` {
    // Loading placeholder for the list
    internal var `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList(16.dp, 16.dp)
    }

    // List filled with sample items and no-op callbacks
    internal var `lambda-2`: @Composable () -> Unit = {
        val status = Status.SUCCESS
        var bofList = remember { ->
            mutableStateListOf(
                DriverBofListItemEntity("31652021",
                    "آهن اسفنجي",
                    "21591024",
                    "1404-01-04", "10:19", "حكم آباد", "2581100",
                    "فلزي",
                    "305479800", 1, "فروردین",
                    1404, "سجزي", "140475653710401394168272",
                    "2025-03-24T00:00:00.0000000Z",
                    "367220200", "30547980",
                    "باربری نمونه", "3100939",
                    "22ع761", "ع",
                    "22", "761", "26",
                    PersianDateUtils.serverDateTimeToJalali("2025-03-24T00:00:00.0000000Z"),
                    "1403/12",
                    "7565371"),
                DriverBofListItemEntity("31652021",
                    "آهن اسفنجي",
                    "21591024",
                    "1404-01-04", "10:19", "حكم آباد", "2581100",
                    "فلزي",
                    "305479800", 1, "فروردین",
                    1404, "سجزي", "140475653710401394168272",
                    "2025-03-24T00:00:00.0000000Z",
                    "367220200", "30547980",
                    "باربری نمونه", "3100939",
                    "22ع761", "ع",
                    "22", "761", "26",
                    PersianDateUtils.serverDateTimeToJalali("2025-03-24T00:00:00.0000000Z"),
                    "1403/12",
                    "7565371"),
                DriverBofListItemEntity("31652021",
                    "آهن اسفنجي",
                    "21591024",
                    "1404-01-04", "10:19", "حكم آباد", "2581100",
                    "فلزي",
                    "305479800", 1, "فروردین",
                    1404, "سجزي", "140475653710401394168272",
                    "2025-03-24T00:00:00.0000000Z",
                    "367220200", "30547980",
                    "باربری نمونه", "3100939",
                    "22ع761", "ع",
                    "22", "761", "26",
                    PersianDateUtils.serverDateTimeToJalali("2025-03-24T00:00:00.0000000Z"),
                    "1403/12",
                    "7565371"),
                DriverBofListItemEntity("31652021",
                    "آهن اسفنجي",
                    "21591024",
                    "1404-01-04", "10:19", "حكم آباد", "2581100",
                    "فلزي",
                    "305479800", 1, "فروردین",
                    1404, "سجزي", "140475653710401394168272",
                    "2025-03-24T00:00:00.0000000Z",
                    "367220200", "30547980",
                    "باربری نمونه", "3100939",
                    "22ع761", "ع",
                    "22", "761", "26",
                    PersianDateUtils.serverDateTimeToJalali("2025-03-24T00:00:00.0000000Z"),
                    "1403/12",
                    "7565371"),
                DriverBofListItemEntity("31652021",
                    "آهن اسفنجي",
                    "21591024",
                    "1404-01-04", "10:19", "حكم آباد", "2581100",
                    "فلزي",
                    "305479800", 1, "فروردین",
                    1404, "سجزي", "140475653710401394168272",
                    "2025-03-24T00:00:00.0000000Z",
                    "367220200", "30547980",
                    "باربری نمونه", "3100939",
                    "22ع761", "ع",
                    "22", "761", "26",
                    PersianDateUtils.serverDateTimeToJalali("2025-03-24T00:00:00.0000000Z"),
                    "1403/12",
                    "7565371"),
                DriverBofListItemEntity("31652021",
                    "آهن اسفنجي",
                    "21591024",
                    "1404-01-04", "10:19", "حكم آباد", "2581100",
                    "فلزي",
                    "305479800", 1, "فروردین",
                    1404, "سجزي", "140475653710401394168272",
                    "2025-03-24T00:00:00.0000000Z",
                    "367220200", "30547980",
                    "باربری نمونه", "3100939",
                    "22ع761", "ع",
                    "22", "761", "26",
                    PersianDateUtils.serverDateTimeToJalali("2025-03-24T00:00:00.0000000Z"),
                    "1403/12",
                    "7565371"),
            )
        }
        BofList(
            onAction = remember<Function1<TopAppBarActions, Unit>>(
                { {} },
            ),
            status = status,
            driverBofList = bofList,
            onDocumentClick = remember<Function1<DriverBofListItemEntity, Unit>>(
                { {} },
            ),
            year = 1405, savedFilterYear = "فرورودین"
        )
    }

}
