package app.datetime

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget

/**
 * The watcher of an input row's field: each change of the typed text becomes the row's value and
 * goes to the row's listener.
 */
class InputTextWatcher(private val widget: InputRowWidget, kind: Int) : ValueTextWatcher(kind) {
    override fun onValueChanged(str: String) {
        widget.mValue = str
        widget.event?.invoke(str)
    }
}
