@file:JvmName("ClientReportResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.ticket

import be.evvaria.meridianbet.core.room.model.TicketModel

/**
 * Any missing numeric field becomes zero and any missing text becomes an empty string, so a
 * default cannot be told apart from a real zero or blank value. Every result is flagged
 * isReport so it can be told apart from tickets mapped from other sources.
 */
fun List<Tickets>.mapToTicketModel(): List<TicketModel> {
    // The order of the tickets is kept one to one, and ticketId is copied without a default.
    return map { ticket ->
        TicketModel(
            id = ticket.ticketId,
            payin = ticket.payin?.toDouble() ?: 0.0,
            payout = ticket.payout ?: 0.0,
            timestamp = ticket.confirmTime ?: 0L,
            status = ticket.status ?: "",
            subStatus = ticket.substatus ?: "",
            isReport = true,
        )
    }
}
