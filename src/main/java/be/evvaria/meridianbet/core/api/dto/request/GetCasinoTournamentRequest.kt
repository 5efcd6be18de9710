/*
 * Identifies one casino tournament by id, along with the betshop and account.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetCasinoTournamentRequest(
    val betshopId: Int,
    val accountId: Int,
    val id: Int
)
