/*
 * Carries a casino game launch response; sdkParams starts as an empty mutable map.
 */
package be.evvaria.meridianbet.core.room.model

import java.util.HashMap

data class CasinoGameLaunchModel(
    val responseType: String,
    val url: String,
    val html: String,
    val sessionToken: String,
    var sdkParams: HashMap<String, String> = HashMap()
)
