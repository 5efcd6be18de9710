/*
 * Wraps the one TicketUI whose cash-out is to be refreshed.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.TicketUI

data class RefreshCashOutValue(val ticketUI: TicketUI)
