/*
 * Carries one request's inputs: a sport id, region and league id lists, optional ids and flags.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetStandardRegionsAndLeaguesValue(
    val sportId: Long,
    val expandedRegions: List<Long>,
    val initRegions: List<Long>,
    val expandedLeagues: List<Long>,
    val isFirstTime: Boolean,
    val firstRegionId: Long = -1L,
    val regionId: Long = -1L,
    val filteredLeagueId: Long = -1L,
    val forceFetchAllLeagues: Boolean = false,
    val addExpandedLeagues: (List<Long>) -> Unit
)
