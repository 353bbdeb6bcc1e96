package com.melnotia.driver.ui.fuel

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.melnotia.core.ui.LoadingStateList

/**
 * The fuel root's loading state: the loading dots with headerText as their label.
 */
@Composable
fun BillOfLadingsStatusScreenLoading(headerText: String) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        LoadingStateList(label = headerText)
    }
}
