/*
 * Wraps a single ticket id string in a data class that compares by value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class LogNewTicketValue(val ticketId: String)
