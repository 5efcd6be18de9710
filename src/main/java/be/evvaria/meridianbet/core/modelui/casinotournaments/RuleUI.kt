/*
 * Immutable pairing of a rule text with a numeric Double value.
 */
package be.evvaria.meridianbet.core.modelui.casinotournaments

data class RuleUI(
    val id : Int,
    val rules : String,
    val value : Double
)
