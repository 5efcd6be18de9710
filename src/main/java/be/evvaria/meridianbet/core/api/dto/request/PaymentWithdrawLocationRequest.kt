/*
 * Pairs a payment ID with a location ID; both are required.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class PaymentWithdrawLocationRequest(
    val paymentId: String,
    val locationId: Int,
)
