/*
 * Links a string payment id to an integer location id, unlike the string locationId in
 * PaySpotProxyValue.
 */
package be.evvaria.meridianbet.core.usecase.model

data class PaymentWithdrawLocationValue(val paymentId: String, val locationId: Int)
