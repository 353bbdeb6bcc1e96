package com.melnotia.driver.ui.fuel

private object ItemContentTypeProvider {
    /**
     * items[index] still throws on a bad index; the type is always null.
     */
    operator fun invoke(items: List<SelectedCityData>) = { index: Int ->
        items[index]
        // The items have no content type
        null
    }
}
