/*
 * Holds two composable lambdas as values of a singleton object, each built once when the object is
 * initialized. lambda_1 calls LoadingStateList with two 16 dp arguments inside an
 * AnimatedVisibilityScope. lambda_2 renders one CMRMonthItem with a remembered list holding one
 * sample OwnerCMRListItemEntity.
 */
package com.melnotia.owner.ui.document.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.owner.OwnerCMRListItemEntity
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.JalaliFormattedTime

@Suppress("ktlint:standard:property-naming")
public object `ComposableSingletons$OwnerCMRListScreenKt` {
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable {
            LoadingStateList(16.dp, 16.dp)
        }

    /**
     * Gives CMRMonthItem two no-op lambdas, Status.SUCCESS, the sample list, the year 1405 and a
     * month name string.
     */
    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            // Sample data
            CMRMonthItem(
                {},
                {},
                Status.SUCCESS,
                remember {
                    // remember keeps one SnapshotStateList across recompositions; without it each
                    // recomposition would build a new list and entity. Named arguments tie each
                    // value to its field, and PersianDate is passed as a ready JalaliFormattedTime
                    // rather than converted from a timestamp.
                    mutableStateListOf(
                        OwnerCMRListItemEntity(
                            FirstName = "سامان",
                            LastName = "نیکروش",
                            LoadingCountry = "ایران",
                            LoadingDate = "123456",
                            LoadingCompanyAddress = 10,
                            Operator = "نام شرکت",
                            Month = 12,
                            Year = 1401,
                            PartsCarQuality = "ترکیه",
                            CarType = "دی",
                            DrawingNo = "12345",
                            PersianDate = JalaliFormattedTime(day = "27", monthName = "فروردین", date = "1405/01/01"),
                            ShipmentCompanyAddress = "ارومیه",
                            PartsCompanyAddress = "van",
                            ContractorSalryNum = "140234433477633466598766652",
                        )
                    )
                },
                1405,
                "فرورودین"
            )
        }
}
