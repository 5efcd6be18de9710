/*
 * Wraps one deposit id string; equals, hashCode and copy come from the data class.
 */
package be.evvaria.meridianbet.core.usecase.model

data class LogDeleteDepositValue(val depositId: String)
