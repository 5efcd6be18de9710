/*
 * Pairs a TicketUI with the View to share, as one BaseEvent.
 */
package jalvedor.ticket2

import android.view.View

import be.evvaria.meridianbet.core.modelui.TicketUI

data class ShareTicket(val ticket: TicketUI, val viewToShare: View) : BaseEvent()
