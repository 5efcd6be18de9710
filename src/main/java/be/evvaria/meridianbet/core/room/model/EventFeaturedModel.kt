/*
 * Defines the Room row for the event_featured table and converts it to and from EventModel. A
 * featured event is written as one row, with its chosen group, single market, tracker data,
 * results and chosen position flattened into prefixed columns. EventModel.mapToFeatured builds a
 * row from an event, and EventFeaturedModel.mapToEventModel turns a stored row back into an
 * EventModel. While a row is in memory, selectIndex keeps selectedIndex, selectedGroup and
 * selectedPosition in step by reading groups and positions at the same index. results() turns the
 * embedded score data into display rows, but only for live events.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.format.SportInfo

/**
 * Room uses id as the primary key, so a second row with the same id clashes with the first.
 * selectedGroup and singleMarket are both EventGroupModel, and their prefixes "group_" and
 * "market_" keep the two sets of columns apart. Omitted constructor arguments fall back to their
 * defaults, such as type 1 (not live), orderStandard -1 and topLeagueIndex 10000.
 */
@Entity(tableName = "event_featured")
data class EventFeaturedModel(
    @PrimaryKey var id: Long,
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
    var orderStandard: Int = -1,
    var matchTrackerAvailable: Int = 0,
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
    var mainStreamId: String? = null,
    var mainStreamType: String? = null,
    var outrightEvent: Boolean = false,
    var lSportId: Long? = null
) {
    // Type 2 marks a live event
    fun isLive() = type == 2

    // Loading placeholders carry the id -111
    fun isLoading() = id == -111L

    // Non-live events always give an empty list. For live events, a null results object becomes
    // empty periodScores and score lists before SportInfo.buildMarketRows builds the rows, and
    // allResult is passed through unchanged.
    fun results(allResult: Boolean = false): List<Pair<String, List<String>>> = if (isLive()) SportInfo.buildMarketRows(sportId, results?.periodScores ?: emptyList(), results?.score ?: emptyList(), allResult) else emptyList()

    // Keeps the selected index and the group and position at that index in agreement. For example,
    // with 3 groups and 1 position, selectIndex(2) picks groups[2] and leaves selectedPosition
    // null.
    fun selectIndex(index: Int) {
        // The index is stored even when it is past the end of both lists, so selectedIndex can
        // point at nothing.
        selectedIndex = index
        // Only the upper bound is checked, so a negative index makes groups[index] throw
        // IndexOutOfBoundsException.
        selectedGroup = if (index < groups.size) groups[index] else null
        // Positions are checked on their own, so the group can be set while the position is null,
        // and the reverse.
        selectedPosition = if (index < positions.size) positions[index] else null
    }
}

/**
 * Copies each field by name into a new EventModel. The lists and embedded objects are passed by
 * reference, so both models share the same instances.
 */
fun EventFeaturedModel.mapToEventModel() : EventModel {
    // Every constructor field of EventFeaturedModel is passed on, so a field added to both classes
    // must be added here and in mapToFeatured.
    return EventModel(
        id = id,
        sportId = sportId,
        leagueId = leagueId,
        regionId = regionId,
        regionIconName = regionIconName,
        code = code,
        type = type,
        sportLabel = sportLabel,
        leagueLabel = leagueLabel,
        regionLabel = regionLabel,
        periodDuration = periodDuration,
        startTime = startTime,
        homeTeam = homeTeam,
        awayTeam = awayTeam,
        state = state,
        orderBySportFilter = orderBySportFilter,
        selectedGroup = selectedGroup,
        singleMarket = singleMarket,
        selectedIndex = selectedIndex,
        groups = groups,
        offerType = offerType,
        statisticsURL = statisticsURL,
        flags = flags,
        isTopLive = isTopLive,
        setEventOrder = setEventOrder,
        isTopStandard = isTopStandard,
        matchTime = matchTime,
        periodDescription = periodDescription,
        lordeNia = lordeNia,
        results = results,
        favorite = favorite,
        selectedPosition = selectedPosition,
        positions = positions,
        outrightId = outrightId,
        configuredPositions = configuredPositions,
        isOverlayVisible = isOverlayVisible,
        orderStandard = orderStandard,
        matchTrackerAvailable = matchTrackerAvailable,
        mainStreamId = mainStreamId,
        mainStreamType = mainStreamType,
        totalGoals = totalGoals,
        numberOfVisibleSelections = numberOfVisibleSelections,
        topMatch = topMatch,
        topLeagueIndex = topLeagueIndex,
        hasEarlyPayout = hasEarlyPayout,
        antepost = antepost,
        overrideOrderNumber = overrideOrderNumber,
        featuredIndex = featuredIndex,
        betBoosterLeague = betBoosterLeague,
        fromEarlyPayoutApi = fromEarlyPayoutApi,
        boostedOdds = boostedOdds,
        outrightEvent = outrightEvent,
        lSportId = lSportId
    )
}

/**
 * Performs the reverse of mapToEventModel, so an event can be stored in event_featured.
 */
fun EventModel.mapToFeatured() : EventFeaturedModel {
    // The lists and embedded objects are shared with the source EventModel and are not copied.
    return EventFeaturedModel(
        id = id,
        sportId = sportId,
        leagueId = leagueId,
        regionId = regionId,
        regionIconName = regionIconName,
        code = code,
        type = type,
        sportLabel = sportLabel,
        leagueLabel = leagueLabel,
        regionLabel = regionLabel,
        periodDuration = periodDuration,
        startTime = startTime,
        homeTeam = homeTeam,
        awayTeam = awayTeam,
        state = state,
        orderBySportFilter = orderBySportFilter,
        selectedGroup = selectedGroup,
        singleMarket = singleMarket,
        selectedIndex = selectedIndex,
        groups = groups,
        offerType = offerType,
        statisticsURL = statisticsURL,
        flags = flags,
        isTopLive = isTopLive,
        setEventOrder = setEventOrder,
        isTopStandard = isTopStandard,
        matchTime = matchTime,
        periodDescription = periodDescription,
        lordeNia = lordeNia,
        results = results,
        favorite = favorite,
        selectedPosition = selectedPosition,
        positions = positions,
        outrightId = outrightId,
        configuredPositions = configuredPositions,
        isOverlayVisible = isOverlayVisible,
        orderStandard = orderStandard,
        matchTrackerAvailable = matchTrackerAvailable,
        mainStreamId = mainStreamId,
        mainStreamType = mainStreamType,
        totalGoals = totalGoals,
        numberOfVisibleSelections = numberOfVisibleSelections,
        topMatch = topMatch,
        topLeagueIndex = topLeagueIndex,
        hasEarlyPayout = hasEarlyPayout,
        antepost = antepost,
        overrideOrderNumber = overrideOrderNumber,
        featuredIndex = featuredIndex,
        betBoosterLeague = betBoosterLeague,
        fromEarlyPayoutApi = fromEarlyPayoutApi,
        boostedOdds = boostedOdds,
        outrightEvent = outrightEvent ?: false,
        lSportId = lSportId
    )
}
