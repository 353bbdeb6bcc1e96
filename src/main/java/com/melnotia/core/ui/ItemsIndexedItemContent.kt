package com.melnotia.core.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Content of a single version entry: the first line of the entry is the version name,
 * the rest is its description.
 *
 * @param versionInfoList the data list
 */
internal class ItemsIndexedItemContent(private val versionInfoList: Array<String>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val itemString = versionInfoList[index]
        // Empty entry: lines() gives one empty line, so the name is "" and the description is the
        // whole entry.
        val versionName = itemString.lines().first()
        // "1.2\nFixes" gives name "1.2" and description "\nFixes"; the leading line break is kept.
        val versionDescription = itemString.removePrefix(versionName)
        VersionInfoItem(
            versionName = versionName,
            versionDescription = versionDescription
        )
    }
}
