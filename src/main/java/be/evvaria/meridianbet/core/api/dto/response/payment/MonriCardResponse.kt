/*
 * Describes one card: customer id, brand, masked number, expiry and token. Every field may be
 * null.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

class MonriCardResponse {
    var customerUuid: String? = null
        private set
    var cardBrand: String? = null
        private set
    var maskedPan: String? = null
        private set
    var expirationDate: String? = null
        private set
    var panToken: String? = null
        private set
}
