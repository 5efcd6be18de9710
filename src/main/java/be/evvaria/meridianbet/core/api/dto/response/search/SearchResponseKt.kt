/*
 * Maps league search hits one to one into LeagueItemUI in list order, and values from the nested
 * league and region objects win over the top-level fields.
 */
package be.evvaria.meridianbet.core.api.dto.response.search

import be.evvaria.meridianbet.core.modelui.LeagueItemUI

fun List<SearchLeaguePayloadNew3>.mapToUI(): List<LeagueItemUI> {
    return this.map {
        // The id joins region id and leagueId as text, so a null region with leagueId 7 gives
        // "null-7"; a league.leagueId of 5 beats a top-level leagueId of 9.
        LeagueItemUI(
            id = "${it.region?.regionId}-${it.leagueId}",
            leagueId = it.league?.leagueId ?: it.leagueId ?: -1,
            regionId = it.region?.regionId ?: -1,
            sportId = it.sport?.sportId ?: -1,
            iconName = it.region?.iconName,
            regionName = it.region?.name,
            name = it.league?.name ?: it.name ?: "",
            count = 0,
            favoriteLeague = it.league?.favoriteLeague ?: false,
            false,
            null,
            false
        )
    }
}
