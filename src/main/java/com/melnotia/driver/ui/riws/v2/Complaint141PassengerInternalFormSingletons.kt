/*
 * Holds fourteen composable lambdas that are built once, so callers elsewhere can reuse them as
 * content instead of creating new lambda objects. Each field wraps the INSTANCE of one
 * Complaint141PassengerInternalFormLambda object through composableLambdaInstance and casts it to
 * a plain function type, so callers invoke it with a Composer and an Int. lambda_1 is the only one
 * that also takes an AnimatedVisibilityScope, which fits it for AnimatedVisibility content. All
 * fields are set in the init block when the object is first accessed and are never reassigned.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$Complaint141PassengerInternalFormKt` {
    /**
     * This is the three-argument form: the AnimatedVisibilityScope comes first, followed by the
     * Composer and Int that every entry here takes.
     */
    internal val lambda_1: Function3<AnimatedVisibilityScope, Composer, Int, Unit>
    internal val lambda_10: Function2<Composer, Int, Unit>
    internal val lambda_11: Function2<Composer, Int, Unit>
    internal val lambda_12: Function2<Composer, Int, Unit>
    internal val lambda_13: Function2<Composer, Int, Unit>
    internal val lambda_14: Function2<Composer, Int, Unit>
    internal val lambda_2: Function2<Composer, Int, Unit>
    internal val lambda_3: Function2<Composer, Int, Unit>
    internal val lambda_4: Function2<Composer, Int, Unit>
    internal val lambda_5: Function2<Composer, Int, Unit>
    internal val lambda_6: Function2<Composer, Int, Unit>
    internal val lambda_7: Function2<Composer, Int, Unit>
    internal val lambda_8: Function2<Composer, Int, Unit>
    internal val lambda_9: Function2<Composer, Int, Unit>

    /**
     * Each call passes a distinct integer key, false for the tracked flag and a singleton lambda
     * body.
     */
    init {
        lambda_1 = composableLambdaInstance(-469275060, false, Complaint141PassengerInternalFormLambda1.INSTANCE) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
        // Field numbers do not follow the class numbers: lambda_2 to lambda_9 wrap Lambda7 to
        // Lambda14, while lambda_10 to lambda_14 wrap Lambda2 to Lambda6.
        lambda_2 = composableLambdaInstance(-1582394891, false, Complaint141PassengerInternalFormLambda7.INSTANCE) as Function2<Composer, Int, Unit>
        lambda_3 = composableLambdaInstance(1288551838, false, Complaint141PassengerInternalFormLambda8.INSTANCE) as Function2<Composer, Int, Unit>
        lambda_4 = composableLambdaInstance(103476669, false, Complaint141PassengerInternalFormLambda9.INSTANCE) as Function2<Composer, Int, Unit>
        lambda_5 = composableLambdaInstance(-1081598500, false, Complaint141PassengerInternalFormLambda10.INSTANCE) as Function2<Composer, Int, Unit>
        lambda_6 = composableLambdaInstance(967194214, false, Complaint141PassengerInternalFormLambda11.INSTANCE) as Function2<Composer, Int, Unit>
        lambda_7 = composableLambdaInstance(-1525740745, false, Complaint141PassengerInternalFormLambda12.INSTANCE) as Function2<Composer, Int, Unit>
        lambda_8 = composableLambdaInstance(446700320, false, Complaint141PassengerInternalFormLambda13.INSTANCE) as Function2<Composer, Int, Unit>
        lambda_9 = composableLambdaInstance(-558345248, false, Complaint141PassengerInternalFormLambda14.INSTANCE) as Function2<Composer, Int, Unit>
        lambda_10 = composableLambdaInstance(-100900261, false, Complaint141PassengerInternalFormLambda2.INSTANCE) as Function2<Composer, Int, Unit>
        lambda_11 = composableLambdaInstance(-664840807, false, Complaint141PassengerInternalFormLambda3.INSTANCE) as Function2<Composer, Int, Unit>
        lambda_12 = composableLambdaInstance(-1472106071, false, Complaint141PassengerInternalFormLambda4.INSTANCE) as Function2<Composer, Int, Unit>
        lambda_13 = composableLambdaInstance(1516292027, false, Complaint141PassengerInternalFormLambda5.INSTANCE) as Function2<Composer, Int, Unit>
        lambda_14 = composableLambdaInstance(409165182, false, Complaint141PassengerInternalFormLambda6.INSTANCE) as Function2<Composer, Int, Unit>
    }
}
