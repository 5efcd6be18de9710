/*
 * Holds three lists of SelectionUI options, one list per selection group.
 */
package be.evvaria.meridianbet.core.modelui

data class WinnerSelectionsUI (
    val winnerSelections: List<SelectionUI>,
    val inFirstTwoSelections: List<SelectionUI>,
    val inFirstThreeSelections: List<SelectionUI>
)
