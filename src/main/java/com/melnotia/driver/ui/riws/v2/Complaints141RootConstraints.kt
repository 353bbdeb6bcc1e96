/*
 * Links the constrained composable's start and end to the parent's, and its bottom to the parent's
 * bottom with a 24dp margin; the top is left unlinked.
 */
package com.melnotia.driver.ui.riws.v2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object Complaints141RootConstraints : Function1<ConstrainScope, Unit> {
    override operator fun invoke(
        scope: ConstrainScope,
    ) {
        (scope.start).linkTo(
            anchor = scope.parent.start
        )
        (scope.end).linkTo(
                anchor = scope.parent.end)
        (scope.bottom).linkTo(
                anchor = scope.parent.bottom,
                margin = 24.dp)
    }
}
