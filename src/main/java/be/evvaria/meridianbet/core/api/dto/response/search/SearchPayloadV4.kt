/*
 * Holds the same three lists as SearchPayloadV3 plus a bets list, and every list defaults to
 * empty.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

class SearchPayloadV4 {
    val sports: List<SearchSportsPayloadV3> = emptyList()
    val bets: List<SearchBetsPayloadV4> = emptyList()
    val leagues: List<SearchLeaguePayloadNew3> = emptyList()
    val events: List<SearchEventPayloadV3> = emptyList()
}
