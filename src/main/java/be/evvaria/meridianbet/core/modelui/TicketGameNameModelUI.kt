/*
 * Game name with an optional selection name and status.
 */
package be.evvaria.meridianbet.core.modelui

data class TicketGameNameModelUI(
    val gameName: String,
    val selectionName: String?,
    val status: String?
)
