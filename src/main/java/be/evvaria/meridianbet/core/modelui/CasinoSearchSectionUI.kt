/*
 * Describes one search result section with its layout, order and games; all fields are nullable
 * and only games has a default.
 */
package be.evvaria.meridianbet.core.modelui

data class CasinoSearchSectionUI(
    val sectionId: Int?,
    val sectionName: String?,
    val casinoPageSectionType: String?,
    val casinoPageSectionLayoutType: String?,
    val numberOfGames: Int?,
    val displayOrder: Int?,
    val games: List<CasinoGameUI>? = null,
)
