package com.melnotia.core.ui.components.v2

import androidx.compose.runtime.Composable

@Composable
fun HomeGridViewShowServicesItemPreview() {
    // Takes only a title and a click handler; onItemClicked does nothing here.
    HomeGridViewShowServicesItem(
        title = "عنوان آپشن",
        onItemClicked = {},
    )
}
