/*
 * Pairs destination and origin selections with their lowercase string values.
 */
package com.melnotia.core.data.enums

enum class ComplaintCitySelectionType(val value: String) {
    DESTINATION("destination"),
    ORIGIN("origin")
}
