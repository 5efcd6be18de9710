/*
 * Pairs an SMS code with a phone and account id, both nullable and reassignable.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class SmsActivationRequest(
    val code: String,
    var phone: String?,
    var accountId: Int?
)
