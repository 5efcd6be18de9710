/*
 * Runs one of two lookups by id against a SQLite connection passed in as the single function
 * argument, and maps the matching row into a model object. When kind is 0 the row comes from
 * event_featured and becomes an EventModel; any other kind reads from game and becomes a
 * GameModel. In both cases the stored key is bound as the only query parameter, column positions
 * are resolved by name, and at most the first row is read. If no row matches, the result is null.
 * Text columns that hold lists are decoded by the owner's converters, and each prepared statement
 * is closed in a finally block.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.EventLordeNiaModel;
import be.evvaria.meridianbet.core.room.model.EventGroupModel;
import be.evvaria.meridianbet.core.room.model.EventModel;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.core.room.model.EventResultModel;
import be.evvaria.meridianbet.core.room.model.GameModel;
import be.evvaria.meridianbet.core.room.model.SelectionModel;

import converters.TypeConverters2;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * All three fields are final and set once, so one instance can be invoked any number of times with
 * different connections. Each call prepares a fresh statement, binds the same key and closes the
 * statement before returning.
 */
public final class EventQueryFunction implements Function1 {
    // 0 loads a featured event by id, any other value loads a game by id
    public final int kind;
    /**
     * Bound as a 64-bit integer to the single placeholder of whichever query runs. It is compared
     * with gameId in the game query and with id in the event_featured query.
     */
    public final long key;
    /**
     * Supplies the converters used to decode list-valued text columns. Its runtime type must match
     * the cast in the chosen branch: RegistrationConfigDao for kind 0 and ConvertersHolder
     * otherwise. A mismatch raises ClassCastException before any SQL is prepared.
     */
    public final Object owner;

    /**
     * Stores the arguments as given, with no validation. The parameter order is receiver, type,
     * key, and they are stored as owner, kind and key.
     */
    public EventQueryFunction(Object receiver, int type, long key) {
        this.kind = type;
        this.key = key;
        this.owner = receiver;
    }

