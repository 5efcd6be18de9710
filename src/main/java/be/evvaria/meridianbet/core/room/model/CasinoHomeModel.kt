/*
 * Bundles section lists with nullable navigation categories; both default to empty lists.
 */
package be.evvaria.meridianbet.core.room.model

data class CasinoHomeModel(
    val sections: List<HomeCasinoGamesSection> = emptyList(),
    val homeCasinoNavigation: List<HomeCasinoCategoryModel>? = emptyList()
)
