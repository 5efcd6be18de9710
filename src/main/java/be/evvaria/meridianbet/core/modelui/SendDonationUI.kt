/*
 * Carries a donation message and amount, which default to an empty message and zero.
 */
package be.evvaria.meridianbet.core.modelui

data class SendDonationUI(
    val message: String = "",
    val amount: Double = 0.0
)
