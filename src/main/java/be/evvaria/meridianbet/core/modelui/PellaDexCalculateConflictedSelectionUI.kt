/*
 * Holds one conflicted selection's outcome id, selection id and name, all nullable.
 */
package be.evvaria.meridianbet.core.modelui

data class PellaDexCalculateConflictedSelectionUI(
    val lordeNiaOutcomeId: String?,
    val selectionId: String?,
    val selectionName: String?
)
