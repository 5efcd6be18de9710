package be.evvaria.meridianbet.core.usecase.model

/**
 * With no arguments this means an anonymous donation of 0.0 with an empty donationId.
 */
data class DonateValue(val donationId: String = "", val amount: Double = 0.0, val anonymous: Boolean = true)
