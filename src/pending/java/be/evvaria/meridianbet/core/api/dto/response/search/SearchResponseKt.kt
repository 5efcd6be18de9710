package be.evvaria.meridianbet.core.api.dto.response.search

import be.evvaria.meridianbet.core.modelui.LeagueItemUI

/**
 * Builds the id from regionId and leagueId; either missing prints "null", e.g. "null-5".
 */
fun List<SearchLeaguePayloadNew3>.mapToUI(): List<LeagueItemUI> {
    return this.map {
        // skeletonId prefers the nested league id, then the flat one, then -1.
        LeagueItemUI(
            id = "${it.region?.regionId}-${it.leagueId}",
            skeletonId = it.league?.leagueId ?: it.leagueId ?: -1,
            regionId = it.region?.regionId ?: -1,
            sportId = it.sport?.sportId ?: -1,
            regionCode = it.region?.iconName,
            regionName = it.region?.name,
            leagueName = it.league?.name ?: it.name ?: "",
            totalCount = 0,
            isFavorite = it.league?.favoriteLeague ?: false,
            false,
            null,
            false
        )
    }
}
