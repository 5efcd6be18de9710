/*
 * Wraps a single ticket id string, and equality compares only that id.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ExpandTicketModel(
    val id: String,
)
