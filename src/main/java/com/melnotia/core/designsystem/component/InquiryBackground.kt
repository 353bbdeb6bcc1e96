/*
 * Fills all available space with a Material Surface that hosts the screen content, with the
 * background colour chosen by the caller.
 */
package com.melnotia.core.designsystem.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The full-screen background behind the app's content; an unspecified colour draws nothing.
 */
@Composable
fun InquiryBackground(
    modifier: Modifier = Modifier,
    color: Color,
    content: @Composable () -> Unit,
) {
    // fillMaxSize is applied after the caller's modifier, so size limits set earlier in that
    // modifier still bound the surface.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = if (color == Color.Unspecified) Color.Transparent else color,
        content = content,
    )
}
