/*
 * Base for list items; subclasses must supply odd-change and equality checks.
 */
package be.evvaria.meridianbet.core.modelui

abstract class EventUI(
    open val uuid: String,
    var searchQueryHighlight: String = "",
) {
    abstract fun checkOddChange(oldEvent: EventUI)
    abstract fun eq(other: EventUI): Boolean
}
