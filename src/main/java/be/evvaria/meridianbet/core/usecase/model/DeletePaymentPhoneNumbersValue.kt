/*
 * Three required strings: the phone number, a payment provider id and a type.
 */
package be.evvaria.meridianbet.core.usecase.model

data class DeletePaymentPhoneNumbersValue(val phoneNumber: String, val paymentProviderId: String, val type: String)
