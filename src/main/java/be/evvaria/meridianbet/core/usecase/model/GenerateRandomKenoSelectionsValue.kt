/*
 * Pairs a maximum selection count with the IntRange of allowed ball numbers.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GenerateRandomKenoSelectionsValue(val maxSelectedBalls: Int, val range: IntRange)
