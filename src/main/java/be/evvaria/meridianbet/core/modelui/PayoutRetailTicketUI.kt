/*
 * Holds a retail ticket id and message, both defaulting to empty strings.
 */
package be.evvaria.meridianbet.core.modelui

data class PayoutRetailTicketUI(
    val ticketId: String = "",
    val message: String = ""
)
