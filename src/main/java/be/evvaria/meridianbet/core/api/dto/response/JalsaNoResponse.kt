/*
 * Turns a games response into JalsaNoModel rows, one per game in list order; a null games list
 * gives an empty result.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.JalsaNoModel
import core.mapping.Mapper

class JalsaNoResponse : Mapper<JalsaNoResponse, List<JalsaNoModel>> {
    /**
     * Starts as an empty payload whose games is null, so when Gson leaves this default, map
     * returns an empty list.
     */
    val payload: VirtualGamePayload = VirtualGamePayload()

    /**
     * Unlike the other mappers here, map reads value.payload, so the argument supplies the games,
     * not the receiver.
     */
    override fun map(value: JalsaNoResponse): List<JalsaNoModel> {
        val list = mutableListOf<JalsaNoModel>()
        value.payload.games?.forEach {
            // A missing provider id becomes 0 and images become an empty list; sectionId always
            // starts at -1.
            list.add(
                JalsaNoModel(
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
                    sectionId = -1
                )
            )
        }
        return list
    }
}
