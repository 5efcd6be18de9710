/*
 * Immutable data class holding a tab's id, its index, and an item id.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class UpdateDisplayedTabRequest(val currentSelectedTabId:String, val currentSelectedTabIndex:Int, val itemId:String) {
}
