/*
 * Groups the selected values, multiplier flag, game count, game type and template id; every field
 * must be passed.
 */
package be.evvaria.meridianbet.core.usecase.model

data class AddVirtualGameOnTicketValue(
    val selectedValues : List<String>,
    val multiplier : Boolean,
    val numberOfGames : Int,
    val virtualGameType : String,
    val templateId : Int,
)
