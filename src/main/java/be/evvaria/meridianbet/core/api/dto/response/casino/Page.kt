/*
 * Describes one casino navigation entry with name, URL, image, order and optional page or game id.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class Page(
    val casinoNavigationItemType: String?,
    val name: String?,
    val url: String?,
    val casinoPageId: Int?,
    val casinoGameId: Int?,
    val image: String?,
    val displayOrder: Int?
)
