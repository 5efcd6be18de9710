/*
 * With code 0 it tests an item against the matcher, and no matcher accepts everything. Any other
 * code wraps the item, as a map, in a GamesRepository.
 */
package app.casino.ui

import d2.ValueMatcher

class KeyedItemFilter(private val matcher: ValueMatcher?, private val type: Int) :
    (Any) -> Any {
    override fun invoke(item: Any): Any {
        return when (type) {
            0 -> matcher?.matches(item) ?: true
            else -> {
                @Suppress("UNCHECKED_CAST")
                GamesRepository(matcher, item as Map<String, List<Any?>>)
            }
        }
    }
}
