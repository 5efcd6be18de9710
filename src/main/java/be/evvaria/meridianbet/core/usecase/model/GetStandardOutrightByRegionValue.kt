/*
 * Takes a required region id. Every other field is nullable and defaults to null or false.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.modelui.OutrightSelectionGroupUI

data class GetStandardOutrightByRegionValue(
    val regionId: Long,
    val expandedLeagues: List<Long>? = null,
    val expandedGames: List<OutrightSelectionGroupUI>? = null,
    val expandedOutrightMatches: List<Long>? = null,
    val isOnlyOneLeagueSelected: Boolean? = false,
    val singleLeagueId: Long? = null
)
