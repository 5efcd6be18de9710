/*
 * Holds six required fields: two Int ids and four non-null strings.
 */
package be.evvaria.meridianbet.core.usecase.model

data class CasinoGameLaunchValue(
    val casinoProviderId: Int,
    val casinoGameId: Int,
    val currency: String,
    val locale: String,
    val casinoGameMode: String,
    val wallet: String
)
