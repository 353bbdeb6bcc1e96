/*
 * Constrains the divider to run from the icon's bottom edge down to the parent's bottom.
 */
package com.melnotia.core.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class VersionInfoItemDividerConstraints(
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(icon.bottom, margin = 0.dp)
            bottom.linkTo(parent.bottom, margin = 0.dp)
            // Linking both start and end to the icon centres the divider horizontally under it.
            start.linkTo(icon.start)
            end.linkTo(icon.end)
            // Fills the gap between the icon bottom and parent bottom.
            height = Dimension.fillToConstraints
        }
    }
}
