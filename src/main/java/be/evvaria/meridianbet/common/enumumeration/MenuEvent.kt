/*
 * Sealed set of four menu event types, so a when over MenuEvent can be exhaustive without else.
 */
package be.evvaria.meridianbet.common.enumumeration

sealed class MenuEvent {
    data class MenuItemClicked(
        val itemId: Int,
        val dismissProfileDialogIfNeeded: (() -> Unit)? = null
    ) : MenuEvent()
    data class MenuItemCasinoGameClick(val itemId: Int, val gameId: Int, val alternativeLaunchType: String? = null) :
        MenuEvent()

    /**
     * Only this event keys items by a String id plus a position index.
     */
    data class MenuItemLongClicked(val itemId: String, val index: Int) : MenuEvent()
    data class MenuItemNonSelectableClick(val itemId: Int) : MenuEvent()
}
