package be.evvaria.meridianbet.core.api.dto.response.missions

/**
 * The count is left nullable in the UI mapping, unlike the other numbers here.
 */
class MissionAwardsPerTypePayload {
    val id: Int? = null

    val imageUrl: String? = null

    val price: Int? = null

    val name: String? = null

    val description: String? = null

    val tiersIncluded: List<String>? = null

    val count: Int? = null
}
