/*
 * Keeps two composable lambdas as values of a singleton object, so each is created once when the
 * object is initialized and the same instance is reused. lambda_1 runs inside an
 * AnimatedVisibilityScope and calls LoadingStateList with two 16 dp arguments. lambda_2 renders
 * one BofMonthItem filled with a single sample OwnerBofListItemEntity. The only state is the
 * sample list that remember keeps across recompositions.
 */
package com.melnotia.owner.ui.document.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.owner.OwnerBofListItemEntity
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.PersianDateUtils

@Suppress("ktlint:standard:property-naming")
public object `ComposableSingletons$OwnerBofListScreenKt` {
    /**
     * The AnimatedVisibilityScope receiver means this lambda can only be invoked where such a
     * scope is in place.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable {
            LoadingStateList(16.dp, 16.dp)
        }

    /**
     * Passes two no-op lambdas, Status.SUCCESS, the remembered one-item list, the year 1405 and a
     * month name string.
     */
    internal val lambda_2: @Composable () -> Unit =
        @Composable {
            // Sample data
            BofMonthItem(
                {},
                {},
                Status.SUCCESS,
                remember {
                    // The date field is computed by PersianDateUtils.serverDateTimeToJalali from
                    // the same timestamp string given a few arguments earlier, so both fields
                    // describe one moment.
                    mutableStateListOf(
                        OwnerBofListItemEntity(
                            "سامان",
                            "نیکروش",
                            "31652021",
                            "آهن اسفنجي",
                            "21591024",
                            "1404-01-04",
                            "حكم آباد",
                            "2581100",
                            "فلزي",
                            "305479800",
                            1,
                            1404,
                            "سجزي",
                            "140475653710401394168272",
                            "2025-03-24T00:00:00.0000000Z",
                            "367220200",
                            "30547980",
                            "شرکت نمونه",
                            "3100939",
                            PersianDateUtils.serverDateTimeToJalali("2025-03-24T00:00:00.0000000Z"),
                            "1403/12",
                            "7565371"
                        )
                    )
                },
                1405,
                "فرورودین"
            )
        }
}
