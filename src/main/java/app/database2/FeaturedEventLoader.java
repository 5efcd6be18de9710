/*
 * Reads rows of the event_featured table through an androidx SQLite connection and turns each row
 * into an EventFeaturedModel, returning them in an ArrayList. FeaturedEventLoader is a Kotlin
 * Function1 whose invoke takes the connection as its argument and picks a query by the mode fixed
 * at construction. Mode 0 reads every row through queryFeaturedEvents, while any other mode reads
 * only rows whose state is not HIDDEN, sorted by overrideOrderNumber, then setEventOrder, then
 * featuredIndex. Both paths share the same row mapping: scalar columns are read directly,
 * serialized list columns go through static TypeConverters2 methods, and the group_, market_,
 * result_ and position_ column sets become nested models or null. Each prepared statement is
 * closed in a finally block, whether the loop finishes or a conversion throws.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import converters.TypeConverters2;
import be.evvaria.meridianbet.core.room.model.EventLordeNiaModel;
import be.evvaria.meridianbet.core.room.model.EventFeaturedModel;
import be.evvaria.meridianbet.core.room.model.EventGroupModel;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.core.room.model.EventResultModel;

import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Holds only its two final fields, so one instance can be invoked again and again; each call
 * prepares, runs and closes its own statement and builds a fresh list. Because Function1 is used
 * raw, the argument arrives as Object and is cast to SQLiteConnection, so any other argument fails
 * with ClassCastException before a query is prepared.
 */
public final class FeaturedEventLoader implements Function1 {
    /**
     * Selects the query in invoke: 0 means all rows with no ORDER BY, and every other value,
     * negative ones included, means the filtered and sorted query, so mode 1 and mode 7 behave the
     * same.
     */
    public final int mode;
    /**
     * Used only as the holder of the converters instance; the conversions themselves go through
     * static TypeConverters2 methods.
     */
    public final RegistrationConfigDao database;

    /**
     * Stores both values unchecked; a null DAO only fails when the first row is mapped and its
     * converters field is read, so against an empty table it would go unnoticed.
     */
    public FeaturedEventLoader(RegistrationConfigDao registrationConfigDao, int mode) {
        // Fixed for the life of the instance; invoke reads it on every call, so one loader always
        // runs the same query.
        this.mode = mode;
        this.database = registrationConfigDao;
    }

