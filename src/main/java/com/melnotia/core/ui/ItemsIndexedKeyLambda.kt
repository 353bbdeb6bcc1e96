package com.melnotia.core.ui

/**
 * Provides the key for the item at the given index.
 *
 * @param key a factory of keys representing the item, called with the index and the item.
 * @param items the data list
 */
internal class ItemsIndexedKeyLambda(private val key: (Int, String) -> Any, private val items: Array<String>) : (Int) -> Any {
    /**
     * Throws for an index outside items; lazy list keys must be unique, so the factory should
     * never repeat a key.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
