/*
 * Groups sport and region ids with lists of expanded and initial region and league ids, plus a
 * callback.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetStandardLeaguesBySportValue(
    val sportId: Long,
    val regionId: Long,
    val expandedRegions: List<Long>,
    val initRegions: List<Long>,
    val expandedLeagues: List<Long>,
    val isFirstTime: Boolean,
    val firstRegionId: Long = -1L,
    val filterLeagues: Long? = null,
    val addExpandedLeagues: (Any) -> Unit
)
