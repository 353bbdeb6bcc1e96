/*
 * Pins a layout child's top and bottom to its parent's edges, as a reusable constraint block.
 */
package com.melnotia.driver.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ParentTopBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainBlock: ConstrainScope) {
        constrainBlock.top.linkTo(constrainBlock.parent.top)
        constrainBlock.bottom.linkTo(constrainBlock.parent.bottom)
        // Width stretches between any horizontal links, but none are set here.
        constrainBlock.width = Dimension.fillToConstraints
    }
}
