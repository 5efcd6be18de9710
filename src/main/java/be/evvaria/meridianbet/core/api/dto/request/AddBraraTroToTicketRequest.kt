/*
 * Request body listing the selection ids to add to a ticket.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class AddBraraTroToTicketRequest(val selectionIds: List<String>)
