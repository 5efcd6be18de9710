/*
 * A list of ticket simulation responses whose map returns the given list unchanged, so the list is
 * its own mapped result.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

import core.mapping.Mapper

class TicketSimulationListResponse: ArrayList<TicketSimulationResponse>(), Mapper<TicketSimulationListResponse, TicketSimulationListResponse> {
    override fun map(value: TicketSimulationListResponse): TicketSimulationListResponse {
        return value
    }

}
