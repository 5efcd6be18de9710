/*
 * Carries betshop id, account id and id together; all three are required Ints.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetCasinoTournamentValue(
    val betshopId: Int,
    val accountId: Int,
    val id: Int
)
