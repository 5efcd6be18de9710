package casino.ui2

/**
 * Event carrying the screen that has just become visible.
 */
data class OnChangeVisibleScreen(val screen: String) : UiEvent()
