/*
 * Groups a list of missions under one mission type string.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class MissionPayload2 {
    val missionType: String? = null
    val missions: List<MissionPayload>? = null
}
