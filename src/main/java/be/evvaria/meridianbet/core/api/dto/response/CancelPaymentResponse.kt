/*
 * Converts a cancel-payment response into a CancelPaymentModel holding the count of cancelled
 * payments and an amount for each string key.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.CancelPaymentModel
import core.mapping.Mapper

class CancelPaymentResponse : Mapper<CancelPaymentResponse, CancelPaymentModel> {

    var numberOfPaymentsCancelled: Int? = null
        private set
    val amountByCurrency = hashMapOf<String, Double>()

    /**
     * Reads this instance's own fields rather than the argument's, and passes the map reference to
     * the model's constructor.
     */
    override fun map(value: CancelPaymentResponse): CancelPaymentModel {
        return CancelPaymentModel(
            numberOfPaymentsCancelled = numberOfPaymentsCancelled,
            amountByCurrency = amountByCurrency
        )
    }
}
