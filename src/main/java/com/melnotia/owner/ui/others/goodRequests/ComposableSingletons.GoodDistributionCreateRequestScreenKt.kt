/*
 * Holds two fixed composable lambdas for the create-request screen: one draws a loading list
 * inside an AnimatedVisibility content scope, and the other renders GoodDistributionCreateRequest
 * with hard-coded sample values. Both are vals on an object, so each lambda is built once when the
 * object is first used, and every later read returns the same instance.
 */
package com.melnotia.owner.ui.others.goodRequests

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.melnotia.core.data.model.entity.owner.goodDistribution.CreateRequestGoodInfo
import com.melnotia.core.data.model.entity.owner.goodDistribution.CreateRequestVehicleInfo
import com.melnotia.core.data.model.entity.owner.goodDistribution.GoodDistributionCreateRequestInfo
import com.melnotia.core.ui.LoadingStateList
import com.melnotia.core.ui.utils.inputValidation.InputWrapper

/**
 * The loading lambda passes two 0.dp sizes and false to LoadingStateList. The preview lambda
 * passes three empty callbacks, a fresh empty InputWrapper and false, so taps in the preview
 * change no state.
 */
object `ComposableSingletons$GoodDistributionCreateRequestScreenKt` {

    // Loading placeholder shown inside AnimatedVisibility
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = { LoadingStateList(0.dp, 0.dp, false) }

    // Sample data for previewing the create request screen
    internal val lambda_2: @Composable () -> Unit = {
        GoodDistributionCreateRequest(
            {},
            {},
            {},
            GoodDistributionCreateRequestInfo(
                "کاربر",
                "نمونه",
                "1234567890",
                "1986-09-21T00:00:00.0000000Z",
                CreateRequestVehicleInfo(
                    "3527865",
                    "13",
                    "75ع665",
                    "ع",
                    "665",
                    "75"
                ),
                CreateRequestGoodInfo(
                    "7e0eaa77-f4b6-4c5b-aea0-00134d7a8488",
                    "c494bff1-2805-4657-8862-846814e5586b",
                    "توزیع روغن",
                    "روغن",
                    2,
                    48,
                    "گالن",
                    "حجم"
                )
            ),
            InputWrapper(),
            "123456",
            false
        )
    }
}
