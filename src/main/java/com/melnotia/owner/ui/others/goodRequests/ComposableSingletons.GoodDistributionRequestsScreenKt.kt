/*
 * Supplies one fixed composable lambda that renders VehicleLoansRequestList with an empty callback
 * and a hard-coded list of request items. It is a val on an object, so it is created once and the
 * same instance is reused on every read.
 */
package com.melnotia.owner.ui.others.goodRequests

import androidx.compose.runtime.Composable
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionRequestsItemEntity
import com.melnotia.core.utils.persianDate.JalaliFormattedTime

/**
 * The list holds two GoodDistributionRequestsItemEntity values built from identical arguments, so
 * the preview shows two equal rows. The entity takes its many arguments by position, so any
 * reordering or addition of constructor parameters means updating both calls. Only
 * JalaliFormattedTime uses named arguments.
 */
object `ComposableSingletons$GoodDistributionRequestsScreenKt` {

    // Sample data for previewing the requests list
    internal val lambda_1: @Composable () -> Unit = {
        VehicleLoansRequestList(
            {},
            listOf(
                GoodDistributionRequestsItemEntity(
                    0,
                    "",
                    "استان اصفهان",
                    "",
                    JalaliFormattedTime(month = "04", monthName = "تیر", time = "09:02", date = "1405/02/16"),
                    false,
                    2,
                    "جاری",
                    "",
                    "گالن",
                    "",
                    true,
                    "",
                    "حجم",
                    "7a4cc557-d31b-4e53-9b80-94a26228cf44",
                    "",
                    "",
                    "",
                    "131644646467494",
                    0,
                    "روغن"
                ),
                GoodDistributionRequestsItemEntity(
                    0,
                    "",
                    "استان اصفهان",
                    "",
                    JalaliFormattedTime(month = "04", monthName = "تیر", time = "09:02", date = "1405/02/16"),
                    false,
                    2,
                    "جاری",
                    "",
                    "گالن",
                    "",
                    true,
                    "",
                    "حجم",
                    "7a4cc557-d31b-4e53-9b80-94a26228cf44",
                    "",
                    "",
                    "",
                    "131644646467494",
                    0,
                    "روغن"
                )
            )
        )
    }
}
