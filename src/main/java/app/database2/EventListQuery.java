/*
 * Reads rows of the event table through a prepared SQLite statement and turns each row into an
 * EventModel, returning them in the order the query yields them. The fields fixed at construction
 * pick the SQL and its bound values, and each call to invoke with an open connection runs that SQL
 * once. Filtered reads bind sportId and filterId, resolve every column index by name, then decode
 * each row inline, including nested objects and list columns parsed by the static TypeConverters2
 * helpers. Unfiltered reads hand each row to the DAO's readEventModel instead. Every path closes
 * its statement in a finally block.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.EventLordeNiaModel;
import be.evvaria.meridianbet.core.room.model.EventGroupModel;
import be.evvaria.meridianbet.core.room.model.EventModel;
import be.evvaria.meridianbet.core.room.model.EventPosition;
import be.evvaria.meridianbet.core.room.model.EventResultModel;

import java.util.ArrayList;
import java.util.List;

import androidx.room.util.SQLiteStatementUtil;
import converters.TypeConverters2;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several fixed event-table queries on the connection passed to invoke and maps every
 * row to an EventModel. The variant value picks the query: 0 and any unlisted value filter by
 * leagueId, 1 filters by regionId, and 2 takes the first row for a region. Built with only a DAO,
 * it runs one of the parameterless reads instead (see readAll).
 */
public final class EventListQuery implements Function1<SQLiteConnection, List<EventModel>> {

    /**
     * Query selector. With the four-argument constructor, 1 and 2 pick the region queries and
     * every other value, negatives included, runs the leagueId query. With the DAO-only
     * constructor, the value is a key into readAll's own switch instead.
     */
    public final int variant;
    /**
     * Bound as the first placeholder of every filtered query, where it is compared with the
     * sportId column. The unfiltered path never reads it.
     */
    public final long sportId;
    /**
     * Bound as the second placeholder. Variant 1 and variant 2 compare it with regionId, and every
     * other filtered variant compares it with leagueId. For example, variant 1 with sportId 5 and
     * filterId 12 matches rows where sportId = 5 and regionId = 12.
     */
    public final long filterId;
    /**
     * DAO that owns the converters and the readEventModel row mapper used by readAll. The filtered
     * paths read its converters field per row but call the static TypeConverters2 methods
     * directly.
     */
    public final EventDaoImpl database;
    /** Set by the DAO-only constructor: invoke runs the parameterless read picked by variant. */
    public final boolean unfiltered;

    /**
     * Builds a filtered read. Argument order is (sportId, filterId, dao, variant), unlike the
     * DAO-only constructor, which takes the DAO first, so swapping the two long arguments silently
     * filters on the wrong columns.
     */
    public EventListQuery(long sportId, long filterId, EventDaoImpl database, int variant) {
        this.variant = variant;
        this.sportId = sportId;
        this.filterId = filterId;
        this.database = database;
        // False routes invoke into the switch on variant below rather than into readAll.
        this.unfiltered = false;
    }

    /**
     * Builds a read with no bound values. kind is stored in variant, but here it is matched
     * against readAll's cases (0, 5, 6, 7, 8, 9 and a catch-all), not against invoke's cases.
     */
    public EventListQuery(EventDaoImpl dao, int kind) {
        this.variant = kind;
        // Zero placeholders. readAll never binds parameters, so these values never reach SQL.
        this.sportId = 0L;
        this.filterId = 0L;
        this.database = dao;
        this.unfiltered = true;
    }

    /**
     * Event-table reads without parameters; variant picks the statement. Every kind returns the
     * matching rows as a list, empty when nothing matches.
     */
    private List<EventModel> readAll(SQLiteConnection connection) {
        // Chosen by the switch below and prepared once per call. None of these statements has a
        // placeholder, so nothing is bound before stepping.
        String sql;
        // Values 1 through 4, and any value not listed, fall to the default and read the whole
        // table unordered. For example, new EventListQuery(dao, 1) returns every event row, not
        // the region-filtered list that variant 1 gives with the other constructor.
        switch (this.variant) {
            case 0:
                // Rows with type 2 that have favorite set to 1, sorted first by sportId and then
                // by orderBySportFilter inside each sport.
                sql = "SELECT * FROM event where type = 2 AND favorite = 1 ORDER BY sportId, orderBySportFilter";
                break;
            case 5:
                // strftime('%s','now') gives the current Unix time in whole seconds as text, and
                // multiplying by 1000 makes it a millisecond number. At 1,700,000,000 seconds the
                // threshold is 1,700,000,000,000, so a type 1 row with startTime 1,699,999,999,999
                // is left out. Results come back earliest start first.
                sql = "SELECT * FROM event where type = 1 AND startTime >= strftime('%s','now') * 1000 ORDER BY startTime";
                break;
            case 6:
                // Only rows with isTopLive equal to 1, with no type filter, sorted by
                // orderBySportFilter ascending.
                sql = "SELECT * FROM event where isTopLive = 1 ORDER BY orderBySportFilter";
                break;
            case 7:
                // Every type 2 row, whether or not it is a favorite, using the same two-level sort
                // as case 0.
                sql = "SELECT * FROM event where type = 2 ORDER BY sportId, orderBySportFilter";
                break;
            case 8:
                // The whole table with no filter, but grouped by sportId and ordered inside each
                // group, unlike the default, which applies no ORDER BY.
                sql = "SELECT * FROM event ORDER BY sportId, orderBySportFilter";
                break;
            case 9:
                // Only rows with isTopStandard equal to 1, sorted by orderBySportFilter. Like case
                // 6, it has no type condition.
                sql = "SELECT * FROM event where isTopStandard = 1 ORDER BY orderBySportFilter";
                break;
            default:
                // No ORDER BY, so SQLite decides the row order, and callers should not rely on it.
                sql = "SELECT * FROM event";
                break;
        }
        // Opened before the try so that the finally block only ever closes a statement that was
        // actually prepared. If prepare throws, there is nothing to close.
        SQLiteStatement stmt = connection.prepare(sql);
        try {
            ArrayList<EventModel> result = new ArrayList<>();
            // Each step advances to the next row and returns false once the rows run out. An empty
            // match yields an empty list, not null.
            while (stmt.step()) {
                // Column decoding is delegated to the DAO's mapper, which receives the statement
                // positioned on the current row. Any exception it throws propagates out of readAll
                // after the finally block runs.
                result.add(this.database.readEventModel(stmt));
            }
            return result;
        } finally {
            // Runs on both the normal return and an exception, so the statement is released even
            // when a row fails to map.
            stmt.close();
        }
    }

