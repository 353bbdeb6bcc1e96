/*
 * Anchors a layout child to the profile image reference given at construction, as a reusable
 * constraint block for that image.
 */
package com.melnotia.driver.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ProfileImageRelatedConstraint internal constructor(
    private val profileImage: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainBlock: ConstrainScope) {
        constrainBlock.apply {
            // Centered on the image's start edge, overlapping its bottom by 12dp
            start.linkTo(profileImage.start)
            // Start and end both link to one edge, so the child centres on that edge.
            end.linkTo(profileImage.start)
            bottom.linkTo(profileImage.bottom, margin = (-12).dp)
            // Wraps content, yet the width stays bounded by the constraints.
            width = Dimension.preferredWrapContent
        }
    }
}
