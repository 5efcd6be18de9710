package common

/**
 * An item found at a distance (offset) from where a search started.
 */
data class IndexedItem(val item: Any?, val offset: Int, val flags: Int = 0)
