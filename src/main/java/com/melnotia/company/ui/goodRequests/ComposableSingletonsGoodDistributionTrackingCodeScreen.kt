/*
 * Builds one composable lambda at object initialization that shows the tracking-code screen for a
 * fixed code, time and province, with both callbacks set to no-ops.
 */
package com.melnotia.company.ui.goodRequests

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionTrackingCode

object `ComposableSingletons$GoodDistributionTrackingCodeScreenKt` {
internal lateinit var lambda_1: @Composable() (() -> Unit)
    private set
init {
  // Preview of the tracking-code screen with sample data
  lambda_1 = composableLambdaInstance(
    key = -2073214878,
    tracked = false
  ) @Composable {
    // The outer call takes two lambdas and an entity, while the inner call takes three strings, so
    // Kotlin resolves the shared name to different declarations by argument types.
    GoodDistributionTrackingCode(
      { },
      { },
      GoodDistributionTrackingCode(
        "123456",
        "1405/02/20 12:30",
        "استان تهران",
      ),
    )
  } as @Composable () -> Unit
}
}
