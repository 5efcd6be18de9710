/*
 * Pairs a payment method type name with its optional card details.
 */
package be.evvaria.meridianbet.core.api.dto.response.monri

data class SupportedPaymentMethod(
    val type: String,
    val data: PaymentMethodData?
)
