/*
 * Pins an element vertically to its parent's top and bottom, and lets its width fill its
 * constraints.
 */
package com.melnotia.owner.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal val UserProfileLogoConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    width = Dimension.fillToConstraints
}
