/*
 * Holds two composable lambdas that are built once, when the object is first initialized, and then
 * read through its fields. The first draws a loading placeholder inside an
 * AnimatedVisibilityScope. The second renders GoodDistributionCreateRequest with fixed sample data
 * and no-op callbacks. Both fields are lateinit with private setters, so the init block is the
 * only place that assigns them.
 */
package com.melnotia.company.ui.goodRequests

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp

import com.melnotia.core.data.model.entity.owner.goodDistribution.CreateRequestGoodInfo
import com.melnotia.core.data.model.entity.owner.goodDistribution.CreateRequestVehicleInfo
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionCreateRequestInfo
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

object `ComposableSingletons$GoodDistributionCreateRequestScreenKt` {
/**
 * The receiver type lets this block be passed wherever content for an AnimatedVisibilityScope is
 * expected.
 */
internal lateinit var lambda_1: @Composable() (AnimatedVisibilityScope.() -> Unit)
    private set

internal lateinit var lambda_2: @Composable() (() -> Unit)
    private set
init {
  // The block is fixed and captures no changing state, so it is created untracked with a constant
  // key, and every use shares the same instance.
  lambda_1 = composableLambdaInstance(
    key = 1307285794,
    tracked = false
  ) @Composable { animatedVisibilityScope: AnimatedVisibilityScope ->
    with(animatedVisibilityScope) {
      // Passes zero for both Dp arguments and false explicitly, instead of relying on the defaults
      // used in the vehicle-list file.
      LoadingStateList(0.dp, 0.dp, false)
    }
  } as @Composable AnimatedVisibilityScope.() -> Unit
  // Preview of the create-request screen with sample data
  lambda_2 = composableLambdaInstance(
    key = -764361032,
    tracked = false
  ) @Composable {
    // The three empty lambdas make every callback a no-op, so interacting with the preview does
    // nothing, while the nested vehicle and good info supply the values the screen shows.
    GoodDistributionCreateRequest(
      { },
      { },
      { },
      GoodDistributionCreateRequestInfo(
        "کاربر",
        "نمونه",
        "4285916800",
        "1986-09-21T00:00:00.0000000Z",
        CreateRequestVehicleInfo(
          "3527865",
          "13",
          "75ع665",
          "ع",
          "665",
          "75",
        ),
        CreateRequestGoodInfo(
          "7e0eaa77-f4b6-4c5b-aea0-00134d7a8488",
          "c494bff1-2805-4657-8862-846814e5586b",
          "توزیع روغن",
          "روغن",
          2,
          48,
          "گالن",
          "حجم",
        ),
      ),
      InputWrapper(),
      "123456",
      false,
    )
  } as @Composable () -> Unit
}
}
