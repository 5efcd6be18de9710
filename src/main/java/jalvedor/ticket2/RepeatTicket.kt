/*
 * Carries only the ticketId of the ticket to repeat, as a BaseEvent.
 */
package jalvedor.ticket2

data class RepeatTicket(val ticketId: String) : BaseEvent()
