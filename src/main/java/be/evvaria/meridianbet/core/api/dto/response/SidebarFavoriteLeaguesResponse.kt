/*
 * Turns the favorite-league entries into league models, one per entry.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.LeagueModel
import core.mapping.Mapper

class SidebarFavoriteLeaguesResponse : Mapper<SidebarFavoriteLeaguesResponse?, List<LeagueModel>> {
    val payload: List<SidebarFavoriteLeaguesPayload> = listOf()
    /**
     * Ignores value and maps this object's own payload; an empty payload gives an empty list.
     */
    override fun map(value: SidebarFavoriteLeaguesResponse?): List<LeagueModel> {

        return payload.map {
            // A missing id becomes -1 and a missing name "", so an entry without a region gets
            // regionId -1.
            LeagueModel(
                id = it.league?.leagueId ?: -1,
                name = it.league?.name ?: "",
                regionId = it.region?.regionId ?: -1,
                sportId = it.sport?.sportId ?: -1
            )
        }

    }
}
