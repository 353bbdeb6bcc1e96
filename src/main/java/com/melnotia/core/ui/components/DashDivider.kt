/*
 * Draws dashed outlines with Compose Canvas, one in a solid color and one with a brush, plus
 * theme-wrapped previews. Each strokes a rectangle over the whole canvas, so the modifier's size
 * sets the divider's shape, and intervals give on and off dash lengths in pixels, offset by phase.
 */
package com.melnotia.core.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme

@Composable
fun DashDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = MaterialTheme.colorScheme.outline,
    phase: Float = 10f,
    intervals: FloatArray  = floatArrayOf(10f, 10f)
) {
    Canvas(
        modifier = modifier
    ) {
        // Converts to pixels at the current density, so 1.dp at density 2 gives a 2px stroke.
        val strokeWidth = thickness.toPx()
        // Default size fills the canvas; at zero height the top and bottom edges coincide into one
        // dashed line.
        drawRoundRect(
            color = color,
            style = Stroke(
                width = strokeWidth,
                pathEffect = PathEffect.dashPathEffect(intervals, phase)
            )
        )
    }
}

/**
 * The default gradient reads LocalAppColorScheme, so callers need that local provided.
 */
@Composable
fun DashDividerBrush(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    brush: Brush = Brush.horizontalGradient(
        listOf(
            LocalAppColorScheme.current.borderDefault,
            LocalAppColorScheme.current.accent02Primary
        )
    ),
    phase: Float = 10f,
    intervals: FloatArray  = floatArrayOf(10f, 10f)
) {
    Canvas(
        modifier = modifier
    ) {
        val strokeWidth = thickness.toPx()
        drawRoundRect(
            brush = brush,
            style = Stroke(
                width = strokeWidth,
                pathEffect = PathEffect.dashPathEffect(intervals, phase)
            ),

            )
    }
}

@Preview(showBackground = false)
@Composable
fun DashDividerPreview(
    modifier: Modifier = Modifier
) {
    // The theme supplies the MaterialTheme and app color values the defaults read.
    DriversInquiryAppTheme {
        DashDivider()
    }
}

@Preview(showBackground = false)
@Composable
fun DashDividerBrushPreview(
    modifier: Modifier = Modifier
) {
    DriversInquiryAppTheme {
        DashDividerBrush()
    }
}
