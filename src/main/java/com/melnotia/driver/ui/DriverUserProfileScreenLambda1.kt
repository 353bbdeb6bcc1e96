/*
 * Content run with an AnimatedVisibilityScope receiver it never uses, which only composes
 * LoadingStateList.
 */
package com.melnotia.driver.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.melnotia.core.ui.LoadingStateList

@Suppress("FunctionName")
internal val DriverUserProfileScreenLambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingStateList()
}
