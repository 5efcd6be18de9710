/*
 * Holds one optional HLS URL for an event's stream; map passes the given instance straight
 * through.
 */
package be.evvaria.meridianbet.core.api.dto.response.arenastream

import core.mapping.Mapper

class ArenaStreamForEventResponse : Mapper<ArenaStreamForEventResponse, ArenaStreamForEventResponse> {

    var hlsUrl: String? = null

    override fun map(value: ArenaStreamForEventResponse): ArenaStreamForEventResponse {
        return value
    }

}
