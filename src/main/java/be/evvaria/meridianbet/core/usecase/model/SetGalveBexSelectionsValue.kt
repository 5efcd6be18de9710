/*
 * Bundles a selection's grid position, type, event id, animal name and three column texts.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SetGalveBexSelectionsValue(
    val selectedColumn: Int,
    val selectedRow: Int,
    val selectionType: String,
    val eventId: Long,
    val animalName: String,
    val firstColumn: String,
    val secondColumn: String,
    val thirdColumn: String,
)
