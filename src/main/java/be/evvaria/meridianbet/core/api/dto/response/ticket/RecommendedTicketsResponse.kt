/*
 * Maps the recommended tickets response into one RecommendedTicketUI per payload ticket, with
 * selections turned into UI models by mapToUI.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

import be.evvaria.meridianbet.core.modelui.RecommendedTicketUI
import core.mapping.Mapper

class RecommendedTicketsResponse : Mapper<RecommendedTicketsResponse, List<RecommendedTicketUI>> {
    val parameters: String? = null

    val errorCode: Int? = null

    val payload: MutableList<RecommendedTicketPayload> = ArrayList()

    /**
     * Reads from value rather than this; an empty payload gives an empty list.
     */
    override fun map(value: RecommendedTicketsResponse): List<RecommendedTicketUI> {
        return value.payload.map { ticket ->
            RecommendedTicketUI(
                ticketId = ticket.ticketId,
                selections = ticket.selections?.mapToUI() ?: emptyList()
            )
        }
    }
}
