/*
 * Holds one page's decoded data (id, name, slug, display flags, sections and provider filters),
 * defaulting to zero, false or empty.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

class BelnoNixByPagePayload {
    var pageId: Int = 0
        private set
    var showFavoriteGames: Boolean = false
        private set
    var showRecentlyPlayedGames: Boolean = false
        private set
    val pageName: String = ""
    val slugUrl: String = ""
    val sections: List<Section> = listOf()
    val filters: Filters = Filters()
}
