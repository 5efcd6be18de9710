/*
 * Holds a single payment id string, which is required and cannot be null.
 */
package be.evvaria.meridianbet.core.usecase.model

data class CheckPaymentValue(
    val paymentId: String
)
