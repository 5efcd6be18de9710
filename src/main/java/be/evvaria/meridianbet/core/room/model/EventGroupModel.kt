/*
 * Plain data holder for a named event group, with optional over/under and handicap values and its
 * selections; it has no @Entity annotation.
 */
package be.evvaria.meridianbet.core.room.model

data class EventGroupModel(
    var name : String,
    var overUnder: Double? = null,
    var handicap: Double? = null,
    var isSelected: Boolean = false,
    var selections: List<SelectionModel> = emptyList(),
    var containsTemplateWithVariableMarketName : Boolean
)
