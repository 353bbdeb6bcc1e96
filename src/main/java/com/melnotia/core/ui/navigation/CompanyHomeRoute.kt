/*
 * Field-free serializable singleton; equality and encoding depend only on its type.
 */
package com.melnotia.core.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data object CompanyHomeRoute
