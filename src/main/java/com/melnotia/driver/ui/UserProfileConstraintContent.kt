/*
 * Draws an 88dp profile image loaded from the UI state's data, with a 43dp round logo badge pinned
 * to its bottom-end corner, inside a ConstraintLayout scope the caller supplies. Each call writes
 * the tracker state that the measure policy reads and marks the composition source as content on
 * the first pass. It then resets the scope, creates fresh references and lays out both images.
 * After the composition commits, it resets the scope again.
 */
package com.melnotia.driver.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import com.melnotia.core.data.UIState
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.driversinquiryapp.core.R
import kotlinx.coroutines.channels.Channel

class UserProfileConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Unit>,
    private val end: MutableState<Unit>,
    private val userProfileImageState: UIState
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only the first composition moves the source from Unknown to Content; any other value is
        // left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting clears references and helpers from the previous pass, so createRefs below
        // starts from an empty scope and yields the same pair on every composition.
        scope.reset()
        val constraintScope = scope
        val (ivUserProfile, ivLogo) = constraintScope.createRefs()
        val shape = RoundedCornerShape(32.dp)
        val context = LocalContext.current
        // One request per composition, with crossfade, disk caching and FIT scaling, built from
        // whatever model the state's data holds.
        val request = ImageRequest.Builder(context)
            .data(userProfileImageState.data)
            .crossfade(true)
            .diskCachePolicy(CachePolicy.ENABLED)
            .scale(Scale.FIT)
            .build()
        with(constraintScope) {
            // The profile's constraint block is empty, so the image keeps the layout's default
            // position; remember keeps the same lambda instance across recompositions.
            Modifier
                .constrainAs(ivUserProfile, remember {
                    {}
                })
                .size(88.dp)
        }.also { modifier1 ->
            SubcomposeAsyncImage(
                model = request,
                contentDescription = null,
                modifier = modifier1
                    .border(
                        border = BorderStroke(
                            4.dp,
                            LocalAppColorScheme.current.surfaceCard
                        ), shape = shape
                    )
                    .clip(shape),
                contentScale = ContentScale.FillBounds,
            ) {
                // Draws the painter for the request's current state inside the bordered, clipped
                // 88dp box.
                SubcomposeAsyncImageContent()
            }
        }
        // The modifier order matters: the background fills the full 43dp circle, and the padding
        // comes after it, so the logo draws in the 43 - 2 × 10 = 23dp centre.
        Image(
            painter = painterResource(R.drawable.ic_login_logo),
            contentDescription = null,
            modifier = with(constraintScope) {
                Modifier
                    .size(43.dp)
                    .clip(CircleShape)
                    .background(LocalAppColorScheme.current.surfaceCard)
                    .constrainAs(ivLogo, remember(ivUserProfile) {
                        {
                            // The badge sits on the avatar's bottom-end corner.
                            bottom.linkTo(ivUserProfile.bottom)
                            end.linkTo(ivUserProfile.end)
                        }
                    })
                    .padding(10.dp)
            }
        )
        val layoutScope = scope
        val helperChannel = channel
        // Runs after each successful composition of the constraint content.
        val onCommitted = remember(layoutScope, helperChannel) {
            {
                // Clearing the scope after commit leaves it empty until the next composition fills
                // it again.
                layoutScope.reset()
            }
        }
        SideEffect(onCommitted)
    }
}
