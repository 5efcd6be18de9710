/*
 * Combination label and counts; defaults give empty text, zero counts and no system-in-system.
 */
package be.evvaria.meridianbet.core.modelui

data class JalveDorCombinationsUI(
    val text: String = "",
    val combinations: Int = 0,
    val numberOfAllCombination: Int = 0,
    val isSystemInSystem: Boolean = false
)
