/*
 * Constraint block pinning an element's top and start edges to the parent's, anchoring the index
 * circle.
 */
package com.melnotia.core.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object VersionInfoItemBaseConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
