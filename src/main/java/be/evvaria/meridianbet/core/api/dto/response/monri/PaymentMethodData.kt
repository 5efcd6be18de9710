/*
 * Holds a payment method's token, masked card number, expiry and brand, each of which may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.monri

data class PaymentMethodData(
    val token: String?,
    val masked_pan: String?,
    val expiration_date: String?,
    val card_brand: String?
)
