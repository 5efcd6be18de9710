/*
 * Event that pairs a ticket id with a minimal cash-out amount.
 */
package jalvedor.ticket2

data class AddAutoCashValue(val ticketId : String, val minimalCashOut : Double) : BaseEvent()
