package com.melnotia.core.ui.components.v2

import androidx.compose.runtime.Composable
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.driversinquiryapp.core.R

@Composable
fun HomeGridViewItemPreview() {
    // isSelected is false, so only the unselected look appears; tint follows the current scheme.
    HomeGridViewItemScreen(
        title = "عنوان آپشن",
        icon = R.drawable.nav_profile,
        iconTint = LocalAppColorScheme.current.accent03Primary,
        isSelected = false,
        onClick = {},
    )
}
