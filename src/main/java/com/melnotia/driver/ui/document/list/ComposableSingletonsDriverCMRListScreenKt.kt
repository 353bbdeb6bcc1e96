/*
 * Supplies the CMR list screen with a loading-state lambda and a lambda that renders CMRList from
 * one fixed row and no-op callbacks. The loading lambda must run inside an
 * AnimatedVisibilityScope. The list lambda needs no parameters because it creates all its inputs
 * itself under remember.
 */
package com.melnotia.driver.ui.document.list

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.enums.Status
import com.melnotia.core.data.model.entity.driver.DriverCMRListItemEntity
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.utils.persianDate.JalaliFormattedTime

/**
 * The list row is built with named arguments, and its JalaliFormattedTime is constructed directly
 * rather than converted from a server timestamp. The row goes into a snapshot state list held by
 * remember, so it survives recomposition, and any change to that list would recompose readers. The
 * empty callbacks are remembered the same way, so CMRList receives stable lambdas that ignore
 * every action and click.
 */
object `ComposableSingletons$DriverCMRListScreenKt` {
    // Loading placeholder for the list
    internal var `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        LoadingStateList(16.dp, 16.dp)
    }

    // List filled with a sample item and no-op callbacks
    internal var `lambda-2`: @Composable () -> Unit = {
        val status = Status.SUCCESS
        var cmrList = remember { ->
            mutableStateListOf(
                DriverCMRListItemEntity(
                    id = "140234433477633466598766652",
                    lastName = "سیمان کیسه ای",
                    cityFrom = "ایران",
                    cityTo = "ارومیه",
                    equipmentType = "van",
                    equipmentPlate = "123456",
                    requestNo = "123456",
                    month = 10,
                    ownerName = "نام شرکت",
                    year = 12,
                    providerYear = 1401,
                    providerName = "بهاری",
                    originCityName = "ترکیه",
                    destinationCityName = "سعید",
                    nationalCode = "1234567890",
                    driverName = "دی",
                    documentId = "12345",
                    persianNumber = "22ع761",
                    documentCode = "ع",
                    checksum = "22",
                    type = "761",
                    documentType = "26",
                    persianDate =  JalaliFormattedTime(persianDayName =  "فروردین", persianDayNameShort =  "27", date = "1405/01/01")
                ),
            )
        }
        CMRList(
            onAction = remember<Function1<TopAppBarActions, Unit>>(
                { {} },
            ),
            status = status,
            cmrList = cmrList,
            onDocumentClick = remember<Function1<DriverCMRListItemEntity, Unit>>(
                { {} },
            ),
            year = 1405, savedFilterYear = "فرورودین"
        )
    }

}
