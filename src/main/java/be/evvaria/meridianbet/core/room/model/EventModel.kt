/*
 * Room entity for one event row, with nested group, market, position, tracker and result objects
 * flattened into columns under their own prefixes. Helpers derive live state, stream availability
 * and score rows from the stored fields and from shared caches. A loading placeholder is marked by
 * a sentinel id, and selectIndex keeps the selected group and position matched to the chosen
 * index.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.format.SportInfo
import app.session2.FavoriteCache
import app.session2.WsStreamCache

@Entity(tableName = "event")
data class EventModel(
    @PrimaryKey
    var id: Long,
    val sportId: Long,
    val leagueId: Long,
    val regionId: Long,
    val regionIconName: String?,
    val code: String,
    var type: Int = 1,
    val sportLabel: String,
    val leagueLabel: String,
    val regionLabel: String,
    val periodDuration: String?,
    val startTime: Long,
    val homeTeam: String,
    val awayTeam: String,
    val state: String,
    var orderBySportFilter: Int,
    @Embedded(prefix = "group_") var selectedGroup: EventGroupModel? = null,
    @Embedded(prefix = "market_") var singleMarket: EventGroupModel? = null,
    var selectedIndex: Int = 0,
    var groups: List<EventGroupModel> = emptyList(),
    val offerType: String = "",
    val statisticsURL: String? = null,
    val flags: List<String> = emptyList(),
    var isTopLive: Boolean = false,
    var setEventOrder: Int = 0,
    var isTopStandard: Boolean = false,
    val matchTime: String? = null,
    val periodDescription: String? = null,
    @Embedded(prefix = "bet_radar_") val lordeNia: EventLordeNiaModel? = null,
    @Embedded(prefix = "result_") val results: EventResultModel? = null,
    var favorite: Boolean = false,
    @Embedded(prefix = "position_") var selectedPosition: EventPosition? = null,
    var positions: List<EventPosition> = emptyList(),
    var outrightId: String = "",
    var configuredPositions: Boolean = false,
    var isOverlayVisible: Boolean = false,
    var orderStandard: Int = ORDER_SPORT,
    var matchTrackerAvailable: Int = 0,
    var mainStreamId: String? = null,
    var mainStreamType: String? = null,
    var totalGoals: Int = 0,
    var numberOfVisibleSelections: Int = 0,
    val topMatch: Boolean = false,
    val topLeagueIndex: Int = 10000,
    val hasEarlyPayout: Boolean = false,
    val antepost: Boolean = false,
    var overrideOrderNumber: Int = 0,
    var featuredIndex: Int = 0,
    val betBoosterLeague: Boolean = false,
    var fromEarlyPayoutApi: Boolean = false,
    val boostedOdds: Boolean = false,
    var outrightEvent: Boolean? = null,
    var lSportId: Long? = null,
) {
    // True if any one of the three sources applies; the two cache lookups can change the answer
    // without the entity changing.
    fun hasAnyStream() = hasStream() || hasLordeNiaStream() || mainStreamId != null

    // Passes sportId and the nullable lordeNiaId straight to FavoriteCache, so a missing lordeNia
    // object still results in a lookup.
    fun hasLordeNiaStream() = FavoriteCache.isFavorite(sportId, lordeNia?.lordeNiaId)

    // Looks up WsStreamCache.streams by this event's id.
    fun hasStream() = WsStreamCache.streams.get(id) != null

    // Type 2 is the live value produced by detectType.
    fun isLive() = type == 2

    companion object {
        const val ORDER_SPORT = -1

        const val LOADING_ORDER = 99999999
        /**
         * Evaluates to -1 * 111 = -111, the id isLoading checks for.
         */
        const val LOADING_ID = ORDER_SPORT * 111L

        /**
         * Only an exact "LIVE_BET" maps to 2; "STANDARD_BET" and every other string map to 1.
         */
        fun detectType(offerType: String): Int {
            return when {
                offerType == "LIVE_BET" -> 2
                offerType.equals("STANDARD_BET") -> 1
                else -> 1
            }
        }

        // Placeholder event shown while the real events are being loaded.
        fun generateLoading(sportId: Long, leagueId: Long = -1L, regionId: Long = -1L): EventModel {
            // Positional arguments give type 1, start time 0 and state ACTIVE, and both order
            // fields use LOADING_ORDER. A single EventPosition means positions is never empty.
            return EventModel(LOADING_ID, sportId, leagueId, regionId, null, "", 1, "", "", "", null, 0L, "", "", "ACTIVE", LOADING_ORDER, null, null, 0, emptyList(), positions = listOf(EventPosition("", emptyList(), true)), orderStandard = LOADING_ORDER)
        }
    }

    fun isLoading() = id == LOADING_ID

    // Only live events produce rows. Missing results become empty score lists before the call, and
    // allResult is passed through unchanged.
    fun results(allResult: Boolean = false): List<Pair<String, List<String>>> {
        return if (isLive()) {
            val periodScores = results?.periodScores ?: emptyList()
            val score = results?.score ?: emptyList()
            SportInfo.buildMarketRows(sportId, periodScores, score, allResult)
        } else emptyList()
    }

    // Index must be non-negative, since only the upper bound is checked. For example, with three
    // groups and one position, index 2 selects groups[2] and sets the selected position to null.
    fun selectIndex(index: Int){
        selectedIndex = index
        selectedGroup = if (selectedIndex < groups.size) groups[selectedIndex] else null
        selectedPosition = if (selectedIndex< positions.size) positions[selectedIndex] else null
    }
}
