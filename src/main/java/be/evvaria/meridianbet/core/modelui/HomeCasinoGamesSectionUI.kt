/*
 * Groups home casino games under one section with its id, order, name, type and game limit.
 */
package be.evvaria.meridianbet.core.modelui

data class HomeCasinoGamesSectionUI(
    val sectionId: Int = 0,
    val sectionDisplayOrder: Int = 0,
    val sectionName: String = "",
    val games: List<HomeCasinoGameUI> = emptyList(),
    val casinoPageSectionType: String = "",
    val gameLimit: Int = 0
)
