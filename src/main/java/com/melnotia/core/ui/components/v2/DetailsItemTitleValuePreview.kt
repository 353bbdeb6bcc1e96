/*
 * Feeds DetailsItemTitleValue a short title and a value made of seventeen repeated words, long
 * enough to show how the component lays out a value wider than one line.
 */
package com.melnotia.core.ui.components.v2

import androidx.compose.runtime.Composable

@Composable
fun DetailsItemTitleValuePreview() {
    // Each piece starts with a space, so the joined words stay separated.
    DetailsItemTitleValue(
        value = " مقدار" +
                " مقدار" +
                " مقدار" +
                " مقدار" +
                " مقدار" +
                " مقدار" +
                " مقدار" +
                " مقدار" +
                " مقدار" +
                " مقدار" +
                " مقدار" +
                " مقدار" +
                " مقدار" +
                " مقدار" +
                " مقدار" +
                " مقدار" +
                " مقدار",
        title = "عنوان",
    )
}
