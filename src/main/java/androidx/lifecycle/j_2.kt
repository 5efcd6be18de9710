/*
 * Reads rows from SQLite into lists of model objects, with caseIndex choosing which query shape
 * runs when the object is invoked. Each branch takes the SQL text from primary, casts the single
 * argument to a SQLiteConnection, prepares a statement on it, binds parameters, steps through the
 * rows and closes the statement in a finally block. Cases 4, 6, 7 and 8 bind values from the list
 * in secondary and map columns by name, while case 5 lets a RoomRawQuery bind and hands each row
 * to EventDaoImpl. Case 8 reads the rows twice around a reset so item lists can be attached to
 * each ticket id. Stored text is turned into lists and objects by static TypeConverters2
 * functions.
 */
package androidx.lifecycle

import androidx.collection.ArrayMap
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import be.evvaria.meridianbet.core.room.model.CasinoGameModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.EventLordeNiaModel
import be.evvaria.meridianbet.core.room.model.EventGroupModel
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.EventPosition
import be.evvaria.meridianbet.core.room.model.EventResultModel
import be.evvaria.meridianbet.core.room.model.NotificationModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import converters.TypeConverters2
import app.database2.DatabaseDaoHolder
import app.database2.EventDaoImpl
import app.database2.SyncCoordinator
import app.database2.TicketItemRepository
import androidx.room.util.getColumnIndex


// Roles left out of this R8-merged lambda: cases 0-3 and 9-19 and the old else (LiveData/Navigation internals, Ktor cache, Compose
// effects, casino/ticket/street widget callbacks whose classes exist nowhere); only the Room query cases 4-8 stay.
// Single-argument lambda shared by several call sites; caseIndex selects which body runs.
class j_2 : Function1<Any?, Any?> {
    /**
     * Picks the branch in invoke: 4 reads casino games, 5 runs a raw event query, 6 reads events
     * through loadEvents, 7 reads notifications and 8 reads tickets with their items; any other
     * value throws IllegalArgumentException. It is fixed at construction and never changes
     * afterwards.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds what gets bound to the statement: a List<Long> for case 6, a List<String> for case 7,
     * a possibly null List<String> for case 8, a List<Int> for case 4 and a RoomRawQuery for case
     * 5. For all five cases primary must be the SQL string and tertiary the helper that branch
     * casts it to.
     */
    @JvmField
    val secondary: Any?

    @JvmField
    val primary: Any?

    @JvmField
    val tertiary: Any?

    constructor(caseIndex: Int, secondary: Any?, primary: Any?, tertiary: Any?, ignored: Boolean) {
        // The Boolean parameter is accepted only so that this signature differs from the others;
        // its value is never stored or read.
        this.caseIndex = caseIndex
        this.secondary = secondary
        this.primary = primary
        this.tertiary = tertiary
    }

    /**
     * Same four fields as the other constructors, but the arguments arrive in primary, secondary,
     * tertiary, caseIndex order, so callers must match this order rather than the first
     * constructor's.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Only this constructor limits primary, at compile time, to a Function1 or null; the other two
     * accept any value for it.
     */
    constructor(secondary: Any?, tertiary: Any?, primary: Function1<*, *>?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.secondary = secondary
        this.tertiary = tertiary
        this.primary = primary
    }

