/*
 * Closed set of top app bar actions, letting a when over them be exhaustive.
 */
package com.melnotia.core.data.sealed

sealed interface TopAppBarActions{
    data object LogOutClicked : TopAppBarActions
    data object NavigateUpClicked : TopAppBarActions
    data object HelpLinkClicked : TopAppBarActions
    data object RefreshScreenClicked : TopAppBarActions
    data object NavigateToSupportClicked : TopAppBarActions
    /**
     * Only action carrying a value: the system dark-theme flag.
     */
    data class ChangeThemeClicked(val isSystemInDarkTheme: Boolean) : TopAppBarActions
}
