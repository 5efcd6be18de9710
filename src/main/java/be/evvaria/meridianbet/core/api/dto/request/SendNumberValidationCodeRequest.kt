/*
 * Holds only the phone number string that a validation code is requested for.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class SendNumberValidationCodeRequest(
        val phone: String
)
