/*
 * Holds six optional image strings, each defaulting to null, so an instance can carry any subset
 * of them.
 */
package be.evvaria.meridianbet.core.api.dto.response.casinotournaments

data class GameImagesPayload (
	val gameBackGround: String? = null,
	val defaultThumbnail: String? = null,
	val defaultBig: String? = null,
	val homePageThumbnail: String? = null,
	val landscape: String? = null,
	val portrait: String? = null
)
