/*
 * Lists the three banker states: none, selected and unselected.
 */
package be.evvaria.meridianbet.core.modelui

enum class BankerStatus {
    NO_BANKER,
    BANKER_SELECTED,
    BANKER_UNSELECTED
}
