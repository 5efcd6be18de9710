/*
 * Holds the activation message text, which may be null and can only be set from inside the class.
 */
package be.evvaria.meridianbet.core.api.dto.response

class SmsActivationPayload {
    var message: String? = null
        private set
}
