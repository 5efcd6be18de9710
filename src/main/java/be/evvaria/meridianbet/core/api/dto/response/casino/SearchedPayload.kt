/*
 * Holds search results: categories, providers, games, a possibly corrected search term and a
 * hasMore flag, all null at first and settable only inside the class.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

class SearchedPayload {
    var casinoCategories: List<CategoryPayload>? = null
        private set
    var casinoProviders: List<ProviderPayload>? = null
        private set
    var correctedSearchTerm: String? = null
        private set
    var games: List<CasinoGamesPayload>? = null
        private set
    var hasMore: Boolean? = null
        private set
}
