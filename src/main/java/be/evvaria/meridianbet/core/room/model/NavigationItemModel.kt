/*
 * Defines a Room entity where each row of the navigation_item table is one navigation entry keyed
 * by itemId, holding captions, images, links, sport, region and league ids, and UI state.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every property except index and isSelected has a default, so callers must pass those two, while
 * var properties such as isVisible, isSelected and regionIconName can be changed after the row is
 * loaded.
 */
@Entity(tableName = "navigation_item")
data class NavigationItemModel(
    @PrimaryKey val itemId: String = "",
    val caption: String = "",
    val imageSvg: String = "",
    val imagePdf: String = "",
    val isTab: Boolean = false,
    val type: String = "",
    val sportId: Int = 0,
    val regionId: Int = 0,
    var regionIconName: String = "",
    val leagueId: Int = 0,
    val categoryId: String = "",
    val categoryOrder: Int = 0,
    val categoryTitle: String = "",
    val categoryDisplay: String = "",
    val itemOrder: Int = 0,
    var isVisible: Boolean = false,
    val internalUrl: String? = "",
    val externalUrl: String? = "",
    var pageId: Int = 0,
    var gameId: Int? = null,
    var casinoPageId: Int? = null,
    var index: Int,
    var isSelected: Boolean,
    var isPreselected: Boolean = false,
    var flags: List<String> = emptyList(),
    var countFavoriteLeagues: Int? = null,
    var titleForFavoriteLeague: String = ""
)
