package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.CancelPaymentModel
import core.mapping.Mapper

class CancelPaymentResponse : Mapper {

    var numberOfPaymentsCancelled: Int? = null
        private set
    /**
     * Keys are strings and values are amounts. The map starts empty and is never null.
     */
    val amountByCurrency = hashMapOf<String, Double>()

    override fun map(value: Any?): Any {
        return map(value as CancelPaymentResponse)
    }

    /**
     * Builds the model from this instance's own fields, and the same map object is handed over
     * rather than copied. A null count stays null.
     */
    fun map(value: CancelPaymentResponse): CancelPaymentModel {
        return CancelPaymentModel(
            numberOfPaymentsCancelled = numberOfPaymentsCancelled,
            amountByCurrency = amountByCurrency
        )
    }
}
