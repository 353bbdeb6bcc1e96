package com.melnotia.core.ui

/**
 * Content type of the item at the given index; every item has the same (null) content type.
 *
 * @param versionInfoList the data list
 */
internal class ItemsIndexedContentTypeLambda(
    private val versionInfoList: Array<String>
) : (Int) -> Any? {
    /**
     * Every item shares one null content type; an index outside the list still throws.
     */
    override fun invoke(index: Int): Any? {
        val item = versionInfoList[index]
        return null
    }
}
