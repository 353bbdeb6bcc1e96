package com.melnotia.core.ui.components.v2

import androidx.compose.runtime.Composable
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.driversinquiryapp.core.R

@Composable
fun HomeListViewItemPreview() {
    // Same arguments as the grid item preview, shown in the list layout.
    HomeListViewItemScreen(
        title = "عنوان آپشن",
        icon = R.drawable.ic_education,
        iconBackgroundColor = LocalAppColorScheme.current.accent03Primary,
        onItemClicked = {},
    )
}
