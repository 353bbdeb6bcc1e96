/*
 * Holds two composable lambdas that are created once, when the object initializes, and exposed
 * through fields that only the init block can assign. The first shows LoadingStateList with its
 * default arguments inside an AnimatedVisibilityScope, so it can fill an animated loading slot.
 * The second renders GoodDistributionVehicleList from a fully populated UIState success value with
 * three no-op callbacks. Its data nests one vehicle, which carries three distribution entries. The
 * entries cover the Eligible, HasGood and NotEligible statuses, so a single preview exercises each
 * status branch the list draws.
 */
package com.melnotia.company.ui.goodRequests

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.melnotia.core.data.UIState
import com.melnotia.core.data.enums.GoodStatus
import com.melnotia.core.data.enums.VehicleType
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionEligibleVehiclesEntity
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionsItemEntity
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodEligibleVehiclesItemEntity
import com.melnotia.core.ui.LoadingStateList

object `ComposableSingletons$GoodDistributionVehicleListScreenKt` {
/**
 * Typed with an AnimatedVisibilityScope receiver so it fits animated content slots; it is assigned
 * exactly once, in init.
 */
internal lateinit var lambda_1: @Composable() (AnimatedVisibilityScope.() -> Unit)
    private set

internal lateinit var lambda_2: @Composable() (() -> Unit)
    private set
init {
  // Untracked with a constant key, because the block reads no changing state and the same instance
  // can be shared by every caller.
  lambda_1 = composableLambdaInstance(
    key = -980264960,
    tracked = false
  ) @Composable { animatedVisibilityScope: AnimatedVisibilityScope ->
    with(animatedVisibilityScope) {
      // Calls LoadingStateList with no arguments, relying entirely on its defaults, unlike the
      // explicit zero sizes and false used in the create-request file.
      LoadingStateList()
    }
  } as @Composable AnimatedVisibilityScope.() -> Unit
  // Preview of the vehicle list with one vehicle in each good status
  lambda_2 = composableLambdaInstance(
    key = 1188525654,
    tracked = false
  ) @Composable {
    // The entity goes through UIState.success, so the screen receives a ready value rather than a
    // loading one. Inside, one GoodEligibleVehiclesItemEntity carries plate parts, a province and
    // VehicleType.Passenger, with iran and vin passed by name after the positional ones. Its three
    // GoodDistributionsItemEntity values share every field except the GoodStatus and its two
    // matching label strings. Changing only those fields is therefore enough to add or remove a
    // status case from the preview.
    GoodDistributionVehicleList(
      { },
      { },
      { },
      UIState.success(GoodDistributionEligibleVehiclesEntity(
          "1986-09-21T00:00:00.0000000Z",
          "کاربر",
          "4285916800",
          "123456",
          "نمونه",
          listOf(GoodEligibleVehiclesItemEntity(
              "آذربایجان غربی",
              "963",
              "321",
              "123",
              "25",
              "ع",
              listOf(GoodDistributionsItemEntity(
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
                  "حجم",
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
                  "حجم",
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
                  "حجم",
                )),
              VehicleType.Passenger,
              iran = "17",
              vin = "123456",
            )),
        )),
    )
  } as @Composable () -> Unit
}
}