    // Loads every row of event_featured.
    private final Object queryFeaturedEvents(Object obj) {
        // Copied into a local once; it is only read inside the row loop, so with zero rows it is
        // never dereferenced.
        RegistrationConfigDao database = this.database;
        // SELECT * with no ORDER BY, so row order is whatever SQLite returns and callers must not
        // rely on it.
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM event_featured ");
        // Everything from column lookup to list building sits inside try, so the finally clause
        // closes the statement even when a lookup or a converter throws.
        try {
            // Column positions are resolved by name once, before stepping, and reused for every
            // row; looking them up by name keeps the mapping independent of the column order that
            // SELECT * produces.
            int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
            int sportIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "sportId");
            int leagueIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "leagueId");
            int regionIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "regionId");
            int regionIconNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "regionIconName");
            int codeIndex = SQLiteStatementUtil.getColumnIndex(statement, "code");
            int typeIndex = SQLiteStatementUtil.getColumnIndex(statement, "type");
            int sportLabelIndex = SQLiteStatementUtil.getColumnIndex(statement, "sportLabel");
            int leagueLabelIndex = SQLiteStatementUtil.getColumnIndex(statement, "leagueLabel");
            int regionLabelIndex = SQLiteStatementUtil.getColumnIndex(statement, "regionLabel");
            int periodDurationIndex = SQLiteStatementUtil.getColumnIndex(statement, "periodDuration");
            int startTimeIndex = SQLiteStatementUtil.getColumnIndex(statement, "startTime");
            int homeTeamIndex = SQLiteStatementUtil.getColumnIndex(statement, "homeTeam");
            int awayTeamIndex = SQLiteStatementUtil.getColumnIndex(statement, "awayTeam");
            int stateIndex = SQLiteStatementUtil.getColumnIndex(statement, "state");
            int orderBySportFilterIndex = SQLiteStatementUtil.getColumnIndex(statement, "orderBySportFilter");
            int selectedIndexIndex = SQLiteStatementUtil.getColumnIndex(statement, "selectedIndex");
            int groupsIndex = SQLiteStatementUtil.getColumnIndex(statement, "groups");
            int offerTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "offerType");
            int statisticsUrlIndex = SQLiteStatementUtil.getColumnIndex(statement, "statisticsURL");
            int flagsIndex = SQLiteStatementUtil.getColumnIndex(statement, "flags");
            int isTopLiveIndex = SQLiteStatementUtil.getColumnIndex(statement, "isTopLive");
            int setEventOrderIndex = SQLiteStatementUtil.getColumnIndex(statement, "setEventOrder");
            int isTopStandardIndex = SQLiteStatementUtil.getColumnIndex(statement, "isTopStandard");
            int matchTimeIndex = SQLiteStatementUtil.getColumnIndex(statement, "matchTime");
            int periodDescriptionIndex = SQLiteStatementUtil.getColumnIndex(statement, "periodDescription");
            int favoriteIndex = SQLiteStatementUtil.getColumnIndex(statement, "favorite");
            int positionsIndex = SQLiteStatementUtil.getColumnIndex(statement, "positions");
            int outrightIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "outrightId");
            int configuredPositionsIndex = SQLiteStatementUtil.getColumnIndex(statement, "configuredPositions");
            int isOverlayVisibleIndex = SQLiteStatementUtil.getColumnIndex(statement, "isOverlayVisible");
            int orderStandardIndex = SQLiteStatementUtil.getColumnIndex(statement, "orderStandard");
            int matchTrackerAvailableIndex = SQLiteStatementUtil.getColumnIndex(statement, "matchTrackerAvailable");
            int totalGoalsIndex = SQLiteStatementUtil.getColumnIndex(statement, "totalGoals");
            int numberOfVisibleSelectionsIndex = SQLiteStatementUtil.getColumnIndex(statement, "numberOfVisibleSelections");
            int topMatchIndex = SQLiteStatementUtil.getColumnIndex(statement, "topMatch");
            int topLeagueIndexIndex = SQLiteStatementUtil.getColumnIndex(statement, "topLeagueIndex");
            int hasEarlyPayoutIndex = SQLiteStatementUtil.getColumnIndex(statement, "hasEarlyPayout");
            int antepostIndex = SQLiteStatementUtil.getColumnIndex(statement, "antepost");
            int overrideOrderNumberIndex = SQLiteStatementUtil.getColumnIndex(statement, "overrideOrderNumber");
            int featuredIndexIndex = SQLiteStatementUtil.getColumnIndex(statement, "featuredIndex");
            int betBoosterLeagueIndex = SQLiteStatementUtil.getColumnIndex(statement, "betBoosterLeague");
            int fromEarlyPayoutApiIndex = SQLiteStatementUtil.getColumnIndex(statement, "fromEarlyPayoutApi");
            int boostedOddsIndex = SQLiteStatementUtil.getColumnIndex(statement, "boostedOdds");
            int mainStreamIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "mainStreamId");
            int mainStreamTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "mainStreamType");
            int outrightEventIndex = SQLiteStatementUtil.getColumnIndex(statement, "outrightEvent");
            int lSportIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "lSportId");
            // The group_ columns hold the fields of one EventGroupModel stored flat in the same
            // row; the market_ columns below are a second group of the same model type.
            int groupNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "group_name");
            int groupOverUnderIndex = SQLiteStatementUtil.getColumnIndex(statement, "group_overUnder");
            int groupHandicapIndex = SQLiteStatementUtil.getColumnIndex(statement, "group_handicap");
            int groupIsSelectedIndex = SQLiteStatementUtil.getColumnIndex(statement, "group_isSelected");
            int groupSelectionsIndex = SQLiteStatementUtil.getColumnIndex(statement, "group_selections");
            int groupContainsTemplateIndex = SQLiteStatementUtil.getColumnIndex(statement, "group_containsTemplateWithVariableMarketName");
            int marketNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "market_name");
            int marketOverUnderIndex = SQLiteStatementUtil.getColumnIndex(statement, "market_overUnder");
            int marketHandicapIndex = SQLiteStatementUtil.getColumnIndex(statement, "market_handicap");
            int marketIsSelectedIndex = SQLiteStatementUtil.getColumnIndex(statement, "market_isSelected");
            int marketSelectionsIndex = SQLiteStatementUtil.getColumnIndex(statement, "market_selections");
            int marketContainsTemplateIndex = SQLiteStatementUtil.getColumnIndex(statement, "market_containsTemplateWithVariableMarketName");
            // These five columns feed a single EventLordeNiaModel: an id, locale, type, name and a
            // unified-outright flag.
            int lordeNiaIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "bet_radar_lordeNiaId");
            int lordeNiaLocaleIndex = SQLiteStatementUtil.getColumnIndex(statement, "bet_radar_locale");
            int lordeNiaTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "bet_radar_type");
            int lordeNiaNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "bet_radar_name");
            int lordeNiaIsUnifiedOutrightIndex = SQLiteStatementUtil.getColumnIndex(statement, "bet_radar_isUnifiedOutright");
            // The result_ columns feed an EventResultModel; five of them hold serialized integer
            // lists and result_servingIndex is a plain nullable integer.
            int resultScoreIndex = SQLiteStatementUtil.getColumnIndex(statement, "result_score");
            int resultPeriodScoresIndex = SQLiteStatementUtil.getColumnIndex(statement, "result_periodScores");
            int resultRedCardsIndex = SQLiteStatementUtil.getColumnIndex(statement, "result_redCards");
            int resultYellowCardsIndex = SQLiteStatementUtil.getColumnIndex(statement, "result_yellowCards");
            int resultCornersIndex = SQLiteStatementUtil.getColumnIndex(statement, "result_corners");
            int resultServingIndexIndex = SQLiteStatementUtil.getColumnIndex(statement, "result_servingIndex");
            // The position_ columns form one EventPosition, separate from the positions column
            // read above, which holds a whole list of them.
            int positionNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "position_name");
            int positionSelectionsNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "position_selectionsName");
            int positionContainsTemplateIndex = SQLiteStatementUtil.getColumnIndex(statement, "position_containsTemplateWithVariableMarketName");
            // Receives one EventFeaturedModel per row and is returned even when no row is read, so
            // an empty table gives an empty list rather than null.
            ArrayList events = new ArrayList();
            // step() moves to the next row and returns false after the last one, so the body runs
            // exactly once per row.
            while (statement.step()) {
                // Columns for non-nullable fields are read without an isNull check; only those for
                // nullable fields, such as regionIconName, are tested first and turned into Java
                // null.
                long id = statement.getLong(idIndex);
                long sportId = statement.getLong(sportIdIndex);
                long leagueId = statement.getLong(leagueIdIndex);
                long regionId = statement.getLong(regionIdIndex);
                String regionIconName = statement.isNull(regionIconNameIndex) ? null : statement.getText(regionIconNameIndex);
                String code = statement.getText(codeIndex);
                // Integer columns are fetched as long and narrowed with an int cast, which keeps
                // only the low 32 bits; a stored 4294967297 would come back as 1, while values
                // within int range pass unchanged.
                int type = (int) statement.getLong(typeIndex);
                String sportLabel = statement.getText(sportLabelIndex);
                String leagueLabel = statement.getText(leagueLabelIndex);
                String regionLabel = statement.getText(regionLabelIndex);
                String periodDuration = statement.isNull(periodDurationIndex) ? null : statement.getText(periodDurationIndex);
                long startTime = statement.getLong(startTimeIndex);
                String homeTeam = statement.getText(homeTeamIndex);
                String awayTeam = statement.getText(awayTeamIndex);
                String state = statement.getText(stateIndex);
                int orderBySportFilter = (int) statement.getLong(orderBySportFilterIndex);
                int selectedIndex = (int) statement.getLong(selectedIndexIndex);
                // The groups column holds serialized text that TypeConverters2 turns into a list
                // of EventGroupModel; a NULL column is passed on as null.
                String groupsJson = statement.isNull(groupsIndex) ? null : statement.getText(groupsIndex);
                TypeConverters2 converters = database.converters;
                List groups = TypeConverters2.toEventGroupList(groupsJson);
                // The model field is non-nullable, so a null list from the converter aborts the
                // whole load with IllegalStateException; the finally clause still closes the
                // statement.
                if (groups == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                }
                // offerType is required text and is read without an isNull check, unlike
                // statisticsUrl next to it.
                String offerType = statement.getText(offerTypeIndex);
                String statisticsUrl = statement.isNull(statisticsUrlIndex) ? null : statement.getText(statisticsUrlIndex);
                // flags follows the same pattern as groups: a NULL column reaches the converter as
                // null, and a null list coming back aborts the load.
                List flags = TypeConverters2.toStringList(statement.isNull(flagsIndex) ? null : statement.getText(flagsIndex));
                if (flags == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                }
                // SQLite has no boolean type, so flags are stored as integers and any non-zero
                // value reads as true: 0 gives false, while 1 and 2 both give true.
                boolean isTopLive = ((int) statement.getLong(isTopLiveIndex)) != 0;
                int setEventOrder = (int) statement.getLong(setEventOrderIndex);
                boolean isTopStandard = ((int) statement.getLong(isTopStandardIndex)) != 0;
                String matchTime = statement.isNull(matchTimeIndex) ? null : statement.getText(matchTimeIndex);
                String periodDescription = statement.isNull(periodDescriptionIndex) ? null : statement.getText(periodDescriptionIndex);
                boolean favorite = ((int) statement.getLong(favoriteIndex)) != 0;
                // positions is a serialized list of EventPosition values and, like groups and
                // flags, must convert to a non-null list.
                List positions = TypeConverters2.toEventPositionList(statement.isNull(positionsIndex) ? null : statement.getText(positionsIndex));
                if (positions == null) {
                    throw new IllegalStateException(
                            "Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                }
                String outrightId = statement.getText(outrightIdIndex);
                boolean configuredPositions = ((int) statement.getLong(configuredPositionsIndex)) != 0;
                boolean isOverlayVisible = ((int) statement.getLong(isOverlayVisibleIndex)) != 0;
                int orderStandard = (int) statement.getLong(orderStandardIndex);
                // matchTrackerAvailable stays an int rather than becoming a boolean, so values
                // other than 0 and 1 reach the model unchanged.
                int matchTrackerAvailable = (int) statement.getLong(matchTrackerAvailableIndex);
                int totalGoals = (int) statement.getLong(totalGoalsIndex);
                int numberOfVisibleSelections = (int) statement.getLong(numberOfVisibleSelectionsIndex);
                boolean topMatch = ((int) statement.getLong(topMatchIndex)) != 0;
                int topLeagueIndex = (int) statement.getLong(topLeagueIndexIndex);
                boolean hasEarlyPayout = ((int) statement.getLong(hasEarlyPayoutIndex)) != 0;
                boolean antepost = ((int) statement.getLong(antepostIndex)) != 0;
                int overrideOrderNumber = (int) statement.getLong(overrideOrderNumberIndex);
                // featuredIndex is read here too, but in this query it has no effect on order
                // because there is no ORDER BY.
                int featuredIndex = (int) statement.getLong(featuredIndexIndex);
                boolean betBoosterLeague = ((int) statement.getLong(betBoosterLeagueIndex)) != 0;
                boolean fromEarlyPayoutApi = ((int) statement.getLong(fromEarlyPayoutApiIndex)) != 0;
                boolean boostedOdds = ((int) statement.getLong(boostedOddsIndex)) != 0;
                // mainStreamId and mainStreamType are each nullable on their own; nothing requires
                // them to be set together.
                String mainStreamId = statement.isNull(mainStreamIdIndex) ? null : statement.getText(mainStreamIdIndex);
                String mainStreamType = statement.isNull(mainStreamTypeIndex) ? null : statement.getText(mainStreamTypeIndex);
                boolean outrightEvent = ((int) statement.getLong(outrightEventIndex)) != 0;
                // lSportId is the only nullable integer at event level, so it is boxed into Long,
                // with NULL becoming null instead of 0.
                Long lSportId = statement.isNull(lSportIdIndex) ? null : Long.valueOf(statement.getLong(lSportIdIndex));
                EventGroupModel group;
                // The group counts as absent only when all six of its columns are NULL; one
                // non-NULL column, say group_handicap = 1.5 with the rest NULL, is enough to build
                // an EventGroupModel from the row.
                if (statement.isNull(groupNameIndex) && statement.isNull(groupOverUnderIndex) && statement.isNull(groupHandicapIndex)
                        && statement.isNull(groupIsSelectedIndex) && statement.isNull(groupSelectionsIndex)
                        && statement.isNull(groupContainsTemplateIndex)) {
                    group = null;
                } else {
                    // groupName is read as plain text even though this branch can be entered with
                    // group_name NULL, since only one of the six columns has to be non-NULL to get
                    // here.
                    String groupName = statement.getText(groupNameIndex);
                    // overUnder and handicap stay nullable Doubles, so a NULL column stays
                    // distinct from 0.0.
                    Double groupOverUnder = statement.isNull(groupOverUnderIndex) ? null : Double.valueOf(statement.getDouble(groupOverUnderIndex));
                    Double groupHandicap = statement.isNull(groupHandicapIndex) ? null : Double.valueOf(statement.getDouble(groupHandicapIndex));
                    boolean groupIsSelected = ((int) statement.getLong(groupIsSelectedIndex)) != 0;
                    // Inside a present group the selections list is still required; if the
                    // converter gives null, the whole load aborts, not just this row.
                    List groupSelections = TypeConverters2.toSelectionList(statement.isNull(groupSelectionsIndex) ?
                            null : statement.getText(groupSelectionsIndex));
                    if (groupSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be" +
                                ".evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    boolean groupContainsTemplate = ((int) statement.getLong(groupContainsTemplateIndex)) != 0;
                    // Argument order follows the EventGroupModel constructor: name, overUnder,
                    // handicap, isSelected, selections, then the template flag.
                    group = new EventGroupModel(groupName, groupOverUnder, groupHandicap, groupIsSelected, groupSelections,
                            groupContainsTemplate);
                }
                EventGroupModel market;
                // market uses the same all-NULL rule as group over its own six market_ columns and
                // is decided independently, so a row may carry a group, a market, both or neither.
                if (statement.isNull(marketNameIndex) && statement.isNull(marketOverUnderIndex) && statement.isNull(marketHandicapIndex)
                        && statement.isNull(marketIsSelectedIndex) && statement.isNull(marketSelectionsIndex)
                        && statement.isNull(marketContainsTemplateIndex)) {
                    market = null;
                } else {
                    // The market fields mirror the group fields one to one: same types, same null
                    // handling, same required selections list.
                    String marketName = statement.getText(marketNameIndex);
                    Double marketOverUnder = statement.isNull(marketOverUnderIndex) ? null : Double.valueOf(statement.getDouble(marketOverUnderIndex));
                    Double marketHandicap = statement.isNull(marketHandicapIndex) ? null : Double.valueOf(statement.getDouble(marketHandicapIndex));
                    boolean marketIsSelected = ((int) statement.getLong(marketIsSelectedIndex)) != 0;
                    List marketSelections = TypeConverters2.toSelectionList(statement.isNull(marketSelectionsIndex) ?
                            null : statement.getText(marketSelectionsIndex));
                    if (marketSelections == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be" +
                                ".evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                    }
                    boolean marketContainsTemplate = ((int) statement.getLong(marketContainsTemplateIndex)) != 0;
                    market = new EventGroupModel(marketName, marketOverUnder, marketHandicap, marketIsSelected, marketSelections,
                            marketContainsTemplate);
                }
                // A conditional expression: null when all five columns are NULL, otherwise a model
                // built from id, locale, type, name and the flag, where any non-zero flag value
                // means true.
                EventLordeNiaModel eventLordeNiaModel = statement.isNull(lordeNiaIdIndex) && statement.isNull(lordeNiaLocaleIndex) &&
                        statement.isNull(lordeNiaTypeIndex) && statement.isNull(lordeNiaNameIndex) && statement.isNull(lordeNiaIsUnifiedOutrightIndex)
                        ? null : new EventLordeNiaModel(statement.getLong(lordeNiaIdIndex), statement.getText(lordeNiaLocaleIndex),
                        statement.getText(lordeNiaTypeIndex), statement.getText(lordeNiaNameIndex),
                        ((int) statement.getLong(lordeNiaIsUnifiedOutrightIndex)) != 0);
                EventResultModel result;
                // The result is absent only when all six result_ columns are NULL; once any one is
                // set, each of the five list columns must convert to a non-null list.
                if (statement.isNull(resultScoreIndex) && statement.isNull(resultPeriodScoresIndex) && statement.isNull(resultRedCardsIndex) &&
                        statement.isNull(resultYellowCardsIndex) && statement.isNull(resultCornersIndex) && statement.isNull(resultServingIndexIndex)) {
                    result = null;
                } else {
                    // score is converted first and every list is checked right after its
                    // conversion, so the first null list stops the load before later columns are
                    // read.
                    List score = TypeConverters2.toIntList(statement.isNull(resultScoreIndex) ? null : statement.getText(resultScoreIndex));
                    if (score == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                    }
                    // periodScores is a list of integer lists, so it goes through toIntListList
                    // rather than toIntList.
                    List periodScores = TypeConverters2.toIntListList(statement.isNull(resultPeriodScoresIndex) ? null : statement.getText(resultPeriodScoresIndex));
                    if (periodScores == null) {
                        throw new IllegalStateException(
                                "Expected NON-NULL 'kotlin.collections.List<kotlin.collections.List<kotlin.Int>>', but it was NULL.");
                    }
                    // redCards, yellowCards and corners use the same toIntList converter as score,
                    // each checked on its own.
                    List redCards = TypeConverters2.toIntList(statement.isNull(resultRedCardsIndex) ? null : statement.getText(resultRedCardsIndex));
                    if (redCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                    }
                    List yellowCards = TypeConverters2.toIntList(statement.isNull(resultYellowCardsIndex) ? null : statement.getText(resultYellowCardsIndex));
                    if (yellowCards == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                    }
                    List corners = TypeConverters2.toIntList(statement.isNull(resultCornersIndex) ? null : statement.getText(resultCornersIndex));
                    if (corners == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                    }
                    // servingIndex is the only optional field of the result: NULL maps to null,
                    // otherwise the long is narrowed to int and boxed into Integer.
                    result = new EventResultModel(score, periodScores, redCards, yellowCards, corners, statement.isNull(resultServingIndexIndex) ? null :
                            (Integer) (int) statement.getLong(resultServingIndexIndex));
                }
                EventPosition eventPosition;
                // The position counts as absent only when all three of its columns are NULL.
                if (statement.isNull(positionNameIndex) && statement.isNull(positionSelectionsNameIndex)
                        && statement.isNull(positionContainsTemplateIndex)) {
                    eventPosition = null;
                } else {
                    String positionName = statement.getText(positionNameIndex);
                    // selectionsName must convert to a non-null string list, just like flags at
                    // event level.
                    List positionSelectionsName = TypeConverters2.toStringList(statement.isNull(positionSelectionsNameIndex) ?
                            null : statement.getText(positionSelectionsNameIndex));
                    if (positionSelectionsName == null) {
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    }
                    // The template flag uses the same non-zero rule as the other booleans.
                    boolean positionContainsTemplate = ((int) statement.getLong(positionContainsTemplateIndex)) != 0;
                    eventPosition = new EventPosition(positionName, positionSelectionsName, positionContainsTemplate);
                }
                // All 53 constructor arguments are positional and many neighbours share a type,
                // such as runs of booleans and ints, so a swapped pair still compiles; the nested
                // group, market, lordeNia, result and position values sit between scalar fields
                // rather than at the end.
                events.add(new EventFeaturedModel(id, sportId, leagueId, regionId, regionIconName, code, type, sportLabel, leagueLabel,
                        regionLabel, periodDuration, startTime, homeTeam, awayTeam, state, orderBySportFilter, group, market, selectedIndex,
                        groups, offerType, statisticsUrl, flags, isTopLive, setEventOrder, isTopStandard, matchTime, periodDescription,
                        eventLordeNiaModel, result, favorite, eventPosition, positions, outrightId, configuredPositions, isOverlayVisible,
                        orderStandard, matchTrackerAvailable, totalGoals, numberOfVisibleSelections, topMatch, topLeagueIndex,
                        hasEarlyPayout, antepost, overrideOrderNumber, featuredIndex, betBoosterLeague, fromEarlyPayoutApi, boostedOdds,
                        mainStreamId, mainStreamType, outrightEvent, lSportId));
            }
            // Returned as Object to satisfy Function1; callers receive the ArrayList and must cast
            // it themselves.
            return events;
        } finally {
            // Closing in finally releases the statement on every exit path, including the
            // IllegalStateException thrown for a null converted list.
            statement.close();
        }
    }

    /**
     * Entry point for Kotlin callers: the connection arrives as the single Function1 argument and
     * the result is an ArrayList of EventFeaturedModel typed as Object. Mode 0 delegates to
     * queryFeaturedEvents, while the default branch holds its own copy of the full column lookup
     * and row mapping, so a schema change must be applied to both paths.
     */
    @Override
    public final Object invoke(Object obj) {
        // Only 0 has its own case; every other mode falls through to default.
        switch (this.mode) {
            case 0:
                return queryFeaturedEvents(obj);
            default:
                // Loads the events that are not hidden, in display order.
                SQLiteConnection connection = (SQLiteConnection) obj;
                RegistrationConfigDao database = this.database;
                // The state filter is a bound parameter rather than inline text, and a row whose
                // state is NULL also fails the != test under SQL rules. Sorting is ascending on
                // three keys: overrideOrderNumber 1 comes before 2, and two rows tied at 1 are
                // ordered by setEventOrder, then featuredIndex.
                SQLiteStatement statement = connection.prepare("SELECT * FROM event_featured where state != ? order by overrideOrderNumber " +
                        "asc, setEventOrder asc, featuredIndex asc");
                try {
                    // Binds HIDDEN to the first placeholder before any step; parameter indexes
                    // start at 1, and an unbound parameter would compare state against NULL and
                    // match no row.
                    statement.bindText(1, "HIDDEN");
                    // Same name-based column lookup as queryFeaturedEvents; the SELECT is again *,
                    // so the ORDER BY does not change the column set.
                    int idIndex = SQLiteStatementUtil.getColumnIndex(statement, "id");
                    int sportIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "sportId");
                    int leagueIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "leagueId");
                    int regionIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "regionId");
                    int regionIconNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "regionIconName");
                    int codeIndex = SQLiteStatementUtil.getColumnIndex(statement, "code");
                    int typeIndex = SQLiteStatementUtil.getColumnIndex(statement, "type");
                    int sportLabelIndex = SQLiteStatementUtil.getColumnIndex(statement, "sportLabel");
                    int leagueLabelIndex = SQLiteStatementUtil.getColumnIndex(statement, "leagueLabel");
                    int regionLabelIndex = SQLiteStatementUtil.getColumnIndex(statement, "regionLabel");
                    int periodDurationIndex = SQLiteStatementUtil.getColumnIndex(statement, "periodDuration");
                    int startTimeIndex = SQLiteStatementUtil.getColumnIndex(statement, "startTime");
                    int homeTeamIndex = SQLiteStatementUtil.getColumnIndex(statement, "homeTeam");
                    int awayTeamIndex = SQLiteStatementUtil.getColumnIndex(statement, "awayTeam");
                    int stateIndex = SQLiteStatementUtil.getColumnIndex(statement, "state");
                    int orderBySportFilterIndex = SQLiteStatementUtil.getColumnIndex(statement, "orderBySportFilter");
                    int selectedIndexIndex = SQLiteStatementUtil.getColumnIndex(statement, "selectedIndex");
                    int groupsIndex = SQLiteStatementUtil.getColumnIndex(statement, "groups");
                    int offerTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "offerType");
                    int statisticsUrlIndex = SQLiteStatementUtil.getColumnIndex(statement, "statisticsURL");
                    int flagsIndex = SQLiteStatementUtil.getColumnIndex(statement, "flags");
                    int isTopLiveIndex = SQLiteStatementUtil.getColumnIndex(statement, "isTopLive");
                    int setEventOrderIndex = SQLiteStatementUtil.getColumnIndex(statement, "setEventOrder");
                    int isTopStandardIndex = SQLiteStatementUtil.getColumnIndex(statement, "isTopStandard");
                    int matchTimeIndex = SQLiteStatementUtil.getColumnIndex(statement, "matchTime");
                    int periodDescriptionIndex = SQLiteStatementUtil.getColumnIndex(statement, "periodDescription");
                    int favoriteIndex = SQLiteStatementUtil.getColumnIndex(statement, "favorite");
                    int positionsIndex = SQLiteStatementUtil.getColumnIndex(statement, "positions");
                    int outrightIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "outrightId");
                    int configuredPositionsIndex = SQLiteStatementUtil.getColumnIndex(statement, "configuredPositions");
                    int isOverlayVisibleIndex = SQLiteStatementUtil.getColumnIndex(statement, "isOverlayVisible");
                    int orderStandardIndex = SQLiteStatementUtil.getColumnIndex(statement, "orderStandard");
                    int matchTrackerAvailableIndex = SQLiteStatementUtil.getColumnIndex(statement, "matchTrackerAvailable");
                    int totalGoalsIndex = SQLiteStatementUtil.getColumnIndex(statement, "totalGoals");
                    int numberOfVisibleSelectionsIndex = SQLiteStatementUtil.getColumnIndex(statement, "numberOfVisibleSelections");
                    int topMatchIndex = SQLiteStatementUtil.getColumnIndex(statement, "topMatch");
                    int topLeagueIndexIndex = SQLiteStatementUtil.getColumnIndex(statement, "topLeagueIndex");
                    int hasEarlyPayoutIndex = SQLiteStatementUtil.getColumnIndex(statement, "hasEarlyPayout");
                    int antepostIndex = SQLiteStatementUtil.getColumnIndex(statement, "antepost");
                    int overrideOrderNumberIndex = SQLiteStatementUtil.getColumnIndex(statement, "overrideOrderNumber");
                    int featuredIndexIndex = SQLiteStatementUtil.getColumnIndex(statement, "featuredIndex");
                    int betBoosterLeagueIndex = SQLiteStatementUtil.getColumnIndex(statement, "betBoosterLeague");
                    int fromEarlyPayoutApiIndex = SQLiteStatementUtil.getColumnIndex(statement, "fromEarlyPayoutApi");
                    int boostedOddsIndex = SQLiteStatementUtil.getColumnIndex(statement, "boostedOdds");
                    int mainStreamIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "mainStreamId");
                    int mainStreamTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "mainStreamType");
                    int outrightEventIndex = SQLiteStatementUtil.getColumnIndex(statement, "outrightEvent");
                    int lSportIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "lSportId");
                    int groupNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "group_name");
                    int groupOverUnderIndex = SQLiteStatementUtil.getColumnIndex(statement, "group_overUnder");
                    int groupHandicapIndex = SQLiteStatementUtil.getColumnIndex(statement, "group_handicap");
                    int groupIsSelectedIndex = SQLiteStatementUtil.getColumnIndex(statement, "group_isSelected");
                    int groupSelectionsIndex = SQLiteStatementUtil.getColumnIndex(statement, "group_selections");
                    int groupContainsTemplateIndex = SQLiteStatementUtil.getColumnIndex(statement, "group_containsTemplateWithVariableMarketName");
                    int marketNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "market_name");
                    int marketOverUnderIndex = SQLiteStatementUtil.getColumnIndex(statement, "market_overUnder");
                    int marketHandicapIndex = SQLiteStatementUtil.getColumnIndex(statement, "market_handicap");
                    int marketIsSelectedIndex = SQLiteStatementUtil.getColumnIndex(statement, "market_isSelected");
                    int marketSelectionsIndex = SQLiteStatementUtil.getColumnIndex(statement, "market_selections");
                    int marketContainsTemplateIndex = SQLiteStatementUtil.getColumnIndex(statement, "market_containsTemplateWithVariableMarketName");
                    int lordeNiaIdIndex = SQLiteStatementUtil.getColumnIndex(statement, "bet_radar_lordeNiaId");
                    int lordeNiaLocaleIndex = SQLiteStatementUtil.getColumnIndex(statement, "bet_radar_locale");
                    int lordeNiaTypeIndex = SQLiteStatementUtil.getColumnIndex(statement, "bet_radar_type");
                    int lordeNiaNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "bet_radar_name");
                    int lordeNiaIsUnifiedOutrightIndex = SQLiteStatementUtil.getColumnIndex(statement, "bet_radar_isUnifiedOutright");
                    int resultScoreIndex = SQLiteStatementUtil.getColumnIndex(statement, "result_score");
                    int resultPeriodScoresIndex = SQLiteStatementUtil.getColumnIndex(statement, "result_periodScores");
                    int resultRedCardsIndex = SQLiteStatementUtil.getColumnIndex(statement, "result_redCards");
                    int resultYellowCardsIndex = SQLiteStatementUtil.getColumnIndex(statement, "result_yellowCards");
                    int resultCornersIndex = SQLiteStatementUtil.getColumnIndex(statement, "result_corners");
                    int resultServingIndexIndex = SQLiteStatementUtil.getColumnIndex(statement, "result_servingIndex");
                    int positionNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "position_name");
                    int positionSelectionsNameIndex = SQLiteStatementUtil.getColumnIndex(statement, "position_selectionsName");
                    int positionContainsTemplateIndex = SQLiteStatementUtil.getColumnIndex(statement, "position_containsTemplateWithVariableMarketName");
                    // A fresh list per call, filled in the order the query returns; empty when
                    // every row is HIDDEN or the table is empty.
                    ArrayList events = new ArrayList();
                    // Each row that passes the filter is mapped exactly as in queryFeaturedEvents,
                    // field for field.
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        long sportId = statement.getLong(sportIdIndex);
                        long leagueId = statement.getLong(leagueIdIndex);
                        long regionId = statement.getLong(regionIdIndex);
                        String regionIconName = statement.isNull(regionIconNameIndex) ? null : statement.getText(regionIconNameIndex);
                        String code = statement.getText(codeIndex);
                        int type = (int) statement.getLong(typeIndex);
                        String sportLabel = statement.getText(sportLabelIndex);
                        String leagueLabel = statement.getText(leagueLabelIndex);
                        String regionLabel = statement.getText(regionLabelIndex);
                        String periodDuration = statement.isNull(periodDurationIndex) ? null : statement.getText(periodDurationIndex);
                        long startTime = statement.getLong(startTimeIndex);
                        String homeTeam = statement.getText(homeTeamIndex);
                        String awayTeam = statement.getText(awayTeamIndex);
                        // state is still read and stored, but with the filter in place the value
                        // HIDDEN never appears here.
                        String state = statement.getText(stateIndex);
                        int orderBySportFilter = (int) statement.getLong(orderBySportFilterIndex);
                        int selectedIndex = (int) statement.getLong(selectedIndexIndex);
                        String groupsJson = statement.isNull(groupsIndex) ? null : statement.getText(groupsIndex);
                        TypeConverters2 converters = database.converters;
                        List groups = TypeConverters2.toEventGroupList(groupsJson);
                        // A null groups list aborts the load; the IllegalStateException leaves
                        // invoke only after the finally clause has closed the statement.
                        if (groups == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List" +
                                    "<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                        }
                        String offerType = statement.getText(offerTypeIndex);
                        String statisticsUrl = statement.isNull(statisticsUrlIndex) ? null : statement.getText(statisticsUrlIndex);
                        List flags = TypeConverters2.toStringList(statement.isNull(flagsIndex) ? null : statement.getText(flagsIndex));
                        if (flags == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        // Stored integers become booleans by != 0, so a stored -1 also reads as
                        // true.
                        boolean isTopLive = ((int) statement.getLong(isTopLiveIndex)) != 0;
                        int setEventOrder = (int) statement.getLong(setEventOrderIndex);
                        boolean isTopStandard = ((int) statement.getLong(isTopStandardIndex)) != 0;
                        String matchTime = statement.isNull(matchTimeIndex) ? null : statement.getText(matchTimeIndex);
                        String periodDescription = statement.isNull(periodDescriptionIndex) ? null : statement.getText(periodDescriptionIndex);
                        boolean favorite = ((int) statement.getLong(favoriteIndex)) != 0;
                        // positions, flags and groups are the three serialized list columns at
                        // event level that must never convert to null.
                        List positions = TypeConverters2.toEventPositionList(statement.isNull(positionsIndex) ? null : statement.getText(positionsIndex));
                        if (positions == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections" +
                                    ".List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                        }
                        String outrightId = statement.getText(outrightIdIndex);
                        boolean configuredPositions = ((int) statement.getLong(configuredPositionsIndex)) != 0;
                        boolean isOverlayVisible = ((int) statement.getLong(isOverlayVisibleIndex)) != 0;
                        int orderStandard = (int) statement.getLong(orderStandardIndex);
                        int matchTrackerAvailable = (int) statement.getLong(matchTrackerAvailableIndex);
                        int totalGoals = (int) statement.getLong(totalGoalsIndex);
                        int numberOfVisibleSelections = (int) statement.getLong(numberOfVisibleSelectionsIndex);
                        boolean topMatch = ((int) statement.getLong(topMatchIndex)) != 0;
                        int topLeagueIndex = (int) statement.getLong(topLeagueIndexIndex);
                        boolean hasEarlyPayout = ((int) statement.getLong(hasEarlyPayoutIndex)) != 0;
                        boolean antepost = ((int) statement.getLong(antepostIndex)) != 0;
                        // overrideOrderNumber, setEventOrder and featuredIndex are this query's
                        // sort keys; they are narrowed to int only after SQLite has sorted, so
                        // list order follows the stored 64-bit values even when a value does not
                        // fit in an int.
                        int overrideOrderNumber = (int) statement.getLong(overrideOrderNumberIndex);
                        int featuredIndex = (int) statement.getLong(featuredIndexIndex);
                        boolean betBoosterLeague = ((int) statement.getLong(betBoosterLeagueIndex)) != 0;
                        boolean fromEarlyPayoutApi = ((int) statement.getLong(fromEarlyPayoutApiIndex)) != 0;
                        boolean boostedOdds = ((int) statement.getLong(boostedOddsIndex)) != 0;
                        String mainStreamId = statement.isNull(mainStreamIdIndex) ? null : statement.getText(mainStreamIdIndex);
                        String mainStreamType = statement.isNull(mainStreamTypeIndex) ? null : statement.getText(mainStreamTypeIndex);
                        boolean outrightEvent = ((int) statement.getLong(outrightEventIndex)) != 0;
                        Long lSportId = statement.isNull(lSportIdIndex) ? null : Long.valueOf(statement.getLong(lSportIdIndex));
                        EventGroupModel group;
                        // Same six-column all-NULL test as in mode 0; keep the two copies in step
                        // when the group gains or loses a column.
                        if (statement.isNull(groupNameIndex) && statement.isNull(groupOverUnderIndex) && statement.isNull(groupHandicapIndex)
                                && statement.isNull(groupIsSelectedIndex) && statement.isNull(groupSelectionsIndex)
                                && statement.isNull(groupContainsTemplateIndex)) {
                            group = null;
                        } else {
                            String groupName = statement.getText(groupNameIndex);
                            Double groupOverUnder = statement.isNull(groupOverUnderIndex) ? null : Double.valueOf(statement.getDouble(groupOverUnderIndex));
                            Double groupHandicap = statement.isNull(groupHandicapIndex) ? null : Double.valueOf(statement.getDouble(groupHandicapIndex));
                            boolean groupIsSelected = ((int) statement.getLong(groupIsSelectedIndex)) != 0;
                            // A present group still needs a non-null selections list; a null one
                            // aborts the whole load, not only this row.
                            List groupSelections = TypeConverters2.toSelectionList(statement.isNull(groupSelectionsIndex) ?
                                    null : statement.getText(groupSelectionsIndex));
                            if (groupSelections == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be" +
                                        ".evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                            }
                            boolean groupContainsTemplate = ((int) statement.getLong(groupContainsTemplateIndex)) != 0;
                            group = new EventGroupModel(groupName, groupOverUnder, groupHandicap, groupIsSelected, groupSelections,
                                    groupContainsTemplate);
                        }
                        EventGroupModel market;
                        // market is decided apart from group, over its own six columns, with the
                        // same all-NULL rule.
                        if (statement.isNull(marketNameIndex) && statement.isNull(marketOverUnderIndex) && statement.isNull(marketHandicapIndex)
                                && statement.isNull(marketIsSelectedIndex) && statement.isNull(marketSelectionsIndex)
                                && statement.isNull(marketContainsTemplateIndex)) {
                            market = null;
                        } else {
                            String marketName = statement.getText(marketNameIndex);
                            Double marketOverUnder = statement.isNull(marketOverUnderIndex) ? null : Double.valueOf(statement.getDouble(marketOverUnderIndex));
                            Double marketHandicap = statement.isNull(marketHandicapIndex) ? null : Double.valueOf(statement.getDouble(marketHandicapIndex));
                            boolean marketIsSelected = ((int) statement.getLong(marketIsSelectedIndex)) != 0;
                            List marketSelections = TypeConverters2.toSelectionList(statement.isNull(marketSelectionsIndex) ?
                                    null : statement.getText(marketSelectionsIndex));
                            if (marketSelections == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room" +
                                        ".model.SelectionModel>', but it was NULL.");
                            }
                            boolean marketContainsTemplate = ((int) statement.getLong(marketContainsTemplateIndex)) != 0;
                            market = new EventGroupModel(marketName, marketOverUnder, marketHandicap, marketIsSelected, marketSelections,
                                    marketContainsTemplate);
                        }
                        // If only some of the five columns are NULL the model is still built, so a
                        // row with just the name set takes the constructor path and reads every
                        // other column as well.
                        EventLordeNiaModel eventLordeNiaModel = statement.isNull(lordeNiaIdIndex) && statement.isNull(lordeNiaLocaleIndex) &&
                                statement.isNull(lordeNiaTypeIndex) && statement.isNull(lordeNiaNameIndex) && statement.isNull(lordeNiaIsUnifiedOutrightIndex)
                                ? null : new EventLordeNiaModel(statement.getLong(lordeNiaIdIndex), statement.getText(lordeNiaLocaleIndex),
                                statement.getText(lordeNiaTypeIndex), statement.getText(lordeNiaNameIndex),
                                ((int) statement.getLong(lordeNiaIsUnifiedOutrightIndex)) != 0);
                        EventResultModel result;
                        // The test also counts result_servingIndex, so a row with only a serving
                        // index set goes on to require all five list columns to convert.
                        if (statement.isNull(resultScoreIndex) && statement.isNull(resultPeriodScoresIndex) && statement.isNull(resultRedCardsIndex) &&
                                statement.isNull(resultYellowCardsIndex) && statement.isNull(resultCornersIndex) && statement.isNull(resultServingIndexIndex)) {
                            result = null;
                        } else {
                            // Same order of conversions as mode 0: score, periodScores, redCards,
                            // yellowCards, corners, and the first null stops the load.
                            List score = TypeConverters2.toIntList(statement.isNull(resultScoreIndex) ? null : statement.getText(resultScoreIndex));
                            if (score == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            List periodScores = TypeConverters2.toIntListList(statement.isNull(resultPeriodScoresIndex) ? null : statement.getText(resultPeriodScoresIndex));
                            if (periodScores == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections" +
                                        ".List<kotlin.collections.List<kotlin.Int>>', but it was NULL.");
                            }
                            List redCards = TypeConverters2.toIntList(statement.isNull(resultRedCardsIndex) ? null : statement.getText(resultRedCardsIndex));
                            if (redCards == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            List yellowCards = TypeConverters2.toIntList(statement.isNull(resultYellowCardsIndex) ? null : statement.getText(resultYellowCardsIndex));
                            if (yellowCards == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            List corners = TypeConverters2.toIntList(statement.isNull(resultCornersIndex) ? null : statement.getText(resultCornersIndex));
                            if (corners == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            // Unlike the list fields, servingIndex has no non-null check: NULL
                            // simply becomes a null Integer.
                            result = new EventResultModel(score, periodScores, redCards, yellowCards, corners, statement.isNull(resultServingIndexIndex) ? null :
                                    (Integer) (int) statement.getLong(resultServingIndexIndex));
                        }
                        EventPosition eventPosition;
                        // The position is built as soon as any one of its three columns is
                        // non-NULL.
                        if (statement.isNull(positionNameIndex) && statement.isNull(positionSelectionsNameIndex)
                                && statement.isNull(positionContainsTemplateIndex)) {
                            eventPosition = null;
                        } else {
                            String positionName = statement.getText(positionNameIndex);
                            // selectionsName is the position's only required list; a null result
                            // aborts the load.
                            List positionSelectionsName = TypeConverters2.toStringList(statement.isNull(positionSelectionsNameIndex) ?
                                    null : statement.getText(positionSelectionsNameIndex));
                            if (positionSelectionsName == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>'," +
                                        " but it was NULL.");
                            }
                            boolean positionContainsTemplate = ((int) statement.getLong(positionContainsTemplateIndex)) != 0;
                            eventPosition = new EventPosition(positionName, positionSelectionsName, positionContainsTemplate);
                        }
                        // Argument order is identical to the mode 0 call; with long runs of
                        // booleans and ints a swapped pair would still compile, so compare both
                        // calls when editing either.
                        events.add(new EventFeaturedModel(id, sportId, leagueId, regionId, regionIconName, code, type, sportLabel,
                                leagueLabel, regionLabel, periodDuration, startTime, homeTeam, awayTeam, state, orderBySportFilter, group,
                                market, selectedIndex, groups, offerType, statisticsUrl, flags, isTopLive, setEventOrder, isTopStandard,
                                matchTime, periodDescription, eventLordeNiaModel, result, favorite, eventPosition, positions, outrightId,
                                configuredPositions, isOverlayVisible, orderStandard, matchTrackerAvailable, totalGoals,
                                numberOfVisibleSelections, topMatch, topLeagueIndex, hasEarlyPayout, antepost, overrideOrderNumber,
                                featuredIndex, betBoosterLeague, fromEarlyPayoutApi, boostedOdds, mainStreamId, mainStreamType,
                                outrightEvent, lSportId));
                    }
                    // Returned inside try, so the finally block closes the statement before the
                    // list reaches the caller.
                    return events;
                } finally {
                    // Closed on every exit, including exceptions from bindText, column lookup or
                    // the converters.
                    statement.close();
                }
        }
    }
}
