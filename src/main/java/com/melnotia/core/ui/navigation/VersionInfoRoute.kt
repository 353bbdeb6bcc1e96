/*
 * Argument-free navigation destination; @Serializable lets it serve as a type-safe route.
 */
package com.melnotia.core.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
object VersionInfoRoute
