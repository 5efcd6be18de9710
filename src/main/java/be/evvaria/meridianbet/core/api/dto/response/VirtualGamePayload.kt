/*
 * Wraps the "games" array that JalsaNoResponse.map turns into models.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

class VirtualGamePayload {
    @SerializedName("games")
    var games: List<JalsaNoPayload>? = null
        private set
}
