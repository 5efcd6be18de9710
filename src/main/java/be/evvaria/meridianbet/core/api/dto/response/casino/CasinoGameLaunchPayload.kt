/*
 * Holds raw game-launch data, and its SDK parameters may contain nested maps.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

class CasinoGameLaunchPayload {

    val url: String? = null
    val html: String? = null
    val sessionToken: String? = null
    var sdkParams: HashMap<String, Any>? = null
    var responseType: String? = null

}
