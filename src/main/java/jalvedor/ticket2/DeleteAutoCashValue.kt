/*
 * BaseEvent subtype that carries only a ticket id.
 */
package jalvedor.ticket2

data class DeleteAutoCashValue(val ticketId : String) : BaseEvent()
