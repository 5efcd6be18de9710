/*
 * Immutable request data: a name plus integer account and tournament ids.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class JoinCasinoTournamentRequest(
    val name: String,
    val accountId: Int,
    val tournamentId: Int,
)
