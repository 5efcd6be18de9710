/*
 * Holds one conflicted selection from a calculate response. Each field is a private val that
 * starts as null and is read only through its getter, which mapToSelectionUI uses.
 */
package be.evvaria.meridianbet.core.api.dto.response.pelladex

class PellaDexCalculateConflictedSelectionPayload {
    private val lordeNiaOutcomeId: String? = null

    private val selectionId: String? = null

    private val selectionName: String? = null

    fun getLordeNiaOutcomeId(): String? {
        return lordeNiaOutcomeId
    }

    fun getSelectionId(): String? {
        return selectionId
    }

    fun getSelectionName(): String? {
        return selectionName
    }
}
