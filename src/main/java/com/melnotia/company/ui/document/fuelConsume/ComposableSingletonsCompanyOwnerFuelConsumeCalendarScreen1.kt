package com.melnotia.company.ui.document.fuelConsume

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.melnotia.core.designsystem.LocalAppColorScheme
import com.melnotia.core.designsystem.component.labelW700MelnoTia

import com.melnotia.driversinquiryapp.company.R

// Shown when the fuel consume calendar has no entries.
val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        labelW700MelnoTia(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)
                .border(
                    3.dp, LocalAppColorScheme.current.plaqueYellow,
                    RoundedCornerShape(8.dp)
                )
                .padding(16.dp),
            text = stringResource(R.string.fuel_consume_calendar_is_empty),
            colorText = LocalAppColorScheme.current.primary,
            alignText = TextAlign.Center
        )
}
