/*
 * Groups the missions of one category with a mission count.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class MissionCategories {
    val category: String? = null
    val missions: List<MissionPayload2>? = null
    val numberOfMissions: Int? = null
}
