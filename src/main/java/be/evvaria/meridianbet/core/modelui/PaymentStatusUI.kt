/*
 * Carries a payment result message, an error flag and an optional payment type.
 */
package be.evvaria.meridianbet.core.modelui

data class PaymentStatusUI(val message: String, val isError: Boolean, val paymentType: String? = null)
