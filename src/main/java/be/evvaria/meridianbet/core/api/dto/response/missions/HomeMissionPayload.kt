/*
 * Holds award categories, mission categories, mission points and tier points, all nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class HomeMissionPayload {
    val awardCategories: List<AwardCategories>? = null

    val missionCategories: List<MissionCategories>? = null

    val missionPoints: Int? = null

    val tierPoints: Int? = null
}
