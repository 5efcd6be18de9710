/*
 * Saves every value the repository holds and returns null instead of an empty map. The scope
 * argument is ignored.
 */
package app.casino.ui

import d2.SaveScope

class NonEmptyMapSelector : (SaveScope, GamesRepository) -> Map<*, *>? {
    override fun invoke(
        packet: SaveScope,
        current: GamesRepository
    ): Map<*, *>? {
        val map = current.saveAll()
        return map.ifEmpty { null }
    }

    companion object {
        /**
         * A single shared instance is used, because the selector keeps no state.
         */
        val instance: NonEmptyMapSelector = NonEmptyMapSelector()
    }
}
