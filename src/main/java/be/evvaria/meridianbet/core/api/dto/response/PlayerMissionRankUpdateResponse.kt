/*
 * Holds a tier change and its point totals as nullable strings, each defaulting to null.
 */
package be.evvaria.meridianbet.core.api.dto.response

data class PlayerMissionRankUpdateResponse(
    val tierChangeDirection: String? = null,
    val tierBefore: String? = null,
    val tierAfter: String? = null,
    val tierPoints: String? = null,
    val missionPoints: String? = null
)
