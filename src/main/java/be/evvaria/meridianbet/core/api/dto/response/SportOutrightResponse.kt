/*
 * Turns the outright payload, a list of regions that each hold leagues, into storage models whose
 * order numbers follow their positions in the response. Missing names and icons become empty
 * strings, and a missing league list becomes empty.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel
import be.evvaria.meridianbet.core.room.model.RegionOutrightModel
import core.mapping.Mapper

class SportOutrightResponse: Mapper<SportOutrightResponse, List<RegionOutrightModel>> {
    var errorCode: String? = null
        private set
    var parameters: String? = null
        private set
    val payload: List<RegionOutrightResponse> = emptyList()

    /**
     * Reads this.payload rather than the value argument; the region at index i gets order number
     * i.
     */
    override fun map(value: SportOutrightResponse): List<RegionOutrightModel> =
        this.payload.mapIndexed { regionIndex: Int, regionOutrightResponse -> regionOutrightResponse.mapToModel(regionIndex) }
}

/**
 * A league gets order number regionIndex * 1000 + leagueIndex. For example, the league at index 2
 * in the region at index 4 gets 4002. The numbers stay distinct while no region has more than 1000
 * leagues.
 */
fun RegionOutrightResponse.mapToModel(index: Int) = RegionOutrightModel(
    regionId = this.regionId,
    regionName = this.name ?: "",
    orderNumber = index,
    iconName = this.iconName ?: "",
    leagues = this.leagues?.mapIndexed { leagueIndex, leagueOutrightResponse -> leagueOutrightResponse.mapToModel(this.regionId, index * 1000 + leagueIndex) } ?: emptyList()
)

/**
 * Takes the region id from the caller rather than from the league, and treats a missing favorite
 * flag as false.
 */
fun LeagueOutrightResponse.mapToModel(regionId: Long, index: Int) = LeagueOutrightModel(
    leagueId = this.leagueId,
    leagueName = this.name ?: "",
    regionId = regionId,
    orderNumber = index,
    favoriteLeague = this.favoriteLeague ?: false
)
