/*
 * Draws one version entry inside a ConstraintLayout: an index circle at the top-left, a vertical
 * divider hanging below it, the version title beside it, and the description in a rounded card
 * placed against the title and divider. Each composition rebuilds its references and constraints
 * from a freshly reset scope. After a successful composition, a SideEffect hands the scope to
 * VersionInfoItemConstraintSetAction, which snapshots it into a RawConstraintSet and either seeds
 * the shared start and end states or sends the set through the channel.
 */
package com.melnotia.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.melnotia.core.designsystem.component.labelW400MelnoTia
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.core.designsystem.localAppColorScheme
import kotlinx.coroutines.channels.Channel

class VersionInfoItemConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val versionName: String,
    private val versionDescription: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writes the shared tracker on every run of this content; whether readers are invalidated
        // depends on the equality policy of the state passed in.
        contentTracker.value = Unit

        // Only an Unknown source is overwritten, so a source already recorded by the caller is
        // kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }

        // Clearing the scope first stops references and constraints from the previous pass leaking
        // into this one.
        scope.reset()

        // The four references are taken in order: circle, divider, title, description.
        val (boxRef, dividerRef, titleRef, descriptionRef) = scope.createRefs()

        with(scope) {
            IndexCircleShapeComponent(
                modifier = Modifier.width(IntrinsicSize.Min).constrainAs(boxRef, VersionInfoItemBaseConstraints),
                color = localAppColorScheme.current.accent02Primary,
            )

            // The constraint object is remembered per circle reference, so it is only rebuilt when
            // boxRef changes.
            VerticalDivider(
                modifier = Modifier.fillMaxHeight().constrainAs(
                    dividerRef,
                    remember(boxRef) { VersionInfoItemDividerConstraints(boxRef) }
                ),
                color = localAppColorScheme.current.textSecondary,
                thickness = 2.dp
            )

            labelW700MelnoTia(
                modifier = Modifier.constrainAs(
                    titleRef,
                    remember(boxRef) { VersionInfoItemTitleConstraints(boxRef) }
                ),
                text = versionName,
                textSize = 20.sp,
                lineHeight = 16.sp
            )

            // Clip comes before background so the card colour gets 16dp rounded corners, and
            // padding comes last so the text sits 16.5dp inside the card; maxLines is unbounded so
            // long descriptions are not cut.
            labelW400MelnoTia(
                modifier = Modifier
                    .constrainAs(
                        descriptionRef,
                        remember(titleRef, dividerRef) { VersionInfoItemClipConstraints(titleRef, dividerRef) }
                    )
                    .clip(RoundedCornerShape(16.dp))
                    .background(localAppColorScheme.current.surfaceCard)
                    .padding(16.5.dp),
                text = versionDescription,
                textSize = 14.sp,
                lineHeight = 12.sp,
                maxLines = Int.MAX_VALUE
            )
        }

        // Keyed on scope and channel only; start and end are captured once with it.
        val constraintSetAction = remember(scope, channel) {
            VersionInfoItemConstraintSetAction(
                scope = scope,
                start = start,
                end = end,
                channel = channel,
            )
        }
        // Runs after every successful composition, so each rebuilt constraint set reaches the
        // action: the first seeds start and end, later ones go to the channel.
        SideEffect(constraintSetAction)
    }
}
