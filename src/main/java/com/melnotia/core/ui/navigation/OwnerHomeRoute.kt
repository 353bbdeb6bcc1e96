/*
 * Field-free serializable data object, so it is identified only by its type.
 */
package com.melnotia.core.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data object OwnerHomeRoute
