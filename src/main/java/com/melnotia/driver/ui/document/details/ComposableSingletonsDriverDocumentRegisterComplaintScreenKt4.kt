package com.melnotia.driver.ui.document.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.melnotia.core.ui.LoadingStateList

@Composable
fun AnimatedVisibilityScope.RegisterComplaintLoadingContent(){
    // Unlike the default loading lists on the details screens, this one sets 16dp paddings and
    // hides the label.
    LoadingStateList(
        spacing = 16.dp,
        spacerHeight = 16.dp,
        showLabel = false,
    )
}
