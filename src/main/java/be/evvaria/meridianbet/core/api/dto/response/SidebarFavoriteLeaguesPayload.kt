/*
 * Groups the league, region and sport parts; each is mutable and nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SidebarFavoriteLeaguesPayload{
    var league: SidebarFavoriteLeaguesLeague? = null
    var region: SidebarFavoriteLeaguesRegion? = null
    var sport: SidebarFavoriteLeaguesSport? = null
}
