/*
 * Builds the content of a constraint layout that holds one bordered logo image, then hands the
 * resulting constraints to the layout. Each composition resets the scope and recreates the image
 * reference with its constraints. After composition is applied, the scope's container is cloned
 * into a raw constraint set. The first set fills both the old and new holders, and each later set
 * goes to the remeasure channel instead.
 */
package com.melnotia.owner.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.driversinquiryapp.core.R
import kotlinx.coroutines.channels.Channel

@Composable
private fun ConstraintLayoutBody(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    remeasureRequesterChannel: Channel<RawConstraintSet>,
    oldConstraintSet: MutableState<RawConstraintSet?>,
    newConstraintSet: MutableState<RawConstraintSet?>,
) {
    contentTracker.value = Unit
    // Only an Unknown source is replaced, so a source recorded earlier is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    with(scope) {
        // Clears what the scope held from an earlier composition before references are created
        // again.
        reset()
        val (image) = createRefs()
        // The 8 dp padding follows the 4 dp border, so the logo is drawn inset inside the 91 dp
        // bordered box.
        Image(
            painter = painterResource(R.drawable.ic_login_logo),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image, UserProfileLogoConstraints)
                .size(91.dp)
                .border(BorderStroke(4.dp, LocalAppColorScheme.current.surfaceCard), RoundedCornerShape(32.dp))
                .padding(8.dp)
        )
    }
    SideEffect {
        val state = RawConstraintSet(scope.containerObject.clone())
        // If either holder is still empty, both are set to the same first set; trySend does not
        // suspend, so a set the channel cannot take is not delivered.
        if (oldConstraintSet.value == null || newConstraintSet.value == null) {
            oldConstraintSet.value = state
            newConstraintSet.value = oldConstraintSet.value
        } else {
            remeasureRequesterChannel.trySend(state)
        }
    }
}
