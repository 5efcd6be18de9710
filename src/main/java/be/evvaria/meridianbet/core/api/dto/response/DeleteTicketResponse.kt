/*
 * Maps the response to Unit, so callers get completion but no data.
 */
package be.evvaria.meridianbet.core.api.dto.response

import core.mapping.Mapper

class DeleteTicketResponse : Mapper<DeleteTicketResponse, Unit> {
    override fun map(value: DeleteTicketResponse) {}
}
