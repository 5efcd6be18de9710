/*
 * Both ids are required, and casinoGameMode must be passed even though it may be null; the last
 * four fields default to null and can be left out.
 */
package be.evvaria.meridianbet.core.usecase.model

data class CasinoLaunchGameValue(
    val casinoGameId: Int,
    val casinoProviderId: Int,
    val casinoGameMode: String?,
    val fromSectionId: Int? = null,
    val casinoPageId: Int? = null,
    val alternativeLaunchType: String? = null,
    val wallet: String? = null
)
