/*
 * Raw provider-games payload; games and hasMore are each null when absent.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

data class CasinoProviderGamesPayload(
    val games: List<CasinoGameResponse>? = null,
    val hasMore: Boolean? = null
)
