/*
 * Keeps a single composable lambda that renders VehicleLoansRequestList with a no-op callback and
 * two sample request entries. It is created once, when the object initializes, and read through a
 * field that only the init block can set. It can therefore be reused in place of an inline lambda
 * wherever this fixed preview content is needed.
 */
package com.melnotia.company.ui.goodRequests

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionRequestsItemEntity
import com.melnotia.core.utils.persianDate.JalaliFormattedTime

object `ComposableSingletons$GoodDistributionRequestsScreenKt` {
/**
 * The field is read-only from outside because of the private setter, and it is always assigned
 * before first access because reading it triggers the object's init block.
 */
internal lateinit var lambda_1: @Composable() (() -> Unit)
    private set
init {
  // Preview of the request list with two sample items
  lambda_1 = composableLambdaInstance(
    key = -283886674,
    tracked = false
  ) @Composable {
    // Both entries are built from identical arguments, identifier string included, so the list
    // shows two equal rows; the JalaliFormattedTime arguments are named to keep the date parts
    // apart.
    VehicleLoansRequestList(
      { },
      listOf(GoodDistributionRequestsItemEntity(
          0,
          "",
          "استان اصفهان",
          "",
          JalaliFormattedTime(
            day = "04",
            month = "تیر",
            shotDate = "1405/02/16",
            time = "09:02",
          ),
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
          "روغن",
        ),
          GoodDistributionRequestsItemEntity(
          0,
          "",
          "استان اصفهان",
          "",
          JalaliFormattedTime(
            day = "04",
            month = "تیر",
            shotDate = "1405/02/16",
            time = "09:02",
          ),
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
          "روغن",
        )),
    )
  } as @Composable () -> Unit
}
}
