/*
 * Holds the result of a payment check: error details, payment id, state, amount, currency and
 * type. It converts these to CheckPaymentResponseUI. Every field starts null and has a private
 * setter. map swaps each null for a neutral default, and the currency goes through the imported
 * mapToModel extension.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

import be.evvaria.meridianbet.core.api.dto.response.CurrencyResponse
import be.evvaria.meridianbet.core.api.dto.response.limit.mapToModel
import be.evvaria.meridianbet.core.modelui.CheckPaymentResponseUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import core.mapping.Mapper

class CheckPaymentResponse : Mapper<CheckPaymentResponse, CheckPaymentResponseUI?> {
    var errorCode: String? = null
        private set
    var errorMessages: List<String>? = null
        private set
    var errorMessage: String? = null
        private set
    var paymentId: String? = null
        private set
    var paymentState: String? = null
        private set
    var amount: Double? = null
        private set
    var currencyResponse: CurrencyResponse? = null
        private set
    var type: String? = null
        private set
    /**
     * The defaults are "" for text, an empty list for errorMessages, CurrencyModel() for the
     * currency, and 0.0 for the amount, so a missing amount cannot be told apart from a zero one.
     */
    override fun map(value: CheckPaymentResponse): CheckPaymentResponseUI {
        // run uses this as its receiver, so the fields read here belong to the object map is
        // called on, and the value argument is never used. The result is never null, even though
        // the Mapper type allows null.
        return run {
            CheckPaymentResponseUI(
                errorCode = errorCode ?: "",
                errorMessages = errorMessages ?: emptyList(),
                errorMessage = errorMessage ?: "",
                paymentId = paymentId ?: "",
                paymentState = paymentState ?: "",
                currencyModel = currencyResponse?.mapToModel() ?: CurrencyModel(),
                type = type ?: "",
                amount = amount ?: 0.0
            )
        }
    }
}
