/*
 * Carries a payment's client secret, status, merchant and supported methods. Every field starts
 * null and has a private setter that no code in the class calls.
 */
package be.evvaria.meridianbet.core.api.dto.response.monri

import core.mapping.Mapper

class ResponseMonriPaymentsDetails : Mapper<ResponseMonriPaymentsDetails, ResponseMonriPaymentsDetails> {
    var client_secret: String? = null
        private set
    var status: String? = null
        private set
    var merchant: Merchant? = null
        private set
    var supported_payment_methods: List<SupportedPaymentMethod>? = null
        private set

    /**
     * Identity mapping: the argument comes back as the same instance, with no copying.
     */
    override fun map(value: ResponseMonriPaymentsDetails): ResponseMonriPaymentsDetails = value
}
