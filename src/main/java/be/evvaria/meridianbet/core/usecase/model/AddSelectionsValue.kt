/*
 * Wraps a list of SelectionValue entries; nothing here rejects an empty list.
 */
package be.evvaria.meridianbet.core.usecase.model

data class AddSelectionsValue(
    val selections: List<SelectionValue>
)
