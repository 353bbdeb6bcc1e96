/*
 * Renders HomeGridViewItemScreen with a sample title, the nav_profile drawable and a click handler
 * that does nothing.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.runtime.Composable
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.driversinquiryapp.core.R

/**
 * Reading LocalAppColorScheme.current requires a composable context.
 */
@Composable
fun HomeGridViewItemPreview() {
    // The icon background follows the current scheme.
    HomeGridViewItemScreen(
        title = "عنوان آپشن",
        icon = R.drawable.nav_profile,
        iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
        onItemClicked = {},
    )
}
