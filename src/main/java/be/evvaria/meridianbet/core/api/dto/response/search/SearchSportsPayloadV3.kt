package be.evvaria.meridianbet.core.api.dto.response.search

/**
 * Sport item of a search response (v3). Maps to the search sport filters.
 */
data class SearchSportsPayloadV3(
    val sportId: Int? = -1,
    val name: String? = ""
)
