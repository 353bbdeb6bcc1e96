/*
 * Chooses what a Coil SubcomposeAsyncImage draws from its painter's current state.
 */
package com.melnotia.driver.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

/**
 * painter comes from the receiver scope, and its state is read on each composition.
 */
@Suppress("FunctionName")
internal val DriverUserProfileScreenLambda2: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    when (painter.state) {
        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Error -> {
            // Loading and Error both draw a 22 dp spinner in the theme's secondary color; any
            // other state draws the loaded image content.
            CircularProgressIndicator(
                modifier = Modifier.size(22.dp),
                color = MaterialTheme.colorScheme.secondary
            )
        }
        else -> { SubcomposeAsyncImageContent() }
    }
}
