/*
 * Immutable pair of a type string and an integer id.
 */
package be.evvaria.meridianbet.core.usecase.model

data class BuyMissionAwardValue(
    val type:String,
    val id:Int
)
