package be.evvaria.meridianbet.core.api.dto.response.missions

/**
 * Null number of awards maps to a count of zero.
 */
class MissionAwardPayload {
    val type: String? = null

    val name: String? = null

    val description: String? = null

    val numberOfAwards: Int? = null
}
