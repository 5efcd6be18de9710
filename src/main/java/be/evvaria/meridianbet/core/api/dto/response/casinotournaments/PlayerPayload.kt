/*
 * Holds one player's tournament entry, with score and blocked flag; every field may be null.
 */
package be.evvaria.meridianbet.core.api.dto.response.casinotournaments

data class PlayerPayload(
    val id: Int? = null,
    val name: String? = null,
    val score: Double? = null,
    val accountId: Int? = null,
    val tournamentId: Int? = null,
    val blocked: Boolean? = null,
    val updatedAt: String? = null
)
