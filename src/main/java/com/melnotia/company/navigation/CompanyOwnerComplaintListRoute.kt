/*
 * Serializable navigation route with no arguments, declared as a single data object.
 */
package com.melnotia.company.navigation

import kotlinx.serialization.Serializable

@Serializable
data object CompanyOwnerComplaintListRoute
