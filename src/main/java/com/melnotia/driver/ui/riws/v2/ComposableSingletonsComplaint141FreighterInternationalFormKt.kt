/*
 * Keeps one wrapped composable lambda per field, each built by composableLambdaInstance from a
 * fixed integer key and a plain block held in a separate holder object. Fields are initialized
 * when the object is first used, and that in turn loads the holder objects they point to. Callers
 * read these fields instead of creating new lambdas, so the same instance is reused on every
 * recomposition.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of the freighter international complaint form, keyed for composition.
@Suppress("ktlint", "UNCHECKED_CAST")
object `ComposableSingletons$Complaint141FreighterInternationalFormKt` {
    /**
     * lambda-1 is the only field with an AnimatedVisibilityScope receiver, so it fits only where
     * scoped animated content is expected. The cast restores that receiver type on the wrapped
     * result, which is why UNCHECKED_CAST is suppressed.
     */
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = composableLambdaInstance(
        313459205,
        false,
        ComposableSingletonsComplaint141FreighterInternationalFormKt1.`lambda-1`,
    ) as @Composable AnimatedVisibilityScope.() -> Unit

    /**
     * Holder suffix numbers don't follow the lambda numbers: lambda-2 comes from Kt6, while
     * lambda-10 to lambda-13 come from Kt2 to Kt5, so look a block up by its field name.
     */
    internal val `lambda-2`: @Composable () -> Unit = composableLambdaInstance(
        1544858161,
        false,
        ComposableSingletonsComplaint141FreighterInternationalFormKt6.`lambda-2`,
    ) as @Composable () -> Unit

    internal val `lambda-3`: @Composable () -> Unit = composableLambdaInstance(
        -251336435,
        false,
        ComposableSingletonsComplaint141FreighterInternationalFormKt7.`lambda-3`,
    ) as @Composable () -> Unit

    /**
     * lambda-4 wraps the input_select label block from Kt8, and lambda-5 wraps the document
     * section block from Kt9. The false argument leaves each instance untracked, which suits
     * blocks that are fixed vals.
     */
    internal val `lambda-4`: @Composable () -> Unit = composableLambdaInstance(1471701878, false, ComposableSingletonsComplaint141FreighterInternationalFormKt8.`lambda-4`) as @Composable () -> Unit

    internal val `lambda-5`: @Composable () -> Unit = composableLambdaInstance(-1259892577, false, ComposableSingletonsComplaint141FreighterInternationalFormKt9.`lambda-5`) as @Composable () -> Unit

    internal val `lambda-6`: @Composable () -> Unit = composableLambdaInstance(
        580128953,
        false,
        ComposableSingletonsComplaint141FreighterInternationalFormKt10.`lambda-6`,
    ) as @Composable () -> Unit

    internal val `lambda-7`: @Composable () -> Unit = composableLambdaInstance(
        -2121985694,
        false,
        ComposableSingletonsComplaint141FreighterInternationalFormKt11.`lambda-7`,
    ) as @Composable () -> Unit

    internal val `lambda-8`: @Composable () -> Unit = composableLambdaInstance(
        -1170384350,
        false,
        ComposableSingletonsComplaint141FreighterInternationalFormKt12.`lambda-8`,
    ) as @Composable () -> Unit

    internal val `lambda-9`: @Composable () -> Unit = composableLambdaInstance(
        -1674982691,
        false,
        ComposableSingletonsComplaint141FreighterInternationalFormKt13.`lambda-9`,
    ) as @Composable () -> Unit

    internal val `lambda-10`: @Composable () -> Unit = composableLambdaInstance(
        -492141079,
        false,
        ComposableSingletonsComplaint141FreighterInternationalFormKt2.`lambda-10`,
    ) as @Composable () -> Unit

    internal val `lambda-11`: @Composable () -> Unit = composableLambdaInstance(
        300207609,
        false,
        ComposableSingletonsComplaint141FreighterInternationalFormKt3.`lambda-11`,
    ) as @Composable () -> Unit

    internal val `lambda-12`: @Composable () -> Unit = composableLambdaInstance(
        1743164371,
        false,
        ComposableSingletonsComplaint141FreighterInternationalFormKt4.`lambda-12`,
    ) as @Composable () -> Unit

    internal val `lambda-13`: @Composable () -> Unit = composableLambdaInstance(
        1596306318,
        false,
        ComposableSingletonsComplaint141FreighterInternationalFormKt5.`lambda-13`,
    ) as @Composable () -> Unit
}
