/*
 * Holds one shared composable lambda that draws HomeListScreen with all seven callback parameters
 * given empty lambdas, so callers reuse a single instance.
 */
package com.melnotia.owner.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.navigation.NavOptions
import com.melnotia.core.data.sealed.TopAppBarActions

object `ComposableSingletons$OwnerHomeListScreenKt` {
    // List home screen with no-op callbacks
    @Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
    internal val `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(
            755451501,
            false,
            @Composable {
                // The explicit type arguments fix two lambdas as taking TopAppBarActions and
                // NavOptions; the rest take their types from HomeListScreen's parameters, and
                // remember keeps each stable across recompositions.
                HomeListScreen(
                    remember<(TopAppBarActions) -> Unit> { {} },
                    remember { {} },
                    remember { {} },
                    remember { {} },
                    remember<(NavOptions) -> Unit> { {} },
                    remember { {} },
                    remember { {} },
                )
            },
        ) as @Composable () -> Unit
}
