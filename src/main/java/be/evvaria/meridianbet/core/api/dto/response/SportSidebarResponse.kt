/*
 * Builds the sidebar tree of sports, regions and leagues from the sports listed under one locale.
 * It does this only when that locale equals the language that LanguageUtil reports as selected,
 * and returns an empty list otherwise. Each level takes its order number from its position in the
 * response. Missing sport and league ids and counts fall back to 0, names and icons to empty
 * strings, and favorite flags to false.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.RegionModel
import be.evvaria.meridianbet.core.room.model.SportModel
import core.mapping.Mapper

class SportSidebarResponse : Mapper<SportSidebarResponse, List<SportModel>> {
    var errorCode: String? = null
        private set
    var parameters: String? = null
        private set
    /**
     * Starts as an empty locale response, so map can read locale and sports without a null check
     * on the payload itself.
     */
    val payload = SportLocaleResponse()

    /**
     * Reads payload from this instance rather than the value argument. Every sport is marked as
     * shown in the standard list, gets liveOrderIndex -1, and reuses eventCount as
     * totalEventCount.
     */
    override fun map(value: SportSidebarResponse): List<SportModel> {
        return mutableListOf<SportModel>().apply {
            // Any locale mismatch, including a missing locale, skips the whole addAll and leaves
            // the result empty.
            if (payload.locale == LanguageUtil.selectedLanguage()) {
                // A region gets order number sportIndex * 100 + regionIndex, and a league gets
                // that value * 10 + leaguesIndex. For sport 2, region 3 and league 4 this gives
                // 203 and 2034. Region ids are passed on as received. A null sport list, region
                // list or league list yields an empty list at that level.
                addAll(payload.sports?.mapIndexed { sportIndex, it ->
                    SportModel(
                        id = it.sportId ?: 0,
                        name = it.name ?: "",
                        eventCount = it.eventCount ?: 0,
                        liveOrderIndex = -1,
                        standardOrderIndex = sportIndex,
                        showStandardSport = true,
                        regions = it.regions?.mapIndexed { regionIndex, regionResponse ->
                            RegionModel(
                                id = regionResponse.regionId,
                                name = regionResponse.name ?: "",
                                sportId = it.sportId ?: 0L,
                                iconName = regionResponse.iconName ?: "",
                                orderNumber = sportIndex * 100 + regionIndex,
                                leagues = regionResponse.leagues?.mapIndexed { leaguesIndex, leagueResponse ->
                                    LeagueModel(
                                        id = leagueResponse.leagueId ?: 0,
                                        name = leagueResponse.name ?: "",
                                        eventCount = leagueResponse.eventCount ?: 0,
                                        regionId = regionResponse.regionId,
                                        sportId = it.sportId ?: 0,
                                        orderNumber = ((sportIndex * 100) + regionIndex) * 10 + leaguesIndex,
                                        favoriteLeague = leagueResponse.favoriteLeague ?: false
                                    )
                                }
                                    ?: emptyList())
                        } ?: emptyList(),
                        totalEventCount = it.eventCount ?: 0
                    )
                }
                    ?: emptyList())
            }
        }
    }
}
