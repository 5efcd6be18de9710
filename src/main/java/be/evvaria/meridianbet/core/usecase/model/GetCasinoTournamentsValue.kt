/*
 * Holds a betshop id and account id; both are required, with no defaults.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetCasinoTournamentsValue(
    val betshopId: Int,
    val accountId: Int
)
