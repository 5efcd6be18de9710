/*
 * UI event carrying the name of the screen to make visible.
 */
package casino.ui2

import app.braratro.UiEvent

data class OnChangeVisibleScreen(val screen: String) : UiEvent()
