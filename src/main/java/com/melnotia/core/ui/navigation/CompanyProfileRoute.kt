/*
 * Serializable data object without properties, so it carries no route arguments.
 */
package com.melnotia.core.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data object CompanyProfileRoute
