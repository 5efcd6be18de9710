/*
 * Pairs a phone number with a code, both required strings.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class ConfirmNumberValidationCodeRequest(
    val phone: String,
    val code: String
)
