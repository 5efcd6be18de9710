/*
 * Carries an exclusion duration as a string, with no parsing or checks here.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdatePauseLimitValue(val exclusionDuration: String)
