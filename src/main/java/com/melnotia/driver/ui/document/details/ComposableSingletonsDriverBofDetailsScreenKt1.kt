/*
 * Renders the shared loading list, with its default arguments, inside an animated-visibility
 * scope.
 */
package com.melnotia.driver.ui.document.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.melnotia.core.ui.LoadingStateList

@Composable
fun AnimatedVisibilityScope.BofDetailsLoadingContent(){

    LoadingStateList()
}
