/*
 * Describes one card: reference id, first six and last four digits, expiry, type, holder and bank.
 * Every field may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

class LorvaNorCardResponse {
    var referenceUuid: String? = null
        private set
    var firstSixDigits: String? = null
        private set
    var lastFourDigits: String? = null
        private set
    var expiryMonth: String? = null
        private set
    var expiryYear: String? = null
        private set
    var cardType: String? = null
        private set
    var cardHolder: String? = null
        private set
    var binBank: String? = null
        private set
}
