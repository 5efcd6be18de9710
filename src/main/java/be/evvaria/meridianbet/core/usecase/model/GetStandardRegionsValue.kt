/*
 * Holds a sport id, expanded region ids and expansion flags for one regions request.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetStandardRegionsValue(
    val sportId: Long,
    val expandedRegions: List<Long>,
    val isFirstTime: Boolean,
    val isTopLeagueExpanded: Boolean? = true,
    val isFavouritesExpanded: Boolean = false
)
