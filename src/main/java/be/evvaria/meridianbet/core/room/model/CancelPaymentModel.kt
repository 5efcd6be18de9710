/*
 * Holds a count of cancelled payments, null by default, and amounts keyed by currency.
 */
package be.evvaria.meridianbet.core.room.model

data class CancelPaymentModel(
    val numberOfPaymentsCancelled: Int? = null,
    val amountByCurrency: HashMap<String, Double> = HashMap()
)
