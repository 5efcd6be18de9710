/*
 * Result of a game search: the found games, whether more results exist, and optional categories,
 * providers and a corrected search term. Games and hasMore default to empty and false; the other
 * three default to null.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.usecase.model.SearchCasinoProviderUI

class CasinoSearchGamesModel(
    val games: List<CasinoGameModel> = listOf(),
    val hasMore: Boolean = false,
    val casinoCategories:  List<SearchCasinoCategoryUI>? = null,
    val casinoProviders: List<SearchCasinoProviderUI>? = null,
    val correctedSearchTerm : String? = null
)
