package com.melnotia.core.designsystem.component

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melnotia.core.designsystem.LocalAppColorScheme

/**
 * The app's indeterminate circular progress indicator in the primary colour, centred in modifier's
 * bounds.
 */
@Composable
fun CircularLoading(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = LocalAppColorScheme.current.primary)
    }
}
