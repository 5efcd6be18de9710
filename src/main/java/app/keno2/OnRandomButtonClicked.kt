/*
 * Keno event carrying a selected number together with an integer range.
 */
package app.keno2

data class OnRandomButtonClicked(
    val selectedNumber: Int,
    val range: IntRange,
) : KenoEvent()
