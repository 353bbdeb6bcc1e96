/*
 * Keeps two fixed composable lambdas for the eligible-vehicle list screen: a loading list for an
 * AnimatedVisibility content scope and a preview of GoodDistributionVehicleList. The loading
 * lambda calls LoadingStateList with its default arguments, unlike the create-request screen's
 * version, which passes two zero sizes and false. The preview wraps one
 * GoodDistributionEligibleVehiclesEntity in UIState.success, so the screen receives data in a
 * success state, and its three callbacks are empty. Both lambdas are vals on an object, so each is
 * built once on first use and then reused.
 */
package com.melnotia.owner.ui.others.goodRequests

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.GoodStatus
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionEligibleVehiclesEntity
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionsItemEntity
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodEligibleVehiclesItemEntity
import com.melnotia.core.ui.LoadingStateList

/**
 * The sample holds a single vehicle with three GoodDistributionsItemEntity entries that share
 * every argument except the status. The statuses are GoodStatus.Eligible, HasGood and NotEligible,
 * each paired with a display label and a string that repeats the enum constant's name, so one
 * preview shows every status side by side. GoodEligibleVehiclesItemEntity mixes positional
 * arguments with named plateNumber and trackingCode. Its leading values must therefore keep the
 * constructor's parameter order, while the two named ones may appear in either order after them.
 * Each item's seventh argument is emptyList().
 */
object `ComposableSingletons$GoodDistributionVehicleListScreenKt` {

    // Loading placeholder shown inside AnimatedVisibility
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = { LoadingStateList() }

    // Sample data for previewing the eligible vehicle list
    internal val lambda_2: @Composable () -> Unit = {
        GoodDistributionVehicleList(
            {},
            {},
            {},
            UIState.success(
                GoodDistributionEligibleVehiclesEntity(
                    "1986-09-21T00:00:00.0000000Z",
                    "کاربر",
                    "1234567890",
                    "123456",
                    "نمونه",
                    listOf(
                        GoodEligibleVehiclesItemEntity(
                            "آذربایجان غربی",
                            "963",
                            "321",
                            "123",
                            "25",
                            "ع",
                            listOf(
                                GoodDistributionsItemEntity(
                                    "790ae721-e851-40ee-980b-efbb7366992b",
                                    GoodStatus.Eligible,
                                    "1da95f63-94aa-44c8-a6ce-a5c65035581d",
                                    "واجد شرایط",
                                    "Eligible",
                                    "d595f13b-015f-4b3b-b6ea-3c05ac2edbcd",
                                    emptyList(),
                                    "توزیع روغن 1404",
                                    2,
                                    72,
                                    "روغن",
                                    "",
                                    "",
                                    true,
                                    "گالن",
                                    "2",
                                    2,
                                    "Volume",
                                    "حجم"
                                ),
                                GoodDistributionsItemEntity(
                                    "790ae721-e851-40ee-980b-efbb7366992b",
                                    GoodStatus.HasGood,
                                    "1da95f63-94aa-44c8-a6ce-a5c65035581d",
                                    "دارای توزیع کالا",
                                    "HasGood",
                                    "d595f13b-015f-4b3b-b6ea-3c05ac2edbcd",
                                    emptyList(),
                                    "توزیع روغن 1404",
                                    2,
                                    72,
                                    "روغن",
                                    "",
                                    "",
                                    true,
                                    "گالن",
                                    "2",
                                    2,
                                    "Volume",
                                    "حجم"
                                ),
                                GoodDistributionsItemEntity(
                                    "790ae721-e851-40ee-980b-efbb7366992b",
                                    GoodStatus.NotEligible,
                                    "1da95f63-94aa-44c8-a6ce-a5c65035581d",
                                    "عدم وجود",
                                    "NotEligible",
                                    "d595f13b-015f-4b3b-b6ea-3c05ac2edbcd",
                                    emptyList(),
                                    "توزیع روغن 1404",
                                    2,
                                    72,
                                    "روغن",
                                    "",
                                    "",
                                    true,
                                    "گالن",
                                    "2",
                                    2,
                                    "Volume",
                                    "حجم"
                                )
                            ),
                            VehicleType.Passenger,
                            plateNumber = "17",
                            trackingCode = "123456"
                        )
                    )
                )
            )
        )
    }
}
