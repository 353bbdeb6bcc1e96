/*
 * Serializable singleton without fields; it carries no data when encoded.
 */
package com.melnotia.core.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data object LatestOtpRoute