    /**
     * Runs the case 6 query: binds every id from secondary, reads each result row into one
     * EventModel and returns them in row order as a mutable list. Any converter that yields null
     * for a required list throws, which aborts the whole read after the statement is closed.
     */
    private fun loadEvents(p1: Any?): Any? {
        // The SQL must contain exactly as many placeholders as the id list has entries, since the
        // loop below binds one parameter per entry.
        val stmt = primary as String
        val list = secondary as List<Long>
        val eventDao = tertiary as EventDaoImpl
        // The invoking argument is cast without a check, so anything other than a SQLiteConnection
        // fails here with a ClassCastException before any statement is prepared.
        val connection = p1 as SQLiteConnection
        // run makes the prepared statement the receiver, so bind, getColumnIndex, step and the
        // getters below all act on it; the value of the try block is what this method returns.
        return connection.prepare(stmt).run {
            try {
                // SQLite parameters are numbered from 1, so for ids [10, 20, 30] the loop binds 10
                // at 1, 20 at 2 and 30 at 3; an empty list binds nothing.
                var _argIndex = 1
                for (_item in list) {
                    bindLong(_argIndex, _item)
                    _argIndex++
                }
                // Every column position is looked up once by name before stepping, so the row loop
                // only uses stored ints and does not depend on the order of columns in the SELECT.
                val _cursorIndexOfId = getColumnIndex(this, "id")
                val _cursorIndexOfSportId = getColumnIndex(this, "sportId")
                val _cursorIndexOfLeagueId = getColumnIndex(this, "leagueId")
                val _cursorIndexOfRegionId = getColumnIndex(this, "regionId")
                val _cursorIndexOfRegionIconName = getColumnIndex(this, "regionIconName")
                val _cursorIndexOfCode = getColumnIndex(this, "code")
                val _cursorIndexOfType = getColumnIndex(this, "type")
                val _cursorIndexOfSportLabel = getColumnIndex(this, "sportLabel")
                val _cursorIndexOfLeagueLabel = getColumnIndex(this, "leagueLabel")
                val _cursorIndexOfRegionLabel = getColumnIndex(this, "regionLabel")
                val _cursorIndexOfPeriodDuration = getColumnIndex(this, "periodDuration")
                val _cursorIndexOfStartTime = getColumnIndex(this, "startTime")
                val _cursorIndexOfHomeTeam = getColumnIndex(this, "homeTeam")
                val _cursorIndexOfAwayTeam = getColumnIndex(this, "awayTeam")
                val _cursorIndexOfState = getColumnIndex(this, "state")
                val _cursorIndexOfOrderBySportFilter = getColumnIndex(this, "orderBySportFilter")
                val _cursorIndexOfSelectedIndex = getColumnIndex(this, "selectedIndex")
                val _cursorIndexOfGroups = getColumnIndex(this, "groups")
                val _cursorIndexOfOfferType = getColumnIndex(this, "offerType")
                val _cursorIndexOfStatisticsURL = getColumnIndex(this, "statisticsURL")
                val _cursorIndexOfFlags = getColumnIndex(this, "flags")
                val _cursorIndexOfIsTopLive = getColumnIndex(this, "isTopLive")
                val _cursorIndexOfSetEventOrder = getColumnIndex(this, "setEventOrder")
                val _cursorIndexOfIsTopStandard = getColumnIndex(this, "isTopStandard")
                val _cursorIndexOfMatchTime = getColumnIndex(this, "matchTime")
                val _cursorIndexOfPeriodDescription = getColumnIndex(this, "periodDescription")
                val _cursorIndexOfFavorite = getColumnIndex(this, "favorite")
                val _cursorIndexOfPositions = getColumnIndex(this, "positions")
                val _cursorIndexOfOutrightId = getColumnIndex(this, "outrightId")
                val _cursorIndexOfConfiguredPositions = getColumnIndex(this, "configuredPositions")
                val _cursorIndexOfIsOverlayVisible = getColumnIndex(this, "isOverlayVisible")
                val _cursorIndexOfOrderStandard = getColumnIndex(this, "orderStandard")
                val _cursorIndexOfMatchTrackerAvailable = getColumnIndex(this, "matchTrackerAvailable")
                val _cursorIndexOfMainStreamId = getColumnIndex(this, "mainStreamId")
                val _cursorIndexOfMainStreamType = getColumnIndex(this, "mainStreamType")
                val _cursorIndexOfTotalGoals = getColumnIndex(this, "totalGoals")
                val _cursorIndexOfNumberOfVisibleSelections = getColumnIndex(this, "numberOfVisibleSelections")
                val _cursorIndexOfTopMatch = getColumnIndex(this, "topMatch")
                val _cursorIndexOfTopLeagueIndex = getColumnIndex(this, "topLeagueIndex")
                val _cursorIndexOfHasEarlyPayout = getColumnIndex(this, "hasEarlyPayout")
                val _cursorIndexOfAntepost = getColumnIndex(this, "antepost")
                val _cursorIndexOfOverrideOrderNumber = getColumnIndex(this, "overrideOrderNumber")
                val _cursorIndexOfFeaturedIndex = getColumnIndex(this, "featuredIndex")
                val _cursorIndexOfBetBoosterLeague = getColumnIndex(this, "betBoosterLeague")
                val _cursorIndexOfFromEarlyPayoutApi = getColumnIndex(this, "fromEarlyPayoutApi")
                val _cursorIndexOfBoostedOdds = getColumnIndex(this, "boostedOdds")
                val _cursorIndexOfOutrightEvent = getColumnIndex(this, "outrightEvent")
                val _cursorIndexOfLSportId = getColumnIndex(this, "lSportId")
                // Columns with the group_ prefix belong to the embedded group object; the market_,
                // bet_radar_, result_ and position_ prefixes below do the same for the other
                // embedded objects.
                val _cursorIndexOfGroupName = getColumnIndex(this, "group_name")
                val _cursorIndexOfGroupOverUnder = getColumnIndex(this, "group_overUnder")
                val _cursorIndexOfGroupHandicap = getColumnIndex(this, "group_handicap")
                val _cursorIndexOfGroupIsSelected = getColumnIndex(this, "group_isSelected")
                val _cursorIndexOfGroupSelections = getColumnIndex(this, "group_selections")
                val _cursorIndexOfGroupContainsTemplate =
                    getColumnIndex(this, "group_containsTemplateWithVariableMarketName")
                val _cursorIndexOfMarketName = getColumnIndex(this, "market_name")
                val _cursorIndexOfMarketOverUnder = getColumnIndex(this, "market_overUnder")
                val _cursorIndexOfMarketHandicap = getColumnIndex(this, "market_handicap")
                val _cursorIndexOfMarketIsSelected = getColumnIndex(this, "market_isSelected")
                val _cursorIndexOfMarketSelections = getColumnIndex(this, "market_selections")
                val _cursorIndexOfMarketContainsTemplate =
                    getColumnIndex(this, "market_containsTemplateWithVariableMarketName")
                val _cursorIndexOfLordeNiaId = getColumnIndex(this, "bet_radar_lordeNiaId")
                val _cursorIndexOfLordeNiaLocale = getColumnIndex(this, "bet_radar_locale")
                val _cursorIndexOfLordeNiaType = getColumnIndex(this, "bet_radar_type")
                val _cursorIndexOfLordeNiaName = getColumnIndex(this, "bet_radar_name")
                val _cursorIndexOfLordeNiaIsUnifiedOutright =
                    getColumnIndex(this, "bet_radar_isUnifiedOutright")
                val _cursorIndexOfResultScore = getColumnIndex(this, "result_score")
                val _cursorIndexOfResultPeriodScores = getColumnIndex(this, "result_periodScores")
                val _cursorIndexOfResultRedCards = getColumnIndex(this, "result_redCards")
                val _cursorIndexOfResultYellowCards = getColumnIndex(this, "result_yellowCards")
                val _cursorIndexOfResultCorners = getColumnIndex(this, "result_corners")
                val _cursorIndexOfResultServingIndex = getColumnIndex(this, "result_servingIndex")
                val _cursorIndexOfPositionName = getColumnIndex(this, "position_name")
                val _cursorIndexOfPositionSelectionsName = getColumnIndex(this, "position_selectionsName")
                val _cursorIndexOfPositionContainsTemplate =
                    getColumnIndex(this, "position_containsTemplateWithVariableMarketName")
                // Stays empty when the query returns no rows, so callers get an empty list rather
                // than null.
                val _result = mutableListOf<EventModel>()
                // step advances to the next row and returns false once no rows remain, which ends
                // the loop.
                while (step()) {
                    val _tmpId = getLong(_cursorIndexOfId)
                    val _tmpSportId = getLong(_cursorIndexOfSportId)
                    val _tmpLeagueId = getLong(_cursorIndexOfLeagueId)
                    val _tmpRegionId = getLong(_cursorIndexOfRegionId)
                    // Nullable text columns are checked with isNull first and become null; reading
                    // them directly would not give a Kotlin null.
                    val _tmpRegionIconName =
                        if (isNull(_cursorIndexOfRegionIconName)) null else getText(_cursorIndexOfRegionIconName)
                    // Columns read without an isNull check are treated as non-null in the model.
                    val _tmpCode = getText(_cursorIndexOfCode)
                    // Integer columns come back as Long and are narrowed with toInt, which keeps
                    // only the low 32 bits; for example 4294967297 would become 1.
                    val _tmpType = getLong(_cursorIndexOfType).toInt()
                    val _tmpSportLabel = getText(_cursorIndexOfSportLabel)
                    val _tmpLeagueLabel = getText(_cursorIndexOfLeagueLabel)
                    val _tmpRegionLabel = getText(_cursorIndexOfRegionLabel)
                    val _tmpPeriodDuration =
                        if (isNull(_cursorIndexOfPeriodDuration)) null else getText(_cursorIndexOfPeriodDuration)
                    val _tmpStartTime = getLong(_cursorIndexOfStartTime)
                    val _tmpHomeTeam = getText(_cursorIndexOfHomeTeam)
                    val _tmpAwayTeam = getText(_cursorIndexOfAwayTeam)
                    val _tmpState = getText(_cursorIndexOfState)
                    val _tmpOrderBySportFilter = getLong(_cursorIndexOfOrderBySportFilter).toInt()
                    val _tmpSelectedIndex = getLong(_cursorIndexOfSelectedIndex).toInt()
                    val _tmpGroupsText = if (isNull(_cursorIndexOfGroups)) null else getText(_cursorIndexOfGroups)
                    val _tmpConverters: TypeConverters2 = eventDao.converters
                    // A NULL groups column is handed to the converter as null; if the converter
                    // returns null the error call throws IllegalStateException with the shown
                    // message instead of storing an empty list.
                    val _tmpGroups = TypeConverters2.toEventGroupList(_tmpGroupsText)
                        ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.")
                    val _tmpOfferType = getText(_cursorIndexOfOfferType)
                    val _tmpStatisticsURL =
                        if (isNull(_cursorIndexOfStatisticsURL)) null else getText(_cursorIndexOfStatisticsURL)
                    // Flags are stored as text and decoded into a list of strings; a null decoding
                    // result stops the whole read in the same way as groups.
                    val _tmpFlags = TypeConverters2.toStringList(
                        if (isNull(_cursorIndexOfFlags)) null else getText(_cursorIndexOfFlags)
                    ) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                    // Booleans are stored as integers: 0 becomes false and any other value becomes
                    // true, so 1 and 2 both read as true.
                    val _tmpIsTopLive = getLong(_cursorIndexOfIsTopLive).toInt() != 0
                    val _tmpSetEventOrder = getLong(_cursorIndexOfSetEventOrder).toInt()
                    val _tmpIsTopStandard = getLong(_cursorIndexOfIsTopStandard).toInt() != 0
                    val _tmpMatchTime = if (isNull(_cursorIndexOfMatchTime)) null else getText(_cursorIndexOfMatchTime)
                    val _tmpPeriodDescription: String?
                    if (isNull(_cursorIndexOfPeriodDescription)) {
                        _tmpPeriodDescription = null
                    } else {
                        _tmpPeriodDescription = getText(_cursorIndexOfPeriodDescription)
                    }
                    val _tmpFavorite = getLong(_cursorIndexOfFavorite).toInt() != 0
                    // Positions are decoded from text into a list; a null result from the
                    // converter throws instead of giving an empty list.
                    val _tmpPositions = TypeConverters2.toEventPositionList(
                        if (isNull(_cursorIndexOfPositions)) null else getText(_cursorIndexOfPositions)
                    ) ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.")
                    val _tmpOutrightId = getText(_cursorIndexOfOutrightId)
                    val _tmpConfiguredPositions = getLong(_cursorIndexOfConfiguredPositions).toInt() != 0
                    val _tmpIsOverlayVisible = getLong(_cursorIndexOfIsOverlayVisible).toInt() != 0
                    val _tmpOrderStandard = getLong(_cursorIndexOfOrderStandard).toInt()
                    val _tmpMatchTrackerAvailable = getLong(_cursorIndexOfMatchTrackerAvailable).toInt()
                    val _tmpMainStreamId =
                        if (isNull(_cursorIndexOfMainStreamId)) null else getText(_cursorIndexOfMainStreamId)
                    val _tmpMainStreamType: String?
                    if (isNull(_cursorIndexOfMainStreamType)) {
                        _tmpMainStreamType = null
                    } else {
                        _tmpMainStreamType = getText(_cursorIndexOfMainStreamType)
                    }
                    val _tmpTotalGoals = getLong(_cursorIndexOfTotalGoals).toInt()
                    val _tmpNumberOfVisibleSelections = getLong(_cursorIndexOfNumberOfVisibleSelections).toInt()
                    val _tmpTopMatch = getLong(_cursorIndexOfTopMatch).toInt() != 0
                    val _tmpTopLeagueIndex = getLong(_cursorIndexOfTopLeagueIndex).toInt()
                    val _tmpHasEarlyPayout = getLong(_cursorIndexOfHasEarlyPayout).toInt() != 0
                    val _tmpAntepost = getLong(_cursorIndexOfAntepost).toInt() != 0
                    val _tmpOverrideOrderNumber = getLong(_cursorIndexOfOverrideOrderNumber).toInt()
                    val _tmpFeaturedIndex = getLong(_cursorIndexOfFeaturedIndex).toInt()
                    val _tmpBetBoosterLeague = getLong(_cursorIndexOfBetBoosterLeague).toInt() != 0
                    val _tmpFromEarlyPayoutApi = getLong(_cursorIndexOfFromEarlyPayoutApi).toInt() != 0
                    val _tmpBoostedOdds = getLong(_cursorIndexOfBoostedOdds).toInt() != 0
                    // Unlike the other flags, outrightEvent keeps three states: NULL stays null, 0
                    // is false and anything else is true.
                    val _tmpOutrightEventInt: Int? =
                        if (isNull(_cursorIndexOfOutrightEvent)) null else getLong(_cursorIndexOfOutrightEvent).toInt()
                    val _tmpOutrightEvent: Boolean? = _tmpOutrightEventInt?.let { it != 0 }
                    // lSportId stays a nullable Long, with no narrowing to Int.
                    val _tmpLSportId: Long? =
                        if (isNull(_cursorIndexOfLSportId)) null else getLong(_cursorIndexOfLSportId)
                    // The embedded group is null only when all six group_ columns are NULL; a
                    // single non-null column among them is enough to build an EventGroupModel.
                    val _tmpGroup: EventGroupModel?
                    if (isNull(_cursorIndexOfGroupName) && isNull(_cursorIndexOfGroupOverUnder) &&
                        isNull(_cursorIndexOfGroupHandicap) && isNull(_cursorIndexOfGroupIsSelected) &&
                        isNull(_cursorIndexOfGroupSelections) && isNull(_cursorIndexOfGroupContainsTemplate)
                    ) {
                        _tmpGroup = null
                    } else {
                        // Once the group exists, its name, selection flag and template flag are
                        // read as non-null values, while overUnder and handicap may still be null.
                        val _tmpName = getText(_cursorIndexOfGroupName)
                        val _tmpOverUnder: Double? =
                            if (isNull(_cursorIndexOfGroupOverUnder)) null else getDouble(_cursorIndexOfGroupOverUnder)
                        val _tmpHandicap: Double? =
                            if (isNull(_cursorIndexOfGroupHandicap)) null else getDouble(_cursorIndexOfGroupHandicap)
                        val _tmpIsSelected = getLong(_cursorIndexOfGroupIsSelected).toInt() != 0
                        // Group selections are decoded from text; a null decoding result throws
                        // even though the group itself was optional.
                        val _tmpSelections = TypeConverters2.toSelectionList(
                            if (isNull(_cursorIndexOfGroupSelections)) null else getText(_cursorIndexOfGroupSelections)
                        ) ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.")
                        val _tmpContainsTemplate = getLong(_cursorIndexOfGroupContainsTemplate).toInt() != 0
                        _tmpGroup = EventGroupModel(
                            _tmpName, _tmpOverUnder, _tmpHandicap, _tmpIsSelected, _tmpSelections, _tmpContainsTemplate
                        )
                    }
                    // The market uses the same six-column rule and the same EventGroupModel type
                    // as the group, reading from the market_ columns instead.
                    val _tmpMarket: EventGroupModel?
                    if (isNull(_cursorIndexOfMarketName) && isNull(_cursorIndexOfMarketOverUnder) &&
                        isNull(_cursorIndexOfMarketHandicap) && isNull(_cursorIndexOfMarketIsSelected) &&
                        isNull(_cursorIndexOfMarketSelections) && isNull(_cursorIndexOfMarketContainsTemplate)
                    ) {
                        _tmpMarket = null
                    } else {
                        val _tmpName = getText(_cursorIndexOfMarketName)
                        val _tmpOverUnder: Double? =
                            if (isNull(_cursorIndexOfMarketOverUnder)) null else getDouble(_cursorIndexOfMarketOverUnder)
                        val _tmpHandicap: Double? =
                            if (isNull(_cursorIndexOfMarketHandicap)) null else getDouble(_cursorIndexOfMarketHandicap)
                        val _tmpIsSelected = getLong(_cursorIndexOfMarketIsSelected).toInt() != 0
                        val _tmpSelections = TypeConverters2.toSelectionList(
                            if (isNull(_cursorIndexOfMarketSelections)) null else getText(_cursorIndexOfMarketSelections)
                        ) ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.")
                        val _tmpContainsTemplate = getLong(_cursorIndexOfMarketContainsTemplate).toInt() != 0
                        _tmpMarket = EventGroupModel(
                            _tmpName, _tmpOverUnder, _tmpHandicap, _tmpIsSelected, _tmpSelections, _tmpContainsTemplate
                        )
                    }
                    // This embedded object is built from five columns and is null only when all
                    // five are NULL.
                    val _tmpLordeNia: EventLordeNiaModel?
                    if (isNull(_cursorIndexOfLordeNiaId) && isNull(_cursorIndexOfLordeNiaLocale) &&
                        isNull(_cursorIndexOfLordeNiaType) && isNull(_cursorIndexOfLordeNiaName) &&
                        isNull(_cursorIndexOfLordeNiaIsUnifiedOutright)
                    ) {
                        _tmpLordeNia = null
                    } else {
                        // The id here is kept as a Long, while its locale, type and name are read
                        // as non-null text.
                        val _tmpLordeNiaId = getLong(_cursorIndexOfLordeNiaId)
                        val _tmpLocale = getText(_cursorIndexOfLordeNiaLocale)
                        val _tmpLordeNiaType = getText(_cursorIndexOfLordeNiaType)
                        val _tmpLordeNiaName = getText(_cursorIndexOfLordeNiaName)
                        val _tmpIsUnifiedOutright = getLong(_cursorIndexOfLordeNiaIsUnifiedOutright).toInt() != 0
                        _tmpLordeNia = EventLordeNiaModel(
                            _tmpLordeNiaId, _tmpLocale, _tmpLordeNiaType, _tmpLordeNiaName, _tmpIsUnifiedOutright
                        )
                    }
                    // The result object is null only when all six result_ columns are NULL;
                    // otherwise every list column must decode to a non-null list.
                    val _tmpResult: EventResultModel?
                    if (isNull(_cursorIndexOfResultScore) && isNull(_cursorIndexOfResultPeriodScores) &&
                        isNull(_cursorIndexOfResultRedCards) && isNull(_cursorIndexOfResultYellowCards) &&
                        isNull(_cursorIndexOfResultCorners) && isNull(_cursorIndexOfResultServingIndex)
                    ) {
                        _tmpResult = null
                    } else {
                        // Score, red cards, yellow cards and corners are each decoded with
                        // toIntList, so each is stored as text holding a list of ints.
                        val _tmpScore = TypeConverters2.toIntList(
                            if (isNull(_cursorIndexOfResultScore)) null else getText(_cursorIndexOfResultScore)
                        ) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                        // Period scores decode to a list of int lists, one inner list for each
                        // period.
                        val _tmpPeriodScores = TypeConverters2.toIntListList(
                            if (isNull(_cursorIndexOfResultPeriodScores)) null else getText(_cursorIndexOfResultPeriodScores)
                        ) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.collections.List<kotlin.Int>>', but it was NULL.")
                        val _tmpRedCards = TypeConverters2.toIntList(
                            if (isNull(_cursorIndexOfResultRedCards)) null else getText(_cursorIndexOfResultRedCards)
                        ) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                        val _tmpYellowCards = TypeConverters2.toIntList(
                            if (isNull(_cursorIndexOfResultYellowCards)) null else getText(_cursorIndexOfResultYellowCards)
                        ) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                        val _tmpCorners = TypeConverters2.toIntList(
                            if (isNull(_cursorIndexOfResultCorners)) null else getText(_cursorIndexOfResultCorners)
                        ) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                        // servingIndex is the only result field that may stay null once the result
                        // object exists.
                        val _tmpServingIndex: Int?
                        if (isNull(_cursorIndexOfResultServingIndex)) {
                            _tmpServingIndex = null
                        } else {
                            _tmpServingIndex = getLong(_cursorIndexOfResultServingIndex).toInt()
                        }
                        _tmpResult = EventResultModel(
                            _tmpScore, _tmpPeriodScores, _tmpRedCards, _tmpYellowCards, _tmpCorners, _tmpServingIndex
                        )
                    }
                    // The position is null only when its three columns are all NULL.
                    val _tmpPosition: EventPosition?
                    if (isNull(_cursorIndexOfPositionName) && isNull(_cursorIndexOfPositionSelectionsName) &&
                        isNull(_cursorIndexOfPositionContainsTemplate)
                    ) {
                        _tmpPosition = null
                    } else {
                        val _tmpName = getText(_cursorIndexOfPositionName)
                        val _tmpSelectionsText: String? =
                            if (isNull(_cursorIndexOfPositionSelectionsName)) null else getText(_cursorIndexOfPositionSelectionsName)
                        // The position's selection names must decode to a non-null list; a null
                        // result throws.
                        val _tmpSelectionsName = TypeConverters2.toStringList(_tmpSelectionsText)
                            ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
                        val _tmpContainsTemplate = getLong(_cursorIndexOfPositionContainsTemplate).toInt() != 0
                        _tmpPosition = EventPosition(_tmpName, _tmpSelectionsName, _tmpContainsTemplate)
                    }
                    // EventModel takes its arguments by position, so they must follow its
                    // constructor order exactly; many neighbouring values are Int or Boolean, and
                    // swapping two of them would still compile while mixing up fields.
                    _result.add(
                        EventModel(
                            _tmpId, _tmpSportId, _tmpLeagueId, _tmpRegionId, _tmpRegionIconName, _tmpCode, _tmpType,
                            _tmpSportLabel, _tmpLeagueLabel, _tmpRegionLabel, _tmpPeriodDuration, _tmpStartTime,
                            _tmpHomeTeam, _tmpAwayTeam, _tmpState, _tmpOrderBySportFilter, _tmpGroup, _tmpMarket,
                            _tmpSelectedIndex, _tmpGroups, _tmpOfferType, _tmpStatisticsURL, _tmpFlags, _tmpIsTopLive,
                            _tmpSetEventOrder, _tmpIsTopStandard, _tmpMatchTime, _tmpPeriodDescription, _tmpLordeNia,
                            _tmpResult, _tmpFavorite, _tmpPosition, _tmpPositions, _tmpOutrightId,
                            _tmpConfiguredPositions, _tmpIsOverlayVisible, _tmpOrderStandard,
                            _tmpMatchTrackerAvailable, _tmpMainStreamId, _tmpMainStreamType, _tmpTotalGoals,
                            _tmpNumberOfVisibleSelections, _tmpTopMatch, _tmpTopLeagueIndex, _tmpHasEarlyPayout,
                            _tmpAntepost, _tmpOverrideOrderNumber, _tmpFeaturedIndex, _tmpBetBoosterLeague,
                            _tmpFromEarlyPayoutApi, _tmpBoostedOdds, _tmpOutrightEvent, _tmpLSportId
                        )
                    )
                }
                // The list is the value of the try block and so the value of run, which loadEvents
                // returns.
                _result
            } finally {
                // Closing in finally releases the statement both after a normal read and after a
                // converter error has been thrown.
                close()
            }
        }
    }

