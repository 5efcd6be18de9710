/*
 * A data holder for one game's bet info, codes, numeric settings and a String-keyed image HashMap.
 * Unlike GameImagesPayload's fixed fields, this map can hold any keys. Everything is nullable with
 * null defaults.
 */
package be.evvaria.meridianbet.core.api.dto.response.casinotournaments

import be.evvaria.meridianbet.core.modelui.casinotournaments.BetInfo
import java.util.HashMap

data class GamePayload (
	val betInfo: List<BetInfo>? = null,
	val name: String? = null,
	val desktopCode: String? = null,
	val funMode: Boolean? = null,
	val id: Int? = null,
	val images: HashMap<String, String>? = null,
	val lines: Int? = null,
	val mobileCode: String? = null,
	val slugUrl: String? = null,
	val casinoProviderId: Int? = null,
	val casinoProviderName: String? = null,
	val rtp: Double? = null
)
