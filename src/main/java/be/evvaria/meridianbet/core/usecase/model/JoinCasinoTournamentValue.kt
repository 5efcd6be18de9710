/*
 * Groups a user name with integer account and tournament ids; equality compares all three.
 */
package be.evvaria.meridianbet.core.usecase.model

data class JoinCasinoTournamentValue(val userName: String, val accountId: Int, val tournamentId: Int)
