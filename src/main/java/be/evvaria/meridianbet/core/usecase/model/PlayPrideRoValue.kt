/*
 * Immutable input that carries a single integer combination and nothing else.
 */
package be.evvaria.meridianbet.core.usecase.model

data class PlayPrideRoValue(val combination: Int)
