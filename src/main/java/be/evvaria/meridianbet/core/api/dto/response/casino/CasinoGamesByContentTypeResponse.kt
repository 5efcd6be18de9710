/*
 * Returns the sections of the argument's casino page, or an empty list when the page or its
 * sections are null.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import core.mapping.Mapper

class CasinoGamesByContentTypeResponse : Mapper<CasinoGamesByContentTypeResponse, List<Section>> {

    val payload: BelnoNixPayload = BelnoNixPayload()

    /**
     * Reads only from value, never from this instance; payload itself is never null because it
     * defaults to a new BelnoNixPayload.
     */
    override fun map(value: CasinoGamesByContentTypeResponse): List<Section> {
        return value.payload.casinoPage?.sections ?: listOf()
    }
}
