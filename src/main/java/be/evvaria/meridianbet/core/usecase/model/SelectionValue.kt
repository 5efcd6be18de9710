/*
 * Identifies a selection by its string id, with an optional recommendation type.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SelectionValue(
        val selectionId: String,
        val recommendationType: String? = null
)
