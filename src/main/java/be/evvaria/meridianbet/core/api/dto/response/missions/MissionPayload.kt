/*
 * Describes one mission by its id, name, image and maximum points.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class MissionPayload {
    val imageUrl: String? = null
    val maxPoints: Int? = null
    val missionId: Int? = null
    val missionName: String? = null
}
