/*
 * Describes one tier by its id, type, name, image and point range bounds.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class MissionTiersPayload {
    val fromPoints: Long? = null
    val id: String? = null
    val imageUrl: String? = null
    val name: String? = null
    val toPoints: Long? = null
    val type: String? = null
}
