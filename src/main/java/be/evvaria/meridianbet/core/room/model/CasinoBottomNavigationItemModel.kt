/*
 * Describes one casino bottom-navigation entry as a Room row. It holds display data, a target
 * (sport, region, league, category, page, game or URLs) and ordering values, plus var fields for
 * visibility and selection that can change after the row is built.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by itemId. Index and isSelected have no defaults, so every construction must pass
 * them.
 */
@Entity(tableName = "casino_bottom_navigation_item")
data class CasinoBottomNavigationItemModel(
    @PrimaryKey
    val itemId: String = "",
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
    var flags: List<String> = emptyList()
)
