/*
 * Holds a column and row index for a forecast selection.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SetForecastSelectionValue(
    val selectedColumn: Int,
    val selectedRow: Int
)
