/*
 * Positions a ConstraintLayout child through a ConstrainScope callback that can be handed to
 * constrainAs: 16dp below the version reference, sharing its start edge, reaching to the parent's
 * end, with its bottom 32dp above the line reference's bottom.
 */
package com.melnotia.core.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class VersionInfoItemConstraints(
    private val version: ConstrainedLayoutReference,
    private val line: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(version.bottom, MarginTop)
        constrainAs.bottom.linkTo(line.bottom, MarginBottom)
        constrainAs.start.linkTo(version.start, MarginStart)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Width fills the span between version.start and parent.end instead of the content's own
        // measured width.
        constrainAs.width = Dimension.fillToConstraints
        constrainAs.height = Dimension.preferredWrapContent
    }
}

private val MarginTop = 16.dp
private val MarginBottom = 32.dp
private val MarginStart = 0.dp
