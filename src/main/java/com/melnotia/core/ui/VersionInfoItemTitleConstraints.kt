/*
 * Places the title level with the icon's top edge and 8dp after its end edge.
 */
package com.melnotia.core.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class VersionInfoItemTitleConstraints(
    private val icon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(icon.top)
            start.linkTo(icon.end, margin = 8.dp)
            // Wraps its content height but may shrink if constraints cannot fit it.
            height = Dimension.preferredWrapContent
        }
    }
}
