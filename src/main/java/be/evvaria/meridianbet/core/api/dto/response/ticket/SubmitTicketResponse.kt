/*
 * Maps a submit ticket response to Unit and keeps none of its content.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

import core.mapping.Mapper

class SubmitTicketResponse: Mapper<SubmitTicketResponse, Unit> {

    override fun map(value: SubmitTicketResponse) = Unit
}
