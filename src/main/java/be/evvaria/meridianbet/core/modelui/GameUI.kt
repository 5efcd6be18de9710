package be.evvaria.meridianbet.core.modelui

/**
 * One market of an event with its selections; overUnderResource is "OU" or "HD" when the market
 * has an over/under or handicap line.
 */
data class GameUI(
    val id: String,
    val name: String,
    val isOverUnderOrHandicap: Boolean,
    val overUnderHandicapValue: Double?,
    val isAvailable: Boolean,
    val selections: List<SelectionUI>,
    val overUnderResource: String?,
    val containsTemplateWithVariableMarketName: Boolean
)
