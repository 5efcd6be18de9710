/*
 * Holds one tournament as received from the API. Every field is nullable and defaults to null, so
 * absent keys are tolerated and defaults get filled in during mapping to the UI model.
 */
package be.evvaria.meridianbet.core.api.dto.response.casinotournaments

data class CasinoTournamentsPayload(
    val id: Int? = null,
    val name: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val status: String? = null,
    val type: String? = null,
    val position: Int? = null,
    val rules: List<Rule>? = null,
    val description: Description? = null,
    val rewards: List<Reward>? = null,
    val isPlayerJoined: Boolean? = null,
    val isPlayerBlocked: Boolean? = null,
    val playerRank: Int? = null,
    val numberOfPlayers: Int? = null
)
