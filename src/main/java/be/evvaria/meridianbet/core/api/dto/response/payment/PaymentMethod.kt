/*
 * Pairs a payment method type string with its details; either may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.payment

data class PaymentMethod(val type: String?, val data: PaymentMethodData?)
