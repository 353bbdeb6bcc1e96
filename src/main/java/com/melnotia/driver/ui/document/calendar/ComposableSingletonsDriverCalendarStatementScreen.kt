/*
 * Holds one composable lambda, built once and shared, that runs a block in an
 * AnimatedVisibilityScope.
 */
package com.melnotia.driver.ui.document.calendar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$DriverCalendarStatementScreenKt` {
    /**
     * The unchecked cast gives the lambda instance the three-argument function type that callers
     * invoke with a scope, a Composer and an Int.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function3<AnimatedVisibilityScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -1313842161,
        tracked = false,
        block = DriverCalendarStatementScreenLambda1
    ) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
}
