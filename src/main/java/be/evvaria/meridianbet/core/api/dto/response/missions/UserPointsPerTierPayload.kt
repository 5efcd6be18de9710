/*
 * Holds a user's tier, with its tier points and mission points as strings.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class UserPointsPerTierPayload {
    val missionPoints: String? = null
    val tier: String? = null
    val tierPoints: String? = null
}
