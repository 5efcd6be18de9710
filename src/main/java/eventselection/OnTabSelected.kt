/*
 * A UI event carrying a tab id and an item id, compared by value.
 */
package eventselection

import app.braratro.UiEvent

data class OnTabSelected(val selectedTabId: Int, val itemId: String) : UiEvent()
