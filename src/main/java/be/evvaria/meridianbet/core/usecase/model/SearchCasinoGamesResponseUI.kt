/*
 * Groups provider and category search results with a nullable corrected search term, and only that
 * term can be reassigned.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI

data class SearchCasinoGamesResponseUI(
    val providers: List<SearchCasinoProviderUI>,
    val categories: List<SearchCasinoCategoryUI>,
    var correctedSearchTerm: String?
)
