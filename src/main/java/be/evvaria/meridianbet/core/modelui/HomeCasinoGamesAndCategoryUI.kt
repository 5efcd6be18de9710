/*
 * Holds a category name with its home casino games, both defaulting to empty.
 */
package be.evvaria.meridianbet.core.modelui

data class HomeCasinoGamesAndCategoryUI(
    val categoryName: String = "",
    val games: List<HomeCasinoGameUI> = emptyList()
)
