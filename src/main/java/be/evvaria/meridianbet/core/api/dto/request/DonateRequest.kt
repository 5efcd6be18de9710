/*
 * Donation id and amount default to empty and 0.0; anonymous defaults to true.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class DonateRequest(
    val donationId: String = "",
    val amount: Double = 0.0,
    val anonymous: Boolean = true,
)
