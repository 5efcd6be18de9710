package app.collections

/**
 * Removes id when the collection holds it and adds it otherwise, so a second tap on an expanded
 * row collapses it again.
 */
fun <T> MutableCollection<T>.toggleId(id: T) {
    if (!remove(id)) {
        add(id)
    }
}
