/*
 * Groups an amount, card number, cvc, holder name, expiry month and year, and a redirect URL into
 * one value.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class WelbeViaChargeTokenRequest(
    val amount: Int,
    val cvc: String,
    val number: String,
    val holderName: String,
    val expirationYear: Int,
    val expirationMonth: Int,
    val sessionRedirectUrl: String,
)
