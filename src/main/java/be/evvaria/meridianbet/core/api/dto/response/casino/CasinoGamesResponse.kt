/*
 * Maps a casino games response into a CasinoGamesModel. map reads the payload of the response
 * passed to it, turns each game into a CasinoGameModel, and wraps the list together with the
 * payload's paging flag.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CasinoGamesModel
import core.mapping.Mapper

class CasinoGamesResponse : Mapper<CasinoGamesResponse, CasinoGamesModel> {
    /**
     * Starts as a fresh Payload, and map only reads its games and hasMore fields.
     */
    val payload = Payload()

    /**
     * Uses the argument's payload, not this instance's, so calling it on one response with another
     * maps the other.
     */
    override fun map(casinoGetGamesResponse: CasinoGamesResponse): CasinoGamesModel {
        // A missing games list becomes an empty list, and sectionId is fixed at -1 because this
        // response carries no section.
        val games = casinoGetGamesResponse.payload.games?.map {
            // Null images become an empty list and a null provider id becomes 0, while every other
            // field is copied unchanged.
            CasinoGameModel(
                id = it.id,
                name = it.name,
                slugUrl = it.slugUrl,
                images = it.images ?: emptyList(),
                favourite = it.favourite,
                minBet = it.minBet,
                maxBet = it.maxBet,
                lines = it.lines,
                casinoProviderName = it.casinoProviderName,
                casinoProviderId = it.casinoProviderId ?: 0,
                funMode = it.funMode,
                displayOrder = it.displayOrder,
                rtp = it.rtp,
                url = it.url,
                sectionId = -1,
                isIncludedInPromotion = it.isIncludedInPromotion
            )
        }
        // A missing hasMore reads as false, so the caller sees no further page.
        return CasinoGamesModel(
            games = games ?: emptyList(),
            hasMore = casinoGetGamesResponse.payload.hasMore ?: false
        )
    }
}
