/*
 * Holds a donated amount and a message, defaulting to zero and empty.
 */
package be.evvaria.meridianbet.core.api.dto.response.donations

class DonationResult {
    var amount: Double = 0.0
        private set
    val message: String = ""
}
