/*
 * Raw ticket response holding an error code, parameters and an untyped payload map; its map
 * returns the given response unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

import core.mapping.Mapper

class TicketRawResponse : Mapper<TicketRawResponse, TicketRawResponse> {
    var errorCode: Int? = null
        private set
    var parameters: String? = null
        private set
    val payload: TicketPayloadSimulation2 = TicketPayloadSimulation2()

    override fun map(value: TicketRawResponse): TicketRawResponse {
        return value
    }
}
