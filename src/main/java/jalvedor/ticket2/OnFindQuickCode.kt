/*
 * Action that carries one code string, declared through a BaseAction import alias.
 */
package jalvedor.ticket2

import jalvedor.ticket2.BaseAction as TicketItemType

data class OnFindQuickCode(val code: String) : TicketItemType()
