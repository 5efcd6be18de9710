/*
 * Describes one input field that a payment method asks for. mapToInputParams in
 * PaymentMethodsResponseKt turns its nulls into empty strings, empty lists or false.
 */
package be.evvaria.meridianbet.core.api.dto.response

class PaymentInputParams {

    var type: String? = null
        private set
    var valueType: String? = null
        private set
    var paymentType: String? = null
        private set
    var values: List<String>? = null
        private set
    var required: Boolean? = null
        private set
    var regexValidation: String? = null
        private set
    val typeTranslations = HashMap<String, String>()

}
