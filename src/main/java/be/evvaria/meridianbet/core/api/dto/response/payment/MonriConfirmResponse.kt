/*
 * Holds a confirm reply: client secret, status, payment result, order and any action still
 * required, such as a redirect. map returns the same instance unchanged.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

import core.mapping.Mapper

class MonriConfirmResponse : Mapper<MonriConfirmResponse, MonriConfirmResponse> {
    var client_secret: String? = null
        private set
    var status: String? = null
        private set
    var payment_result: PaymentResult? = null
        private set
    var order: MonriOrder? = null
        private set
    var action_required: MonriActionRequired? = null
        private set
    override fun map(value: MonriConfirmResponse): MonriConfirmResponse {
        return value
    }

}
