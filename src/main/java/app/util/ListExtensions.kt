package app.util

/**
 * Adds item unless the collection already holds it, so repeated expands keep one entry per id.
 */
fun <T> MutableCollection<T>.addToList(item: T) {
    if (!contains(item)) {
        add(item)
    }
}

/**
 * A new list with item first, followed by this list's items in order.
 */
fun <T> List<T>.prependItem(item: T): List<T> {
    val result = ArrayList<T>(size + 1)
    result.add(item)
    result.addAll(this)
    return result
}
