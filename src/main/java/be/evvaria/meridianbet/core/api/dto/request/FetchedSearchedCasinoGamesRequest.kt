/*
 * Carries the offset and size, search term, version and language for a casino game search.
 */
package be.evvaria.meridianbet.core.api.dto.request

/**
 * Spellcheck stays off unless the caller turns it on.
 */
data class FetchedSearchedCasinoGamesRequest(
    val offset: Int,
    val size: Int,
    val searchedTerm: String,
    var version: String,
    var spellcheck: Boolean = false,
    var lang: String
)
