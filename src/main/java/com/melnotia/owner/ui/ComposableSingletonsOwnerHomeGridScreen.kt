/*
 * Holds one shared composable lambda that draws HomeGridScreen, with the home_time string as its
 * first argument and empty lambdas for its seven callback parameters, so callers reuse a single
 * instance rather than building one on each composition.
 */
package com.melnotia.owner.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.driversinquiryapp.core.R

object `ComposableSingletons$OwnerHomeGridScreenKt` {
    // Grid home screen with the home time title and no-op callbacks
    @Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
    internal val `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(
            1835061455,
            false,
            @Composable {
                // Each remember keeps the same empty lambda across recompositions, so
                // HomeGridScreen receives stable callback references.
                HomeGridScreen(
                    stringResource(R.string.home_time),
                    remember<(TopAppBarActions) -> Unit> { {} },
                    remember { {} },
                    remember { {} },
                    remember { {} },
                    remember { {} },
                    remember { {} },
                    remember { {} },
                )
            },
        ) as @Composable () -> Unit
}
