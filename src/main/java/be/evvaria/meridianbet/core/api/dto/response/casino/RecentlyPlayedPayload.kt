/*
 * Holds nullable recently played games and a filters object that is never null, so its providers
 * need no null check on filters.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

class RecentlyPlayedPayload {
    var casinoGames: List<CasinoGamesPayload>? = null
        private set
    val filters = FiltersPayload()
}
