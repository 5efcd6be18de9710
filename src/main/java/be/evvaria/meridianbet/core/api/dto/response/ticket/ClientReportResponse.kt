/*
 * Maps a client report response to a ClientReportModel that holds its tickets as ticket models.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

import be.evvaria.meridianbet.core.room.model.ClientReportModel
import core.mapping.Mapper

class ClientReportResponse : Mapper<ClientReportResponse, ClientReportModel> {

    val payload = ClientReportPayload()

    /**
     * Reads from value, not this; a null ticket list gives an empty model.
     */
    override fun map(value: ClientReportResponse): ClientReportModel {
        return ClientReportModel(
            tickets = value.payload.tickets?.mapToTicketModel() ?: emptyList()
        )
    }

}
