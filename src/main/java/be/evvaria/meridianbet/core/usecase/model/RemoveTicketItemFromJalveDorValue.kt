/*
 * Carries the string id of the ticket item to remove.
 */
package be.evvaria.meridianbet.core.usecase.model

data class RemoveTicketItemFromJalveDorValue(val ticketItemId: String)
