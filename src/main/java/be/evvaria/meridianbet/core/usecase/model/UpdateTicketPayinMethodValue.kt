/*
 * Wraps one payin amount as a Double, with value-based equality and copy().
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdateTicketPayinMethodValue(val payin: Double)
