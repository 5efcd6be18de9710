/*
 * Result of a reservation cancellation: a count, plus amounts keyed by the currency name that the
 * message builder turns into a symbol.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.HashMap

data class CancelReservationUI(
    val numberOfPaymentsCancelled: Int = 0,
    val amountByCurrency : HashMap<String, Double> = HashMap()
)
