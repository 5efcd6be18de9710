/*
 * Immutable value pairing a name with its selection names and one flag.
 */
package be.evvaria.meridianbet.core.room.model

data class EventPosition(
    val name: String,
    val selectionsName: List<String>,
    val containsTemplateWithVariableMarketName: Boolean
)
