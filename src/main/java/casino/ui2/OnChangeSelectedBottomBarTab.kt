/*
 * UI event carrying the name of the bottom-bar tab to select.
 */
package casino.ui2

import app.braratro.UiEvent

data class OnChangeSelectedBottomBarTab(val tab: String) : UiEvent()
