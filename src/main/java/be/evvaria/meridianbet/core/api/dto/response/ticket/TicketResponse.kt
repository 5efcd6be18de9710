/*
 * Ticket response whose map builds a TicketModel from the typed payload through mapToModel,
 * without reading errorCode or parameters.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

import androidx.annotation.Keep
import be.evvaria.meridianbet.core.room.model.TicketModel
import core.mapping.Mapper

@Keep
class TicketResponse : Mapper<TicketResponse, TicketModel> {
    var errorCode: Int? = null
        private set
    var parameters: String? = null
        private set
    val payload: TicketPayload = TicketPayload()
    override fun map(value: TicketResponse): TicketModel = value.payload.mapToModel()
}
