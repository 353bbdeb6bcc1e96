/*
 * Supplies the statement list screen with a loading-state lambda and a lambda that renders
 * StatementList from one fixed row, status SUCCESS and no-op callbacks. The first runs only inside
 * an AnimatedVisibilityScope. The second creates its list and callbacks under remember, so it
 * takes no input.
 */
package com.melnotia.driver.ui.document.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.driver.DriverStatementListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.JalaliFormattedTime

/**
 * Both lambdas live in one object as internal vars, so all callers in the module share these
 * instances. The list lambda passes year 1405 with a separate savedFilterYear string, and it wraps
 * each callback in remember so StatementList sees the same empty lambda on every recomposition.
 */
object `ComposableSingletons$DriverStatementListScreenKt` {
    // Loading placeholder for the list
    internal var `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList(16.dp, 16.dp)
    }

    // List filled with a sample item and no-op callbacks
    internal var `lambda-2`: @Composable () -> Unit = {
        val status = Status.SUCCESS
        val statementList = remember {
            // Created only on first composition, because it sits inside remember. The list holds
            // exactly one entry, whose JalaliFormattedTime is given directly rather than derived
            // from a server date.
            mutableStateListOf(
                DriverStatementListItemEntity(
                    id = "1001",
                    cardNumber = "133",
                    companyId = "2001",
                    date = "1405/01/27",
                    lastName = "شاهنجرین",
                    driverId = "26",
                    deposit = "15761775",
                    month = 10,
                    year = 1401,
                    monthName = "همدان",
                    nationalCode = "140234433477633466598766652",
                    ownerName = "نام شرکت",
                    withdrawal = "123456",
                    refId = "",
                    driverName = "ع",
                    persianNumber = "22ع761",
                    checksum = "22",
                    type = "761",
                    documentType = "26",
                    persianDate = JalaliFormattedTime(
                        persianDayName = "فروردین",
                        persianDayNameShort = "27",
                        date = "1405/01/27"
                    )
                )
            )
        }
        StatementList(
            onAction = remember<Function1<TopAppBarActions, Unit>>(
                { {} },
            ),
            status = status,
            statementList = statementList,
            onDocumentClick = remember<Function1<DriverStatementListItemEntity, Unit>>(
                { {} },
            ),
            year = 1405, savedFilterYear = "فرورودین"
        )
    }

}
