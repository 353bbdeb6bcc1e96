/*
 * Wraps a Material3 Card with a 24 dp corner radius and the app scheme's card surface colour,
 * passing the content through as the card's column.
 */
package com.melnotia.core.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melnotia.core.designsystem.LocalAppColorScheme

/**
 * The rounded card of the fuel (Qatar NIOC) dialogs, in the card surface colour.
 */
@Composable
fun QatarCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Only the container colour is set, so elevation and content colour fall back to CardDefaults.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(24.dp),
        colors = CardDefaults.cardColors(containerColor = LocalAppColorScheme.current.surfaceCard),
        content = content,
    )
}