    /**
     * p0 must be a SQLiteConnection. The returned Object is the mapped model for a matching row,
     * or null when the id matches nothing.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch(kind){
            case 0: {
                // The featured-event lookup lives in its own method, while the game lookup is
                // written inline in the default branch.
                return loadEvent((SQLiteConnection)p0);
            }
            default: {
                // This branch takes its converters from a ConvertersHolder, whereas loadEvent uses
                // a RegistrationConfigDao. One owner can therefore serve both kinds only if it
                // satisfies both casts.
                ConvertersHolder holder = (ConvertersHolder) owner;
                SQLiteConnection it = (SQLiteConnection) p0;
                // The query has no LIMIT clause. If several rows shared a gameId, only the first
                // row returned by step would be mapped and the others would be ignored.
                String _sql = "SELECT * FROM game where gameId = ?";
                SQLiteStatement _stmt = it.prepare(_sql);
                try {
                    int _argIndex = 1;
                    // SQLite parameter indices start at 1, so index 1 targets the single ? in the
                    // query text.
                    _stmt.bindLong(_argIndex, key);
                    // The twenty-one column indexes are looked up by name once, before any row is
                    // read. The reads below therefore do not depend on the order in which SELECT *
                    // returns the columns.
                    final int _columnIndexOfGameId = SQLiteStatementUtil.columnIndexOf(_stmt, "gameId"), _columnIndexOfHasOverUnderHandicap = SQLiteStatementUtil.columnIndexOf(_stmt, "hasOverUnderHandicap"), _columnIndexOfOverUnderHandicapValue = SQLiteStatementUtil.columnIndexOf(_stmt, "overUnderHandicapValue"), _columnIndexOfOverUnderHandicapName = SQLiteStatementUtil.columnIndexOf(_stmt, "overUnderHandicapName"), _columnIndexOfActive = SQLiteStatementUtil.columnIndexOf(_stmt, "active"), _columnIndexOfGameName = SQLiteStatementUtil.columnIndexOf(_stmt, "gameName"), _columnIndexOfSelections = SQLiteStatementUtil.columnIndexOf(_stmt, "selections"), _columnIndexOfSelectionsSize = SQLiteStatementUtil.columnIndexOf(_stmt, "selectionsSize"), _columnIndexOfTemplateId = SQLiteStatementUtil.columnIndexOf(_stmt, "templateId"), _columnIndexOfOrderNumber = SQLiteStatementUtil.columnIndexOf(_stmt, "orderNumber"), _columnIndexOfEventId = SQLiteStatementUtil.columnIndexOf(_stmt, "eventId"), _columnIndexOfOutrightId = SQLiteStatementUtil.columnIndexOf(_stmt, "outrightId"), _columnIndexOfMarketGroupName = SQLiteStatementUtil.columnIndexOf(_stmt, "marketGroupName"), _columnIndexOfMarketType = SQLiteStatementUtil.columnIndexOf(_stmt, "marketType"), _columnIndexOfParentGroup = SQLiteStatementUtil.columnIndexOf(_stmt, "parentGroup"), _columnIndexOfFavourite = SQLiteStatementUtil.columnIndexOf(_stmt, "favourite"), _columnIndexOfPellaDex = SQLiteStatementUtil.columnIndexOf(_stmt, "pellaDex"), _columnIndexOfHasEarlyPayout = SQLiteStatementUtil.columnIndexOf(_stmt, "hasEarlyPayout"), _columnIndexOfGameSelectionSearchTag = SQLiteStatementUtil.columnIndexOf(_stmt, "gameSelectionSearchTag"), _columnIndexOfSportId = SQLiteStatementUtil.columnIndexOf(_stmt, "sportId"), _columnIndexOfBoostedOdds = SQLiteStatementUtil.columnIndexOf(_stmt, "boostedOdds");
                    final GameModel _result;
                    // step moves to the first result row and returns false when no game has this
                    // id. In that case the method returns null instead of building a GameModel.
                    if (_stmt.step()) {
                        final long _tmpGameId;
                        _tmpGameId = _stmt.getLong(_columnIndexOfGameId);
                        final boolean _tmpHasOverUnderHandicap;
                        final int _tmp;
                        // Booleans are stored as integers, and any non-zero value maps to true: 1
                        // and 2 both give true, and only 0 gives false. The long is first narrowed
                        // to int, which keeps only the low 32 bits, so a stored 4294967296 narrows
                        // to 0 and reads as false.
                        _tmp = (int) (_stmt.getLong(_columnIndexOfHasOverUnderHandicap));
                        _tmpHasOverUnderHandicap = _tmp != 0;
                        final Double _tmpOverUnderHandicapValue;
                        // The handicap value is nullable. NULL is checked first and kept as a null
                        // Double, so getDouble is only called on a non-NULL column.
                        if (_stmt.isNull(_columnIndexOfOverUnderHandicapValue)) {
                            _tmpOverUnderHandicapValue = null;
                        } else {
                            _tmpOverUnderHandicapValue = _stmt.getDouble(_columnIndexOfOverUnderHandicapValue);
                        }
                        final String _tmpOverUnderHandicapName;
                        _tmpOverUnderHandicapName = _stmt.getText(_columnIndexOfOverUnderHandicapName);
                        final boolean _tmpActive;
                        final int _tmp_1;
                        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfActive));
                        _tmpActive = _tmp_1 != 0;
                        final String _tmpGameName;
                        _tmpGameName = _stmt.getText(_columnIndexOfGameName);
                        final List<SelectionModel> _tmpSelections;
                        final String _tmp_2;
                        // A NULL selections column is handed to the converter as a null string.
                        // Whether that becomes an empty list or null is decided by
                        // toSelectionList.
                        if (_stmt.isNull(_columnIndexOfSelections)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _stmt.getText(_columnIndexOfSelections);
                        }
                        _tmpSelections = holder.converters.toSelectionList(_tmp_2);
                        // If the converter returns null, the whole mapping is aborted with
                        // IllegalStateException. The finally block still closes the statement on
                        // this path.
                        if (_tmpSelections == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        final int _tmpSelectionsSize;
                        // selectionsSize comes from its own column and is not derived from the
                        // decoded list. The stored count and the list length are therefore taken
                        // as they are, with no check that they agree.
                        _tmpSelectionsSize = (int) (_stmt.getLong(_columnIndexOfSelectionsSize));
                        final long _tmpTemplateId;
                        _tmpTemplateId = _stmt.getLong(_columnIndexOfTemplateId);
                        final int _tmpOrderNumber;
                        // orderNumber is narrowed from long to int, keeping the low 32 bits, in
                        // the same way as the boolean columns above.
                        _tmpOrderNumber = (int) (_stmt.getLong(_columnIndexOfOrderNumber));
                        final long _tmpEventId;
                        _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
                        final String _tmpOutrightId;
                        _tmpOutrightId = _stmt.getText(_columnIndexOfOutrightId);
                        final String _tmpMarketGroupName;
                        if (_stmt.isNull(_columnIndexOfMarketGroupName)) {
                            _tmpMarketGroupName = null;
                        } else {
                            _tmpMarketGroupName = _stmt.getText(_columnIndexOfMarketGroupName);
                        }
                        final String _tmpMarketType;
                        _tmpMarketType = _stmt.getText(_columnIndexOfMarketType);
                        final String _tmpParentGroup;
                        if (_stmt.isNull(_columnIndexOfParentGroup)) {
                            _tmpParentGroup = null;
                        } else {
                            _tmpParentGroup = _stmt.getText(_columnIndexOfParentGroup);
                        }
                        final Boolean _tmpFavourite;
                        final Integer _tmp_3;
                        // favourite has three states: NULL stays null, 0 becomes false and any
                        // other value becomes true. That is why a Boolean object is used here
                        // instead of a primitive boolean.
                        if (_stmt.isNull(_columnIndexOfFavourite)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = (int) (_stmt.getLong(_columnIndexOfFavourite));
                        }
                        _tmpFavourite = _tmp_3 == null ? null : _tmp_3 != 0;
                        final boolean _tmpPellaDex;
                        final int _tmp_4;
                        // pellaDex and hasEarlyPayout are non-nullable flags. They use the plain
                        // non-zero test with no NULL check.
                        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfPellaDex));
                        _tmpPellaDex = _tmp_4 != 0;
                        final boolean _tmpHasEarlyPayout;
                        final int _tmp_5;
                        _tmp_5 = (int) (_stmt.getLong(_columnIndexOfHasEarlyPayout));
                        _tmpHasEarlyPayout = _tmp_5 != 0;
                        final String _tmpGameSelectionSearchTag;
                        _tmpGameSelectionSearchTag = _stmt.getText(_columnIndexOfGameSelectionSearchTag);
                        final long _tmpSportId;
                        _tmpSportId = _stmt.getLong(_columnIndexOfSportId);
                        final Boolean _tmpBoostedOdds;
                        final Integer _tmp_6;
                        // This uses the same three-state mapping as favourite, so a NULL
                        // boostedOdds yields null rather than false.
                        if (_stmt.isNull(_columnIndexOfBoostedOdds)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = (int) (_stmt.getLong(_columnIndexOfBoostedOdds));
                        }
                        _tmpBoostedOdds = _tmp_6 == null ? null : _tmp_6 != 0;
                        // Arguments are passed by position, so their order must match the
                        // GameModel constructor. Here that order matches the column lookup order
                        // one for one.
                        _result = new GameModel(_tmpGameId,_tmpHasOverUnderHandicap,_tmpOverUnderHandicapValue,_tmpOverUnderHandicapName,_tmpActive,_tmpGameName,_tmpSelections,_tmpSelectionsSize,_tmpTemplateId,_tmpOrderNumber,_tmpEventId,_tmpOutrightId,_tmpMarketGroupName,_tmpMarketType,_tmpParentGroup,_tmpFavourite,_tmpPellaDex,_tmpHasEarlyPayout,_tmpGameSelectionSearchTag,_tmpSportId,_tmpBoostedOdds);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the prepared statement on every exit path,
                    // whether the method returns a model, returns null, or throws from a converter
                    // check.
                    _stmt.close();
                }
            }
        }
    }

    /**
     * Maps a single event_featured row into an EventModel. It resolves every plain and prefixed
     * column by name, reads the plain fields, and rebuilds five optional embedded objects (group,
     * market, the EventLordeNiaModel, result and position) from their prefixed columns. It then
     * calls the constructor in that constructor's own parameter order. It returns null when no row
     * has the given id.
     */
    private final Object loadEvent(SQLiteConnection connection) {
        long key = this.key;
        RegistrationConfigDao appDatabase = (RegistrationConfigDao) this.owner;
        // limit 1 caps the result at one row, so the single step call below sees either that row
        // or nothing.
        String sql = "SELECT * FROM event_featured where id = ? limit 1";
        SQLiteStatement _stmt = connection.prepare(sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, key);
            // Every index is resolved by name before stepping. The plain event columns come first,
            // followed by prefixed groups of columns that feed the embedded objects.
            int _columnIndexOfId = SQLiteStatementUtil.columnIndexOf(_stmt, "id");
            int _columnIndexOfSportId = SQLiteStatementUtil.columnIndexOf(_stmt, "sportId");
            int _columnIndexOfLeagueId = SQLiteStatementUtil.columnIndexOf(_stmt, "leagueId");
            int _columnIndexOfRegionId = SQLiteStatementUtil.columnIndexOf(_stmt, "regionId");
            int _columnIndexOfRegionIconName = SQLiteStatementUtil.columnIndexOf(_stmt, "regionIconName");
            int _columnIndexOfCode = SQLiteStatementUtil.columnIndexOf(_stmt, "code");
            int _columnIndexOfType = SQLiteStatementUtil.columnIndexOf(_stmt, "type");
            int _columnIndexOfSportLabel = SQLiteStatementUtil.columnIndexOf(_stmt, "sportLabel");
            int _columnIndexOfLeagueLabel = SQLiteStatementUtil.columnIndexOf(_stmt, "leagueLabel");
            int _columnIndexOfRegionLabel = SQLiteStatementUtil.columnIndexOf(_stmt, "regionLabel");
            int _columnIndexOfPeriodDuration = SQLiteStatementUtil.columnIndexOf(_stmt, "periodDuration");
            int _columnIndexOfStartTime = SQLiteStatementUtil.columnIndexOf(_stmt, "startTime");
            int _columnIndexOfHomeTeam = SQLiteStatementUtil.columnIndexOf(_stmt, "homeTeam");
            int _columnIndexOfAwayTeam = SQLiteStatementUtil.columnIndexOf(_stmt, "awayTeam");
            int _columnIndexOfState = SQLiteStatementUtil.columnIndexOf(_stmt, "state");
            int _columnIndexOfOrderBySportFilter = SQLiteStatementUtil.columnIndexOf(_stmt, "orderBySportFilter");
            int _columnIndexOfSelectedIndex = SQLiteStatementUtil.columnIndexOf(_stmt, "selectedIndex");
            int _columnIndexOfGroups = SQLiteStatementUtil.columnIndexOf(_stmt, "groups");
            int _columnIndexOfOfferType = SQLiteStatementUtil.columnIndexOf(_stmt, "offerType");
            int _columnIndexOfStatisticsURL = SQLiteStatementUtil.columnIndexOf(_stmt, "statisticsURL");
            int _columnIndexOfFlags = SQLiteStatementUtil.columnIndexOf(_stmt, "flags");
            int _columnIndexOfIsTopLive = SQLiteStatementUtil.columnIndexOf(_stmt, "isTopLive");
            int _columnIndexOfSetEventOrder = SQLiteStatementUtil.columnIndexOf(_stmt, "setEventOrder");
            int _columnIndexOfIsTopStandard = SQLiteStatementUtil.columnIndexOf(_stmt, "isTopStandard");
            int _columnIndexOfMatchTime = SQLiteStatementUtil.columnIndexOf(_stmt, "matchTime");
            int _columnIndexOfPeriodDescription = SQLiteStatementUtil.columnIndexOf(_stmt, "periodDescription");
            int _columnIndexOfFavorite = SQLiteStatementUtil.columnIndexOf(_stmt, "favorite");
            int _columnIndexOfPositions = SQLiteStatementUtil.columnIndexOf(_stmt, "positions");
            int _columnIndexOfOutrightId = SQLiteStatementUtil.columnIndexOf(_stmt, "outrightId");
            int _columnIndexOfConfiguredPositions = SQLiteStatementUtil.columnIndexOf(_stmt, "configuredPositions");
            int _columnIndexOfIsOverlayVisible = SQLiteStatementUtil.columnIndexOf(_stmt, "isOverlayVisible");
            int _columnIndexOfOrderStandard = SQLiteStatementUtil.columnIndexOf(_stmt, "orderStandard");
            int _columnIndexOfMatchTrackerAvailable = SQLiteStatementUtil.columnIndexOf(_stmt, "matchTrackerAvailable");
            int _columnIndexOfTotalGoals = SQLiteStatementUtil.columnIndexOf(_stmt, "totalGoals");
            int _columnIndexOfNumberOfVisibleSelections = SQLiteStatementUtil.columnIndexOf(_stmt, "numberOfVisibleSelections");
            int _columnIndexOfTopMatch = SQLiteStatementUtil.columnIndexOf(_stmt, "topMatch");
            int _columnIndexOfTopLeagueIndex = SQLiteStatementUtil.columnIndexOf(_stmt, "topLeagueIndex");
            int _columnIndexOfHasEarlyPayout = SQLiteStatementUtil.columnIndexOf(_stmt, "hasEarlyPayout");
            int _columnIndexOfAntepost = SQLiteStatementUtil.columnIndexOf(_stmt, "antepost");
            int _columnIndexOfOverrideOrderNumber = SQLiteStatementUtil.columnIndexOf(_stmt, "overrideOrderNumber");
            int _columnIndexOfFeaturedIndex = SQLiteStatementUtil.columnIndexOf(_stmt, "featuredIndex");
            int _columnIndexOfBetBoosterLeague = SQLiteStatementUtil.columnIndexOf(_stmt, "betBoosterLeague");
            int _columnIndexOfFromEarlyPayoutApi = SQLiteStatementUtil.columnIndexOf(_stmt, "fromEarlyPayoutApi");
            int _columnIndexOfBoostedOdds = SQLiteStatementUtil.columnIndexOf(_stmt, "boostedOdds");
            int _columnIndexOfMainStreamId = SQLiteStatementUtil.columnIndexOf(_stmt, "mainStreamId");
            int _columnIndexOfMainStreamType = SQLiteStatementUtil.columnIndexOf(_stmt, "mainStreamType");
            int _columnIndexOfOutrightEvent = SQLiteStatementUtil.columnIndexOf(_stmt, "outrightEvent");
            int _columnIndexOfLSportId = SQLiteStatementUtil.columnIndexOf(_stmt, "lSportId");
            // group_ columns belong to the embedded group. The local names drop the prefix, so the
            // suffixes _1, _2 and _3 are what tell apart the columns from the other prefixed
            // groups that share a base name, such as name or selections.
            int _columnIndexOfName = SQLiteStatementUtil.columnIndexOf(_stmt, "group_name");
            int _columnIndexOfOverUnder = SQLiteStatementUtil.columnIndexOf(_stmt, "group_overUnder");
            int _columnIndexOfHandicap = SQLiteStatementUtil.columnIndexOf(_stmt, "group_handicap");
            int _columnIndexOfIsSelected = SQLiteStatementUtil.columnIndexOf(_stmt, "group_isSelected");
            int _columnIndexOfSelections = SQLiteStatementUtil.columnIndexOf(_stmt, "group_selections");
            int _columnIndexOfContainsTemplateWithVariableMarketName = SQLiteStatementUtil.columnIndexOf(_stmt, "group_containsTemplateWithVariableMarketName");
            // The market_ columns mirror the six group_ fields and are decoded into a second,
            // independent EventGroupModel.
            int _columnIndexOfName_1 = SQLiteStatementUtil.columnIndexOf(_stmt, "market_name");
            int _columnIndexOfOverUnder_1 = SQLiteStatementUtil.columnIndexOf(_stmt, "market_overUnder");
            int _columnIndexOfHandicap_1 = SQLiteStatementUtil.columnIndexOf(_stmt, "market_handicap");
            int _columnIndexOfIsSelected_1 = SQLiteStatementUtil.columnIndexOf(_stmt, "market_isSelected");
            int _columnIndexOfSelections_1 = SQLiteStatementUtil.columnIndexOf(_stmt, "market_selections");
            int _columnIndexOfContainsTemplateWithVariableMarketName_1 = SQLiteStatementUtil.columnIndexOf(_stmt, "market_containsTemplateWithVariableMarketName");
            // These five columns feed the EventLordeNiaModel. Their type column gets the _1 suffix
            // because the plain event already uses type.
            int _columnIndexOfLordeNiaId = SQLiteStatementUtil.columnIndexOf(_stmt, "bet_radar_lordeNiaId");
            int _columnIndexOfLocale = SQLiteStatementUtil.columnIndexOf(_stmt, "bet_radar_locale");
            int _columnIndexOfType_1 = SQLiteStatementUtil.columnIndexOf(_stmt, "bet_radar_type");
            int _columnIndexOfName_2 = SQLiteStatementUtil.columnIndexOf(_stmt, "bet_radar_name");
            int _columnIndexOfIsUnifiedOutright = SQLiteStatementUtil.columnIndexOf(_stmt, "bet_radar_isUnifiedOutright");
            // The result_ columns hold list values stored as text, plus the nullable integer
            // servingIndex.
            int _columnIndexOfScore = SQLiteStatementUtil.columnIndexOf(_stmt, "result_score");
            int _columnIndexOfPeriodScores = SQLiteStatementUtil.columnIndexOf(_stmt, "result_periodScores");
            int _columnIndexOfRedCards = SQLiteStatementUtil.columnIndexOf(_stmt, "result_redCards");
            int _columnIndexOfYellowCards = SQLiteStatementUtil.columnIndexOf(_stmt, "result_yellowCards");
            int _columnIndexOfCorners = SQLiteStatementUtil.columnIndexOf(_stmt, "result_corners");
            int _columnIndexOfServingIndex = SQLiteStatementUtil.columnIndexOf(_stmt, "result_servingIndex");
            // The position_ columns form one embedded position, which is separate from the
            // positions list column decoded earlier.
            int _columnIndexOfName_3 = SQLiteStatementUtil.columnIndexOf(_stmt, "position_name");
            int _columnIndexOfSelectionsName = SQLiteStatementUtil.columnIndexOf(_stmt, "position_selectionsName");
            int _columnIndexOfContainsTemplateWithVariableMarketName_2 = SQLiteStatementUtil.columnIndexOf(_stmt, "position_containsTemplateWithVariableMarketName");
            EventModel _cursorResult;
            // step returns false when no featured event has this id, and that leads to a null
            // result.
            if (_stmt.step()) {
                long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                long _tmpSportId;
                _tmpSportId = _stmt.getLong(_columnIndexOfSportId);
                long _tmpLeagueId;
                _tmpLeagueId = _stmt.getLong(_columnIndexOfLeagueId);
                long _tmpRegionId;
                _tmpRegionId = _stmt.getLong(_columnIndexOfRegionId);
                String _tmpRegionIconName;
                // regionIconName may be NULL and is then kept as null. The same
                // isNull-then-getText pattern is repeated for each nullable text column below.
                if (_stmt.isNull(_columnIndexOfRegionIconName)) {
                    _tmpRegionIconName = null;
                } else {
                    _tmpRegionIconName = _stmt.getText(_columnIndexOfRegionIconName);
                }
                String _tmpCode;
                _tmpCode = _stmt.getText(_columnIndexOfCode);
                int _tmpType;
                // The event's type is an integer column narrowed to int. It is distinct from the
                // text type column of the EventLordeNiaModel read later.
                _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
                String _tmpSportLabel;
                _tmpSportLabel = _stmt.getText(_columnIndexOfSportLabel);
                String _tmpLeagueLabel;
                _tmpLeagueLabel = _stmt.getText(_columnIndexOfLeagueLabel);
                String _tmpRegionLabel;
                _tmpRegionLabel = _stmt.getText(_columnIndexOfRegionLabel);
                String _tmpPeriodDuration;
                if (_stmt.isNull(_columnIndexOfPeriodDuration)) {
                    _tmpPeriodDuration = null;
                } else {
                    _tmpPeriodDuration = _stmt.getText(_columnIndexOfPeriodDuration);
                }
                long _tmpStartTime;
                // startTime is kept as the raw stored long, and no unit conversion happens here.
                _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime);
                String _tmpHomeTeam;
                _tmpHomeTeam = _stmt.getText(_columnIndexOfHomeTeam);
                String _tmpAwayTeam;
                _tmpAwayTeam = _stmt.getText(_columnIndexOfAwayTeam);
                String _tmpState;
                _tmpState = _stmt.getText(_columnIndexOfState);
                int _tmpOrderBySportFilter;
                _tmpOrderBySportFilter = (int) (_stmt.getLong(_columnIndexOfOrderBySportFilter));
                int _tmpSelectedIndex;
                _tmpSelectedIndex = (int) (_stmt.getLong(_columnIndexOfSelectedIndex));
                List<EventGroupModel> _tmpGroups;
                String _tmp;
                // groups is a text column decoded into a list by the owner's converters. A NULL
                // column is handed over as a null string.
                if (_stmt.isNull(_columnIndexOfGroups)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfGroups);
                }
                _tmpGroups = appDatabase.converters.toEventGroupList(_tmp);
                // A null list for groups aborts the whole read with IllegalStateException, and the
                // finally block still closes the statement.
                if (_tmpGroups == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
                String _tmpOfferType;
                _tmpOfferType = _stmt.getText(_columnIndexOfOfferType);
                String _tmpStatisticsURL;
                if (_stmt.isNull(_columnIndexOfStatisticsURL)) {
                    _tmpStatisticsURL = null;
                } else {
                    _tmpStatisticsURL = _stmt.getText(_columnIndexOfStatisticsURL);
                }
                List<String> _tmpFlags;
                String _tmp_1;
                if (_stmt.isNull(_columnIndexOfFlags)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfFlags);
                }
                // flags becomes a List<String> through toStringList, the same converter later used
                // for position_selectionsName.
                _tmpFlags = appDatabase.converters.toStringList(_tmp_1);
                if (_tmpFlags == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                }
                boolean _tmpIsTopLive;
                int _tmp_2;
                // Flags stored as integers read as true for any non-zero value: 5 gives true and 0
                // gives false.
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsTopLive));
                _tmpIsTopLive = _tmp_2 != 0;
                int _tmpSetEventOrder;
                _tmpSetEventOrder = (int) (_stmt.getLong(_columnIndexOfSetEventOrder));
                boolean _tmpIsTopStandard;
                int _tmp_3;
                _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsTopStandard));
                _tmpIsTopStandard = _tmp_3 != 0;
                String _tmpMatchTime;
                if (_stmt.isNull(_columnIndexOfMatchTime)) {
                    _tmpMatchTime = null;
                } else {
                    _tmpMatchTime = _stmt.getText(_columnIndexOfMatchTime);
                }
                String _tmpPeriodDescription;
                if (_stmt.isNull(_columnIndexOfPeriodDescription)) {
                    _tmpPeriodDescription = null;
                } else {
                    _tmpPeriodDescription = _stmt.getText(_columnIndexOfPeriodDescription);
                }
                boolean _tmpFavorite;
                int _tmp_4;
                _tmp_4 = (int) (_stmt.getLong(_columnIndexOfFavorite));
                _tmpFavorite = _tmp_4 != 0;
                List<EventPosition> _tmpPositions;
                String _tmp_5;
                if (_stmt.isNull(_columnIndexOfPositions)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _stmt.getText(_columnIndexOfPositions);
                }
                // The positions list goes through its own converter and null check, independent of
                // the single embedded position built further down.
                _tmpPositions = appDatabase.converters.toEventPositionList(_tmp_5);
                if (_tmpPositions == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                }
                String _tmpOutrightId;
                _tmpOutrightId = _stmt.getText(_columnIndexOfOutrightId);
                boolean _tmpConfiguredPositions;
                int _tmp_6;
                _tmp_6 = (int) (_stmt.getLong(_columnIndexOfConfiguredPositions));
                _tmpConfiguredPositions = _tmp_6 != 0;
                boolean _tmpIsOverlayVisible;
                int _tmp_7;
                _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsOverlayVisible));
                _tmpIsOverlayVisible = _tmp_7 != 0;
                int _tmpOrderStandard;
                _tmpOrderStandard = (int) (_stmt.getLong(_columnIndexOfOrderStandard));
                // matchTrackerAvailable is kept as an int rather than turned into a boolean, so
                // values other than 0 and 1 pass through unchanged.
                int _tmpMatchTrackerAvailable;
                _tmpMatchTrackerAvailable = (int) (_stmt.getLong(_columnIndexOfMatchTrackerAvailable));
                int _tmpTotalGoals;
                _tmpTotalGoals = (int) (_stmt.getLong(_columnIndexOfTotalGoals));
                int _tmpNumberOfVisibleSelections;
                _tmpNumberOfVisibleSelections = (int) (_stmt.getLong(_columnIndexOfNumberOfVisibleSelections));
                boolean _tmpTopMatch;
                int _tmp_8;
                _tmp_8 = (int) (_stmt.getLong(_columnIndexOfTopMatch));
                _tmpTopMatch = _tmp_8 != 0;
                int _tmpTopLeagueIndex;
                _tmpTopLeagueIndex = (int) (_stmt.getLong(_columnIndexOfTopLeagueIndex));
                boolean _tmpHasEarlyPayout;
                int _tmp_9;
                _tmp_9 = (int) (_stmt.getLong(_columnIndexOfHasEarlyPayout));
                _tmpHasEarlyPayout = _tmp_9 != 0;
                boolean _tmpAntepost;
                int _tmp_10;
                _tmp_10 = (int) (_stmt.getLong(_columnIndexOfAntepost));
                _tmpAntepost = _tmp_10 != 0;
                int _tmpOverrideOrderNumber;
                // overrideOrderNumber and featuredIndex are plain ints narrowed from long, with no
                // NULL handling.
                _tmpOverrideOrderNumber = (int) (_stmt.getLong(_columnIndexOfOverrideOrderNumber));
                int _tmpFeaturedIndex;
                _tmpFeaturedIndex = (int) (_stmt.getLong(_columnIndexOfFeaturedIndex));
                boolean _tmpBetBoosterLeague;
                int _tmp_11;
                _tmp_11 = (int) (_stmt.getLong(_columnIndexOfBetBoosterLeague));
                _tmpBetBoosterLeague = _tmp_11 != 0;
                boolean _tmpFromEarlyPayoutApi;
                int _tmp_12;
                _tmp_12 = (int) (_stmt.getLong(_columnIndexOfFromEarlyPayoutApi));
                _tmpFromEarlyPayoutApi = _tmp_12 != 0;
                // Unlike the game query, boostedOdds is read here as a primitive boolean without a
                // NULL check, so it cannot come out as null.
                boolean _tmpBoostedOdds;
                int _tmp_13;
                _tmp_13 = (int) (_stmt.getLong(_columnIndexOfBoostedOdds));
                _tmpBoostedOdds = _tmp_13 != 0;
                String _tmpMainStreamId;
                // Both stream columns are nullable text and stay null when the column is NULL.
                if (_stmt.isNull(_columnIndexOfMainStreamId)) {
                    _tmpMainStreamId = null;
                } else {
                    _tmpMainStreamId = _stmt.getText(_columnIndexOfMainStreamId);
                }
                String _tmpMainStreamType;
                if (_stmt.isNull(_columnIndexOfMainStreamType)) {
                    _tmpMainStreamType = null;
                } else {
                    _tmpMainStreamType = _stmt.getText(_columnIndexOfMainStreamType);
                }
                Boolean _tmpOutrightEvent;
                final Integer _tmp_14;
                // outrightEvent has three states: NULL stays null, 0 becomes false and any other
                // value becomes true.
                if (_stmt.isNull(_columnIndexOfOutrightEvent)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = (int) (_stmt.getLong(_columnIndexOfOutrightEvent));
                }
                _tmpOutrightEvent = _tmp_14 == null ? null : _tmp_14 != 0;
                Long _tmpLSportId;
                // lSportId is kept as a nullable Long, so NULL stays null rather than turning into
                // 0.
                if (_stmt.isNull(_columnIndexOfLSportId)) {
                    _tmpLSportId = null;
                } else {
                    _tmpLSportId = _stmt.getLong(_columnIndexOfLSportId);
                }
                EventGroupModel _tmpGroup;
                // The group is rebuilt only when at least one of its six group_ columns is
                // non-NULL. When all six are NULL it is left null. For example, a row whose group_
                // columns are all NULL except group_isSelected = 0 still yields a group, and its
                // name is then read from a NULL column.
                if (!(_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfOverUnder) && _stmt.isNull(_columnIndexOfHandicap) && _stmt.isNull(_columnIndexOfIsSelected) && _stmt.isNull(_columnIndexOfSelections) && _stmt.isNull(_columnIndexOfContainsTemplateWithVariableMarketName))) {
                    String _tmpName;
                    _tmpName = _stmt.getText(_columnIndexOfName);
                    Double _tmpOverUnder;
                    if (_stmt.isNull(_columnIndexOfOverUnder)) {
                        _tmpOverUnder = null;
                    } else {
                        _tmpOverUnder = _stmt.getDouble(_columnIndexOfOverUnder);
                    }
                    Double _tmpHandicap;
                    if (_stmt.isNull(_columnIndexOfHandicap)) {
                        _tmpHandicap = null;
                    } else {
                        _tmpHandicap = _stmt.getDouble(_columnIndexOfHandicap);
                    }
                    boolean _tmpIsSelected;
                    int _tmp_15;
                    _tmp_15 = (int) (_stmt.getLong(_columnIndexOfIsSelected));
                    _tmpIsSelected = _tmp_15 != 0;
                    List<SelectionModel> _tmpSelections;
                    String _tmp_16;
                    if (_stmt.isNull(_columnIndexOfSelections)) {
                        _tmp_16 = null;
                    } else {
                        _tmp_16 = _stmt.getText(_columnIndexOfSelections);
                    }
                    // Selections inside the group use the same converter and the same null
                    // rejection as the game query's selections.
                    _tmpSelections = appDatabase.converters.toSelectionList(_tmp_16);
                    if (_tmpSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    boolean _tmpContainsTemplateWithVariableMarketName;
                    int _tmp_17;
                    _tmp_17 = (int) (_stmt.getLong(_columnIndexOfContainsTemplateWithVariableMarketName));
                    _tmpContainsTemplateWithVariableMarketName = _tmp_17 != 0;
                    _tmpGroup = new EventGroupModel(_tmpName,_tmpOverUnder,_tmpHandicap,_tmpIsSelected,_tmpSelections,_tmpContainsTemplateWithVariableMarketName);
                } else {
                    _tmpGroup = null;
                }
                EventGroupModel _tmpMarket;
                // The market applies the same all-NULL test to its own six market_ columns. Group
                // and market are therefore independent, and either one can be null while the other
                // is set.
                if (!(_stmt.isNull(_columnIndexOfName_1) && _stmt.isNull(_columnIndexOfOverUnder_1) && _stmt.isNull(_columnIndexOfHandicap_1) && _stmt.isNull(_columnIndexOfIsSelected_1) && _stmt.isNull(_columnIndexOfSelections_1) && _stmt.isNull(_columnIndexOfContainsTemplateWithVariableMarketName_1))) {
                    String _tmpName_1;
                    _tmpName_1 = _stmt.getText(_columnIndexOfName_1);
                    Double _tmpOverUnder_1;
                    if (_stmt.isNull(_columnIndexOfOverUnder_1)) {
                        _tmpOverUnder_1 = null;
                    } else {
                        _tmpOverUnder_1 = _stmt.getDouble(_columnIndexOfOverUnder_1);
                    }
                    Double _tmpHandicap_1;
                    if (_stmt.isNull(_columnIndexOfHandicap_1)) {
                        _tmpHandicap_1 = null;
                    } else {
                        _tmpHandicap_1 = _stmt.getDouble(_columnIndexOfHandicap_1);
                    }
                    boolean _tmpIsSelected_1;
                    int _tmp_18;
                    _tmp_18 = (int) (_stmt.getLong(_columnIndexOfIsSelected_1));
                    _tmpIsSelected_1 = _tmp_18 != 0;
                    List<SelectionModel> _tmpSelections_1;
                    String _tmp_19;
                    if (_stmt.isNull(_columnIndexOfSelections_1)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = _stmt.getText(_columnIndexOfSelections_1);
                    }
                    _tmpSelections_1 = appDatabase.converters.toSelectionList(_tmp_19);
                    if (_tmpSelections_1 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    boolean _tmpContainsTemplateWithVariableMarketName_1;
                    int _tmp_20;
                    _tmp_20 = (int) (_stmt.getLong(_columnIndexOfContainsTemplateWithVariableMarketName_1));
                    _tmpContainsTemplateWithVariableMarketName_1 = _tmp_20 != 0;
                    _tmpMarket = new EventGroupModel(_tmpName_1,_tmpOverUnder_1,_tmpHandicap_1,_tmpIsSelected_1,_tmpSelections_1,_tmpContainsTemplateWithVariableMarketName_1);
                } else {
                    _tmpMarket = null;
                }
                EventLordeNiaModel _tmpLordeNia;
                // This object is built when any of its five columns is non-NULL. Its id, locale,
                // type and name are then read with no further NULL checks.
                if (!(_stmt.isNull(_columnIndexOfLordeNiaId) && _stmt.isNull(_columnIndexOfLocale) && _stmt.isNull(_columnIndexOfType_1) && _stmt.isNull(_columnIndexOfName_2) && _stmt.isNull(_columnIndexOfIsUnifiedOutright))) {
                    long _tmpLordeNiaId;
                    _tmpLordeNiaId = _stmt.getLong(_columnIndexOfLordeNiaId);
                    String _tmpLocale;
                    _tmpLocale = _stmt.getText(_columnIndexOfLocale);
                    String _tmpType_1;
                    _tmpType_1 = _stmt.getText(_columnIndexOfType_1);
                    String _tmpName_2;
                    _tmpName_2 = _stmt.getText(_columnIndexOfName_2);
                    boolean _tmpIsUnifiedOutright;
                    int _tmp_21;
                    _tmp_21 = (int) (_stmt.getLong(_columnIndexOfIsUnifiedOutright));
                    _tmpIsUnifiedOutright = _tmp_21 != 0;
                    _tmpLordeNia = new EventLordeNiaModel(_tmpLordeNiaId,_tmpLocale,_tmpType_1,_tmpName_2,_tmpIsUnifiedOutright);
                } else {
                    _tmpLordeNia = null;
                }
                EventResultModel _tmpResult;
                // The result exists when any of its six result_ columns is non-NULL. Each list
                // column inside must still convert to a non-null list, or IllegalStateException is
                // thrown.
                if (!(_stmt.isNull(_columnIndexOfScore) && _stmt.isNull(_columnIndexOfPeriodScores) && _stmt.isNull(_columnIndexOfRedCards) && _stmt.isNull(_columnIndexOfYellowCards) && _stmt.isNull(_columnIndexOfCorners) && _stmt.isNull(_columnIndexOfServingIndex))) {
                    List<Integer> _tmpScore;
                    String _tmp_22;
                    if (_stmt.isNull(_columnIndexOfScore)) {
                        _tmp_22 = null;
                    } else {
                        _tmp_22 = _stmt.getText(_columnIndexOfScore);
                    }
                    // score, red cards, yellow cards and corners each go through toIntList
                    // separately, each with its own null check. periodScores uses the nested-list
                    // converter instead.
                    _tmpScore = appDatabase.converters.toIntList(_tmp_22);
                    if (_tmpScore == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                    }
                    java.util.List<java.util.List<Integer>> _tmpPeriodScores;
                    String _tmp_23;
                    if (_stmt.isNull(_columnIndexOfPeriodScores)) {
                        _tmp_23 = null;
                    } else {
                        _tmp_23 = _stmt.getText(_columnIndexOfPeriodScores);
                    }
                    // The converter returns a List, so the variable is declared as a List.
                    _tmpPeriodScores = appDatabase.converters.toIntListList(_tmp_23);
                    if (_tmpPeriodScores == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.collections.List<kotlin.Int>>', but it was NULL.");
                    }
                    List<Integer> _tmpRedCards;
                    String _tmp_24;
                    if (_stmt.isNull(_columnIndexOfRedCards)) {
                        _tmp_24 = null;
                    } else {
                        _tmp_24 = _stmt.getText(_columnIndexOfRedCards);
                    }
                    _tmpRedCards = appDatabase.converters.toIntList(_tmp_24);
                    if (_tmpRedCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                    }
                    List<Integer> _tmpYellowCards;
                    String _tmp_25;
                    if (_stmt.isNull(_columnIndexOfYellowCards)) {
                        _tmp_25 = null;
                    } else {
                        _tmp_25 = _stmt.getText(_columnIndexOfYellowCards);
                    }
                    _tmpYellowCards = appDatabase.converters.toIntList(_tmp_25);
                    if (_tmpYellowCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                    }
                    List<Integer> _tmpCorners;
                    String _tmp_26;
                    if (_stmt.isNull(_columnIndexOfCorners)) {
                        _tmp_26 = null;
                    } else {
                        _tmp_26 = _stmt.getText(_columnIndexOfCorners);
                    }
                    _tmpCorners = appDatabase.converters.toIntList(_tmp_26);
                    if (_tmpCorners == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                    }
                    Integer _tmpServingIndex;
                    final Integer _tmp_27;
                    // servingIndex is the only nullable field of the result, and a NULL column
                    // stays null rather than becoming 0.
                    if (_stmt.isNull(_columnIndexOfServingIndex)) {
                        _tmp_27 = null;
                    } else {
                        _tmp_27 = (int) (_stmt.getLong(_columnIndexOfServingIndex));
                    }
                    _tmpServingIndex = _tmp_27;
                    _tmpResult = new EventResultModel(_tmpScore,_tmpPeriodScores,_tmpRedCards,_tmpYellowCards,_tmpCorners,_tmpServingIndex);
                } else {
                    _tmpResult = null;
                }
                EventPosition _tmpPosition;
                // The position is built when any of its three position_ columns is non-NULL.
                if (!(_stmt.isNull(_columnIndexOfName_3) && _stmt.isNull(_columnIndexOfSelectionsName) && _stmt.isNull(_columnIndexOfContainsTemplateWithVariableMarketName_2))) {
                    String _tmpName_3;
                    _tmpName_3 = _stmt.getText(_columnIndexOfName_3);
                    List<String> _tmpSelectionsName;
                    String _tmp_28;
                    if (_stmt.isNull(_columnIndexOfSelectionsName)) {
                        _tmp_28 = null;
                    } else {
                        _tmp_28 = _stmt.getText(_columnIndexOfSelectionsName);
                    }
                    // The position's selection names use toStringList, so a NULL column is
                    // accepted only if that converter maps null to a non-null list.
                    _tmpSelectionsName = appDatabase.converters.toStringList(_tmp_28);
                    if (_tmpSelectionsName == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    }
                    boolean _tmpContainsTemplateWithVariableMarketName_2;
                    int _tmp_29;
                    _tmp_29 = (int) (_stmt.getLong(_columnIndexOfContainsTemplateWithVariableMarketName_2));
                    _tmpContainsTemplateWithVariableMarketName_2 = _tmp_29 != 0;
                    _tmpPosition = new EventPosition(_tmpName_3,_tmpSelectionsName,_tmpContainsTemplateWithVariableMarketName_2);
                } else {
                    _tmpPosition = null;
                }
                // Arguments are positional and follow EventModel's parameter order, not the read
                // order. Group and market come after orderBySportFilter and before selectedIndex.
                // The EventLordeNiaModel and result follow periodDescription. The single position
                // comes before the positions list. The two stream fields sit between
                // matchTrackerAvailable and totalGoals. Reordering either side alone swaps values
                // of the same type without any compile error.
                _cursorResult = new EventModel(_tmpId,_tmpSportId,_tmpLeagueId,_tmpRegionId,_tmpRegionIconName,_tmpCode,_tmpType,_tmpSportLabel,_tmpLeagueLabel,_tmpRegionLabel,_tmpPeriodDuration,_tmpStartTime,_tmpHomeTeam,_tmpAwayTeam,_tmpState,_tmpOrderBySportFilter,_tmpGroup,_tmpMarket,_tmpSelectedIndex,_tmpGroups,_tmpOfferType,_tmpStatisticsURL,_tmpFlags,_tmpIsTopLive,_tmpSetEventOrder,_tmpIsTopStandard,_tmpMatchTime,_tmpPeriodDescription,_tmpLordeNia,_tmpResult,_tmpFavorite,_tmpPosition,_tmpPositions,_tmpOutrightId,_tmpConfiguredPositions,_tmpIsOverlayVisible,_tmpOrderStandard,_tmpMatchTrackerAvailable,_tmpMainStreamId,_tmpMainStreamType,_tmpTotalGoals,_tmpNumberOfVisibleSelections,_tmpTopMatch,_tmpTopLeagueIndex,_tmpHasEarlyPayout,_tmpAntepost,_tmpOverrideOrderNumber,_tmpFeaturedIndex,_tmpBetBoosterLeague,_tmpFromEarlyPayoutApi,_tmpBoostedOdds,_tmpOutrightEvent,_tmpLSportId);
            } else {
                _cursorResult = null;
            }
            return _cursorResult;
        } finally {
            // Closing in finally releases the statement whether the row was mapped, missing, or
            // rejected by a converter check.
            _stmt.close();
        }
    }
}
