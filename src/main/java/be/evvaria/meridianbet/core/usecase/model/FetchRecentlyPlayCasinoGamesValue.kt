/*
 * Immutable value pairing an integer page id with a uuid string.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchRecentlyPlayCasinoGamesValue(
    val pageId: Int,
    val fetchUuid: String
)
