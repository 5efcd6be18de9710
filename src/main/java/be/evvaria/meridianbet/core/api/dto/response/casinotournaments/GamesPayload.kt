/*
 * Pairs a GamePayload with an id and a position. All three are nullable and default to null.
 */
package be.evvaria.meridianbet.core.api.dto.response.casinotournaments

data class GamesPayload (
	val id: Int? = null,
	val position: Int? = null,
	val game: GamePayload? = null
)
