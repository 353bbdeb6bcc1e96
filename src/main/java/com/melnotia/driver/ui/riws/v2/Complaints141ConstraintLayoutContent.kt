/*
 * Renders the root complaints screen inside a constraint layout scope and records the constraint
 * set that this pass produces. The class only holds the inputs; when it is invoked as a
 * composable, it forwards them to the function. The function marks the content tracker, claims the
 * composition source, resets the scope and creates one reference. A column holding the top bar and
 * two cards is composed without constraints, while the register button is pinned to the parent's
 * bottom through that reference. After composition is applied, the first snapshot of the scope's
 * container fills both the start and end states, and later snapshots are sent through the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.melnotia.driver.ui.riws.v2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.melnotia.core.data.sealed.TopAppBarActions
import com.melnotia.core.designsystem.localAppColorScheme
import com.melnotia.core.ui.components.InquiryElevatedButton
import com.melnotia.core.ui.components.v2.ApplicationTopBar
import com.melnotia.core.ui.utils.inputValidation.InputWrapper
import com.melnotia.driversinquiryapp.driver.R
import com.melnotia.driversinquiryapp.core.R as CoreR
import kotlinx.coroutines.channels.Channel

/**
 * Holds every input the screen needs, so the screen can be passed around and rendered later by
 * invoking the object.
 */
internal class Complaints141ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val navigateToComplaints141RegisterScreen: () -> Unit,
    private val appBarButtonAction: (TopAppBarActions) -> Unit,
    private val driverTypeLabel: InputWrapper,
    private val visibleDriverType: (Boolean) -> Unit,
    private val interactionSourceDriverType: MutableInteractionSource,
    private val transitTypeLabel: InputWrapper,
    private val visibleTransitType: (Boolean) -> Unit,
    private val interactionSourceTransitType: MutableInteractionSource,

    ) {
    /**
     * Forwards each held value unchanged; calling it is the same as calling the function below
     * with these arguments.
     */
    @Composable
    operator fun invoke() = Complaints141RootScreenConstraintLayoutContent(
        contentTracker = contentTracker,
        compositionSource = compositionSource,
        scope = scope,
        channel = channel,
        start = start,
        end = end,
        navigateToComplaints141RegisterScreen = navigateToComplaints141RegisterScreen,
        appBarButtonAction = appBarButtonAction,
        driverTypeLabel = driverTypeLabel,
        visibleDriverType = visibleDriverType,
        interactionSourceDriverType = interactionSourceDriverType,
        transitTypeLabel = transitTypeLabel,
        visibleTransitType = visibleTransitType,
        interactionSourceTransitType = interactionSourceTransitType,
    )
}

@Composable
internal fun Complaints141RootScreenConstraintLayoutContent(
    contentTracker: MutableState<Unit?>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    navigateToComplaints141RegisterScreen: () -> Unit,
    appBarButtonAction: (TopAppBarActions) -> Unit,
    driverTypeLabel: InputWrapper,
    visibleDriverType: (Boolean) -> Unit,
    interactionSourceDriverType: MutableInteractionSource,
    transitTypeLabel: InputWrapper,
    visibleTransitType: (Boolean) -> Unit,
    interactionSourceTransitType: MutableInteractionSource,
) {
    // Writes Unit into the shared tracker on every composition; because the state is nullable,
    // null is its only other possible value.
    contentTracker.value = Unit

    // Only an Unknown source is upgraded to Content; any other source that is already set is left
    // as it is.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Clears what the scope recorded in the previous pass, so references and constraints from
    // earlier compositions do not carry over into this one.
    scope.reset()

    // Only one reference is needed, because the button is the only child given constraints.
    val (
        rootScreenReference,
    ) = scope.createRefs()

    // This column gets no constrainAs modifier, so its placement does not depend on the button's
    // reference.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ApplicationTopBar(
            appBarTitle = stringResource(R.string.riws_root_title),
            backIconIsEnable = true,
            appBarButtonAction = appBarButtonAction
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The same radius is used for the card shape and the clip, so the clipped area matches the
        // rounded outline.
        val cornerRadius: Dp = 16.dp
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // IntrinsicSize.Min makes the card only as tall as the minimum intrinsic height its
            // content reports.
            Card(
                shape = RoundedCornerShape(cornerRadius),
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .clip(RoundedCornerShape(cornerRadius)),
                colors = CardDefaults.cardColors(
                    containerColor = localAppColorScheme.current.surfaceCard,
                )
            ) {
                CardContent_DegerliKurum()
            }
            Spacer(modifier = Modifier.height(16.dp))
            Card(
                shape = RoundedCornerShape(cornerRadius),
                modifier = Modifier
                    .height(IntrinsicSize.Min)
                    .clip(RoundedCornerShape(cornerRadius)),
                colors = CardDefaults.cardColors(
                    containerColor = localAppColorScheme.current.surfaceCard,
                )
            ) {
                // Builds the fields object and invokes it at once with the card's ColumnScope as
                // the receiver.
                Complaints141RootFields(
                    driverTypeLabel = driverTypeLabel,
                    visibleDriverType = visibleDriverType,
                    interactionSourceDriverType = interactionSourceDriverType,
                    transitTypeLabel = transitTypeLabel,
                    visibleTransitType = visibleTransitType,
                    interactionSourceTransitType = interactionSourceTransitType,
                )(this)
            }
        }
    }

    // This button is a direct child of the layout, outside the column, so its position comes only
    // from the constraints below.
    InquiryElevatedButton(
        buttonText = stringResource(id = R.string.riws_root_form_register_button),
        buttonIcon = CoreR.drawable.ic_training_lesson,
        onClick = navigateToComplaints141RegisterScreen,
        modifier = with(scope) {
            // constrainAs is a member extension of ConstraintLayoutScope, which is why the
            // modifier is built inside with(scope).
            Modifier.constrainAs(rootScreenReference) {
                // Pinning the bottom edge keeps the button at the parent's bottom however tall the
                // column above it grows.
                bottom.linkTo(parent.bottom)
                centerHorizontallyTo(parent)
                linkTo(start = parent.start, end = parent.end)
            }
        }
            .fillMaxWidth(),
        buttonShape = RoundedCornerShape(16.dp),
    )

    // SideEffect runs only after this composition has been applied, so the snapshot holds the
    // constraints recorded during this pass.
    SideEffect {
        // Once both states are set, new constraint sets go through the channel; otherwise both start from this one.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // On the first pass both states are null, so the else branch runs. On later passes trySend
        // hands the set over without suspending, so the side effect finishes even when the channel
        // cannot accept it.
        if (start.value != null && end.value != null) {
            channel.trySend(constraintSet)
        } else {
            // This branch also runs if only one of the two states is set, and it overwrites both.
            start.value = constraintSet
            // end receives the same object as start, so both states point to one set until a later
            // set arrives through the channel.
            end.value = start.value
        }
    }
}
