/*
 * Wraps the phone string for a validation-code request.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SendNumberValidationCodeValue(
        val phone: String
)