    /**
     * Casts the captured fields and the argument according to caseIndex and returns that branch's
     * list; the argument must be a SQLiteConnection in each branch.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        return when (caseIndex) {
            // Ticket query with a relation: reads the tickets once to collect their ids, lets the
            // repository fill item lists for those ids, then reads the tickets again and pairs
            // each one with its list.
            8 -> {
                val stmt = primary as String
                // This is the only branch whose bind list may be null.
                val list = secondary as List<String>?
                val ticketItemRepository = tertiary as TicketItemRepository
                val connection = p1 as SQLiteConnection
                connection.prepare(stmt).run {
                    try {
                        // A null list binds a single NULL at parameter 1, so the SQL is expected
                        // to have one placeholder in that case.
                        if (list == null) {
                            bindNull(1)
                        } else {
                            // A non-null list binds one text value per entry, starting at 1.
                            var _argIndex = 1
                            for (_item in list) {
                                bindText(_argIndex, _item)
                                _argIndex++
                            }
                        }
                        // Column positions are looked up before the first pass and reused in the
                        // second, which is possible because both passes read the same statement.
                        val _cursorIndexOfId = getColumnIndex(this, "id")
                        val _cursorIndexOfForcedMode = getColumnIndex(this, "forcedMode")
                        val _cursorIndexOfBetwin = getColumnIndex(this, "betwin")
                        val _cursorIndexOfBonusAmount = getColumnIndex(this, "bonusAmount")
                        val _cursorIndexOfBonusTotal = getColumnIndex(this, "bonusTotal")
                        val _cursorIndexOfHappyHourBonusAmount =
                            getColumnIndex(this, "happyHourBonusAmount")
                        val _cursorIndexOfBonuses = getColumnIndex(this, "bonuses")
                        val _cursorIndexOfMaximumBetwin = getColumnIndex(this, "maximumBetwin")
                        val _cursorIndexOfMaximumBetwinTax =
                            getColumnIndex(this, "maximumBetwinTax")
                        val _cursorIndexOfMaximumPrice = getColumnIndex(this, "maximumPrice")
                        val _cursorIndexOfMinimumBetWinWithBonuses =
                            getColumnIndex(this, "minimumBetWinWithBonuses")
                        val _cursorIndexOfMaximumPotentialPayout =
                            getColumnIndex(this, "maximumPotentialPayout")
                        val _cursorIndexOfMinimumPotentialPayout =
                            getColumnIndex(this, "minimumPotentialPayout")
                        val _cursorIndexOfMinimumBetwin = getColumnIndex(this, "minimumBetwin")
                        val _cursorIndexOfMinimumBetwinTax =
                            getColumnIndex(this, "minimumBetwinTax")
                        val _cursorIndexOfMinimumPrice = getColumnIndex(this, "minimumPrice")
                        val _cursorIndexOfNumberOfCombinations =
                            getColumnIndex(this, "numberOfCombinations")
                        val _cursorIndexOfPayin = getColumnIndex(this, "payin")
                        val _cursorIndexOfPayinTax = getColumnIndex(this, "payinTax")
                        val _cursorIndexOfPayout = getColumnIndex(this, "payout")
                        val _cursorIndexOfStake = getColumnIndex(this, "stake")
                        val _cursorIndexOfIsCurrent = getColumnIndex(this, "isCurrent")
                        val _cursorIndexOfIsTemporary = getColumnIndex(this, "isTemporary")
                        val _cursorIndexOfIsScanned = getColumnIndex(this, "isScanned")
                        val _cursorIndexOfMinimumWins = getColumnIndex(this, "minimumWins")
                        val _cursorIndexOfMaximumWins = getColumnIndex(this, "maximumWins")
                        val _cursorIndexOfTimestamp = getColumnIndex(this, "timestamp")
                        val _cursorIndexOfStatus = getColumnIndex(this, "status")
                        val _cursorIndexOfSubStatus = getColumnIndex(this, "subStatus")
                        val _cursorIndexOfIsReport = getColumnIndex(this, "isReport")
                        val _cursorIndexOfTicketType = getColumnIndex(this, "ticketType")
                        val _cursorIndexOfTemporaryTicketCode =
                            getColumnIndex(this, "temporaryTicketCode")
                        val _cursorIndexOfCashOutAmount = getColumnIndex(this, "cashOutAmount")
                        val _cursorIndexOfNumberOfCombinationsForSystem =
                            getColumnIndex(this, "numberOfCombinationsForSystem")
                        val _cursorIndexOfIsSolreDorChoose =
                            getColumnIndex(this, "isSolreDorChoose")
                        val _cursorIndexOfIsSportSolreDorChoose =
                            getColumnIndex(this, "isSportSolreDorChoose")
                        val _cursorIndexOfMaximumBetwinSetByAlarm =
                            getColumnIndex(this, "maximumBetwinSetByAlarm")
                        val _cursorIndexOfViolatedConstraints =
                            getColumnIndex(this, "violatedConstraints")
                        val _cursorIndexOfHasChangesInStatus =
                            getColumnIndex(this, "hasChangesInStatus")
                        val _cursorIndexOfAutomaticCashOutAmount =
                            getColumnIndex(this, "automaticCashOutAmount")
                        val _cursorIndexOfMaxAutomaticCashOutAmount =
                            getColumnIndex(this, "maxAutomaticCashOutAmount")
                        val _cursorIndexOfMinAutomaticCashOutAmount =
                            getColumnIndex(this, "minAutomaticCashOutAmount")
                        val _cursorIndexOfSplitTicket = getColumnIndex(this, "splitTicket")
                        val _cursorIndexOfRecommendedSplitTicketNumber =
                            getColumnIndex(this, "recommendedSplitTicketNumber")
                        val _cursorIndexOfChosenSplitTicketNumber =
                            getColumnIndex(this, "chosenSplitTicketNumber")
                        val _cursorIndexOfForceUpdatePayin =
                            getColumnIndex(this, "forceUpdatePayin")
                        val _cursorIndexOfIsTicketReportExpanded =
                            getColumnIndex(this, "isTicketReportExpanded")
                        val _cursorIndexOfIsTicketDetailsCollected =
                            getColumnIndex(this, "isTicketDetailsCollected")
                        val _cursorIndexOfScrollToItem =
                            getColumnIndex(this, "scrollToItem")
                        // Maps each ticket id to its own list of ticket items; ArrayMap keeps the
                        // entries in compact arrays.
                        val _collectionTickets = ArrayMap<String,
                                ArrayList<be.evvaria.meridianbet.core.room.model.TicketItemModel>>()
                        // The first pass reads only the id column, to learn which tickets the
                        // query returns.
                        while (step()) {
                            val _tmpKey: String
                            _tmpKey = getText(_cursorIndexOfId)
                            // getOrPut creates a list only for an id not seen yet, so rows that
                            // repeat an id share one list.
                            val _tmpTickets = _collectionTickets.getOrPut(_tmpKey) {
                                arrayListOf()
                            }
                        }
                        // reset rewinds the statement to before its first row, so the second loop
                        // reads the same rows again from the start.
                        reset()
                        // The repository gets the same connection and the id-keyed map; whatever
                        // each list holds once it returns is what gets attached to that ticket
                        // below.
                        ticketItemRepository.readItemsInto(connection, _collectionTickets as ArrayMap<String, MutableList<be.evvaria.meridianbet.core.room.model.TicketItemModel>>)
                        // The second pass builds one TicketWithItemsModel per row, in row order.
                        val _result = mutableListOf<TicketWithItemsModel>()
                        while (step()) {
                            val _item_1: TicketWithItemsModel
                            val _tmpTicket: TicketModel
                            // TicketModel is built empty and then filled field by field, unlike
                            // the other models here, which are built through their constructors.
                            _tmpTicket = TicketModel()
                            _tmpTicket.id = getText(_cursorIndexOfId)
                            _tmpTicket.forcedMode = getLong(_cursorIndexOfForcedMode).toInt()
                            // Nullable doubles such as betwin and the bonus amounts become null
                            // for NULL columns instead of 0.0.
                            _tmpTicket.betwin =
                                if (isNull(_cursorIndexOfBetwin)) null else getDouble(_cursorIndexOfBetwin)
                            _tmpTicket.bonusAmount =
                                if (isNull(_cursorIndexOfBonusAmount)) null else getDouble(_cursorIndexOfBonusAmount)
                            _tmpTicket.bonusTotal =
                                if (isNull(_cursorIndexOfBonusTotal)) null else getDouble(_cursorIndexOfBonusTotal)
                            _tmpTicket.happyHourBonusAmount =
                                if (isNull(_cursorIndexOfHappyHourBonusAmount)) null else getDouble(
                                    _cursorIndexOfHappyHourBonusAmount
                                )
                            // Bonuses must decode to a non-null list; a null result throws and the
                            // statement is then closed in finally.
                            _tmpTicket.bonuses = TypeConverters2.toTicketBonuses(
                                if (isNull(_cursorIndexOfBonuses)) null else getText(_cursorIndexOfBonuses)
                            ) ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.TicketBonusModel>', but it was NULL.")
                            // The maximum and minimum limits below are read with getDouble and no
                            // isNull check, so each is treated as always present.
                            _tmpTicket.maximumBetwin = getDouble(_cursorIndexOfMaximumBetwin)
                            _tmpTicket.maximumBetwinTax = getDouble(_cursorIndexOfMaximumBetwinTax)
                            _tmpTicket.maximumPrice = getDouble(_cursorIndexOfMaximumPrice)
                            _tmpTicket.minimumBetWinWithBonuses = getDouble(_cursorIndexOfMinimumBetWinWithBonuses)
                            _tmpTicket.maximumPotentialPayout = getDouble(_cursorIndexOfMaximumPotentialPayout)
                            _tmpTicket.minimumPotentialPayout = getDouble(_cursorIndexOfMinimumPotentialPayout)
                            _tmpTicket.minimumBetwin = getDouble(_cursorIndexOfMinimumBetwin)
                            _tmpTicket.minimumBetwinTax = getDouble(_cursorIndexOfMinimumBetwinTax)
                            _tmpTicket.minimumPrice = getDouble(_cursorIndexOfMinimumPrice)
                            _tmpTicket.numberOfCombinations = getLong(_cursorIndexOfNumberOfCombinations).toInt()
                            _tmpTicket.payin = getDouble(_cursorIndexOfPayin)
                            _tmpTicket.payinTax =
                                if (isNull(_cursorIndexOfPayinTax)) null else getDouble(_cursorIndexOfPayinTax)
                            _tmpTicket.payout = getDouble(_cursorIndexOfPayout)
                            _tmpTicket.stake = getDouble(_cursorIndexOfStake)
                            _tmpTicket.isCurrent = getLong(_cursorIndexOfIsCurrent).toInt() != 0
                            _tmpTicket.isTemporary = getLong(_cursorIndexOfIsTemporary).toInt() != 0
                            _tmpTicket.isScanned = getLong(_cursorIndexOfIsScanned).toInt() != 0
                            _tmpTicket.minimumWins = getLong(_cursorIndexOfMinimumWins).toInt()
                            _tmpTicket.maximumWins = getLong(_cursorIndexOfMaximumWins).toInt()
                            // The timestamp is kept as the full Long read from the column, with no
                            // narrowing.
                            _tmpTicket.timestamp = getLong(_cursorIndexOfTimestamp)
                            _tmpTicket.status = getText(_cursorIndexOfStatus)
                            _tmpTicket.subStatus = getText(_cursorIndexOfSubStatus)
                            _tmpTicket.isReport = getLong(_cursorIndexOfIsReport).toInt() != 0
                            _tmpTicket.ticketType = getText(_cursorIndexOfTicketType)
                            _tmpTicket.temporaryTicketCode =
                                if (isNull(_cursorIndexOfTemporaryTicketCode)) null else getText(
                                    _cursorIndexOfTemporaryTicketCode
                                )
                            _tmpTicket.cashOutAmount =
                                if (isNull(_cursorIndexOfCashOutAmount)) null else getDouble(_cursorIndexOfCashOutAmount)
                            _tmpTicket.numberOfCombinationsForSystem =
                                getLong(_cursorIndexOfNumberOfCombinationsForSystem).toInt()
                            _tmpTicket.isSolreDorChoose =
                                getLong(_cursorIndexOfIsSolreDorChoose).toInt() != 0
                            _tmpTicket.isSportSolreDorChoose =
                                getLong(_cursorIndexOfIsSportSolreDorChoose).toInt() != 0
                            _tmpTicket.maximumBetwinSetByAlarm =
                                if (isNull(_cursorIndexOfMaximumBetwinSetByAlarm)) null else getDouble(
                                    _cursorIndexOfMaximumBetwinSetByAlarm
                                )
                            // Violated constraints are assigned whatever the converter returns,
                            // null included, since there is no error fallback here.
                            _tmpTicket.violatedConstraints = TypeConverters2.toViolatedConstraints(
                                if (isNull(_cursorIndexOfViolatedConstraints)) null else getText(
                                    _cursorIndexOfViolatedConstraints
                                )
                            )
                            _tmpTicket.hasChangesInStatus = getLong(_cursorIndexOfHasChangesInStatus).toInt() != 0
                            _tmpTicket.automaticCashOutAmount =
                                if (isNull(_cursorIndexOfAutomaticCashOutAmount)) null else getDouble(
                                    _cursorIndexOfAutomaticCashOutAmount
                                )
                            _tmpTicket.maxAutomaticCashOutAmount =
                                if (isNull(_cursorIndexOfMaxAutomaticCashOutAmount)) null else getDouble(
                                    _cursorIndexOfMaxAutomaticCashOutAmount
                                )
                            _tmpTicket.minAutomaticCashOutAmount =
                                if (isNull(_cursorIndexOfMinAutomaticCashOutAmount)) null else getDouble(
                                    _cursorIndexOfMinAutomaticCashOutAmount
                                )
                            _tmpTicket.splitTicket = getLong(_cursorIndexOfSplitTicket).toInt() != 0
                            _tmpTicket.recommendedSplitTicketNumber =
                                getLong(_cursorIndexOfRecommendedSplitTicketNumber).toInt()
                            // chosenSplitTicketNumber is a nullable Int, while
                            // recommendedSplitTicketNumber above is read as a plain Int.
                            _tmpTicket.chosenSplitTicketNumber =
                                if (isNull(_cursorIndexOfChosenSplitTicketNumber)) null else getLong(
                                    _cursorIndexOfChosenSplitTicketNumber
                                ).toInt()
                            _tmpTicket.forceUpdatePayin = getLong(_cursorIndexOfForceUpdatePayin).toInt() != 0
                            _tmpTicket.isTicketReportExpanded =
                                getLong(_cursorIndexOfIsTicketReportExpanded).toInt() != 0
                            _tmpTicket.isTicketDetailsCollected =
                                getLong(_cursorIndexOfIsTicketDetailsCollected).toInt() != 0
                            _tmpTicket.scrollToItem = getLong(_cursorIndexOfScrollToItem).toInt() != 0
                            // getValue throws NoSuchElementException for an unknown key; the first
                            // pass added every id, so the lookup succeeds as long as both passes
                            // see the same rows.
                            val _tmpTicketsCollection =
                                _collectionTickets.getValue(getText(_cursorIndexOfId))
                            // Each ticket is paired with the list object held in the map, so
                            // several rows with the same id share one list.
                            _item_1 = TicketWithItemsModel(_tmpTicket, _tmpTicketsCollection)
                            _result.add(_item_1)
                        }
                        _result as List<TicketWithItemsModel>
                    } finally {
                        close()
                    }
                }
            }
            // Notification query: binds one text value per list entry and maps every row to a
            // NotificationModel built through its constructor.
            7 -> {
                val stmt = primary as String
                val list = secondary as List<String>
                // The holder is cast but the converter calls below are static, so only the cast
                // itself depends on it.
                val notificationDao = tertiary as DatabaseDaoHolder
                val connection = p1 as SQLiteConnection
                connection.prepare(stmt).run {
                    try {
                        // Parameters are bound from 1 upward in list order; an empty list binds
                        // none.
                        var _argIndex = 1
                        for (_item in list) {
                            bindText(_argIndex, _item)
                            _argIndex++
                        }
                        val _cursorIndexOfId = getColumnIndex(this, "id")
                        val _cursorIndexOfCasinoPromotionId =
                            getColumnIndex(this, "casinoPromotionId")
                        val _cursorIndexOfBulkId = getColumnIndex(this, "bulkId")
                        val _cursorIndexOfAccountId = getColumnIndex(this, "accountId")
                        val _cursorIndexOfAcceptDeadline = getColumnIndex(this, "acceptDeadline")
                        val _cursorIndexOfExpireDeadline = getColumnIndex(this, "expireDeadline")
                        val _cursorIndexOfHeadline = getColumnIndex(this, "headline")
                        val _cursorIndexOfBody = getColumnIndex(this, "body")
                        val _cursorIndexOfSentTime = getColumnIndex(this, "sentTime")
                        val _cursorIndexOfAmount = getColumnIndex(this, "amount")
                        val _cursorIndexOfCurrency = getColumnIndex(this, "currency")
                        val _cursorIndexOfCompanyId = getColumnIndex(this, "companyId")
                        val _cursorIndexOfCompanyIds = getColumnIndex(this, "companyIds")
                        val _cursorIndexOfMarketId = getColumnIndex(this, "marketId")
                        val _cursorIndexOfMarketIds = getColumnIndex(this, "marketIds")
                        val _cursorIndexOfBetshopId = getColumnIndex(this, "betshopId")
                        val _cursorIndexOfBetshopIds = getColumnIndex(this, "betshopIds")
                        // The model's time value comes from the scheduledTime column, so that
                        // column name is what the query must return.
                        val _cursorIndexOfTime = getColumnIndex(this, "scheduledTime")
                        val _cursorIndexOfMinPricePerItemFrom =
                            getColumnIndex(this, "minPricePerItemFrom")
                        val _cursorIndexOfMinPricePerItemTo =
                            getColumnIndex(this, "minPricePerItemTo")
                        // The winner-item bounds are read from columns named
                        // minNumberOfWinnerItemsFrom and minNumberOfWinnerItemsTo.
                        val _cursorIndexOfMinimumWinnersItemsFrom =
                            getColumnIndex(this, "minNumberOfWinnerItemsFrom")
                        val _cursorIndexOfMinimumWinnersItemsTo =
                            getColumnIndex(this, "minNumberOfWinnerItemsTo")
                        val _cursorIndexOfMaxPayoutFrom = getColumnIndex(this, "maxPayoutFrom")
                        val _cursorIndexOfMaxPayoutTo = getColumnIndex(this, "maxPayoutTo")
                        val _cursorIndexOfPayinFrom = getColumnIndex(this, "payinFrom")
                        val _cursorIndexOfPayinTo = getColumnIndex(this, "payinTo")
                        val _cursorIndexOfNumberOfCombinationsFrom =
                            getColumnIndex(this, "numberOfCombinationsFrom")
                        val _cursorIndexOfNumberOfCombinationsTo =
                            getColumnIndex(this, "numberOfCombinationsTo")
                        val _cursorIndexOfStatus = getColumnIndex(this, "status")
                        val _cursorIndexOfCancelTime = getColumnIndex(this, "cancelTime")
                        val _cursorIndexOfPending = getColumnIndex(this, "isPending")
                        val _cursorIndexOfAttachment = getColumnIndex(this, "attachment")
                        val _cursorIndexOfDefinitionId = getColumnIndex(this, "definitionId")
                        val _cursorIndexOfName = getColumnIndex(this, "name")
                        val _cursorIndexOfActive = getColumnIndex(this, "active")
                        val _cursorIndexOfHidden = getColumnIndex(this, "hidden")
                        val _cursorIndexOfType = getColumnIndex(this, "type")
                        val _cursorIndexOfMissionId = getColumnIndex(this, "missionId")
                        val _cursorIndexOfTier = getColumnIndex(this, "tier")
                        val _cursorIndexOfPoints = getColumnIndex(this, "points")
                        val _cursorIndexOfMissionType = getColumnIndex(this, "missionType")
                        val _cursorIndexOfTierName = getColumnIndex(this, "tierName")
                        val _cursorIndexOfIsAlreadyShownInPopup =
                            getColumnIndex(this, "isAlreadyShownInPopup")
                        val _cursorIndexOfShowingInPopupTime =
                            getColumnIndex(this, "showingInPopupTime")
                        val _cursorIndexOfCasinoPageId = getColumnIndex(this, "casinoPageId")
                        val _cursorIndexOfSlug = getColumnIndex(this, "slugUrl")
                        val _cursorIndexOfMissionName = getColumnIndex(this, "missionName")
                        val _cursorIndexOfTypeUITab = getColumnIndex(this, "typeUITab")
                        val _cursorIndexOfFreeSpinGames = getColumnIndex(this, "freeSpinGames")
                        val _cursorIndexOfMinTotalPrice = getColumnIndex(this, "minTotalPrice")
                        val _cursorIndexOfMaxTotalPrice = getColumnIndex(this, "maxTotalPrice")
                        // Stays empty when the query returns no rows.
                        val _result = mutableListOf<NotificationModel>()
                        while (step()) {
                            val _item_1: NotificationModel
                            val _tmpId: String
                            // The id is text here, whereas the event and casino ids are integers.
                            _tmpId = getText(_cursorIndexOfId)
                            // Nullable integer columns follow one pattern: NULL gives null,
                            // otherwise the Long value is narrowed with toInt.
                            val _tmpCasinoPromotionId: Int?
                            if (isNull(_cursorIndexOfCasinoPromotionId)) {
                                _tmpCasinoPromotionId = null
                            } else {
                                _tmpCasinoPromotionId = getLong(_cursorIndexOfCasinoPromotionId).toInt()
                            }
                            val _tmpBulkId: String?
                            if (isNull(_cursorIndexOfBulkId)) {
                                _tmpBulkId = null
                            } else {
                                _tmpBulkId = getText(_cursorIndexOfBulkId)
                            }
                            // accountId is read without a NULL check and narrowed to Int.
                            val _tmpAccountId: Int
                            _tmpAccountId = getLong(_cursorIndexOfAccountId).toInt()
                            val _tmpAcceptDeadline: Long
                            _tmpAcceptDeadline = getLong(_cursorIndexOfAcceptDeadline)
                            val _tmpExpireDeadline: Long
                            _tmpExpireDeadline = getLong(_cursorIndexOfExpireDeadline)
                            val _tmpHeadline: String
                            _tmpHeadline = getText(_cursorIndexOfHeadline)
                            val _tmpBody: String
                            _tmpBody = getText(_cursorIndexOfBody)
                            val _tmpSentTime: Long
                            _tmpSentTime = getLong(_cursorIndexOfSentTime)
                            val _tmpAmount: Double
                            _tmpAmount = getDouble(_cursorIndexOfAmount)
                            val _tmpCurrency: CurrencyModel?
                            val _tmp: String?
                            if (isNull(_cursorIndexOfCurrency)) {
                                _tmp = null
                            } else {
                                _tmp = getText(_cursorIndexOfCurrency)
                            }
                            val _tmp_1: TypeConverters2 = notificationDao.converter
                            // Currency is stored as text and decoded to a CurrencyModel; a NULL
                            // column or a failed decode makes the converter's null throw
                            // IllegalStateException.
                            _tmpCurrency = TypeConverters2.toCurrencyModel(_tmp) ?: error("Expected NON-NULL 'be.evvaria.meridianbet.core.room.model.CurrencyModel', but it was NULL.")
                            val _tmpCompanyId: Int
                            _tmpCompanyId = getLong(_cursorIndexOfCompanyId).toInt()
                            val _tmpCompanyIds: List<Int>
                            val _tmp_2: String?
                            if (isNull(_cursorIndexOfCompanyIds)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = getText(_cursorIndexOfCompanyIds)
                            }
                            // Company, market and betshop id lists are each decoded with toIntList
                            // and must not come back null.
                            _tmpCompanyIds = TypeConverters2.toIntList(_tmp_2) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                            val _tmpMarketId: Int
                            _tmpMarketId = getLong(_cursorIndexOfMarketId).toInt()
                            val _tmpMarketIds: List<Int>
                            val _tmp_3: String?
                            if (isNull(_cursorIndexOfMarketIds)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = getText(_cursorIndexOfMarketIds)
                            }
                            _tmpMarketIds = TypeConverters2.toIntList(_tmp_3) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                            val _tmpBetshopId: Int
                            _tmpBetshopId = getLong(_cursorIndexOfBetshopId).toInt()
                            val _tmpBetshopIds: List<Int>
                            val _tmp_4: String?
                            if (isNull(_cursorIndexOfBetshopIds)) {
                                _tmp_4 = null
                            } else {
                                _tmp_4 = getText(_cursorIndexOfBetshopIds)
                            }
                            _tmpBetshopIds = TypeConverters2.toIntList(_tmp_4) ?: error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
                            val _tmpTime: Long
                            _tmpTime = getLong(_cursorIndexOfTime)
                            // Each end of the From/To pairs below is nullable on its own, so a
                            // pair can have one end set and the other null.
                            val _tmpMinPricePerItemFrom: Double?
                            if (isNull(_cursorIndexOfMinPricePerItemFrom)) {
                                _tmpMinPricePerItemFrom = null
                            } else {
                                _tmpMinPricePerItemFrom = getDouble(_cursorIndexOfMinPricePerItemFrom)
                            }
                            val _tmpMinPricePerItemTo: Double?
                            if (isNull(_cursorIndexOfMinPricePerItemTo)) {
                                _tmpMinPricePerItemTo = null
                            } else {
                                _tmpMinPricePerItemTo = getDouble(_cursorIndexOfMinPricePerItemTo)
                            }
                            val _tmpMinNumberOfWinnerItemsFrom: Int?
                            if (isNull(_cursorIndexOfMinimumWinnersItemsFrom)) {
                                _tmpMinNumberOfWinnerItemsFrom = null
                            } else {
                                _tmpMinNumberOfWinnerItemsFrom = getLong(_cursorIndexOfMinimumWinnersItemsFrom).toInt()
                            }
                            val _tmpMinNumberOfWinnerItemsTo: Int?
                            if (isNull(_cursorIndexOfMinimumWinnersItemsTo)) {
                                _tmpMinNumberOfWinnerItemsTo = null
                            } else {
                                _tmpMinNumberOfWinnerItemsTo = getLong(_cursorIndexOfMinimumWinnersItemsTo).toInt()
                            }
                            val _tmpMaxPayoutFrom: Double?
                            if (isNull(_cursorIndexOfMaxPayoutFrom)) {
                                _tmpMaxPayoutFrom = null
                            } else {
                                _tmpMaxPayoutFrom = getDouble(_cursorIndexOfMaxPayoutFrom)
                            }
                            val _tmpMaxPayoutTo: Double?
                            if (isNull(_cursorIndexOfMaxPayoutTo)) {
                                _tmpMaxPayoutTo = null
                            } else {
                                _tmpMaxPayoutTo = getDouble(_cursorIndexOfMaxPayoutTo)
                            }
                            val _tmpPayinFrom: Double?
                            if (isNull(_cursorIndexOfPayinFrom)) {
                                _tmpPayinFrom = null
                            } else {
                                _tmpPayinFrom = getDouble(_cursorIndexOfPayinFrom)
                            }
                            val _tmpPayinTo: Double?
                            if (isNull(_cursorIndexOfPayinTo)) {
                                _tmpPayinTo = null
                            } else {
                                _tmpPayinTo = getDouble(_cursorIndexOfPayinTo)
                            }
                            val _tmpNumberOfCombinationsFrom: Int?
                            if (isNull(_cursorIndexOfNumberOfCombinationsFrom)) {
                                _tmpNumberOfCombinationsFrom = null
                            } else {
                                _tmpNumberOfCombinationsFrom = getLong(_cursorIndexOfNumberOfCombinationsFrom).toInt()
                            }
                            val _tmpNumberOfCombinationsTo: Int?
                            if (isNull(_cursorIndexOfNumberOfCombinationsTo)) {
                                _tmpNumberOfCombinationsTo = null
                            } else {
                                _tmpNumberOfCombinationsTo = getLong(_cursorIndexOfNumberOfCombinationsTo).toInt()
                            }
                            val _tmpStatus: String
                            _tmpStatus = getText(_cursorIndexOfStatus)
                            val _tmpCancelTime: Long
                            // cancelTime is read as a non-null Long, so a NULL column reaches the
                            // model as whatever getLong returns for it.
                            _tmpCancelTime = getLong(_cursorIndexOfCancelTime)
                            val _tmpPending: Boolean
                            val _tmp_5: Int
                            // isPending, active and hidden are stored as integers where 0 means
                            // false and any other value true.
                            _tmp_5 = getLong(_cursorIndexOfPending).toInt()
                            _tmpPending = (_tmp_5 != 0)
                            val _tmpAttachment: String
                            _tmpAttachment = getText(_cursorIndexOfAttachment)
                            val _tmpDefinitionId: String
                            _tmpDefinitionId = getText(_cursorIndexOfDefinitionId)
                            val _tmpName: String
                            _tmpName = getText(_cursorIndexOfName)
                            val _tmpActive: Boolean
                            val _tmp_6: Int
                            _tmp_6 = getLong(_cursorIndexOfActive).toInt()
                            _tmpActive = (_tmp_6 != 0)
                            val _tmpHidden: Boolean
                            val _tmp_7: Int
                            _tmp_7 = getLong(_cursorIndexOfHidden).toInt()
                            _tmpHidden = (_tmp_7 != 0)
                            val _tmpType: String
                            _tmpType = getText(_cursorIndexOfType)
                            val _tmpMissionId: Int?
                            if (isNull(_cursorIndexOfMissionId)) {
                                _tmpMissionId = null
                            } else {
                                _tmpMissionId = getLong(_cursorIndexOfMissionId).toInt()
                            }
                            val _tmpTier: String?
                            if (isNull(_cursorIndexOfTier)) {
                                _tmpTier = null
                            } else {
                                _tmpTier = getText(_cursorIndexOfTier)
                            }
                            val _tmpPoints: Int?
                            if (isNull(_cursorIndexOfPoints)) {
                                _tmpPoints = null
                            } else {
                                _tmpPoints = getLong(_cursorIndexOfPoints).toInt()
                            }
                            val _tmpMissionType: String?
                            if (isNull(_cursorIndexOfMissionType)) {
                                _tmpMissionType = null
                            } else {
                                _tmpMissionType = getText(_cursorIndexOfMissionType)
                            }
                            val _tmpTierName: String?
                            if (isNull(_cursorIndexOfTierName)) {
                                _tmpTierName = null
                            } else {
                                _tmpTierName = getText(_cursorIndexOfTierName)
                            }
                            // This flag keeps three states: NULL stays null, 0 is false and any
                            // other value is true.
                            val _tmpIsAlreadyShownInPopup: Boolean?
                            val _tmp_8: Int?
                            if (isNull(_cursorIndexOfIsAlreadyShownInPopup)) {
                                _tmp_8 = null
                            } else {
                                _tmp_8 = getLong(_cursorIndexOfIsAlreadyShownInPopup).toInt()
                            }
                            _tmpIsAlreadyShownInPopup = _tmp_8?.let { it != 0 }
                            val _tmpShowingInPopupTime: Long?
                            if (isNull(_cursorIndexOfShowingInPopupTime)) {
                                _tmpShowingInPopupTime = null
                            } else {
                                _tmpShowingInPopupTime = getLong(_cursorIndexOfShowingInPopupTime)
                            }
                            val _tmpCasinoPage: Int?
                            if (isNull(_cursorIndexOfCasinoPageId)) {
                                _tmpCasinoPage = null
                            } else {
                                _tmpCasinoPage = getLong(_cursorIndexOfCasinoPageId).toInt()
                            }
                            val _tmpSlug: String?
                            if (isNull(_cursorIndexOfSlug)) {
                                _tmpSlug = null
                            } else {
                                _tmpSlug = getText(_cursorIndexOfSlug)
                            }
                            val _tmpMissionName: String?
                            if (isNull(_cursorIndexOfMissionName)) {
                                _tmpMissionName = null
                            } else {
                                _tmpMissionName = getText(_cursorIndexOfMissionName)
                            }
                            // typeUITab is read as non-null text, unlike slug and mission name
                            // just above.
                            val _tmpTypeUITab: String
                            _tmpTypeUITab = getText(_cursorIndexOfTypeUITab)
                            val _tmp_9: String?
                            if (isNull(_cursorIndexOfFreeSpinGames)) {
                                _tmp_9 = null
                            } else {
                                _tmp_9 = getText(_cursorIndexOfFreeSpinGames)
                            }
                            // Free-spin games must decode to a non-null list; a null result
                            // throws.
                            val _tmpFreeSpinGames = TypeConverters2.toFreeSpinGames(_tmp_9) ?: error("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.api.dto.response.FreeSpinGameUI>', but it was NULL.")
                            val _tmpMinTotalPrice: Double?
                            if (isNull(_cursorIndexOfMinTotalPrice)) {
                                _tmpMinTotalPrice = null
                            } else {
                                _tmpMinTotalPrice = getDouble(_cursorIndexOfMinTotalPrice)
                            }
                            val _tmpMaxTotalPrice: Double?
                            if (isNull(_cursorIndexOfMaxTotalPrice)) {
                                _tmpMaxTotalPrice = null
                            } else {
                                _tmpMaxTotalPrice = getDouble(_cursorIndexOfMaxTotalPrice)
                            }
                            // NotificationModel takes its arguments by position, so their order
                            // must follow its constructor; many adjacent values share a type and a
                            // swap would still compile.
                            _item_1 = NotificationModel(_tmpId,
                                _tmpCasinoPromotionId,
                                _tmpBulkId,
                                _tmpAccountId,
                                _tmpAcceptDeadline,
                                _tmpExpireDeadline,
                                _tmpHeadline,
                                _tmpBody,
                                _tmpSentTime,
                                _tmpAmount,
                                _tmpCurrency,
                                _tmpCompanyId,
                                _tmpCompanyIds,
                                _tmpMarketId,
                                _tmpMarketIds,
                                _tmpBetshopId,
                                _tmpBetshopIds,
                                _tmpTime,
                                _tmpMinPricePerItemFrom,
                                _tmpMinPricePerItemTo,
                                _tmpMinNumberOfWinnerItemsFrom,
                                _tmpMinNumberOfWinnerItemsTo,
                                _tmpMaxPayoutFrom,
                                _tmpMaxPayoutTo,
                                _tmpPayinFrom,
                                _tmpPayinTo,
                                _tmpNumberOfCombinationsFrom,
                                _tmpNumberOfCombinationsTo,
                                _tmpStatus,
                                _tmpCancelTime,
                                _tmpPending,
                                _tmpAttachment,
                                _tmpDefinitionId,
                                _tmpName,
                                _tmpActive,
                                _tmpHidden,
                                _tmpType,
                                _tmpMissionId,
                                _tmpTier,
                                _tmpPoints,
                                _tmpMissionType,
                                _tmpTierName,
                                _tmpIsAlreadyShownInPopup,
                                _tmpShowingInPopupTime,
                                _tmpCasinoPage,
                                _tmpSlug,
                                _tmpMissionName,
                                _tmpTypeUITab,
                                _tmpFreeSpinGames,
                                _tmpMinTotalPrice,
                                _tmpMaxTotalPrice)
                            _result.add(_item_1)
                        }
                        // The mutable list is returned typed as a read-only List.
                        _result as List<NotificationModel>
                    } finally {
                        close()
                    }
                }
            }
            // Case 6 keeps its body in loadEvents, which reads the same captured fields and
            // argument.
            6 -> loadEvents(p1)
            // Raw event query: the RoomRawQuery binds its own arguments and EventDaoImpl maps each
            // row, so this branch looks up no column names itself.
            5 -> {
                val stmt = primary as String
                val query = secondary as RoomRawQuery
                val eventDao = tertiary as EventDaoImpl
                val connection = p1 as SQLiteConnection
                connection.prepare(stmt).run {
                    try {
                        // The query's binding function is applied to this statement, in place of a
                        // bind loop over a list.
                        query.getBindingFunction().invoke(this)
                        val _result = mutableListOf<Any?>()
                        while (step()) {
                            val _item: Any?
                            _item = eventDao.readEventModel(this)
                            _result.add(_item)
                        }
                        // Items are typed Any? because readEventModel's result is stored without a
                        // cast.
                        _result
                    } finally {
                        close()
                    }
                }
            }
            // Casino game query: binds integer ids and maps each row to a CasinoGameModel.
            4 -> {
                val stmt = primary as String
                val list = secondary as List<Int>
                val coordinator = tertiary as SyncCoordinator
                val connection = p1 as SQLiteConnection
                connection.prepare(stmt).run {
                    try {
                        var _argIndex = 1
                        for (_item in list) {
                            // Each Int id is widened to Long for binding, which never changes its
                            // value.
                            bindLong(_argIndex, _item.toLong())
                            _argIndex++
                        }
                        val _cursorIndexOfId = getColumnIndex(this, "id")
                        val _cursorIndexOfName = getColumnIndex(this, "name")
                        val _cursorIndexOfSlugUrl = getColumnIndex(this, "slugUrl")
                        val _cursorIndexOfImages = getColumnIndex(this, "images")
                        val _cursorIndexOfFavourite = getColumnIndex(this, "favourite")
                        val _cursorIndexOfMinBet = getColumnIndex(this, "minBet")
                        val _cursorIndexOfMaxBet = getColumnIndex(this, "maxBet")
                        val _cursorIndexOfLines = getColumnIndex(this, "lines")
                        val _cursorIndexOfCasinoProviderName = getColumnIndex(this, "casinoProviderName")
                        val _cursorIndexOfCasinoProviderId = getColumnIndex(this, "casinoProviderId")
                        val _cursorIndexOfFunMode = getColumnIndex(this, "funMode")
                        val _cursorIndexOfDisplayOrder = getColumnIndex(this, "displayOrder")
                        val _cursorIndexOfRtp = getColumnIndex(this, "rtp")
                        val _cursorIndexOfIsRecentlyPlayed = getColumnIndex(this, "isRecentlyPlayed")
                        val _cursorIndexOfUrl = getColumnIndex(this, "url")
                        val _cursorIndexOfSectionId = getColumnIndex(this, "sectionId")
                        val _cursorIndexOfSearchTerm = getColumnIndex(this, "searchTerm")
                        val _cursorIndexOfIsIncludedInPromotion = getColumnIndex(this, "isIncludedInPromotion")
                        val _cursorIndexOfCasinoCategoriesIds = getColumnIndex(this, "casinoCategoriesIds")
                        val _result = mutableListOf<CasinoGameModel>()
                        while (step()) {
                            val _item_1: CasinoGameModel
                            val _tmpId: Int
                            _tmpId = getLong(_cursorIndexOfId).toInt()
                            val _tmpName: String?
                            if (isNull(_cursorIndexOfName)) {
                                _tmpName = null
                            } else {
                                _tmpName = getText(_cursorIndexOfName)
                            }
                            val _tmpSlugUrl: String?
                            if (isNull(_cursorIndexOfSlugUrl)) {
                                _tmpSlugUrl = null
                            } else {
                                _tmpSlugUrl = getText(_cursorIndexOfSlugUrl)
                            }
                            val _tmp: String?
                            if (isNull(_cursorIndexOfImages)) {
                                _tmp = null
                            } else {
                                _tmp = getText(_cursorIndexOfImages)
                            }
                            val _tmp_1: TypeConverters2 = coordinator.tracker
                            // The image list may stay null here; it is turned into an empty list
                            // when the model is built.
                            val _tmpImages = TypeConverters2.toImageList(_tmp)
                            val _tmpFavourite: Boolean?
                            val _tmp_2: Int?
                            if (isNull(_cursorIndexOfFavourite)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = getLong(_cursorIndexOfFavourite).toInt()
                            }
                            // favourite keeps three states: NULL stays null, 0 is false and
                            // anything else is true; funMode and isIncludedInPromotion below work
                            // the same way.
                            _tmpFavourite = _tmp_2?.let { it != 0 }
                            val _tmpMinBet: Double?
                            if (isNull(_cursorIndexOfMinBet)) {
                                _tmpMinBet = null
                            } else {
                                _tmpMinBet = getDouble(_cursorIndexOfMinBet)
                            }
                            val _tmpMaxBet: Double?
                            if (isNull(_cursorIndexOfMaxBet)) {
                                _tmpMaxBet = null
                            } else {
                                _tmpMaxBet = getDouble(_cursorIndexOfMaxBet)
                            }
                            val _tmpLines: Int?
                            if (isNull(_cursorIndexOfLines)) {
                                _tmpLines = null
                            } else {
                                _tmpLines = getLong(_cursorIndexOfLines).toInt()
                            }
                            val _tmpCasinoProviderName: String?
                            if (isNull(_cursorIndexOfCasinoProviderName)) {
                                _tmpCasinoProviderName = null
                            } else {
                                _tmpCasinoProviderName = getText(_cursorIndexOfCasinoProviderName)
                            }
                            // The provider id is read without a NULL check, while the provider
                            // name above is nullable.
                            val _tmpCasinoProviderId: Int
                            _tmpCasinoProviderId = getLong(_cursorIndexOfCasinoProviderId).toInt()
                            val _tmpFunMode: Boolean?
                            val _tmp_3: Int?
                            if (isNull(_cursorIndexOfFunMode)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = getLong(_cursorIndexOfFunMode).toInt()
                            }
                            _tmpFunMode = _tmp_3?.let { it != 0 }
                            val _tmpDisplayOrder: Int?
                            if (isNull(_cursorIndexOfDisplayOrder)) {
                                _tmpDisplayOrder = null
                            } else {
                                _tmpDisplayOrder = getLong(_cursorIndexOfDisplayOrder).toInt()
                            }
                            val _tmpRtp: Double?
                            if (isNull(_cursorIndexOfRtp)) {
                                _tmpRtp = null
                            } else {
                                _tmpRtp = getDouble(_cursorIndexOfRtp)
                            }
                            val _tmpIsRecentlyPlayed: Boolean
                            val _tmp_4: Int
                            _tmp_4 = getLong(_cursorIndexOfIsRecentlyPlayed).toInt()
                            // isRecentlyPlayed is a plain Boolean: 0 is false and any other value
                            // true, with no null state.
                            _tmpIsRecentlyPlayed = (_tmp_4 != 0)
                            val _tmpUrl: String?
                            if (isNull(_cursorIndexOfUrl)) {
                                _tmpUrl = null
                            } else {
                                _tmpUrl = getText(_cursorIndexOfUrl)
                            }
                            val _tmpSectionId: Int
                            _tmpSectionId = getLong(_cursorIndexOfSectionId).toInt()
                            val _tmpSearchTerm: String
                            // searchTerm is read as non-null text, so the query must return a
                            // value for it.
                            _tmpSearchTerm = getText(_cursorIndexOfSearchTerm)
                            val _tmpIsIncludedInPromotion: Boolean?
                            val _tmp_5: Int?
                            if (isNull(_cursorIndexOfIsIncludedInPromotion)) {
                                _tmp_5 = null
                            } else {
                                _tmp_5 = getLong(_cursorIndexOfIsIncludedInPromotion).toInt()
                            }
                            _tmpIsIncludedInPromotion = _tmp_5?.let { it != 0 }
                            val _tmpCasinoCategoriesIds: List<Int>?
                            val _tmp_6: String?
                            if (isNull(_cursorIndexOfCasinoCategoriesIds)) {
                                _tmp_6 = null
                            } else {
                                _tmp_6 = getText(_cursorIndexOfCasinoCategoriesIds)
                            }
                            // Category ids may be null: the converter's result is stored as is,
                            // with no error fallback.
                            _tmpCasinoCategoriesIds = TypeConverters2.toIntList(_tmp_6)
                            // orEmpty turns a null image list into an empty list, so the model
                            // never receives null images.
                            _item_1 = CasinoGameModel(_tmpId,
                                _tmpName,
                                _tmpSlugUrl,
                                _tmpImages.orEmpty(),
                                _tmpFavourite,
                                _tmpMinBet,
                                _tmpMaxBet,
                                _tmpLines,
                                _tmpCasinoProviderName,
                                _tmpCasinoProviderId,
                                _tmpFunMode,
                                _tmpDisplayOrder,
                                _tmpRtp,
                                _tmpIsRecentlyPlayed,
                                _tmpUrl,
                                _tmpSectionId,
                                _tmpSearchTerm,
                                _tmpIsIncludedInPromotion,
                                _tmpCasinoCategoriesIds)
                            _result.add(_item_1)
                        }
                        _result as List<CasinoGameModel>
                    } finally {
                        // The statement is closed whether the loop completes or a cast or read
                        // throws.
                        close()
                    }
                }
            }
            else -> throw IllegalArgumentException("j_2: no body for case $caseIndex")
        }
    }
}
