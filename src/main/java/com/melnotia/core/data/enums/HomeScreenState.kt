/*
 * Two home screen layouts, List and Grid, with no attached data.
 */
package com.melnotia.core.data.enums

enum class HomeScreenState {
    List,
    Grid
}
