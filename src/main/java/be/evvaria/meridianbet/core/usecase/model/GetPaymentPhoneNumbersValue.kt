/*
 * Use-case input that pairs a payment provider id with a type string.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetPaymentPhoneNumbersValue(
    val paymentProviderId: String,
    val type: String
)
