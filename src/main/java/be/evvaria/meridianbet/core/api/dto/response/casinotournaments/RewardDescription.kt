/*
 * Holds a reward's text, value and icon URL for one Language; fields nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response.casinotournaments

data class RewardDescription(
    val id: Int? = null,
    val value: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val language: Language? = null
)
