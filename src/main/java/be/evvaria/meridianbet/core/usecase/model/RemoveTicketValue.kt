/*
 * Carries a single flag, temporaryTicketCreated, for a ticket removal.
 */
package be.evvaria.meridianbet.core.usecase.model

data class RemoveTicketValue(val temporaryTicketCreated: Boolean)
