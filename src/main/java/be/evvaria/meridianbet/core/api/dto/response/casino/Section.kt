/*
 * Holds one casino page section as received: its type and layout labels, its display order, and an
 * optional game list and images.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class Section(
    val sectionId: Int?,
    val sectionName: String?,
    val casinoPageSectionType: String?,
    val casinoPageSectionLayoutType: String?,
    val numberOfGames: Int?,
    val displayOrder: Int?,
    val games: List<CasinoGamesPayload>? = null,
    val gameLimit: Int? = null,
    val sectionPicture: String? = null,
    val logo: String? = null
)
