/*
 * Shows a full-width, horizontally centered loading block: a top gap, a wavy row of animated dots,
 * an optional label and a trailing gap. A remembered controller holds the dot settings, is set up
 * on each composition and is then passed to the wavy indicator. The preview renders the block with
 * every default inside the app theme.
 */
package com.melnotia.core.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melnotia.core.designsystem.DriversInquiryAppTheme
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia
import com.melnotia.driversinquiryapp.core.R
import com.razzaghi.compose_loading_dots.LoadingWavy
import com.razzaghi.compose_loading_dots.core.rememberDotsLoadingController

@Composable
fun LoadingStateList(
    spacerHeight: Dp = 58.dp,
    spacing: Dp = 8.dp,
    showLabel: Boolean = true,
    label: String = stringResource(id = R.string.loading_data),
) {
    val controller = rememberDotsLoadingController()

    // These setters run on every recomposition, while the controller object itself survives
    // because it is remembered.
    controller.updateSelectedDotsCount(4)
    controller.updateSelectedDotsDuration(200)
    controller.updateSelectedEasing(LinearEasing)
    // The dots and the label both read the primary color from the current color scheme, so they
    // follow the active theme.
    controller.updateSelectedDotsColor(LocalAppColorScheme.current.primary)
    controller.updateSelectedDotsSize(14.dp)

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With the defaults the dots start 58dp below the top, then get 8dp of space before and
        // after the label.
        Spacer(modifier = Modifier.height(spacerHeight))
        LoadingWavy(dotsLoadingController = controller)
        Spacer(modifier = Modifier.height(spacing))
        // When showLabel is false, both spacing spacers still render, so 16dp of gap follows the
        // dots.
        if (showLabel) {
            labelW700MelnoTia(
                text = label,
                colorText = LocalAppColorScheme.current.primary,
            )
        }
        Spacer(modifier = Modifier.height(spacing))

    }
}

@Preview(showBackground = true)
@Composable
fun LoadingStateListPreview(modifier: Modifier = Modifier) {
    DriversInquiryAppTheme {
        // Uses the loading_data string resource as the label.
        LoadingStateList()
    }
}
