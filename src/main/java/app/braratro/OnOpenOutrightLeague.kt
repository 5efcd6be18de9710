/*
 * Event carrying league, region and optional sport ids for opening an outright league.
 */
package app.braratro

data class OnOpenOutrightLeague(
    val leagueId: Long,
    val regionId: Long,
    val sportId: Long?
) : UiEvent()
