/*
 * Groups a deposit id, a Double amount and a provider name, none of them validated.
 */
package be.evvaria.meridianbet.core.usecase.model

data class LogNewDepositValue(val depositId: String, val amount: Double, val provider: String)