    @Override
    public final List<EventModel> invoke(SQLiteConnection connection) {
        // Checked before the variant switch, so a DAO-only instance never reaches the filtered
        // queries, whatever its kind value.
        if (this.unfiltered) {
            return readAll(connection);
        }
        // Cases 0 and default carry the same SQL and the same decoding. Case 1 swaps leagueId for
        // regionId, and case 2 drops the state filter and caps the result at one row.
        switch (variant) {
            case 0: {
                long sportId = this.sportId;
                final long filterId = this.filterId;
                // Matches only type 1 rows whose state text is exactly 'ACTIVE'. The comparison is
                // case-sensitive under SQLite's default collation, so 'active' would not match.
                // Rows come back by orderBySportFilter ascending.
                final String sql = "SELECT * FROM event where type = 1 AND sportId = ? AND leagueId = ? AND state = 'ACTIVE' ORDER BY orderBySportFilter";
                // Prepared per call. The statement lives only for this invoke and is closed in the
                // finally block below.
                SQLiteStatement in = connection.prepare(sql);
                try {
                    // Placeholders are numbered from 1 in the order the ? marks appear, so index 1
                    // is sportId and index 2 is leagueId. Reordering the WHERE clause requires
                    // swapping these binds.
                    in.bindLong(1, sportId);
                    in.bindLong(2, filterId);
                    // Every index is looked up by column name once, before stepping. The per-row
                    // reads below therefore do not depend on the physical column order of the
                    // event table.
                    int columnCheck = SQLiteStatementUtil.getColumnIndex(in, "id");
                    int columnCheck2 = SQLiteStatementUtil.getColumnIndex(in, "sportId");
                    int columnCheck3 = SQLiteStatementUtil.getColumnIndex(in, "leagueId");
                    int columnCheck4 = SQLiteStatementUtil.getColumnIndex(in, "regionId");
                    int columnCheck5 = SQLiteStatementUtil.getColumnIndex(in, "regionIconName");
                    int columnCheck6 = SQLiteStatementUtil.getColumnIndex(in, "code");
                    int columnCheck7 = SQLiteStatementUtil.getColumnIndex(in, "type");
                    int columnCheck8 = SQLiteStatementUtil.getColumnIndex(in, "sportLabel");
                    int columnCheck9 = SQLiteStatementUtil.getColumnIndex(in, "leagueLabel");
                    int columnCheck10 = SQLiteStatementUtil.getColumnIndex(in, "regionLabel");
                    int columnCheck11 = SQLiteStatementUtil.getColumnIndex(in, "periodDuration");
                    int columnCheck12 = SQLiteStatementUtil.getColumnIndex(in, "startTime");
                    int columnCheck13 = SQLiteStatementUtil.getColumnIndex(in, "homeTeam");
                    int columnCheck14 = SQLiteStatementUtil.getColumnIndex(in, "awayTeam");
                    int columnCheck15 = SQLiteStatementUtil.getColumnIndex(in, "state");
                    int columnCheck16 = SQLiteStatementUtil.getColumnIndex(in, "orderBySportFilter");
                    int columnCheck17 = SQLiteStatementUtil.getColumnIndex(in, "selectedIndex");
                    int columnCheck18 = SQLiteStatementUtil.getColumnIndex(in, "groups");
                    int columnCheck19 = SQLiteStatementUtil.getColumnIndex(in, "offerType");
                    int columnCheck20 = SQLiteStatementUtil.getColumnIndex(in, "statisticsURL");
                    int columnCheck21 = SQLiteStatementUtil.getColumnIndex(in, "flags");
                    int columnCheck22 = SQLiteStatementUtil.getColumnIndex(in, "isTopLive");
                    int columnCheck23 = SQLiteStatementUtil.getColumnIndex(in, "setEventOrder");
                    int columnCheck24 = SQLiteStatementUtil.getColumnIndex(in, "isTopStandard");
                    int columnCheck25 = SQLiteStatementUtil.getColumnIndex(in, "matchTime");
                    int columnCheck26 = SQLiteStatementUtil.getColumnIndex(in, "periodDescription");
                    int columnCheck27 = SQLiteStatementUtil.getColumnIndex(in, "favorite");
                    int columnCheck28 = SQLiteStatementUtil.getColumnIndex(in, "positions");
                    int columnCheck29 = SQLiteStatementUtil.getColumnIndex(in, "outrightId");
                    int columnCheck30 = SQLiteStatementUtil.getColumnIndex(in, "configuredPositions");
                    int columnCheck31 = SQLiteStatementUtil.getColumnIndex(in, "isOverlayVisible");
                    int columnCheck32 = SQLiteStatementUtil.getColumnIndex(in, "orderStandard");
                    int columnCheck33 = SQLiteStatementUtil.getColumnIndex(in, "matchTrackerAvailable");
                    int columnCheck34 = SQLiteStatementUtil.getColumnIndex(in, "mainStreamId");
                    int columnCheck35 = SQLiteStatementUtil.getColumnIndex(in, "mainStreamType");
                    int columnCheck36 = SQLiteStatementUtil.getColumnIndex(in, "totalGoals");
                    int columnCheck37 = SQLiteStatementUtil.getColumnIndex(in, "numberOfVisibleSelections");
                    int columnCheck38 = SQLiteStatementUtil.getColumnIndex(in, "topMatch");
                    int columnCheck39 = SQLiteStatementUtil.getColumnIndex(in, "topLeagueIndex");
                    int columnCheck40 = SQLiteStatementUtil.getColumnIndex(in, "hasEarlyPayout");
                    int columnCheck41 = SQLiteStatementUtil.getColumnIndex(in, "antepost");
                    int columnCheck42 = SQLiteStatementUtil.getColumnIndex(in, "overrideOrderNumber");
                    int columnCheck43 = SQLiteStatementUtil.getColumnIndex(in, "featuredIndex");
                    int columnCheck44 = SQLiteStatementUtil.getColumnIndex(in, "betBoosterLeague");
                    int columnCheck45 = SQLiteStatementUtil.getColumnIndex(in, "fromEarlyPayoutApi");
                    int columnCheck46 = SQLiteStatementUtil.getColumnIndex(in, "boostedOdds");
                    int columnCheck47 = SQLiteStatementUtil.getColumnIndex(in, "outrightEvent");
                    // The last two top-level columns, outrightEvent and lSportId, are nullable and
                    // decoded as boxed values further down.
                    int columnCheck48 = SQLiteStatementUtil.getColumnIndex(in, "lSportId");
                    // Prefixed columns belong to nested values: group_ and market_ each feed an
                    // EventGroupModel, bet_radar_ an EventLordeNiaModel, result_ an
                    // EventResultModel and position_ an EventPosition. Each prefix set is decoded
                    // as a unit in the row loop.
                    int columnCheck49 = SQLiteStatementUtil.getColumnIndex(in, "group_name");
                    int columnCheck50 = SQLiteStatementUtil.getColumnIndex(in, "group_overUnder");
                    int columnCheck51 = SQLiteStatementUtil.getColumnIndex(in, "group_handicap");
                    int columnCheck52 = SQLiteStatementUtil.getColumnIndex(in, "group_isSelected");
                    int columnCheck53 = SQLiteStatementUtil.getColumnIndex(in, "group_selections");
                    int columnCheck54 = SQLiteStatementUtil.getColumnIndex(in, "group_containsTemplateWithVariableMarketName");
                    int columnCheck55 = SQLiteStatementUtil.getColumnIndex(in, "market_name");
                    int columnCheck56 = SQLiteStatementUtil.getColumnIndex(in, "market_overUnder");
                    int columnCheck57 = SQLiteStatementUtil.getColumnIndex(in, "market_handicap");
                    int columnCheck58 = SQLiteStatementUtil.getColumnIndex(in, "market_isSelected");
                    int columnCheck59 = SQLiteStatementUtil.getColumnIndex(in, "market_selections");
                    int columnCheck60 = SQLiteStatementUtil.getColumnIndex(in, "market_containsTemplateWithVariableMarketName");
                    int columnCheck61 = SQLiteStatementUtil.getColumnIndex(in, "bet_radar_lordeNiaId");
                    int columnCheck62 = SQLiteStatementUtil.getColumnIndex(in, "bet_radar_locale");
                    int columnCheck63 = SQLiteStatementUtil.getColumnIndex(in, "bet_radar_type");
                    int columnCheck64 = SQLiteStatementUtil.getColumnIndex(in, "bet_radar_name");
                    int columnCheck65 = SQLiteStatementUtil.getColumnIndex(in, "bet_radar_isUnifiedOutright");
                    int columnCheck66 = SQLiteStatementUtil.getColumnIndex(in, "result_score");
                    int columnCheck67 = SQLiteStatementUtil.getColumnIndex(in, "result_periodScores");
                    int columnCheck68 = SQLiteStatementUtil.getColumnIndex(in, "result_redCards");
                    int columnCheck69 = SQLiteStatementUtil.getColumnIndex(in, "result_yellowCards");
                    int columnCheck70 = SQLiteStatementUtil.getColumnIndex(in, "result_corners");
                    int columnCheck71 = SQLiteStatementUtil.getColumnIndex(in, "result_servingIndex");
                    int columnCheck72 = SQLiteStatementUtil.getColumnIndex(in, "position_name");
                    int columnCheck73 = SQLiteStatementUtil.getColumnIndex(in, "position_selectionsName");
                    int columnCheck74 = SQLiteStatementUtil.getColumnIndex(in, "position_containsTemplateWithVariableMarketName");
                    // Collects one EventModel per stepped row and is returned as is, so the list
                    // order matches the SQL ORDER BY.
                    ArrayList arrayList = new ArrayList();
                    // An exception raised while decoding any row leaves this loop, skips the
                    // return, and runs the finally block, so callers get the exception and no
                    // partial list.
                    while (in.step()) {
                        long id = in.getLong(columnCheck);
                        long eventSportId = in.getLong(columnCheck2);
                        long leagueId = in.getLong(columnCheck3);
                        long regionId = in.getLong(columnCheck4);
                        // The isNull check maps a SQL NULL to a Java null for optional text.
                        // Columns read with a bare getText, such as code on the next line, get no
                        // such check and are expected to hold a value.
                        String regionIconName = in.isNull(columnCheck5) ? null : in.getText(columnCheck5);
                        String code = in.getText(columnCheck6);
                        // The long is narrowed with a cast that keeps its low 32 bits. For
                        // example, a stored 4294967297 would come back as 1. The same narrowing
                        // applies to every int field below.
                        int type = (int) in.getLong(columnCheck7);
                        String sportLabel = in.getText(columnCheck8);
                        String leagueLabel = in.getText(columnCheck9);
                        String regionLabel = in.getText(columnCheck10);
                        String periodDuration = in.isNull(columnCheck11) ? null : in.getText(columnCheck11);
                        long startTime = in.getLong(columnCheck12);
                        String homeTeam = in.getText(columnCheck13);
                        String awayTeam = in.getText(columnCheck14);
                        String state = in.getText(columnCheck15);
                        int orderBySportFilter = (int) in.getLong(columnCheck16);
                        int selectedIndex = (int) in.getLong(columnCheck17);
                        // A NULL groups column is passed to the converter as null rather than
                        // skipped. If the converter returns null for it, the check below aborts
                        // the whole read.
                        String groupsJson = in.isNull(columnCheck18) ? null : in.getText(columnCheck18);
                        TypeConverters2 converters = this.database.converters;
                        // Static helper: the converters instance fetched on the line above is not
                        // what parses the text.
                        List<EventGroupModel> groups = TypeConverters2.toEventGroupList(groupsJson);
                        // A null list makes the whole query fail with IllegalStateException
                        // instead of producing an event with null groups. The message names the
                        // Kotlin type the model expects.
                        if (groups == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                        }
                        String offerType = in.getText(columnCheck19);
                        String statisticsUrl = in.isNull(columnCheck20) ? null : in.getText(columnCheck20);
                        // Same parse-then-require pattern as groups. A stored NULL or an
                        // unparseable value that makes the converter return null aborts the read.
                        List flags = TypeConverters2.toStringList(in.isNull(columnCheck21) ? null : in.getText(columnCheck21));
                        if (flags == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        // Integer column read as a boolean: any non-zero value after the int cast
                        // is true. For example, 1 and 2 both give true and 0 gives false.
                        boolean isTopLive = ((int) in.getLong(columnCheck22)) != 0;
                        int setEventOrder = (int) in.getLong(columnCheck23);
                        boolean isTopStandard = ((int) in.getLong(columnCheck24)) != 0;
                        String matchTime = in.isNull(columnCheck25) ? null : in.getText(columnCheck25);
                        String periodDescription = in.isNull(columnCheck26) ? null : in.getText(columnCheck26);
                        boolean favorite = ((int) in.getLong(columnCheck27)) != 0;
                        // Positions list: parsed from text and required to be non-null, like flags
                        // and groups.
                        List positions = TypeConverters2.toEventPositionList(in.isNull(columnCheck28) ? null : in.getText(columnCheck28));
                        if (positions == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                        }
                        String outrightId = in.getText(columnCheck29);
                        boolean configuredPositions = ((int) in.getLong(columnCheck30)) != 0;
                        boolean isOverlayVisible = ((int) in.getLong(columnCheck31)) != 0;
                        int orderStandard = (int) in.getLong(columnCheck32);
                        // Kept as an int, not a boolean, so values other than 0 and 1 reach the
                        // model unchanged.
                        int matchTrackerAvailable = (int) in.getLong(columnCheck33);
                        String mainStreamId = in.isNull(columnCheck34) ? null : in.getText(columnCheck34);
                        String mainStreamType = in.isNull(columnCheck35) ? null : in.getText(columnCheck35);
                        int totalGoals = (int) in.getLong(columnCheck36);
                        int numberOfVisibleSelections = (int) in.getLong(columnCheck37);
                        boolean topMatch = ((int) in.getLong(columnCheck38)) != 0;
                        int topLeagueIndex = (int) in.getLong(columnCheck39);
                        boolean hasEarlyPayout = ((int) in.getLong(columnCheck40)) != 0;
                        boolean antepost = ((int) in.getLong(columnCheck41)) != 0;
                        int overrideOrderNumber = (int) in.getLong(columnCheck42);
                        int featuredIndex = (int) in.getLong(columnCheck43);
                        boolean betBoosterLeague = ((int) in.getLong(columnCheck44)) != 0;
                        boolean fromEarlyPayoutApi = ((int) in.getLong(columnCheck45)) != 0;
                        boolean boostedOdds = ((int) in.getLong(columnCheck46)) != 0;
                        // Three-state decoding: SQL NULL gives a null Boolean, 0 gives false and
                        // any other value gives true. For example, a stored 3 becomes
                        // Boolean.TRUE.
                        Integer orZero = in.isNull(columnCheck47) ? null : (int) in.getLong(columnCheck47);
                        Boolean bool = orZero != null ? Boolean.valueOf(orZero.intValue() != 0) : null;
                        // Nullable long. NULL stays null rather than becoming 0L.
                        Long orZero2 = in.isNull(columnCheck48) ? null : in.getLong(columnCheck48);
                        EventGroupModel eventGroupModel;
                        // The group_ value is null only when all six of its columns are NULL. A
                        // single non-null column among them is enough to build an EventGroupModel
                        // from the rest.
                        if (in.isNull(columnCheck49) && in.isNull(columnCheck50) && in.isNull(columnCheck51) && in.isNull(columnCheck52) && in.isNull(columnCheck53) && in.isNull(columnCheck54)) {
                            eventGroupModel = null;
                        } else {
                            // Read without an isNull check, even though this branch can be reached
                            // with group_name NULL if another group_ column holds a value.
                            String name = in.getText(columnCheck49);
                            // Over/under and handicap stay null when absent. getDouble is only
                            // called for a non-null column.
                            Double overUnder = in.isNull(columnCheck50) ? null : Double.valueOf(in.getDouble(columnCheck50));
                            Double handicap = in.isNull(columnCheck51) ? null : Double.valueOf(in.getDouble(columnCheck51));
                            boolean isSelected = ((int) in.getLong(columnCheck52)) != 0;
                            // Inside a built group, the selection list must parse to non-null, or
                            // the whole query throws.
                            List selections = TypeConverters2.toSelectionList(in.isNull(columnCheck53) ? null : in.getText(columnCheck53));
                            if (selections == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                            }
                            // The last constructor argument is the
                            // containsTemplateWithVariableMarketName flag, read here with the same
                            // non-zero rule as the other booleans.
                            eventGroupModel = new EventGroupModel(name, overUnder, handicap, isSelected, selections, ((int) in.getLong(columnCheck54)) != 0);
                        }
                        EventGroupModel eventGroupModel2;
                        // Same rule as the group_ block, applied to the six market_ columns. This
                        // second EventGroupModel is independent of the first, so either, both or
                        // neither may be null.
                        if (in.isNull(columnCheck55) && in.isNull(columnCheck56) && in.isNull(columnCheck57) && in.isNull(columnCheck58) && in.isNull(columnCheck59) && in.isNull(columnCheck60)) {
                            eventGroupModel2 = null;
                        } else {
                            String name = in.getText(columnCheck55);
                            Double overUnder = in.isNull(columnCheck56) ? null : Double.valueOf(in.getDouble(columnCheck56));
                            Double handicap = in.isNull(columnCheck57) ? null : Double.valueOf(in.getDouble(columnCheck57));
                            boolean isSelected = ((int) in.getLong(columnCheck58)) != 0;
                            List selections = TypeConverters2.toSelectionList(in.isNull(columnCheck59) ? null : in.getText(columnCheck59));
                            if (selections == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                            }
                            eventGroupModel2 = new EventGroupModel(name, overUnder, handicap, isSelected, selections, ((int) in.getLong(columnCheck60)) != 0);
                        }
                        // Null when all five prefixed columns are NULL. Otherwise all five are
                        // read without null checks and passed to EventLordeNiaModel in column
                        // order.
                        EventLordeNiaModel eventLordeNiaModel = (in.isNull(columnCheck61) && in.isNull(columnCheck62) && in.isNull(columnCheck63) && in.isNull(columnCheck64) && in.isNull(columnCheck65)) ? null : new EventLordeNiaModel(in.getLong(columnCheck61), in.getText(columnCheck62), in.getText(columnCheck63), in.getText(columnCheck64), ((int) in.getLong(columnCheck65)) != 0);
                        EventResultModel eventResultModel;
                        // The result value is null only when all six result_ columns are NULL.
                        // Once built, its five list fields must all parse to non-null.
                        if (in.isNull(columnCheck66) && in.isNull(columnCheck67) && in.isNull(columnCheck68) && in.isNull(columnCheck69) && in.isNull(columnCheck70) && in.isNull(columnCheck71)) {
                            eventResultModel = null;
                        } else {
                            List score = TypeConverters2.toIntList(in.isNull(columnCheck66) ? null : in.getText(columnCheck66));
                            if (score == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            // Period scores decode into a list of integer lists, unlike the flat
                            // integer lists around it.
                            List periodScores = TypeConverters2.toIntListList(in.isNull(columnCheck67) ? null : in.getText(columnCheck67));
                            if (periodScores == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.collections.List<kotlin.Int>>', but it was NULL.");
                            }
                            List redCards = TypeConverters2.toIntList(in.isNull(columnCheck68) ? null : in.getText(columnCheck68));
                            if (redCards == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            List yellowCards = TypeConverters2.toIntList(in.isNull(columnCheck69) ? null : in.getText(columnCheck69));
                            if (yellowCards == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            List corners = TypeConverters2.toIntList(in.isNull(columnCheck70) ? null : in.getText(columnCheck70));
                            if (corners == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            // servingIndex is the one optional field of the result. A NULL column
                            // gives a null Integer, and the object is still built.
                            eventResultModel = new EventResultModel(score, periodScores, redCards, yellowCards, corners, in.isNull(columnCheck71) ? null : Integer.valueOf((int) in.getLong(columnCheck71)));
                        }
                        EventPosition eventPosition;
                        // The position value uses three columns. It is null only if all three are
                        // NULL, and otherwise its selection names list must be non-null.
                        if (in.isNull(columnCheck72) && in.isNull(columnCheck73) && in.isNull(columnCheck74)) {
                            eventPosition = null;
                        } else {
                            String name = in.getText(columnCheck72);
                            List selectionsNames = TypeConverters2.toStringList(in.isNull(columnCheck73) ? null : in.getText(columnCheck73));
                            if (selectionsNames == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                            }
                            eventPosition = new EventPosition(name, selectionsNames, ((int) in.getLong(columnCheck74)) != 0);
                        }
                        // Argument order differs from read order: the group and market models go
                        // right after orderBySportFilter and before selectedIndex, and the nested
                        // result and EventLordeNiaModel values sit among the top-level fields.
                        // Adding a column means matching the EventModel constructor position
                        // exactly.
                        arrayList.add(new EventModel(id, eventSportId, leagueId, regionId, regionIconName, code, type, sportLabel, leagueLabel, regionLabel, periodDuration, startTime, homeTeam, awayTeam, state, orderBySportFilter, eventGroupModel, eventGroupModel2, selectedIndex, groups, offerType, statisticsUrl, flags, isTopLive, setEventOrder, isTopStandard, matchTime, periodDescription, eventLordeNiaModel, eventResultModel, favorite, eventPosition, positions, outrightId, configuredPositions, isOverlayVisible, orderStandard, matchTrackerAvailable, mainStreamId, mainStreamType, totalGoals, numberOfVisibleSelections, topMatch, topLeagueIndex, hasEarlyPayout, antepost, overrideOrderNumber, featuredIndex, betBoosterLeague, fromEarlyPayoutApi, boostedOdds, bool, orZero2));
                    }
                    // Returned from inside the try, so the finally block closes the statement
                    // before control reaches the caller.
                    return arrayList;
                } finally {
                    // Releases the prepared statement whether the loop finished or a decoding
                    // check threw.
                    in.close();
                }
            }

            // Region variant: the same decoding as case 0, but the second bound value filters
            // regionId instead of leagueId.
            case 1: {
                long sportId = this.sportId;
                final long filterId = this.filterId;
                // Keeps the type 1 and state 'ACTIVE' conditions of case 0. Any number of matching
                // rows may be returned, sorted by orderBySportFilter.
                final String sql2 = "SELECT * FROM event where type = 1 AND sportId = ? AND regionId = ? AND state = 'ACTIVE' ORDER BY orderBySportFilter";
                // The statement is local to this case and closed in the finally block below.
                SQLiteStatement in2 = connection.prepare(sql2);
                try {
                    // Index 1 binds sportId and index 2 binds the region id held in filterId. For
                    // example, sportId 3 and filterId 40 select active type 1 rows of sport 3 in
                    // region 40.
                    in2.bindLong(1, sportId);
                    in2.bindLong(2, filterId);
                    // Indexes are resolved once per call, by name. The local numbering here starts
                    // at 3, but only the names passed in decide which column each variable refers
                    // to.
                    int columnCheck3 = SQLiteStatementUtil.getColumnIndex(in2, "id");
                    int columnCheck4 = SQLiteStatementUtil.getColumnIndex(in2, "sportId");
                    int columnCheck5 = SQLiteStatementUtil.getColumnIndex(in2, "leagueId");
                    int columnCheck6 = SQLiteStatementUtil.getColumnIndex(in2, "regionId");
                    int columnCheck7 = SQLiteStatementUtil.getColumnIndex(in2, "regionIconName");
                    int columnCheck8 = SQLiteStatementUtil.getColumnIndex(in2, "code");
                    int columnCheck9 = SQLiteStatementUtil.getColumnIndex(in2, "type");
                    int columnCheck10 = SQLiteStatementUtil.getColumnIndex(in2, "sportLabel");
                    int columnCheck11 = SQLiteStatementUtil.getColumnIndex(in2, "leagueLabel");
                    int columnCheck12 = SQLiteStatementUtil.getColumnIndex(in2, "regionLabel");
                    int columnCheck13 = SQLiteStatementUtil.getColumnIndex(in2, "periodDuration");
                    int columnCheck14 = SQLiteStatementUtil.getColumnIndex(in2, "startTime");
                    int columnCheck15 = SQLiteStatementUtil.getColumnIndex(in2, "homeTeam");
                    int columnCheck16 = SQLiteStatementUtil.getColumnIndex(in2, "awayTeam");
                    int columnCheck17 = SQLiteStatementUtil.getColumnIndex(in2, "state");
                    int columnCheck18 = SQLiteStatementUtil.getColumnIndex(in2, "orderBySportFilter");
                    int columnCheck19 = SQLiteStatementUtil.getColumnIndex(in2, "selectedIndex");
                    int columnCheck20 = SQLiteStatementUtil.getColumnIndex(in2, "groups");
                    int columnCheck21 = SQLiteStatementUtil.getColumnIndex(in2, "offerType");
                    int columnCheck22 = SQLiteStatementUtil.getColumnIndex(in2, "statisticsURL");
                    int columnCheck23 = SQLiteStatementUtil.getColumnIndex(in2, "flags");
                    int columnCheck24 = SQLiteStatementUtil.getColumnIndex(in2, "isTopLive");
                    int columnCheck25 = SQLiteStatementUtil.getColumnIndex(in2, "setEventOrder");
                    int columnCheck26 = SQLiteStatementUtil.getColumnIndex(in2, "isTopStandard");
                    int columnCheck27 = SQLiteStatementUtil.getColumnIndex(in2, "matchTime");
                    int columnCheck28 = SQLiteStatementUtil.getColumnIndex(in2, "periodDescription");
                    int columnCheck29 = SQLiteStatementUtil.getColumnIndex(in2, "favorite");
                    int columnCheck30 = SQLiteStatementUtil.getColumnIndex(in2, "positions");
                    int columnCheck31 = SQLiteStatementUtil.getColumnIndex(in2, "outrightId");
                    int columnCheck32 = SQLiteStatementUtil.getColumnIndex(in2, "configuredPositions");
                    int columnCheck33 = SQLiteStatementUtil.getColumnIndex(in2, "isOverlayVisible");
                    int columnCheck34 = SQLiteStatementUtil.getColumnIndex(in2, "orderStandard");
                    int columnCheck35 = SQLiteStatementUtil.getColumnIndex(in2, "matchTrackerAvailable");
                    int columnCheck36 = SQLiteStatementUtil.getColumnIndex(in2, "mainStreamId");
                    int columnCheck37 = SQLiteStatementUtil.getColumnIndex(in2, "mainStreamType");
                    int columnCheck38 = SQLiteStatementUtil.getColumnIndex(in2, "totalGoals");
                    int columnCheck39 = SQLiteStatementUtil.getColumnIndex(in2, "numberOfVisibleSelections");
                    int columnCheck40 = SQLiteStatementUtil.getColumnIndex(in2, "topMatch");
                    int columnCheck41 = SQLiteStatementUtil.getColumnIndex(in2, "topLeagueIndex");
                    int columnCheck42 = SQLiteStatementUtil.getColumnIndex(in2, "hasEarlyPayout");
                    int columnCheck43 = SQLiteStatementUtil.getColumnIndex(in2, "antepost");
                    int columnCheck44 = SQLiteStatementUtil.getColumnIndex(in2, "overrideOrderNumber");
                    int columnCheck45 = SQLiteStatementUtil.getColumnIndex(in2, "featuredIndex");
                    int columnCheck46 = SQLiteStatementUtil.getColumnIndex(in2, "betBoosterLeague");
                    int columnCheck47 = SQLiteStatementUtil.getColumnIndex(in2, "fromEarlyPayoutApi");
                    int columnCheck48 = SQLiteStatementUtil.getColumnIndex(in2, "boostedOdds");
                    int columnCheck49 = SQLiteStatementUtil.getColumnIndex(in2, "outrightEvent");
                    // The two boxed-value columns close the top-level set, and the nested prefixed
                    // columns follow.
                    int columnCheck50 = SQLiteStatementUtil.getColumnIndex(in2, "lSportId");
                    int columnCheck51 = SQLiteStatementUtil.getColumnIndex(in2, "group_name");
                    int columnCheck52 = SQLiteStatementUtil.getColumnIndex(in2, "group_overUnder");
                    int columnCheck53 = SQLiteStatementUtil.getColumnIndex(in2, "group_handicap");
                    int columnCheck54 = SQLiteStatementUtil.getColumnIndex(in2, "group_isSelected");
                    int columnCheck55 = SQLiteStatementUtil.getColumnIndex(in2, "group_selections");
                    int columnCheck56 = SQLiteStatementUtil.getColumnIndex(in2, "group_containsTemplateWithVariableMarketName");
                    int columnCheck57 = SQLiteStatementUtil.getColumnIndex(in2, "market_name");
                    int columnCheck58 = SQLiteStatementUtil.getColumnIndex(in2, "market_overUnder");
                    int columnCheck59 = SQLiteStatementUtil.getColumnIndex(in2, "market_handicap");
                    int columnCheck60 = SQLiteStatementUtil.getColumnIndex(in2, "market_isSelected");
                    int columnCheck61 = SQLiteStatementUtil.getColumnIndex(in2, "market_selections");
                    int columnCheck62 = SQLiteStatementUtil.getColumnIndex(in2, "market_containsTemplateWithVariableMarketName");
                    int columnCheck63 = SQLiteStatementUtil.getColumnIndex(in2, "bet_radar_lordeNiaId");
                    int columnCheck64 = SQLiteStatementUtil.getColumnIndex(in2, "bet_radar_locale");
                    int columnCheck65 = SQLiteStatementUtil.getColumnIndex(in2, "bet_radar_type");
                    int columnCheck66 = SQLiteStatementUtil.getColumnIndex(in2, "bet_radar_name");
                    int columnCheck67 = SQLiteStatementUtil.getColumnIndex(in2, "bet_radar_isUnifiedOutright");
                    int columnCheck68 = SQLiteStatementUtil.getColumnIndex(in2, "result_score");
                    int columnCheck69 = SQLiteStatementUtil.getColumnIndex(in2, "result_periodScores");
                    int columnCheck70 = SQLiteStatementUtil.getColumnIndex(in2, "result_redCards");
                    int columnCheck71 = SQLiteStatementUtil.getColumnIndex(in2, "result_yellowCards");
                    int columnCheck72 = SQLiteStatementUtil.getColumnIndex(in2, "result_corners");
                    int columnCheck73 = SQLiteStatementUtil.getColumnIndex(in2, "result_servingIndex");
                    int columnCheck74 = SQLiteStatementUtil.getColumnIndex(in2, "position_name");
                    int columnCheck75 = SQLiteStatementUtil.getColumnIndex(in2, "position_selectionsName");
                    int columnCheck76 = SQLiteStatementUtil.getColumnIndex(in2, "position_containsTemplateWithVariableMarketName");
                    // Filled in step order, so the list keeps the SQL sort.
                    ArrayList arrayList2 = new ArrayList();
                    // An empty region yields an empty list. Any converter returning null ends the
                    // loop with an exception instead.
                    while (in2.step()) {
                        long id2 = in2.getLong(columnCheck3);
                        long eventSportId2 = in2.getLong(columnCheck4);
                        long leagueId2 = in2.getLong(columnCheck5);
                        long regionId2 = in2.getLong(columnCheck6);
                        // Optional text: NULL becomes null. Mandatory columns such as code below
                        // are read directly.
                        String regionIconName2 = in2.isNull(columnCheck7) ? null : in2.getText(columnCheck7);
                        String code2 = in2.getText(columnCheck8);
                        int type2 = (int) in2.getLong(columnCheck9);
                        String sportLabel2 = in2.getText(columnCheck10);
                        String leagueLabel2 = in2.getText(columnCheck11);
                        String regionLabel2 = in2.getText(columnCheck12);
                        String periodDuration2 = in2.isNull(columnCheck13) ? null : in2.getText(columnCheck13);
                        long startTime2 = in2.getLong(columnCheck14);
                        String homeTeam2 = in2.getText(columnCheck15);
                        String awayTeam2 = in2.getText(columnCheck16);
                        String state2 = in2.getText(columnCheck17);
                        int orderBySportFilter2 = (int) in2.getLong(columnCheck18);
                        int selectedIndex2 = (int) in2.getLong(columnCheck19);
                        // As in case 0, a NULL groups column still goes through the converter. A
                        // null result fails the read.
                        String groupsJson2 = in2.isNull(columnCheck20) ? null : in2.getText(columnCheck20);
                        TypeConverters2 converters2 = this.database.converters;
                        List<EventGroupModel> groups2 = TypeConverters2.toEventGroupList(groupsJson2);
                        if (groups2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                        }
                        String offerType2 = in2.getText(columnCheck21);
                        String statisticsUrl2 = in2.isNull(columnCheck22) ? null : in2.getText(columnCheck22);
                        // flags is required to be non-null after conversion, or the whole call
                        // throws IllegalStateException.
                        List flags2 = TypeConverters2.toStringList(in2.isNull(columnCheck23) ? null : in2.getText(columnCheck23));
                        if (flags2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        boolean isTopLive2 = ((int) in2.getLong(columnCheck24)) != 0;
                        int setEventOrder2 = (int) in2.getLong(columnCheck25);
                        boolean isTopStandard2 = ((int) in2.getLong(columnCheck26)) != 0;
                        String matchTime2 = in2.isNull(columnCheck27) ? null : in2.getText(columnCheck27);
                        String periodDescription2 = in2.isNull(columnCheck28) ? null : in2.getText(columnCheck28);
                        boolean favorite2 = ((int) in2.getLong(columnCheck29)) != 0;
                        // Positions list: same non-null requirement as flags and groups.
                        List positions2 = TypeConverters2.toEventPositionList(in2.isNull(columnCheck30) ? null : in2.getText(columnCheck30));
                        if (positions2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                        }
                        String outrightId2 = in2.getText(columnCheck31);
                        boolean configuredPositions2 = ((int) in2.getLong(columnCheck32)) != 0;
                        boolean isOverlayVisible2 = ((int) in2.getLong(columnCheck33)) != 0;
                        int orderStandard2 = (int) in2.getLong(columnCheck34);
                        int matchTrackerAvailable2 = (int) in2.getLong(columnCheck35);
                        String mainStreamId2 = in2.isNull(columnCheck36) ? null : in2.getText(columnCheck36);
                        String mainStreamType2 = in2.isNull(columnCheck37) ? null : in2.getText(columnCheck37);
                        int totalGoals2 = (int) in2.getLong(columnCheck38);
                        int numberOfVisibleSelections2 = (int) in2.getLong(columnCheck39);
                        boolean topMatch2 = ((int) in2.getLong(columnCheck40)) != 0;
                        int topLeagueIndex2 = (int) in2.getLong(columnCheck41);
                        boolean hasEarlyPayout2 = ((int) in2.getLong(columnCheck42)) != 0;
                        boolean antepost2 = ((int) in2.getLong(columnCheck43)) != 0;
                        int overrideOrderNumber2 = (int) in2.getLong(columnCheck44);
                        int featuredIndex2 = (int) in2.getLong(columnCheck45);
                        boolean betBoosterLeague2 = ((int) in2.getLong(columnCheck46)) != 0;
                        boolean fromEarlyPayoutApi2 = ((int) in2.getLong(columnCheck47)) != 0;
                        boolean boostedOdds2 = ((int) in2.getLong(columnCheck48)) != 0;
                        // NULL, zero and non-zero map to null, false and true, so callers can tell
                        // "unknown" apart from "false".
                        Integer orZero3 = in2.isNull(columnCheck49) ? null : (int) in2.getLong(columnCheck49);
                        Boolean bool2 = orZero3 != null ? Boolean.valueOf(orZero3.intValue() != 0) : null;
                        // Nullable long kept boxed, so a missing value is null rather than zero.
                        Long orZero4 = in2.isNull(columnCheck50) ? null : in2.getLong(columnCheck50);
                        EventGroupModel eventGroupModel3;
                        // Built unless every one of the six group_ columns is NULL. Once built,
                        // group_name is read without a null check.
                        if (in2.isNull(columnCheck51) && in2.isNull(columnCheck52) && in2.isNull(columnCheck53) && in2.isNull(columnCheck54) && in2.isNull(columnCheck55) && in2.isNull(columnCheck56)) {
                            eventGroupModel3 = null;
                        } else {
                            String name = in2.getText(columnCheck51);
                            Double overUnder = in2.isNull(columnCheck52) ? null : Double.valueOf(in2.getDouble(columnCheck52));
                            Double handicap = in2.isNull(columnCheck53) ? null : Double.valueOf(in2.getDouble(columnCheck53));
                            boolean isSelected = ((int) in2.getLong(columnCheck54)) != 0;
                            // Selections are mandatory in a built group: a null conversion result
                            // throws for the whole query.
                            List selections = TypeConverters2.toSelectionList(in2.isNull(columnCheck55) ? null : in2.getText(columnCheck55));
                            if (selections == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                            }
                            eventGroupModel3 = new EventGroupModel(name, overUnder, handicap, isSelected, selections, ((int) in2.getLong(columnCheck56)) != 0);
                        }
                        EventGroupModel eventGroupModel4;
                        // Market block: six market_ columns decoded exactly like the group_ block
                        // into a second EventGroupModel.
                        if (in2.isNull(columnCheck57) && in2.isNull(columnCheck58) && in2.isNull(columnCheck59) && in2.isNull(columnCheck60) && in2.isNull(columnCheck61) && in2.isNull(columnCheck62)) {
                            eventGroupModel4 = null;
                        } else {
                            String name = in2.getText(columnCheck57);
                            Double overUnder = in2.isNull(columnCheck58) ? null : Double.valueOf(in2.getDouble(columnCheck58));
                            Double handicap = in2.isNull(columnCheck59) ? null : Double.valueOf(in2.getDouble(columnCheck59));
                            boolean isSelected = ((int) in2.getLong(columnCheck60)) != 0;
                            List selections = TypeConverters2.toSelectionList(in2.isNull(columnCheck61) ? null : in2.getText(columnCheck61));
                            if (selections == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                            }
                            eventGroupModel4 = new EventGroupModel(name, overUnder, handicap, isSelected, selections, ((int) in2.getLong(columnCheck62)) != 0);
                        }
                        // Built when at least one of the five prefixed columns is non-null. Its
                        // id, locale, type and name are read directly.
                        EventLordeNiaModel eventLordeNiaModel2 = (in2.isNull(columnCheck63) && in2.isNull(columnCheck64) && in2.isNull(columnCheck65) && in2.isNull(columnCheck66) && in2.isNull(columnCheck67)) ? null : new EventLordeNiaModel(in2.getLong(columnCheck63), in2.getText(columnCheck64), in2.getText(columnCheck65), in2.getText(columnCheck66), ((int) in2.getLong(columnCheck67)) != 0);
                        EventResultModel eventResultModel2;
                        // All six result_ columns must be NULL for a null result. Otherwise the
                        // five integer-list fields are each required to be non-null.
                        if (in2.isNull(columnCheck68) && in2.isNull(columnCheck69) && in2.isNull(columnCheck70) && in2.isNull(columnCheck71) && in2.isNull(columnCheck72) && in2.isNull(columnCheck73)) {
                            eventResultModel2 = null;
                        } else {
                            List score = TypeConverters2.toIntList(in2.isNull(columnCheck68) ? null : in2.getText(columnCheck68));
                            if (score == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            List periodScores = TypeConverters2.toIntListList(in2.isNull(columnCheck69) ? null : in2.getText(columnCheck69));
                            if (periodScores == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.collections.List<kotlin.Int>>', but it was NULL.");
                            }
                            List redCards = TypeConverters2.toIntList(in2.isNull(columnCheck70) ? null : in2.getText(columnCheck70));
                            if (redCards == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            List yellowCards = TypeConverters2.toIntList(in2.isNull(columnCheck71) ? null : in2.getText(columnCheck71));
                            if (yellowCards == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            List corners = TypeConverters2.toIntList(in2.isNull(columnCheck72) ? null : in2.getText(columnCheck72));
                            if (corners == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            // servingIndex stays optional: NULL becomes a null Integer inside an
                            // otherwise complete result.
                            eventResultModel2 = new EventResultModel(score, periodScores, redCards, yellowCards, corners, in2.isNull(columnCheck73) ? null : Integer.valueOf((int) in2.getLong(columnCheck73)));
                        }
                        EventPosition eventPosition2;
                        // Three position_ columns. A null position means all three were NULL.
                        if (in2.isNull(columnCheck74) && in2.isNull(columnCheck75) && in2.isNull(columnCheck76)) {
                            eventPosition2 = null;
                        } else {
                            String name = in2.getText(columnCheck74);
                            List selectionsNames = TypeConverters2.toStringList(in2.isNull(columnCheck75) ? null : in2.getText(columnCheck75));
                            if (selectionsNames == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                            }
                            eventPosition2 = new EventPosition(name, selectionsNames, ((int) in2.getLong(columnCheck76)) != 0);
                        }
                        // Same constructor order as case 0: the group and market models sit after
                        // orderBySportFilter, and the two boxed values come last.
                        arrayList2.add(new EventModel(id2, eventSportId2, leagueId2, regionId2, regionIconName2, code2, type2, sportLabel2, leagueLabel2, regionLabel2, periodDuration2, startTime2, homeTeam2, awayTeam2, state2, orderBySportFilter2, eventGroupModel3, eventGroupModel4, selectedIndex2, groups2, offerType2, statisticsUrl2, flags2, isTopLive2, setEventOrder2, isTopStandard2, matchTime2, periodDescription2, eventLordeNiaModel2, eventResultModel2, favorite2, eventPosition2, positions2, outrightId2, configuredPositions2, isOverlayVisible2, orderStandard2, matchTrackerAvailable2, mainStreamId2, mainStreamType2, totalGoals2, numberOfVisibleSelections2, topMatch2, topLeagueIndex2, hasEarlyPayout2, antepost2, overrideOrderNumber2, featuredIndex2, betBoosterLeague2, fromEarlyPayoutApi2, boostedOdds2, bool2, orZero4));
                    }
                    // Returned inside the try, so the close in finally still runs first.
                    return arrayList2;
                } finally {
                    in2.close();
                }
            }

            // Single-row region lookup. Unlike case 1, it has no state condition, so a row in any
            // state can be returned.
            case 2: {
                long sportId = this.sportId;
                final long filterId = this.filterId;
                // LIMIT 1 after ORDER BY keeps only the row with the smallest orderBySportFilter.
                // Callers receive a list of size zero or one, never more.
                final String sql3 = "SELECT * FROM event where type = 1 AND sportId = ? and regionId = ? ORDER BY orderBySportFilter limit 1";
                SQLiteStatement in3 = connection.prepare(sql3);
                try {
                    // Same binding as case 1: sportId first, region id second.
                    in3.bindLong(1, sportId);
                    in3.bindLong(2, filterId);
                    // Resolved per call, as in the other cases, so the single decoded row uses the
                    // same name-based lookup.
                    int columnCheck3 = SQLiteStatementUtil.getColumnIndex(in3, "id");
                    int columnCheck4 = SQLiteStatementUtil.getColumnIndex(in3, "sportId");
                    int columnCheck5 = SQLiteStatementUtil.getColumnIndex(in3, "leagueId");
                    int columnCheck6 = SQLiteStatementUtil.getColumnIndex(in3, "regionId");
                    int columnCheck7 = SQLiteStatementUtil.getColumnIndex(in3, "regionIconName");
                    int columnCheck8 = SQLiteStatementUtil.getColumnIndex(in3, "code");
                    int columnCheck9 = SQLiteStatementUtil.getColumnIndex(in3, "type");
                    int columnCheck10 = SQLiteStatementUtil.getColumnIndex(in3, "sportLabel");
                    int columnCheck11 = SQLiteStatementUtil.getColumnIndex(in3, "leagueLabel");
                    int columnCheck12 = SQLiteStatementUtil.getColumnIndex(in3, "regionLabel");
                    int columnCheck13 = SQLiteStatementUtil.getColumnIndex(in3, "periodDuration");
                    int columnCheck14 = SQLiteStatementUtil.getColumnIndex(in3, "startTime");
                    int columnCheck15 = SQLiteStatementUtil.getColumnIndex(in3, "homeTeam");
                    int columnCheck16 = SQLiteStatementUtil.getColumnIndex(in3, "awayTeam");
                    int columnCheck17 = SQLiteStatementUtil.getColumnIndex(in3, "state");
                    int columnCheck18 = SQLiteStatementUtil.getColumnIndex(in3, "orderBySportFilter");
                    int columnCheck19 = SQLiteStatementUtil.getColumnIndex(in3, "selectedIndex");
                    int columnCheck20 = SQLiteStatementUtil.getColumnIndex(in3, "groups");
                    int columnCheck21 = SQLiteStatementUtil.getColumnIndex(in3, "offerType");
                    int columnCheck22 = SQLiteStatementUtil.getColumnIndex(in3, "statisticsURL");
                    int columnCheck23 = SQLiteStatementUtil.getColumnIndex(in3, "flags");
                    int columnCheck24 = SQLiteStatementUtil.getColumnIndex(in3, "isTopLive");
                    int columnCheck25 = SQLiteStatementUtil.getColumnIndex(in3, "setEventOrder");
                    int columnCheck26 = SQLiteStatementUtil.getColumnIndex(in3, "isTopStandard");
                    int columnCheck27 = SQLiteStatementUtil.getColumnIndex(in3, "matchTime");
                    int columnCheck28 = SQLiteStatementUtil.getColumnIndex(in3, "periodDescription");
                    int columnCheck29 = SQLiteStatementUtil.getColumnIndex(in3, "favorite");
                    int columnCheck30 = SQLiteStatementUtil.getColumnIndex(in3, "positions");
                    int columnCheck31 = SQLiteStatementUtil.getColumnIndex(in3, "outrightId");
                    int columnCheck32 = SQLiteStatementUtil.getColumnIndex(in3, "configuredPositions");
                    int columnCheck33 = SQLiteStatementUtil.getColumnIndex(in3, "isOverlayVisible");
                    int columnCheck34 = SQLiteStatementUtil.getColumnIndex(in3, "orderStandard");
                    int columnCheck35 = SQLiteStatementUtil.getColumnIndex(in3, "matchTrackerAvailable");
                    int columnCheck36 = SQLiteStatementUtil.getColumnIndex(in3, "mainStreamId");
                    int columnCheck37 = SQLiteStatementUtil.getColumnIndex(in3, "mainStreamType");
                    int columnCheck38 = SQLiteStatementUtil.getColumnIndex(in3, "totalGoals");
                    int columnCheck39 = SQLiteStatementUtil.getColumnIndex(in3, "numberOfVisibleSelections");
                    int columnCheck40 = SQLiteStatementUtil.getColumnIndex(in3, "topMatch");
                    int columnCheck41 = SQLiteStatementUtil.getColumnIndex(in3, "topLeagueIndex");
                    int columnCheck42 = SQLiteStatementUtil.getColumnIndex(in3, "hasEarlyPayout");
                    int columnCheck43 = SQLiteStatementUtil.getColumnIndex(in3, "antepost");
                    int columnCheck44 = SQLiteStatementUtil.getColumnIndex(in3, "overrideOrderNumber");
                    int columnCheck45 = SQLiteStatementUtil.getColumnIndex(in3, "featuredIndex");
                    int columnCheck46 = SQLiteStatementUtil.getColumnIndex(in3, "betBoosterLeague");
                    int columnCheck47 = SQLiteStatementUtil.getColumnIndex(in3, "fromEarlyPayoutApi");
                    int columnCheck48 = SQLiteStatementUtil.getColumnIndex(in3, "boostedOdds");
                    int columnCheck49 = SQLiteStatementUtil.getColumnIndex(in3, "outrightEvent");
                    int columnCheck50 = SQLiteStatementUtil.getColumnIndex(in3, "lSportId");
                    int columnCheck51 = SQLiteStatementUtil.getColumnIndex(in3, "group_name");
                    int columnCheck52 = SQLiteStatementUtil.getColumnIndex(in3, "group_overUnder");
                    int columnCheck53 = SQLiteStatementUtil.getColumnIndex(in3, "group_handicap");
                    int columnCheck54 = SQLiteStatementUtil.getColumnIndex(in3, "group_isSelected");
                    int columnCheck55 = SQLiteStatementUtil.getColumnIndex(in3, "group_selections");
                    int columnCheck56 = SQLiteStatementUtil.getColumnIndex(in3, "group_containsTemplateWithVariableMarketName");
                    int columnCheck57 = SQLiteStatementUtil.getColumnIndex(in3, "market_name");
                    int columnCheck58 = SQLiteStatementUtil.getColumnIndex(in3, "market_overUnder");
                    int columnCheck59 = SQLiteStatementUtil.getColumnIndex(in3, "market_handicap");
                    int columnCheck60 = SQLiteStatementUtil.getColumnIndex(in3, "market_isSelected");
                    int columnCheck61 = SQLiteStatementUtil.getColumnIndex(in3, "market_selections");
                    int columnCheck62 = SQLiteStatementUtil.getColumnIndex(in3, "market_containsTemplateWithVariableMarketName");
                    int columnCheck63 = SQLiteStatementUtil.getColumnIndex(in3, "bet_radar_lordeNiaId");
                    int columnCheck64 = SQLiteStatementUtil.getColumnIndex(in3, "bet_radar_locale");
                    int columnCheck65 = SQLiteStatementUtil.getColumnIndex(in3, "bet_radar_type");
                    int columnCheck66 = SQLiteStatementUtil.getColumnIndex(in3, "bet_radar_name");
                    int columnCheck67 = SQLiteStatementUtil.getColumnIndex(in3, "bet_radar_isUnifiedOutright");
                    int columnCheck68 = SQLiteStatementUtil.getColumnIndex(in3, "result_score");
                    int columnCheck69 = SQLiteStatementUtil.getColumnIndex(in3, "result_periodScores");
                    int columnCheck70 = SQLiteStatementUtil.getColumnIndex(in3, "result_redCards");
                    int columnCheck71 = SQLiteStatementUtil.getColumnIndex(in3, "result_yellowCards");
                    int columnCheck72 = SQLiteStatementUtil.getColumnIndex(in3, "result_corners");
                    int columnCheck73 = SQLiteStatementUtil.getColumnIndex(in3, "result_servingIndex");
                    int columnCheck74 = SQLiteStatementUtil.getColumnIndex(in3, "position_name");
                    int columnCheck75 = SQLiteStatementUtil.getColumnIndex(in3, "position_selectionsName");
                    int columnCheck76 = SQLiteStatementUtil.getColumnIndex(in3, "position_containsTemplateWithVariableMarketName");
                    // Holds at most one element because of the LIMIT in the SQL.
                    ArrayList arrayList3 = new ArrayList();
                    // Runs zero or one time. No match leaves the list empty, not null.
                    while (in3.step()) {
                        long id3 = in3.getLong(columnCheck3);
                        long eventSportId3 = in3.getLong(columnCheck4);
                        long leagueId3 = in3.getLong(columnCheck5);
                        long regionId3 = in3.getLong(columnCheck6);
                        String regionIconName3 = in3.isNull(columnCheck7) ? null : in3.getText(columnCheck7);
                        String code3 = in3.getText(columnCheck8);
                        int type3 = (int) in3.getLong(columnCheck9);
                        String sportLabel3 = in3.getText(columnCheck10);
                        String leagueLabel3 = in3.getText(columnCheck11);
                        String regionLabel3 = in3.getText(columnCheck12);
                        String periodDuration3 = in3.isNull(columnCheck13) ? null : in3.getText(columnCheck13);
                        long startTime3 = in3.getLong(columnCheck14);
                        String homeTeam3 = in3.getText(columnCheck15);
                        String awayTeam3 = in3.getText(columnCheck16);
                        String state3 = in3.getText(columnCheck17);
                        int orderBySportFilter3 = (int) in3.getLong(columnCheck18);
                        int selectedIndex3 = (int) in3.getLong(columnCheck19);
                        // A NULL groups column still goes through the converter, and a null list
                        // throws before the row is added.
                        String groupsJson3 = in3.isNull(columnCheck20) ? null : in3.getText(columnCheck20);
                        TypeConverters2 converters3 = this.database.converters;
                        List<EventGroupModel> groups3 = TypeConverters2.toEventGroupList(groupsJson3);
                        if (groups3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                        }
                        String offerType3 = in3.getText(columnCheck21);
                        String statisticsUrl3 = in3.isNull(columnCheck22) ? null : in3.getText(columnCheck22);
                        // flags must convert to a non-null list, as in the other cases.
                        List flags3 = TypeConverters2.toStringList(in3.isNull(columnCheck23) ? null : in3.getText(columnCheck23));
                        if (flags3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        boolean isTopLive3 = ((int) in3.getLong(columnCheck24)) != 0;
                        int setEventOrder3 = (int) in3.getLong(columnCheck25);
                        boolean isTopStandard3 = ((int) in3.getLong(columnCheck26)) != 0;
                        String matchTime3 = in3.isNull(columnCheck27) ? null : in3.getText(columnCheck27);
                        String periodDescription3 = in3.isNull(columnCheck28) ? null : in3.getText(columnCheck28);
                        boolean favorite3 = ((int) in3.getLong(columnCheck29)) != 0;
                        // Positions list: the non-null check below applies to the single row too.
                        List positions3 = TypeConverters2.toEventPositionList(in3.isNull(columnCheck30) ? null : in3.getText(columnCheck30));
                        if (positions3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                        }
                        String outrightId3 = in3.getText(columnCheck31);
                        boolean configuredPositions3 = ((int) in3.getLong(columnCheck32)) != 0;
                        boolean isOverlayVisible3 = ((int) in3.getLong(columnCheck33)) != 0;
                        int orderStandard3 = (int) in3.getLong(columnCheck34);
                        int matchTrackerAvailable3 = (int) in3.getLong(columnCheck35);
                        String mainStreamId3 = in3.isNull(columnCheck36) ? null : in3.getText(columnCheck36);
                        String mainStreamType3 = in3.isNull(columnCheck37) ? null : in3.getText(columnCheck37);
                        int totalGoals3 = (int) in3.getLong(columnCheck38);
                        int numberOfVisibleSelections3 = (int) in3.getLong(columnCheck39);
                        boolean topMatch3 = ((int) in3.getLong(columnCheck40)) != 0;
                        int topLeagueIndex3 = (int) in3.getLong(columnCheck41);
                        boolean hasEarlyPayout3 = ((int) in3.getLong(columnCheck42)) != 0;
                        boolean antepost3 = ((int) in3.getLong(columnCheck43)) != 0;
                        int overrideOrderNumber3 = (int) in3.getLong(columnCheck44);
                        int featuredIndex3 = (int) in3.getLong(columnCheck45);
                        boolean betBoosterLeague3 = ((int) in3.getLong(columnCheck46)) != 0;
                        boolean fromEarlyPayoutApi3 = ((int) in3.getLong(columnCheck47)) != 0;
                        boolean boostedOdds3 = ((int) in3.getLong(columnCheck48)) != 0;
                        // Three-state flag: null, false or true, depending on whether the column
                        // is NULL, zero or non-zero.
                        Integer orZero5 = in3.isNull(columnCheck49) ? null : (int) in3.getLong(columnCheck49);
                        Boolean bool3 = orZero5 != null ? Boolean.valueOf(orZero5.intValue() != 0) : null;
                        Long orZero6 = in3.isNull(columnCheck50) ? null : in3.getLong(columnCheck50);
                        EventGroupModel eventGroupModel5;
                        // The group_ block: the nested value is null only when all six columns are
                        // NULL.
                        if (in3.isNull(columnCheck51) && in3.isNull(columnCheck52) && in3.isNull(columnCheck53) && in3.isNull(columnCheck54) && in3.isNull(columnCheck55) && in3.isNull(columnCheck56)) {
                            eventGroupModel5 = null;
                        } else {
                            String name = in3.getText(columnCheck51);
                            Double overUnder = in3.isNull(columnCheck52) ? null : Double.valueOf(in3.getDouble(columnCheck52));
                            Double handicap = in3.isNull(columnCheck53) ? null : Double.valueOf(in3.getDouble(columnCheck53));
                            boolean isSelected = ((int) in3.getLong(columnCheck54)) != 0;
                            List selections = TypeConverters2.toSelectionList(in3.isNull(columnCheck55) ? null : in3.getText(columnCheck55));
                            if (selections == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                            }
                            eventGroupModel5 = new EventGroupModel(name, overUnder, handicap, isSelected, selections, ((int) in3.getLong(columnCheck56)) != 0);
                        }
                        EventGroupModel eventGroupModel6;
                        // The market_ block is decoded independently of the group_ block above.
                        if (in3.isNull(columnCheck57) && in3.isNull(columnCheck58) && in3.isNull(columnCheck59) && in3.isNull(columnCheck60) && in3.isNull(columnCheck61) && in3.isNull(columnCheck62)) {
                            eventGroupModel6 = null;
                        } else {
                            String name = in3.getText(columnCheck57);
                            Double overUnder = in3.isNull(columnCheck58) ? null : Double.valueOf(in3.getDouble(columnCheck58));
                            Double handicap = in3.isNull(columnCheck59) ? null : Double.valueOf(in3.getDouble(columnCheck59));
                            boolean isSelected = ((int) in3.getLong(columnCheck60)) != 0;
                            List selections = TypeConverters2.toSelectionList(in3.isNull(columnCheck61) ? null : in3.getText(columnCheck61));
                            if (selections == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                            }
                            eventGroupModel6 = new EventGroupModel(name, overUnder, handicap, isSelected, selections, ((int) in3.getLong(columnCheck62)) != 0);
                        }
                        // Null only if all five prefixed columns are NULL. Otherwise every field
                        // is read directly.
                        EventLordeNiaModel eventLordeNiaModel3 = (in3.isNull(columnCheck63) && in3.isNull(columnCheck64) && in3.isNull(columnCheck65) && in3.isNull(columnCheck66) && in3.isNull(columnCheck67)) ? null : new EventLordeNiaModel(in3.getLong(columnCheck63), in3.getText(columnCheck64), in3.getText(columnCheck65), in3.getText(columnCheck66), ((int) in3.getLong(columnCheck67)) != 0);
                        EventResultModel eventResultModel3;
                        // The result is null only when all six columns are NULL. Its five lists
                        // must each parse to non-null.
                        if (in3.isNull(columnCheck68) && in3.isNull(columnCheck69) && in3.isNull(columnCheck70) && in3.isNull(columnCheck71) && in3.isNull(columnCheck72) && in3.isNull(columnCheck73)) {
                            eventResultModel3 = null;
                        } else {
                            List score = TypeConverters2.toIntList(in3.isNull(columnCheck68) ? null : in3.getText(columnCheck68));
                            if (score == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            List periodScores = TypeConverters2.toIntListList(in3.isNull(columnCheck69) ? null : in3.getText(columnCheck69));
                            if (periodScores == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.collections.List<kotlin.Int>>', but it was NULL.");
                            }
                            List redCards = TypeConverters2.toIntList(in3.isNull(columnCheck70) ? null : in3.getText(columnCheck70));
                            if (redCards == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            List yellowCards = TypeConverters2.toIntList(in3.isNull(columnCheck71) ? null : in3.getText(columnCheck71));
                            if (yellowCards == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            List corners = TypeConverters2.toIntList(in3.isNull(columnCheck72) ? null : in3.getText(columnCheck72));
                            if (corners == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            eventResultModel3 = new EventResultModel(score, periodScores, redCards, yellowCards, corners, in3.isNull(columnCheck73) ? null : Integer.valueOf((int) in3.getLong(columnCheck73)));
                        }
                        EventPosition eventPosition3;
                        // Three position_ columns. At least one non-null value builds the
                        // position.
                        if (in3.isNull(columnCheck74) && in3.isNull(columnCheck75) && in3.isNull(columnCheck76)) {
                            eventPosition3 = null;
                        } else {
                            String name = in3.getText(columnCheck74);
                            List selectionsNames = TypeConverters2.toStringList(in3.isNull(columnCheck75) ? null : in3.getText(columnCheck75));
                            if (selectionsNames == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                            }
                            eventPosition3 = new EventPosition(name, selectionsNames, ((int) in3.getLong(columnCheck76)) != 0);
                        }
                        // Same argument order as the other cases. Changing the EventModel
                        // signature means updating all four constructor calls in this method.
                        arrayList3.add(new EventModel(id3, eventSportId3, leagueId3, regionId3, regionIconName3, code3, type3, sportLabel3, leagueLabel3, regionLabel3, periodDuration3, startTime3, homeTeam3, awayTeam3, state3, orderBySportFilter3, eventGroupModel5, eventGroupModel6, selectedIndex3, groups3, offerType3, statisticsUrl3, flags3, isTopLive3, setEventOrder3, isTopStandard3, matchTime3, periodDescription3, eventLordeNiaModel3, eventResultModel3, favorite3, eventPosition3, positions3, outrightId3, configuredPositions3, isOverlayVisible3, orderStandard3, matchTrackerAvailable3, mainStreamId3, mainStreamType3, totalGoals3, numberOfVisibleSelections3, topMatch3, topLeagueIndex3, hasEarlyPayout3, antepost3, overrideOrderNumber3, featuredIndex3, betBoosterLeague3, fromEarlyPayoutApi3, boostedOdds3, bool3, orZero6));
                    }
                    // Yields the zero- or one-element list after the finally block closes the
                    // statement.
                    return arrayList3;
                } finally {
                    in3.close();
                }
            }

            // Catch-all for any variant other than 1 and 2, 0 already having its own case. It
            // repeats case 0, so variant 3 or -1 yields the same active type 1 rows filtered by
            // leagueId.
            default: {
                long sportId = this.sportId;
                final long filterId = this.filterId;
                // Identical text to case 0: type 1, matching sportId and leagueId, state 'ACTIVE',
                // ordered by orderBySportFilter.
                final String sql = "SELECT * FROM event where type = 1 AND sportId = ? AND leagueId = ? AND state = 'ACTIVE' ORDER BY orderBySportFilter";
                // The statement is prepared here and closed in the finally block, like in every
                // other branch.
                SQLiteStatement in = connection.prepare(sql);
                try {
                    // sportId goes to index 1 and the league id held in filterId to index 2. For
                    // example, 7 and 101 select active type 1 events of sport 7 in league 101.
                    in.bindLong(1, sportId);
                    in.bindLong(2, filterId);
                    // Name-based lookups, performed once before the loop, as in case 0.
                    int columnCheck = SQLiteStatementUtil.getColumnIndex(in, "id");
                    int columnCheck2 = SQLiteStatementUtil.getColumnIndex(in, "sportId");
                    int columnCheck3 = SQLiteStatementUtil.getColumnIndex(in, "leagueId");
                    int columnCheck4 = SQLiteStatementUtil.getColumnIndex(in, "regionId");
                    int columnCheck5 = SQLiteStatementUtil.getColumnIndex(in, "regionIconName");
                    int columnCheck6 = SQLiteStatementUtil.getColumnIndex(in, "code");
                    int columnCheck7 = SQLiteStatementUtil.getColumnIndex(in, "type");
                    int columnCheck8 = SQLiteStatementUtil.getColumnIndex(in, "sportLabel");
                    int columnCheck9 = SQLiteStatementUtil.getColumnIndex(in, "leagueLabel");
                    int columnCheck10 = SQLiteStatementUtil.getColumnIndex(in, "regionLabel");
                    int columnCheck11 = SQLiteStatementUtil.getColumnIndex(in, "periodDuration");
                    int columnCheck12 = SQLiteStatementUtil.getColumnIndex(in, "startTime");
                    int columnCheck13 = SQLiteStatementUtil.getColumnIndex(in, "homeTeam");
                    int columnCheck14 = SQLiteStatementUtil.getColumnIndex(in, "awayTeam");
                    int columnCheck15 = SQLiteStatementUtil.getColumnIndex(in, "state");
                    int columnCheck16 = SQLiteStatementUtil.getColumnIndex(in, "orderBySportFilter");
                    int columnCheck17 = SQLiteStatementUtil.getColumnIndex(in, "selectedIndex");
                    int columnCheck18 = SQLiteStatementUtil.getColumnIndex(in, "groups");
                    int columnCheck19 = SQLiteStatementUtil.getColumnIndex(in, "offerType");
                    int columnCheck20 = SQLiteStatementUtil.getColumnIndex(in, "statisticsURL");
                    int columnCheck21 = SQLiteStatementUtil.getColumnIndex(in, "flags");
                    int columnCheck22 = SQLiteStatementUtil.getColumnIndex(in, "isTopLive");
                    int columnCheck23 = SQLiteStatementUtil.getColumnIndex(in, "setEventOrder");
                    int columnCheck24 = SQLiteStatementUtil.getColumnIndex(in, "isTopStandard");
                    int columnCheck25 = SQLiteStatementUtil.getColumnIndex(in, "matchTime");
                    int columnCheck26 = SQLiteStatementUtil.getColumnIndex(in, "periodDescription");
                    int columnCheck27 = SQLiteStatementUtil.getColumnIndex(in, "favorite");
                    int columnCheck28 = SQLiteStatementUtil.getColumnIndex(in, "positions");
                    int columnCheck29 = SQLiteStatementUtil.getColumnIndex(in, "outrightId");
                    int columnCheck30 = SQLiteStatementUtil.getColumnIndex(in, "configuredPositions");
                    int columnCheck31 = SQLiteStatementUtil.getColumnIndex(in, "isOverlayVisible");
                    int columnCheck32 = SQLiteStatementUtil.getColumnIndex(in, "orderStandard");
                    int columnCheck33 = SQLiteStatementUtil.getColumnIndex(in, "matchTrackerAvailable");
                    int columnCheck34 = SQLiteStatementUtil.getColumnIndex(in, "mainStreamId");
                    int columnCheck35 = SQLiteStatementUtil.getColumnIndex(in, "mainStreamType");
                    int columnCheck36 = SQLiteStatementUtil.getColumnIndex(in, "totalGoals");
                    int columnCheck37 = SQLiteStatementUtil.getColumnIndex(in, "numberOfVisibleSelections");
                    int columnCheck38 = SQLiteStatementUtil.getColumnIndex(in, "topMatch");
                    int columnCheck39 = SQLiteStatementUtil.getColumnIndex(in, "topLeagueIndex");
                    int columnCheck40 = SQLiteStatementUtil.getColumnIndex(in, "hasEarlyPayout");
                    int columnCheck41 = SQLiteStatementUtil.getColumnIndex(in, "antepost");
                    int columnCheck42 = SQLiteStatementUtil.getColumnIndex(in, "overrideOrderNumber");
                    int columnCheck43 = SQLiteStatementUtil.getColumnIndex(in, "featuredIndex");
                    int columnCheck44 = SQLiteStatementUtil.getColumnIndex(in, "betBoosterLeague");
                    int columnCheck45 = SQLiteStatementUtil.getColumnIndex(in, "fromEarlyPayoutApi");
                    int columnCheck46 = SQLiteStatementUtil.getColumnIndex(in, "boostedOdds");
                    int columnCheck47 = SQLiteStatementUtil.getColumnIndex(in, "outrightEvent");
                    int columnCheck48 = SQLiteStatementUtil.getColumnIndex(in, "lSportId");
                    int columnCheck49 = SQLiteStatementUtil.getColumnIndex(in, "group_name");
                    int columnCheck50 = SQLiteStatementUtil.getColumnIndex(in, "group_overUnder");
                    int columnCheck51 = SQLiteStatementUtil.getColumnIndex(in, "group_handicap");
                    int columnCheck52 = SQLiteStatementUtil.getColumnIndex(in, "group_isSelected");
                    int columnCheck53 = SQLiteStatementUtil.getColumnIndex(in, "group_selections");
                    int columnCheck54 = SQLiteStatementUtil.getColumnIndex(in, "group_containsTemplateWithVariableMarketName");
                    int columnCheck55 = SQLiteStatementUtil.getColumnIndex(in, "market_name");
                    int columnCheck56 = SQLiteStatementUtil.getColumnIndex(in, "market_overUnder");
                    int columnCheck57 = SQLiteStatementUtil.getColumnIndex(in, "market_handicap");
                    int columnCheck58 = SQLiteStatementUtil.getColumnIndex(in, "market_isSelected");
                    int columnCheck59 = SQLiteStatementUtil.getColumnIndex(in, "market_selections");
                    int columnCheck60 = SQLiteStatementUtil.getColumnIndex(in, "market_containsTemplateWithVariableMarketName");
                    int columnCheck61 = SQLiteStatementUtil.getColumnIndex(in, "bet_radar_lordeNiaId");
                    int columnCheck62 = SQLiteStatementUtil.getColumnIndex(in, "bet_radar_locale");
                    int columnCheck63 = SQLiteStatementUtil.getColumnIndex(in, "bet_radar_type");
                    int columnCheck64 = SQLiteStatementUtil.getColumnIndex(in, "bet_radar_name");
                    int columnCheck65 = SQLiteStatementUtil.getColumnIndex(in, "bet_radar_isUnifiedOutright");
                    int columnCheck66 = SQLiteStatementUtil.getColumnIndex(in, "result_score");
                    int columnCheck67 = SQLiteStatementUtil.getColumnIndex(in, "result_periodScores");
                    int columnCheck68 = SQLiteStatementUtil.getColumnIndex(in, "result_redCards");
                    int columnCheck69 = SQLiteStatementUtil.getColumnIndex(in, "result_yellowCards");
                    int columnCheck70 = SQLiteStatementUtil.getColumnIndex(in, "result_corners");
                    int columnCheck71 = SQLiteStatementUtil.getColumnIndex(in, "result_servingIndex");
                    int columnCheck72 = SQLiteStatementUtil.getColumnIndex(in, "position_name");
                    int columnCheck73 = SQLiteStatementUtil.getColumnIndex(in, "position_selectionsName");
                    int columnCheck74 = SQLiteStatementUtil.getColumnIndex(in, "position_containsTemplateWithVariableMarketName");
                    // Collects rows in the SQL order, like the other branches.
                    ArrayList arrayList = new ArrayList();
                    // Zero matches give an empty list. A converter null on any row throws, and
                    // nothing is returned.
                    while (in.step()) {
                        long id = in.getLong(columnCheck);
                        long eventSportId = in.getLong(columnCheck2);
                        long leagueId = in.getLong(columnCheck3);
                        long regionId = in.getLong(columnCheck4);
                        // Optional text columns: NULL becomes null. Required ones are read
                        // directly.
                        String regionIconName = in.isNull(columnCheck5) ? null : in.getText(columnCheck5);
                        String code = in.getText(columnCheck6);
                        int type = (int) in.getLong(columnCheck7);
                        String sportLabel = in.getText(columnCheck8);
                        String leagueLabel = in.getText(columnCheck9);
                        String regionLabel = in.getText(columnCheck10);
                        String periodDuration = in.isNull(columnCheck11) ? null : in.getText(columnCheck11);
                        long startTime = in.getLong(columnCheck12);
                        String homeTeam = in.getText(columnCheck13);
                        String awayTeam = in.getText(columnCheck14);
                        String state = in.getText(columnCheck15);
                        int orderBySportFilter = (int) in.getLong(columnCheck16);
                        int selectedIndex = (int) in.getLong(columnCheck17);
                        // A NULL groups column goes through the converter. A null list aborts the
                        // read.
                        String groupsJson = in.isNull(columnCheck18) ? null : in.getText(columnCheck18);
                        TypeConverters2 converters = this.database.converters;
                        List<EventGroupModel> groups = TypeConverters2.toEventGroupList(groupsJson);
                        if (groups == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventGroupModel>', but it was NULL.");
                        }
                        String offerType = in.getText(columnCheck19);
                        String statisticsUrl = in.isNull(columnCheck20) ? null : in.getText(columnCheck20);
                        // flags must convert to non-null, or the read throws.
                        List flags = TypeConverters2.toStringList(in.isNull(columnCheck21) ? null : in.getText(columnCheck21));
                        if (flags == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        boolean isTopLive = ((int) in.getLong(columnCheck22)) != 0;
                        int setEventOrder = (int) in.getLong(columnCheck23);
                        boolean isTopStandard = ((int) in.getLong(columnCheck24)) != 0;
                        String matchTime = in.isNull(columnCheck25) ? null : in.getText(columnCheck25);
                        String periodDescription = in.isNull(columnCheck26) ? null : in.getText(columnCheck26);
                        boolean favorite = ((int) in.getLong(columnCheck27)) != 0;
                        // Positions must convert to non-null as well.
                        List positions = TypeConverters2.toEventPositionList(in.isNull(columnCheck28) ? null : in.getText(columnCheck28));
                        if (positions == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.EventPosition>', but it was NULL.");
                        }
                        String outrightId = in.getText(columnCheck29);
                        boolean configuredPositions = ((int) in.getLong(columnCheck30)) != 0;
                        boolean isOverlayVisible = ((int) in.getLong(columnCheck31)) != 0;
                        int orderStandard = (int) in.getLong(columnCheck32);
                        int matchTrackerAvailable = (int) in.getLong(columnCheck33);
                        String mainStreamId = in.isNull(columnCheck34) ? null : in.getText(columnCheck34);
                        String mainStreamType = in.isNull(columnCheck35) ? null : in.getText(columnCheck35);
                        int totalGoals = (int) in.getLong(columnCheck36);
                        int numberOfVisibleSelections = (int) in.getLong(columnCheck37);
                        boolean topMatch = ((int) in.getLong(columnCheck38)) != 0;
                        int topLeagueIndex = (int) in.getLong(columnCheck39);
                        boolean hasEarlyPayout = ((int) in.getLong(columnCheck40)) != 0;
                        boolean antepost = ((int) in.getLong(columnCheck41)) != 0;
                        int overrideOrderNumber = (int) in.getLong(columnCheck42);
                        int featuredIndex = (int) in.getLong(columnCheck43);
                        boolean betBoosterLeague = ((int) in.getLong(columnCheck44)) != 0;
                        boolean fromEarlyPayoutApi = ((int) in.getLong(columnCheck45)) != 0;
                        boolean boostedOdds = ((int) in.getLong(columnCheck46)) != 0;
                        // Null, false or true from NULL, zero or non-zero. The next line builds
                        // the Boolean only when the column had a value.
                        Integer orZero = in.isNull(columnCheck47) ? null : (int) in.getLong(columnCheck47);
                        Boolean bool = orZero != null ? Boolean.valueOf(orZero.intValue() != 0) : null;
                        Long orZero2 = in.isNull(columnCheck48) ? null : in.getLong(columnCheck48);
                        EventGroupModel eventGroupModel;
                        // Null group only when all six group_ columns are NULL. Otherwise
                        // group_name is read without a null check.
                        if (in.isNull(columnCheck49) && in.isNull(columnCheck50) && in.isNull(columnCheck51) && in.isNull(columnCheck52) && in.isNull(columnCheck53) && in.isNull(columnCheck54)) {
                            eventGroupModel = null;
                        } else {
                            String name = in.getText(columnCheck49);
                            Double overUnder = in.isNull(columnCheck50) ? null : Double.valueOf(in.getDouble(columnCheck50));
                            Double handicap = in.isNull(columnCheck51) ? null : Double.valueOf(in.getDouble(columnCheck51));
                            boolean isSelected = ((int) in.getLong(columnCheck52)) != 0;
                            List selections = TypeConverters2.toSelectionList(in.isNull(columnCheck53) ? null : in.getText(columnCheck53));
                            if (selections == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                            }
                            eventGroupModel = new EventGroupModel(name, overUnder, handicap, isSelected, selections, ((int) in.getLong(columnCheck54)) != 0);
                        }
                        EventGroupModel eventGroupModel2;
                        // The market_ block, decoded independently into a second EventGroupModel.
                        if (in.isNull(columnCheck55) && in.isNull(columnCheck56) && in.isNull(columnCheck57) && in.isNull(columnCheck58) && in.isNull(columnCheck59) && in.isNull(columnCheck60)) {
                            eventGroupModel2 = null;
                        } else {
                            String name = in.getText(columnCheck55);
                            Double overUnder = in.isNull(columnCheck56) ? null : Double.valueOf(in.getDouble(columnCheck56));
                            Double handicap = in.isNull(columnCheck57) ? null : Double.valueOf(in.getDouble(columnCheck57));
                            boolean isSelected = ((int) in.getLong(columnCheck58)) != 0;
                            List selections = TypeConverters2.toSelectionList(in.isNull(columnCheck59) ? null : in.getText(columnCheck59));
                            if (selections == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                            }
                            eventGroupModel2 = new EventGroupModel(name, overUnder, handicap, isSelected, selections, ((int) in.getLong(columnCheck60)) != 0);
                        }
                        // Built unless all five prefixed columns are NULL. Its fields are passed
                        // in column order.
                        EventLordeNiaModel eventLordeNiaModel = (in.isNull(columnCheck61) && in.isNull(columnCheck62) && in.isNull(columnCheck63) && in.isNull(columnCheck64) && in.isNull(columnCheck65)) ? null : new EventLordeNiaModel(in.getLong(columnCheck61), in.getText(columnCheck62), in.getText(columnCheck63), in.getText(columnCheck64), ((int) in.getLong(columnCheck65)) != 0);
                        EventResultModel eventResultModel;
                        // Null result only when all six result_ columns are NULL. The five lists
                        // inside must be non-null.
                        if (in.isNull(columnCheck66) && in.isNull(columnCheck67) && in.isNull(columnCheck68) && in.isNull(columnCheck69) && in.isNull(columnCheck70) && in.isNull(columnCheck71)) {
                            eventResultModel = null;
                        } else {
                            List score = TypeConverters2.toIntList(in.isNull(columnCheck66) ? null : in.getText(columnCheck66));
                            if (score == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            List periodScores = TypeConverters2.toIntListList(in.isNull(columnCheck67) ? null : in.getText(columnCheck67));
                            if (periodScores == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.collections.List<kotlin.Int>>', but it was NULL.");
                            }
                            List redCards = TypeConverters2.toIntList(in.isNull(columnCheck68) ? null : in.getText(columnCheck68));
                            if (redCards == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            List yellowCards = TypeConverters2.toIntList(in.isNull(columnCheck69) ? null : in.getText(columnCheck69));
                            if (yellowCards == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            List corners = TypeConverters2.toIntList(in.isNull(columnCheck70) ? null : in.getText(columnCheck70));
                            if (corners == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.");
                            }
                            eventResultModel = new EventResultModel(score, periodScores, redCards, yellowCards, corners, in.isNull(columnCheck71) ? null : Integer.valueOf((int) in.getLong(columnCheck71)));
                        }
                        EventPosition eventPosition;
                        // A null position only when all three position_ columns are NULL. Its
                        // selection names list must otherwise be non-null.
                        if (in.isNull(columnCheck72) && in.isNull(columnCheck73) && in.isNull(columnCheck74)) {
                            eventPosition = null;
                        } else {
                            String name = in.getText(columnCheck72);
                            List selectionsNames = TypeConverters2.toStringList(in.isNull(columnCheck73) ? null : in.getText(columnCheck73));
                            if (selectionsNames == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                            }
                            eventPosition = new EventPosition(name, selectionsNames, ((int) in.getLong(columnCheck74)) != 0);
                        }
                        // Same argument order as the case 0 call. The nested models are not in
                        // column-read order, so keep the positions aligned with the EventModel
                        // constructor.
                        arrayList.add(new EventModel(id, eventSportId, leagueId, regionId, regionIconName, code, type, sportLabel, leagueLabel, regionLabel, periodDuration, startTime, homeTeam, awayTeam, state, orderBySportFilter, eventGroupModel, eventGroupModel2, selectedIndex, groups, offerType, statisticsUrl, flags, isTopLive, setEventOrder, isTopStandard, matchTime, periodDescription, eventLordeNiaModel, eventResultModel, favorite, eventPosition, positions, outrightId, configuredPositions, isOverlayVisible, orderStandard, matchTrackerAvailable, mainStreamId, mainStreamType, totalGoals, numberOfVisibleSelections, topMatch, topLeagueIndex, hasEarlyPayout, antepost, overrideOrderNumber, featuredIndex, betBoosterLeague, fromEarlyPayoutApi, boostedOdds, bool, orZero2));
                    }
                    // Returned from the try, so the statement closes before the caller sees the
                    // list.
                    return arrayList;
                } finally {
                    // Runs on return or exception, so the statement is released on every exit from
                    // the default branch.
                    in.close();
                }
            }
        }
    }
}
