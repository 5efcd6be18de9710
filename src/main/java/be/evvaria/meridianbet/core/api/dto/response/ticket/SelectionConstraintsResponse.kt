/*
 * Holds one selection constraint: a selection, its substitute and a price, all nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

class SelectionConstraintsResponse {
    val type: String? = null
    val selectionId: String? = null
    val substituteSelectionId: String? = null
    val price: Double? = null
}
