/*
 * Wraps one whole TicketUI in a BaseEvent, not just its id.
 */
package jalvedor.ticket2

import be.evvaria.meridianbet.core.modelui.TicketUI

data class PrintTicket(val ticket: TicketUI) : BaseEvent()
