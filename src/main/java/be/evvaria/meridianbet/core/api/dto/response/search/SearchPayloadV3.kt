/*
 * Holds the sport, league and event lists of a search result, each empty by default.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

class SearchPayloadV3 {
    val sports: List<SearchSportsPayloadV3> = emptyList()
    val leagues: List<SearchLeaguePayloadNew3> = emptyList()
    val events: List<SearchEventPayloadV3> = emptyList()
}
