/*
 * Wraps an optional pan token that stays null when the constructor is called without arguments.
 */
package be.evvaria.meridianbet.core.usecase.model

data class MonriPanTokenValue(val panToken: String? = null)
