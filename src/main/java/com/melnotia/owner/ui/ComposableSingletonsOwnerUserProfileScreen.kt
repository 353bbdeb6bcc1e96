/*
 * Holds one shared composable lambda, with AnimatedVisibilityScope as its receiver, that draws
 * LoadingStateList as the loading content.
 */
package com.melnotia.owner.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.melnotia.core.ui.LoadingStateList

object `ComposableSingletons$OwnerUserProfileScreenKt` {
    // Loading placeholder shown inside the profile's AnimatedVisibility
    @Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit =
        composableLambdaInstance(
            -2028307994,
            false,
            @Composable fun AnimatedVisibilityScope.() {
                // The receiver scope is not read here; it only gives the lambda the shape an
                // AnimatedVisibilityScope content slot expects.
                LoadingStateList()
            },
        ) as @Composable AnimatedVisibilityScope.() -> Unit
}
