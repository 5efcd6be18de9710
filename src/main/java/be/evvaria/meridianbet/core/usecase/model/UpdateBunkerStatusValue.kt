/*
 * Identifies one ticket item by its string id for a status update.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdateBunkerStatusValue(val ticketItemId: String)
