/*
 * Names the home and away sides of a call-to-action link.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class RivalsPayload {
    val away: String? = null
    val home: String? = null
}
