/*
 * Identifies one selection within an event; addSelection is true when the caller omits it.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdateSelectionValue(
    val eventId: Long,
    val selectionId: String,
    val addSelection: Boolean = true
)
