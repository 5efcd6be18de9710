/*
 * Action that carries a view and a field type string, through a BaseAction alias.
 */
package jalvedor.ticket2

import android.view.View
import jalvedor.ticket2.BaseAction as TicketItemType

data class OnInitKeyboard(val view: View, val fieldType : String) : TicketItemType()
