/*
 * Argument-free serializable singleton that identifies the documents destination by its type
 * alone.
 */
package com.melnotia.driver.navigation

import kotlinx.serialization.Serializable

@Serializable
data object DriverDocumentsRoute
