/*
 * Paging data for a ticket batch; every field is nullable and defaults to null.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

class TicketSimulationBatchResult {
    val offset: Int? = null
    val limit: Int? = null
    val count: Int? = null
    val hasNext: Boolean? = null
}
