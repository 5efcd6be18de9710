/*
 * Holds one instruction text for a payment type and language. mapToInstructions turns its nulls
 * into empty strings.
 */
package be.evvaria.meridianbet.core.api.dto.response

class PaymentInstructions {

    var paymentType: String? = null
        private set
    var language: String? = null
        private set
    var paymentMethodInstruction: String? = null
        private set

}
