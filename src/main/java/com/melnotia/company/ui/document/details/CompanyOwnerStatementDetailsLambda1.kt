package com.melnotia.company.ui.document.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.melnotia.core.ui.LoadingStateList

/**
 * Loading placeholder shown inside the animated visibility block of the statement details screen.
 */
val companyOwnerStatementDetailsLambda1: @Composable AnimatedVisibilityScope.() -> Unit =
    { LoadingStateList() }
