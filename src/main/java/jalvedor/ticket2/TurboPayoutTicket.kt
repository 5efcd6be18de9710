/*
 * Wraps one whole TicketUI in a BaseEvent value.
 */
package jalvedor.ticket2

import be.evvaria.meridianbet.core.modelui.TicketUI

data class TurboPayoutTicket(val ticket: TicketUI) : BaseEvent()
