/*
 * Carries one selection id; recommendationType defaults to null and isFromStream defaults to
 * false.
 */
package be.evvaria.meridianbet.core.usecase.model

data class AddSelectionValue(
    val selectionId: String,
    val recommendationType: String? = null,
    val isFromStream: Boolean = false,
)
