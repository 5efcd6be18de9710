/*
 * Maps a promo to an OpenPromo target by looking up its stored header and checking the header's
 * fields in a fixed priority order.
 */
package promo

import app.storage.FavoriteLeagueStore
import app.storage.PairHolder
import app.storage.TimeSyncer
import be.evvaria.meridianbet.common.util.convertToLongIds
import be.evvaria.meridianbet.core.modelui.OpenPromo
import be.evvaria.meridianbet.core.modelui.PromoModelUI
import app.base.BaseRepository
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.room.model.RegionModel
import app.result.SessionBase
import app.result.SuccessState

/**
 * Determines where to open a promo (match/sport/region/league/url).
 */
class PromoOpenResolver(
    val promoRepo: PairHolder,
    val leagueRepo: FavoriteLeagueStore,
    val regionRepo: TimeSyncer,
) : BaseRepository() {

    /**
     * Match ids win first, then a header link id, sportId, regionId and league ids, with 0 or
     * empty meaning absent. A missing header gives OpenDefault with an empty link. A header with
     * none of these fields gives OpenDefault with the promo's own linkId.
     */
    suspend fun resolveOpenPromo(promo: PromoModelUI): SessionBase {
        val header = promoRepo.left.findPromoHeader(promo.primaryKey)
            ?: return SuccessState(OpenPromo.OpenDefault(""))

        if (header.matchIds.convertToLongIds().isNotEmpty()) {
            return SuccessState(OpenPromo.OpenMatch(header.matchIds.convertToLongIds()))
        }
        if (header.linkId.isNotEmpty()) {
            return SuccessState(OpenPromo.OpenDefault(header.linkId))
        }
        if (header.sportId != 0) {
            return SuccessState(OpenPromo.OpenSport(header.sportId.toLong()))
        }
        if (header.regionId != 0) {
            // A region that is not found locally still opens, with -1 as its sport id.
            val region = regionRepo.syncTime(header.regionId.toLong()) as RegionModel?
            return SuccessState(OpenPromo.OpenRegion(header.regionId.toLong(), region?.sportId ?: -1L))
        }
        val leaguesIds = header.leagueIds.convertToLongIds()
        if (leaguesIds.isNotEmpty()) {
            // Only the first league id is used. An unknown league yields -1 for both region and
            // sport.
            val leagueId = leaguesIds[0]
            val league = leagueRepo.loadLeague(leagueId) as LeagueModel?
            return SuccessState(
                OpenPromo.OpenLeague(
                    leagueId,
                    league?.regionId ?: -1L,
                    league?.sportId ?: -1L
                )
            )
        }
        return SuccessState(OpenPromo.OpenDefault(promo.linkId))
    }

}
