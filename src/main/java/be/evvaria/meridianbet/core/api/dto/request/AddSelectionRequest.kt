/*
 * Request for adding one selection, with an optional recommendation type.
 */
package be.evvaria.meridianbet.core.api.dto.request

class AddSelectionRequest(
    val selectionId: String,
    val recommendationType: String? = null,
)
