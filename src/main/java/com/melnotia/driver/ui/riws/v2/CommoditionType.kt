package com.melnotia.driver.ui.riws.v2

/**
 * One choice of a DropdownMelnoTia: label is the text shown, value is what choices are compared by.
 */
data class DropdownOption(val label: String, val value: String) {
    // DropdownMelnoTia shows each item through toString() when no itemLabel is given.
    override fun toString(): String = label
}

/**
 * Commodity kinds of the freighter border terminal cargo card. OTHERS opens the free-text field,
 * COMPRESSED_OR_LIQUEFIED_GAS enables the gas type dropdown.
 */
enum class CommoditionType(val value: String, val label: String) {
    COMPRESSED_OR_LIQUEFIED_GAS("compressed_or_liquefied_gas", "گاز فشرده یا مایع"),
    OTHERS("others", "سایر"),
}

fun CommoditionTypeOptions(): List<DropdownOption> =
    CommoditionType.entries.map { DropdownOption(label = it.label, value = it.value) }

/**
 * Gas kinds offered once the commodity is compressed or liquefied gas.
 */
fun CargoInformationOptions(): List<DropdownOption> = listOf(
    DropdownOption(label = "گاز مایع (LPG)", value = "lpg"),
    DropdownOption(label = "گاز طبیعی فشرده (CNG)", value = "cng"),
    DropdownOption(label = "گاز طبیعی مایع (LNG)", value = "lng"),
)
