package be.evvaria.meridianbet.core.api.dto.response.braratro

/**
 * Copied field for field into BraraTroSelectionRoom by mapToSelectionsRoom.
 */
data class BraraTroSelection(
    val selectionId: String? = null,
    val selectionName: String? = null,
    val marketName: String? = null,
    val overUnder: Double? = null,
    val handicap: Double? = null
)
