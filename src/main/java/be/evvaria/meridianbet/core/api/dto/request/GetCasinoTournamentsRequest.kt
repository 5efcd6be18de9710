/*
 * Asks for casino tournaments scoped to a betshop and an account.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class GetCasinoTournamentsRequest(val betshopId: Int, val accountId: Int)
