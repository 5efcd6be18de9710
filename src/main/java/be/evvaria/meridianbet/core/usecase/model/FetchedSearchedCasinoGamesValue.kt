/*
 * Bundles offset, size, search term and endpoint name as one immutable value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchedSearchedCasinoGamesValue(
    val offset: Int,
    val size: Int,
    val searchedTerm: String,
    val selectedEndPointForV23: String
)
