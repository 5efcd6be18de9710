package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

/**
 * What the numeric ticket keypad reports: the value (layout tag) of the key pressed; the delete key
 * has no value and reports null.
 */
sealed class NumericTicketKeyboardEvent {
    data class KeyInput(val key: String?) : NumericTicketKeyboardEvent()
}
