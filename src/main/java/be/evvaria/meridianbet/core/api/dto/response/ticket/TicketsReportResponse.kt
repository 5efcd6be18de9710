package be.evvaria.meridianbet.core.api.dto.response.ticket

import core.mapping.Mapper

/**
 * Pairs a list of ticket payloads with optional paging data; tickets defaults to an empty list
 * rather than null, and map hands back its argument unchanged.
 */
class TicketsReportResponse : Mapper<TicketsReportResponse, TicketsReportResponse> {
    val tickets: List<TicketPayload> = emptyList()
    val batchResult: TicketSimulationBatchResult? = null

    override fun map(value: TicketsReportResponse): TicketsReportResponse {
        return value
    }
}
