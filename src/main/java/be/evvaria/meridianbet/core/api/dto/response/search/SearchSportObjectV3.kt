package be.evvaria.meridianbet.core.api.dto.response.search

/**
 * Sport item of a search response (v3).
 */
data class SearchSportObjectV3(
    val sportId: Long?,
    val name: String?
)
