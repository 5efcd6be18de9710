package jalvedor.ticket2

import android.view.View

/**
 * Event asking to set up the keyboard for a view; fieldType tells which field it serves.
 */
data class OnInitKeyboard(val view: View, val fieldType : String) : BaseAction()
