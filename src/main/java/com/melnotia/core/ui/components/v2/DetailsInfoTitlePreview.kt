/*
 * Shows DetailsInfoTitle with a title from string resources and the accent01Primary color of the
 * current scheme.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.driversinquiryapp.core.R

@Composable
fun DetailsInfoTitlePreview() {
    // Both values are read during composition, so they follow the active locale and scheme.
    DetailsInfoTitle(
        title = stringResource(R.string.home_title_documents),
        color = LocalAppColorScheme.current.accent01Primary,
    )
}
