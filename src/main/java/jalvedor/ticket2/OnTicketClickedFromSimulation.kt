/*
 * Carries a whole TicketUI plus scan, temporary and position values as UiState.
 */
package jalvedor.ticket2

import be.evvaria.meridianbet.core.modelui.TicketUI

data class OnTicketClickedFromSimulation(
    val ticketUI: TicketUI,
    val isScanned: Boolean,
    val isTemporary: Boolean,
    val position: Int
) : UiState()
