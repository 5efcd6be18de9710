package casino.ui2

/**
 * Event raised when another bottom bar tab is selected.
 */
data class OnChangeSelectedBottomBarTab(val tab: String) : UiEvent()
