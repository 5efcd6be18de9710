/*
 * Immutable value holding a ticket id and a minimal cash-out amount; shouldFetch defaults to true.
 */
package be.evvaria.meridianbet.core.usecase.model

data class AddAutoCashOutValue(val ticketId: String, val minimalCashOut: Double, val shouldFetch:Boolean = true)
