/*
 * Immutable search screen state: result sections plus recently played games, both empty by
 * default.
 */
package be.evvaria.meridianbet.viewmodel.models

import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.CasinoSearchSectionUI

data class CasinoSearchState(
    val uuid: String = "",
    val sections: List<CasinoSearchSectionUI> = emptyList(),
    val recentlyPlayedGames: List<CasinoGameUI> = emptyList()
)
