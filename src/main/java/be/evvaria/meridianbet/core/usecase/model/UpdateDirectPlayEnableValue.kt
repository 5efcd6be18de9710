/*
 * Carries one enabled flag, compared by value as a data class.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdateDirectPlayEnableValue(val enabled: Boolean)
