package com.melnotia.driver.ui.document.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.melnotia.core.ui.LoadingStateList

@Composable
fun AnimatedVisibilityScope.RegisterComplaintLoadingContent(){
    // Unlike the default loading lists on the details screens, this one sets 16dp paddings and
    // hides the subtitle.
    LoadingStateList(
        secondPadding = 16.dp,
        lastTopPadding = 16.dp,
        showSubtitle = false,
    )
}
