/*
 * Sport, region and league ids, with mutable paging that defaults to page 1 and resetPage false.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetStandardByLeagueRequest(
    val sportId: Long,
    val regionId: Long,
    val leagueId: Long,
    var resetPage: Boolean = false,
    var page: Int = 1
)
