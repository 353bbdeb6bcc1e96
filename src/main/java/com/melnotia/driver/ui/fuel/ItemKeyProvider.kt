/*
 * Turns an index-and-item key function into a lookup by index alone over the given list.
 */
package com.melnotia.driver.ui.fuel

private object ItemKeyProvider {
    operator fun invoke(
        key: (index: Int, item: SelectedCityData) -> Any,
        items: List<SelectedCityData>
    ) = { index: Int -> key(index, items[index]) }
}
