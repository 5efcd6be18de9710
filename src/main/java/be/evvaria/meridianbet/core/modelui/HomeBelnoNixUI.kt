/*
 * Bundles the lists a casino home screen draws, plus providers and a tournament page id, each
 * defaulting to empty or zero.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel

data class HomeBelnoNixUI(
    val sections: List<HomeCasinoGamesSectionUI> = emptyList(),
    val missions: List<MissionsPerCategoryUI> = emptyList(),
    val tournaments: List<CasinoTournamentsUI> = emptyList(),
    val recentlyPlayedGames: List<CasinoGameUI> = emptyList(),
    val providers: List<CasinoSectionProviderModel> = emptyList(),
    val tournamentCasinoPageId: Int = 0
) {
    /**
     * True only when sections, missions, tournaments and recently played games all have items;
     * e.g. empty missions alone gives false, while providers and the page id are never checked.
     */
    fun isNotEmpty(): Boolean {
        return sections.isNotEmpty() && missions.isNotEmpty() && tournaments.isNotEmpty() &&
                recentlyPlayedGames.isNotEmpty()
    }
}
