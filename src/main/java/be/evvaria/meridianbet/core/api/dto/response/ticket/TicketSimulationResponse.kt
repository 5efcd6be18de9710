/*
 * Carries one ticket's id and simulation URL, both nullable; map returns the given object as it
 * is, with no conversion.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

import core.mapping.Mapper

class TicketSimulationResponse : Mapper<TicketSimulationResponse, TicketSimulationResponse> {
    val ticketId: String? = null
    val simulationUrl: String? = null
    override fun map(value: TicketSimulationResponse): TicketSimulationResponse {
        return value
    }
}
