/*
 * Holds one navigation menu entry with its sport, region, league, category and link data. Every
 * field has a default, so partial construction works. Equality, favourite-league detection and
 * flag checks all read these fields.
 */
package be.evvaria.meridianbet.core.modelui

import app.config2.CodeLists

data class NavigationItemUI(
    val itemId: String = "",
    val caption: String = "",
    val imageSvg: String = "",
    val imagePdf: String = "",
    val isTab: Boolean = false,
    val type: String = "",
    val sportId: Int = 0,
    val regionId: Int = 0,
    val regionIconName: String = "",
    val leagueId: Int = 0,
    val categoryId: String = "",
    val categoryOrder: Int = 0,
    val categoryTitle: String = "",
    val isVisible: Boolean = false,
    val internalUrl: String? = "",
    val externalUrl: String? = "",
    val pageId: Int = 0,
    var gameId: Int? = null,
    val icon: Int = 0,
    var flags: List<String> = emptyList(),
    var titleForFavoriteLeague: String = ""
) : NavigationUI(itemId) {

    /**
     * Data-class equality compares every constructor field, including the mutable gameId and
     * flags, so changing those changes the result.
     */
    override fun eq(other: NavigationUI): Boolean {
        return equals(other)
    }
    override fun isFavoriteLeagues(): Boolean {
        // This is an exact string match, so a null internalUrl gives false.
        return internalUrl == "FAVOURITE-LEAGUES"
    }

    fun isNew() = flags.contains("new")
    fun isPremium() = flags.contains("premium")
    fun isUnselected() =
        CodeLists.CODES_SEQUENCE.contains(pageId)

}
