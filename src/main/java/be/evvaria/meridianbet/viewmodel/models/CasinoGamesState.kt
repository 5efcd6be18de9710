/*
 * Immutable state of a casino games screen whose maps are keyed by integer ids; its helpers only
 * read this data or return new collections, and never change the state's own maps.
 */
package be.evvaria.meridianbet.viewmodel.models

import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.modelui.BelnoNixUI
import be.evvaria.meridianbet.core.modelui.PromotionGamesUI

data class CasinoGamesState(
    val uuid: String = "",
    val selectedPageId: Int = 0,
    val loadedFirstTime: Boolean = false,
    val sections: HashMap<Int, List<BelnoNixUI>> = hashMapOf(),
    val allGames: HashMap<Int, List<CasinoGameUI>> = hashMapOf(),
    val filteredGames: LinkedHashMap<Int, List<CasinoGameUI>> = linkedMapOf(),
    val recentlyPlayedGames: List<CasinoGameUI> = listOf(),
    val loadingSections: HashMap<Int, Boolean> = hashMapOf(),
    val provides: HashMap<Int, List<Int>> = hashMapOf(),
    val promotionGames: PromotionGamesUI = PromotionGamesUI()
) {
    fun shouldFetchSection(sectionId: Int): Boolean {
        // True when allGames has no entry for the section or its list is empty, so a missing
        // section and an empty one both count as needing a fetch.
        return allGames[sectionId]?.isNullOrEmpty() ?: true
    }

    fun setLoadingSection(sectionId: Int, value: Boolean): HashMap<Int, Boolean> {
        // Changes a copy of loadingSections, so this state's own map stays unchanged.
        return HashMap(loadingSections).apply {
            this[sectionId] = value
        }
    }

    // Helper to sort filteredGames by displayOrder from sections
    fun sortFilteredGamesByDisplayOrder(
        pageId: Int,
        sectionsByPage: Map<Int, List<BelnoNixUI>>,
        filtered: Map<Int, List<CasinoGameUI>>
    ): LinkedHashMap<Int, List<CasinoGameUI>> {
        val sections = sectionsByPage[pageId].orEmpty()
        val orderMap = sections.associate { it.sectionId to it.displayOrder }
        // Sorts by the section's displayOrder, with sections missing from the page last
        // (Int.MAX_VALUE) and ties broken by key; e.g. orders {5→2, 3→1} with keys 5, 3, 9 give 3,
        // 5, 9.
        val sorted = filtered.entries
            .sortedWith(compareBy({ orderMap[it.key] ?: Int.MAX_VALUE }, { it.key }))
            .associate { it.key to it.value }
        return LinkedHashMap(sorted)
    }
}
