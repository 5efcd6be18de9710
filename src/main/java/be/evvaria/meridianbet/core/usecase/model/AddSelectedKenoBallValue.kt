/*
 * Pairs a chosen keno number with a maximum ball count; neither value is range-checked here.
 */
package be.evvaria.meridianbet.core.usecase.model

data class AddSelectedKenoBallValue(
    val selectedNumber: Int,
    val maxSelectedBalls: Int,
)
