/*
 * Immutable value pairing a required id string with a required hint string.
 */
package be.evvaria.meridianbet.core.modelui

data class PaymentAmountRowUI(
    val id: String,
    val hint: String
)
