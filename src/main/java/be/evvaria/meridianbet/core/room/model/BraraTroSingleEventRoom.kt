/*
 * Room entity stored in table bet_boost_single_event, with one row per market carrying event,
 * sport, league, region, selection and price details.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because marketId is the primary key, each market holds at most one row, and eventId is the only
 * property without a default, so callers must always supply it.
 */
@Entity(tableName = "bet_boost_single_event")
data class BraraTroSingleEventRoom(
    @PrimaryKey var marketId: Long = 0,
    var eventId: Long,
    var sportId: Long? = null,
    var sportName: String? = null,
    var leagueId: Int? = null,
    var leagueName: String? = null,
    var regionId: Int? = null,
    var regionName: String? = null,
    var startTime: Long? = null,
    var rivals: List<String>? = null,
    var betBooster: Boolean? = null,
    var marketState: String? = null,
    var selections: List<BraraTroSelectionRoom>? = null,
    var startPrice: Double? = null,
    var boostPrice: Double? = null,
    var boosterType: String? = null,
    var boosterTypeInt: Int = 1,
    var superBoostedMarket: Boolean? = null
)
