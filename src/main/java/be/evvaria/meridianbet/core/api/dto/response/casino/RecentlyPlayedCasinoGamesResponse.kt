/*
 * Turns a recently played response into a model holding its games and providers.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.RecentlyPlayedCasinoGamesModel
import core.mapping.Mapper

class RecentlyPlayedCasinoGamesResponse :
    Mapper<RecentlyPlayedCasinoGamesResponse, RecentlyPlayedCasinoGamesModel> {
    val payload = RecentlyPlayedPayload()
    /**
     * Builds from this instance's payload; a null game or provider list becomes an empty list, so
     * the model never receives null lists.
     */
    override fun map(value: RecentlyPlayedCasinoGamesResponse): RecentlyPlayedCasinoGamesModel {
        val games = payload.casinoGames?.mapToGamesModel() ?: listOf()
        val providers = payload.filters.providers?.mapToProvidersModel() ?: listOf()
        return RecentlyPlayedCasinoGamesModel(casinoGames = games, casinoProviders = providers)
    }
}
