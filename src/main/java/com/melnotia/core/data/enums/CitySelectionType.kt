/*
 * Pairs each city selection kind with a lowercase string value.
 */
package com.melnotia.core.data.enums

enum class CitySelectionType(val value: String) {
    DESTINATION("destination"),
    INTERMEDIATE("intermediate")
}
