/*
 * Holds a list of game payloads and a hasMore flag, both nullable and read-only outside.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

class Payload {
    var games: List<CasinoGamesPayload>? = null
        private set
    var hasMore: Boolean? = null
        private set
}
