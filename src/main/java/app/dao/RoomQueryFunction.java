// Roles left out of this R8-merged lambda: query 0 (WorkManager's internal workspec reader) and 18 (a key-value store editor),
// library internals whose classes exist nowhere; they now fall to the unknown-id path that returns key.
package app.dao;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;

import be.evvaria.meridianbet.core.modelui.RegionUI;
import be.evvaria.meridianbet.core.room.model.GameModel;
import be.evvaria.meridianbet.core.room.model.LeagueModel;
import be.evvaria.meridianbet.core.room.model.LeagueOutrightModel;
import be.evvaria.meridianbet.core.room.model.RegionModel;
import be.evvaria.meridianbet.core.room.model.RegionOutrightModel;
import be.evvaria.meridianbet.core.room.model.SportModel;
import be.evvaria.meridianbet.core.room.model.VirtualEventModel;

import app.database2.ProviderDaoHolder;


import converters.TypeConverters2;




import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Runs one of seventeen fixed SQL statements, chosen by queryId, against the SQLiteConnection
 * passed to invoke, and always binds key as the single parameter. Cases 1, 3, 4 and 7 delete rows;
 * every other case reads rows and maps them into model objects or id lists. Each case prepares its
 * own statement and closes it in a finally block, so no statement outlives one invoke call. Any
 * queryId outside 1 to 17 skips SQL entirely and returns key. The instance holds only two final
 * fields, so repeated calls re-run the same statement with the same parameter.
 */
public final class RoomQueryFunction implements Function1 {

    // Selects which query invoke() runs.
    public final int queryId;
    /**
     * Bound to the one ? in every statement; its meaning depends on queryId: a bankAccountId for
     * 1, a sportId for 2, 3, 4, 12, 13 and 14, the sport's own id for 15, an eventId for 5, 6 and
     * 7, a league id for 8 and 9, a regionId for 10, the region's own id for 11, and a virtual
     * event id for 16 and 17. It is also the return value for unknown ids.
     */
    public final long key;

    /**
     * Parameters come as (key, queryId), the reverse of the field order. With two int arguments a
     * swap still compiles: new RoomQueryFunction(8, 5) runs case 5 for eventId 8. No check is made
     * on queryId here; an id with no case only shows at invoke, which then returns key.
     */
    public RoomQueryFunction(long key, int queryId) {
        this.queryId = queryId;
        this.key = key;
    }

    // Always runs the game-by-event query (case 5).
    public RoomQueryFunction(long key, ProviderDaoHolder daoHolder) {
        this.queryId = 5;
        this.key = key;
    }

    /**
     * For ids 1 to 17 the argument is cast to SQLiteConnection, so any other object fails with
     * ClassCastException before a statement is prepared; for every other id the argument is never
     * touched, so even null is accepted. The returned Object depends on the case: Unit, an Integer
     * count, a List, a single model or null, or the boxed key.
     */
    @Override
    public final Object invoke(Object _connection) {
        switch (queryId) {
            case 1: {
                // The cast comes before prepare, so a wrong argument type fails without touching
                // the database.
                SQLiteConnection connection = (SQLiteConnection) _connection;
                // The key reaches SQLite only through the ? placeholder bound below, never by
                // string concatenation, so the SQL text is identical on every call.
                final String _sql_1 = "DELETE FROM bank_account where bankAccountId = ?";
                final SQLiteStatement stmt_1 = connection.prepare(_sql_1);
                try {
                    // SQLite bind indexes are 1-based, so the lone ? is index 1; index 0 would be
                    // out of range.
                    int _argIndex_1 = 1;
                    stmt_1.bindLong(_argIndex_1, key);
                    // A DELETE yields no rows, so the boolean from step() is ignored; one call
                    // runs the whole statement. No row has to match: an unknown bankAccountId
                    // still completes normally.
                    stmt_1.step();
                    // Returns the shared unit-like instance kotlin.Unit.INSTANCE instead of a row count.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // Runs on the normal return and on any exception from bind or step alike, so
                    // the prepared statement is released either way; every statement in this class
                    // is closed with this same pattern.
                    stmt_1.close();
                }
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                // Collects ids of events of type 1 for the sport in key; there is no ORDER BY, so
                // list order is whatever SQLite returns.
                final String _sql_2 = "SELECT id FROM event where type = 1 AND sportId = ? ";
                final SQLiteStatement stmt_2 = connection.prepare(_sql_2);
                try {
                    int _argIndex_2 = 1;
                    stmt_2.bindLong(_argIndex_2, key);
                    // Created before the loop, so a sport with no matching events yields an empty
                    // list, never null.
                    final List _result_1 = new ArrayList();
                    while (stmt_2.step()) {
                        final long _item_1;
                        // Column reads are 0-based while binds are 1-based; column 0 is id, the
                        // only selected column, so no lookup by name is needed.
                        _item_1 = stmt_2.getLong(0);
                        // The long is autoboxed, so the raw list holds Long elements.
                        _result_1.add(_item_1);
                    }
                    return _result_1;
                } finally {
                    stmt_2.close();
                }
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                // Removes events of type 2 for the sport in key; case 4 is identical apart from
                // the type literal.
                final String _sql_3 = "DELETE FROM event where type = 2 AND sportId = ?";
                final SQLiteStatement stmt_3 = connection.prepare(_sql_3);
                try {
                    int _argIndex_3 = 1;
                    stmt_3.bindLong(_argIndex_3, key);
                    stmt_3.step();
                    // Unlike cases 1 and 7, the result here comes from SQLiteConnectionUtil.getTotalChangedRows(connection), which is
                    // read right after the DELETE on the same connection. That order matters:
                    // calling it after another statement would report that statement's result
                    // instead.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    stmt_3.close();
                }
            }
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                // Removes events of type 1 for the sport in key; apart from that literal it
                // matches case 3, and its count is read the same way.
                final String _sql_4 = "DELETE FROM event where type = 1 AND sportId = ?";
                final SQLiteStatement stmt_4 = connection.prepare(_sql_4);
                try {
                    int _argIndex_4 = 1;
                    stmt_4.bindLong(_argIndex_4, key);
                    stmt_4.step();
                    // The return expression, including the count, is evaluated before the finally
                    // block closes stmt_4; it is boxed as Integer because invoke returns Object.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                } finally {
                    stmt_4.close();
                }
            }
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                // SELECT * returns every game column, so positions are resolved by name below
                // instead of assumed, and a column added to the table does not shift these
                // lookups.
                final String _sql_5 = "SELECT * FROM game where eventId = ?";
                final SQLiteStatement stmt_5 = connection.prepare(_sql_5);
                try {
                    int _argIndex_5 = 1;
                    stmt_5.bindLong(_argIndex_5, key);
                    // All 21 indexes are resolved once, before the first step, and reused for
                    // every row; a column absent from the result makes getColumnIndexOrThrow
                    // throw, so the query fails before any GameModel is built.
                    final int _columnIndexOfGameId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "gameId");
                    final int _columnIndexOfHasOverUnderHandicap = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "hasOverUnderHandicap");
                    final int _columnIndexOfOverUnderHandicapValue = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "overUnderHandicapValue");
                    final int _columnIndexOfOverUnderHandicapName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "overUnderHandicapName");
                    final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "active");
                    final int _columnIndexOfGameName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "gameName");
                    final int _columnIndexOfSelections = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "selections");
                    final int _columnIndexOfSelectionsSize = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "selectionsSize");
                    final int _columnIndexOfTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "templateId");
                    final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "orderNumber");
                    final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "eventId");
                    final int _columnIndexOfOutrightId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "outrightId");
                    final int _columnIndexOfMarketGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "marketGroupName");
                    final int _columnIndexOfMarketType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "marketType");
                    final int _columnIndexOfParentGroup = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "parentGroup");
                    final int _columnIndexOfFavourite = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "favourite");
                    final int _columnIndexOfPellaDex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "pellaDex");
                    final int _columnIndexOfHasEarlyPayout = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "hasEarlyPayout");
                    final int _columnIndexOfGameSelectionSearchTag = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "gameSelectionSearchTag");
                    final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "sportId");
                    final int _columnIndexOfBoostedOdds = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_5, "boostedOdds");
                    // Created before the loop, so an event with no games gives an empty list.
                    final List _result_2 = new ArrayList();
                    // Each step() moves to the next game row and returns false after the last one,
                    // ending the loop.
                    while (stmt_5.step()) {
                        final GameModel _item_2;
                        final long _tmpGameId;
                        _tmpGameId = stmt_5.getLong(_columnIndexOfGameId);
                        final boolean _tmpHasOverUnderHandicap;
                        // Stored integers become booleans by testing non-zero after an int cast: 0
                        // gives false, 1 or any other value gives true.
                        _tmpHasOverUnderHandicap = (int) stmt_5.getLong(_columnIndexOfHasOverUnderHandicap) != 0;
                        final Double _tmpOverUnderHandicapValue;
                        // The NULL check has to come first, because getDouble returns a primitive
                        // double and cannot signal NULL; this way a NULL column maps to null
                        // rather than to a number.
                        if (stmt_5.isNull(_columnIndexOfOverUnderHandicapValue)) {
                            _tmpOverUnderHandicapValue = null;
                        } else {
                            _tmpOverUnderHandicapValue = stmt_5.getDouble(_columnIndexOfOverUnderHandicapValue);
                        }
                        final String _tmpOverUnderHandicapName;
                        _tmpOverUnderHandicapName = stmt_5.getText(_columnIndexOfOverUnderHandicapName);
                        final boolean _tmpActive;
                        _tmpActive = (int) stmt_5.getLong(_columnIndexOfActive) != 0;
                        final String _tmpGameName;
                        _tmpGameName = stmt_5.getText(_columnIndexOfGameName);
                        final String _tmp_5;
                        // Selections are stored as one text column; a NULL column is passed to the
                        // converter as null instead of being read as text.
                        if (stmt_5.isNull(_columnIndexOfSelections)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = stmt_5.getText(_columnIndexOfSelections);
                        }
                        final List _tmpSelections;
                        // TypeConverters2.toSelectionList turns that text, or null, into the
                        // selection list; its result is checked because GameModel needs a non-null
                        // list.
                        final List _tmpSelections_1 = TypeConverters2.toSelectionList(_tmp_5);
                        if (_tmpSelections_1 == null) {
                            // Throwing here aborts the whole query: no partial list is returned,
                            // and the finally block still closes stmt_5.
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        } else {
                            _tmpSelections = _tmpSelections_1;
                        }
                        final int _tmpSelectionsSize;
                        // Narrowed from long to int, as are orderNumber and the other int fields
                        // in this class.
                        _tmpSelectionsSize = (int) stmt_5.getLong(_columnIndexOfSelectionsSize);
                        final long _tmpTemplateId;
                        _tmpTemplateId = stmt_5.getLong(_columnIndexOfTemplateId);
                        final int _tmpOrderNumber;
                        _tmpOrderNumber = (int) stmt_5.getLong(_columnIndexOfOrderNumber);
                        final long _tmpEventId;
                        _tmpEventId = stmt_5.getLong(_columnIndexOfEventId);
                        final String _tmpOutrightId;
                        _tmpOutrightId = stmt_5.getText(_columnIndexOfOutrightId);
                        final String _tmpMarketGroupName;
                        if (stmt_5.isNull(_columnIndexOfMarketGroupName)) {
                            _tmpMarketGroupName = null;
                        } else {
                            _tmpMarketGroupName = stmt_5.getText(_columnIndexOfMarketGroupName);
                        }
                        final String _tmpMarketType;
                        _tmpMarketType = stmt_5.getText(_columnIndexOfMarketType);
                        final String _tmpParentGroup;
                        if (stmt_5.isNull(_columnIndexOfParentGroup)) {
                            _tmpParentGroup = null;
                        } else {
                            _tmpParentGroup = stmt_5.getText(_columnIndexOfParentGroup);
                        }
                        final Boolean _tmpFavourite;
                        final Integer _tmp_6;
                        // favourite is a nullable Boolean with three states: NULL gives null, 0
                        // gives false, any other value gives true. The NULL check must come before
                        // getLong, which returns a plain number and cannot signal NULL.
                        if (stmt_5.isNull(_columnIndexOfFavourite)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = (int) stmt_5.getLong(_columnIndexOfFavourite);
                        }
                        final Integer _tmpFavourite_1 = _tmp_6;
                        _tmpFavourite = _tmpFavourite_1 == null ? null : _tmpFavourite_1 != 0;
                        final boolean _tmpPellaDex;
                        _tmpPellaDex = (int) stmt_5.getLong(_columnIndexOfPellaDex) != 0;
                        final boolean _tmpHasEarlyPayout;
                        _tmpHasEarlyPayout = (int) stmt_5.getLong(_columnIndexOfHasEarlyPayout) != 0;
                        final String _tmpGameSelectionSearchTag;
                        _tmpGameSelectionSearchTag = stmt_5.getText(_columnIndexOfGameSelectionSearchTag);
                        final long _tmpSportId;
                        _tmpSportId = stmt_5.getLong(_columnIndexOfSportId);
                        final Boolean _tmpBoostedOdds;
                        final Integer _tmp_7;
                        // Same three-state mapping as favourite: NULL, 0 and non-zero become null,
                        // false and true.
                        if (stmt_5.isNull(_columnIndexOfBoostedOdds)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = (int) stmt_5.getLong(_columnIndexOfBoostedOdds);
                        }
                        final Integer _tmpBoostedOdds_1 = _tmp_7;
                        _tmpBoostedOdds = _tmpBoostedOdds_1 == null ? null : _tmpBoostedOdds_1 != 0;
                        // Arguments are positional and must follow GameModel's parameter order;
                        // several neighbours share a type (templateId, eventId and sportId are all
                        // long, and booleans sit side by side), so swapping two of them compiles
                        // and stores wrong values.
                        _item_2 = new GameModel(_tmpGameId, _tmpHasOverUnderHandicap, _tmpOverUnderHandicapValue, _tmpOverUnderHandicapName, _tmpActive, _tmpGameName, _tmpSelections, _tmpSelectionsSize, _tmpTemplateId, _tmpOrderNumber, _tmpEventId, _tmpOutrightId, _tmpMarketGroupName, _tmpMarketType, _tmpParentGroup, _tmpFavourite, _tmpPellaDex, _tmpHasEarlyPayout, _tmpGameSelectionSearchTag, _tmpSportId, _tmpBoostedOdds);
                        _result_2.add(_item_2);
                    }
                    // Rows appear in the order SQLite returns them, since the query has no ORDER
                    // BY.
                    return _result_2;
                } finally {
                    stmt_5.close();
                }
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                // Reads only gameId for the event in key, giving a list of Long rather than
                // GameModel objects; column 0 is that gameId.
                final String _sql_6 = "SELECT gameId FROM game where eventId = ?";
                final SQLiteStatement stmt_6 = connection.prepare(_sql_6);
                try {
                    int _argIndex_6 = 1;
                    stmt_6.bindLong(_argIndex_6, key);
                    // Created before the loop, so no games gives an empty list.
                    final List _result_3 = new ArrayList();
                    while (stmt_6.step()) {
                        final long _item_3;
                        _item_3 = stmt_6.getLong(0);
                        _result_3.add(_item_3);
                    }
                    return _result_3;
                } finally {
                    stmt_6.close();
                }
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                // Removes all group-header rows whose eventId equals key; zero matches is not an
                // error.
                final String _sql_7 = "DELETE FROM event_game_group_header WHERE eventId = ?";
                final SQLiteStatement stmt_7 = connection.prepare(_sql_7);
                try {
                    int _argIndex_7 = 1;
                    stmt_7.bindLong(_argIndex_7, key);
                    stmt_7.step();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    stmt_7.close();
                }
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                // Looks up one league by id; the result is a LeagueModel or null.
                final String _sql_8 = "SELECT * FROM league where id = ?";
                final SQLiteStatement stmt_8 = connection.prepare(_sql_8);
                try {
                    int _argIndex_8 = 1;
                    stmt_8.bindLong(_argIndex_8, key);
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_8, "id");
                    final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_8, "name");
                    final int _columnIndexOfEventCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_8, "eventCount");
                    final int _columnIndexOfRegionId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_8, "regionId");
                    final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_8, "sportId");
                    final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_8, "orderNumber");
                    final int _columnIndexOfIsLoading = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_8, "isLoading");
                    final int _columnIndexOfOutrightOrder = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_8, "outrightOrder");
                    final int _columnIndexOfIsOutright = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_8, "isOutright");
                    final int _columnIndexOfFavoriteLeague = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_8, "favoriteLeague");
                    final int _columnIndexOfIsBetbooster = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_8, "isBetbooster");
                    // Declared final with no value; each branch below assigns it exactly once,
                    // which the compiler checks.
                    final LeagueModel _result_4;
                    // step() is called once, not looped, so if several rows matched only the first
                    // would be mapped.
                    if (stmt_8.step()) {
                        final long _tmpId;
                        _tmpId = stmt_8.getLong(_columnIndexOfId);
                        final String _tmpName;
                        _tmpName = stmt_8.getText(_columnIndexOfName);
                        final int _tmpEventCount;
                        _tmpEventCount = (int) stmt_8.getLong(_columnIndexOfEventCount);
                        final long _tmpRegionId;
                        _tmpRegionId = stmt_8.getLong(_columnIndexOfRegionId);
                        final long _tmpSportId_1;
                        _tmpSportId_1 = stmt_8.getLong(_columnIndexOfSportId);
                        final int _tmpOrderNumber_1;
                        _tmpOrderNumber_1 = (int) stmt_8.getLong(_columnIndexOfOrderNumber);
                        final boolean _tmpIsLoading;
                        _tmpIsLoading = (int) stmt_8.getLong(_columnIndexOfIsLoading) != 0;
                        final int _tmpOutrightOrder;
                        _tmpOutrightOrder = (int) stmt_8.getLong(_columnIndexOfOutrightOrder);
                        final boolean _tmpIsOutright;
                        _tmpIsOutright = (int) stmt_8.getLong(_columnIndexOfIsOutright) != 0;
                        final boolean _tmpFavoriteLeague;
                        _tmpFavoriteLeague = (int) stmt_8.getLong(_columnIndexOfFavoriteLeague) != 0;
                        final boolean _tmpIsBetbooster;
                        _tmpIsBetbooster = (int) stmt_8.getLong(_columnIndexOfIsBetbooster) != 0;
                        // Positional call in LeagueModel's parameter order; regionId and sportId
                        // are both long, so the compiler does not catch a swap.
                        _result_4 = new LeagueModel(_tmpId, _tmpName, _tmpEventCount, _tmpRegionId, _tmpSportId_1, _tmpOrderNumber_1, _tmpIsLoading, _tmpOutrightOrder, _tmpIsOutright, _tmpFavoriteLeague, _tmpIsBetbooster);
                    } else {
                        // An unknown league id gives null rather than an exception, so callers
                        // must handle null; cases 16 and 17 throw instead.
                        _result_4 = null;
                    }
                    return _result_4;
                } finally {
                    stmt_8.close();
                }
            }
            case 9: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                // Same statement and mapping as case 8, so ids 8 and 9 return equivalent results
                // for the same key, and a change to the league mapping has to be made in both
                // blocks.
                final String _sql_9 = "SELECT * FROM league where id = ?";
                final SQLiteStatement stmt_9 = connection.prepare(_sql_9);
                try {
                    int _argIndex_9 = 1;
                    stmt_9.bindLong(_argIndex_9, key);
                    final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_9, "id");
                    final int _columnIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_9, "name");
                    final int _columnIndexOfEventCount_1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_9, "eventCount");
                    final int _columnIndexOfRegionId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_9, "regionId");
                    final int _columnIndexOfSportId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_9, "sportId");
                    final int _columnIndexOfOrderNumber_1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_9, "orderNumber");
                    final int _columnIndexOfIsLoading_1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_9, "isLoading");
                    final int _columnIndexOfOutrightOrder_1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_9, "outrightOrder");
                    final int _columnIndexOfIsOutright_1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_9, "isOutright");
                    final int _columnIndexOfFavoriteLeague_1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_9, "favoriteLeague");
                    final int _columnIndexOfIsBetbooster_1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_9, "isBetbooster");
                    final LeagueModel _result_5;
                    if (stmt_9.step()) {
                        final long _tmpId_1;
                        _tmpId_1 = stmt_9.getLong(_columnIndexOfId_1);
                        final String _tmpName_1;
                        _tmpName_1 = stmt_9.getText(_columnIndexOfName_1);
                        final int _tmpEventCount_1;
                        _tmpEventCount_1 = (int) stmt_9.getLong(_columnIndexOfEventCount_1);
                        final long _tmpRegionId_1;
                        _tmpRegionId_1 = stmt_9.getLong(_columnIndexOfRegionId_1);
                        final long _tmpSportId_2;
                        _tmpSportId_2 = stmt_9.getLong(_columnIndexOfSportId_1);
                        final int _tmpOrderNumber_2;
                        _tmpOrderNumber_2 = (int) stmt_9.getLong(_columnIndexOfOrderNumber_1);
                        final boolean _tmpIsLoading_1;
                        _tmpIsLoading_1 = (int) stmt_9.getLong(_columnIndexOfIsLoading_1) != 0;
                        final int _tmpOutrightOrder_1;
                        _tmpOutrightOrder_1 = (int) stmt_9.getLong(_columnIndexOfOutrightOrder_1);
                        final boolean _tmpIsOutright_1;
                        _tmpIsOutright_1 = (int) stmt_9.getLong(_columnIndexOfIsOutright_1) != 0;
                        final boolean _tmpFavoriteLeague_1;
                        _tmpFavoriteLeague_1 = (int) stmt_9.getLong(_columnIndexOfFavoriteLeague_1) != 0;
                        final boolean _tmpIsBetbooster_1;
                        _tmpIsBetbooster_1 = (int) stmt_9.getLong(_columnIndexOfIsBetbooster_1) != 0;
                        _result_5 = new LeagueModel(_tmpId_1, _tmpName_1, _tmpEventCount_1, _tmpRegionId_1, _tmpSportId_2, _tmpOrderNumber_2, _tmpIsLoading_1, _tmpOutrightOrder_1, _tmpIsOutright_1, _tmpFavoriteLeague_1, _tmpIsBetbooster_1);
                    } else {
                        _result_5 = null;
                    }
                    return _result_5;
                } finally {
                    stmt_9.close();
                }
            }
            case 10: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                // favoriteLeague is read as a boolean, and DESC sorts 1 before 0, so favourite
                // leagues come first; within each group orderNumber sorts ascending. Example: rows
                // (favourite 0, order 1) and (favourite 1, order 5) come back with the order-5 row
                // first.
                final String _sql_10 = "SELECT * FROM league_outright where regionId = ? ORDER BY favoriteLeague DESC, orderNumber";
                final SQLiteStatement stmt_10 = connection.prepare(_sql_10);
                try {
                    int _argIndex_10 = 1;
                    stmt_10.bindLong(_argIndex_10, key);
                    final int _columnIndexOfLeagueId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_10, "leagueId");
                    final int _columnIndexOfLeagueName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_10, "leagueName");
                    final int _columnIndexOfRegionId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_10, "regionId");
                    final int _columnIndexOfOrderNumber_3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_10, "orderNumber");
                    final int _columnIndexOfFavoriteLeague_2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_10, "favoriteLeague");
                    final int _columnIndexOfSportId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_10, "sportId");
                    final List _result_6 = new ArrayList();
                    // One LeagueOutrightModel per row; a region with no outright leagues gives an
                    // empty list.
                    while (stmt_10.step()) {
                        final LeagueOutrightModel _item_4;
                        final long _tmpLeagueId;
                        _tmpLeagueId = stmt_10.getLong(_columnIndexOfLeagueId);
                        final String _tmpLeagueName;
                        _tmpLeagueName = stmt_10.getText(_columnIndexOfLeagueName);
                        final long _tmpRegionId_2;
                        _tmpRegionId_2 = stmt_10.getLong(_columnIndexOfRegionId_2);
                        final int _tmpOrderNumber_3;
                        _tmpOrderNumber_3 = (int) stmt_10.getLong(_columnIndexOfOrderNumber_3);
                        final boolean _tmpFavoriteLeague_2;
                        _tmpFavoriteLeague_2 = (int) stmt_10.getLong(_columnIndexOfFavoriteLeague_2) != 0;
                        final long _tmpSportId_3;
                        _tmpSportId_3 = stmt_10.getLong(_columnIndexOfSportId_2);
                        // LeagueOutrightModel takes its six values positionally in this order.
                        _item_4 = new LeagueOutrightModel(_tmpLeagueId, _tmpLeagueName, _tmpRegionId_2, _tmpOrderNumber_3, _tmpFavoriteLeague_2, _tmpSportId_3);
                        _result_6.add(_item_4);
                    }
                    return _result_6;
                } finally {
                    stmt_10.close();
                }
            }
            case 11: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                // Single-region lookup by the region's own id, unlike cases 12 and 13, which
                // filter by sportId.
                final String _sql_11 = "SELECT * FROM region where id = ?";
                final SQLiteStatement stmt_11 = connection.prepare(_sql_11);
                try {
                    int _argIndex_11 = 1;
                    stmt_11.bindLong(_argIndex_11, key);
                    final int _columnIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_11, "id");
                    final int _columnIndexOfName_2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_11, "name");
                    final int _columnIndexOfSportId_3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_11, "sportId");
                    final int _columnIndexOfIconName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_11, "iconName");
                    final int _columnIndexOfOrderNumber_4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_11, "orderNumber");
                    final int _columnIndexOfOutrightOrder_2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_11, "outrightOrder");
                    final int _columnIndexOfIsOutright_2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_11, "isOutright");
                    final RegionModel _result_7;
                    if (stmt_11.step()) {
                        final RegionModel _tmp_8;
                        // RegionModel is built with a no-arg constructor and filled through
                        // setters, unlike LeagueModel and GameModel, which take every value in
                        // their constructors.
                        _tmp_8 = new RegionModel();
                        final long _tmpId_2;
                        _tmpId_2 = stmt_11.getLong(_columnIndexOfId_2);
                        _tmp_8.setId(_tmpId_2);
                        final String _tmpName_2;
                        _tmpName_2 = stmt_11.getText(_columnIndexOfName_2);
                        _tmp_8.setName(_tmpName_2);
                        final long _tmpSportId_4;
                        _tmpSportId_4 = stmt_11.getLong(_columnIndexOfSportId_3);
                        _tmp_8.setSportId(_tmpSportId_4);
                        final String _tmpIconName;
                        _tmpIconName = stmt_11.getText(_columnIndexOfIconName);
                        _tmp_8.setIconName(_tmpIconName);
                        final int _tmpOrderNumber_4;
                        _tmpOrderNumber_4 = (int) stmt_11.getLong(_columnIndexOfOrderNumber_4);
                        _tmp_8.setOrderNumber(_tmpOrderNumber_4);
                        final int _tmpOutrightOrder_2;
                        _tmpOutrightOrder_2 = (int) stmt_11.getLong(_columnIndexOfOutrightOrder_2);
                        _tmp_8.setOutrightOrder(_tmpOutrightOrder_2);
                        final boolean _tmpIsOutright_2;
                        _tmpIsOutright_2 = (int) stmt_11.getLong(_columnIndexOfIsOutright_2) != 0;
                        // The isOutright column is written through setOutright.
                        _tmp_8.setOutright(_tmpIsOutright_2);
                        _result_7 = _tmp_8;
                    } else {
                        // No matching region gives null.
                        _result_7 = null;
                    }
                    return _result_7;
                } finally {
                    stmt_11.close();
                }
            }
            // Uses the same table, filter and order as case 13, but maps all seven columns into
            // RegionModel objects, while case 13 maps four into RegionUI.
            case 12: return queryRegionsBySport(_connection);
            case 13: {
                SQLiteConnection connection = (SQLiteConnection) _connection;
                // Same filter and ORDER BY as case 12; SQL keywords are case-insensitive, so WHERE
                // versus where changes nothing.
                final String _sql_13 = "SELECT * FROM region WHERE sportId = ? ORDER BY orderNumber";
                final SQLiteStatement stmt_13 = connection.prepare(_sql_13);
                try {
                    int _argIndex_13 = 1;
                    stmt_13.bindLong(_argIndex_13, key);
                    // Only four columns are resolved because RegionUI holds just id, name,
                    // iconName and sportId; orderNumber is used only by the ORDER BY.
                    final int _columnIndexOfId_3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_13, "id");
                    final int _columnIndexOfName_3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_13, "name");
                    final int _columnIndexOfSportId_4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_13, "sportId");
                    final int _columnIndexOfIconName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt_13, "iconName");
                    final List _result_10 = new ArrayList();
                    // One RegionUI per row; a sport with no regions gives an empty list.
                    while (stmt_13.step()) {
                        final RegionUI _item_5;
                        final long _tmpId_3;
                        _tmpId_3 = stmt_13.getLong(_columnIndexOfId_3);
                        final String _tmpName_3;
                        _tmpName_3 = stmt_13.getText(_columnIndexOfName_3);
                        final long _tmpSportId_5;
                        _tmpSportId_5 = stmt_13.getLong(_columnIndexOfSportId_4);
                        final String _tmpIconName_1;
                        _tmpIconName_1 = stmt_13.getText(_columnIndexOfIconName_1);
                        // RegionUI takes iconName before sportId, the reverse of the read order
                        // above; they differ in type (String and long), so a swap here would not
                        // compile.
                        _item_5 = new RegionUI(_tmpId_3, _tmpName_3, _tmpIconName_1, _tmpSportId_5);
                        _result_10.add(_item_5);
                    }
                    return _result_10;
                } finally {
                    stmt_13.close();
                }
            }
            // Lists region_outright rows for the sport in key, ordered by orderNumber.
            case 14: return queryRegionOutrightsBySport(_connection);
            // One sport by id, or null when none matches.
            case 15: return querySportById(_connection);
            // Cases 16 and 17 run identical SQL and mapping; both throw IllegalStateException when
            // the id has no row instead of returning null.
            case 16: return queryVirtualEventById(_connection);
            case 17: return queryVirtualEventByIdFallback(_connection);
        }
        // Reached only when queryId matched no case, since each case returns or throws; the key
        // comes back autoboxed as a Long and no statement is prepared. Example: queryId 0 with key
        // 42 returns Long 42 without using the argument.
        return key;
    }

    /**
     * Backs case 12: each region of the sport in key becomes a RegionModel filled through setters
     * with all seven columns, in orderNumber order; no match gives an empty list.
     */
    private final Object queryRegionsBySport(Object connection) {
        final String _sql = "SELECT * FROM region where sportId = ? ORDER BY orderNumber";
        final SQLiteStatement stmt = ((SQLiteConnection) connection).prepare(_sql);
        try {
            int _argIndex = 1;
            stmt.bindLong(_argIndex, key);
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
            final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sportId");
            final int _columnIndexOfIconName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "iconName");
            final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "orderNumber");
            final int _columnIndexOfOutrightOrder = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "outrightOrder");
            final int _columnIndexOfIsOutright = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isOutright");
            final List _result = new ArrayList();
            // A new RegionModel is created for each row, so no two list entries share an instance.
            while (stmt.step()) {
                final RegionModel _item;
                _item = new RegionModel();
                final long _tmpId;
                _tmpId = stmt.getLong(_columnIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                _tmpName = stmt.getText(_columnIndexOfName);
                _item.setName(_tmpName);
                final long _tmpSportId;
                _tmpSportId = stmt.getLong(_columnIndexOfSportId);
                _item.setSportId(_tmpSportId);
                final String _tmpIconName;
                _tmpIconName = stmt.getText(_columnIndexOfIconName);
                _item.setIconName(_tmpIconName);
                final int _tmpOrderNumber;
                _tmpOrderNumber = (int) stmt.getLong(_columnIndexOfOrderNumber);
                _item.setOrderNumber(_tmpOrderNumber);
                final int _tmpOutrightOrder;
                _tmpOutrightOrder = (int) stmt.getLong(_columnIndexOfOutrightOrder);
                _item.setOutrightOrder(_tmpOutrightOrder);
                final boolean _tmpIsOutright;
                _tmpIsOutright = (int) stmt.getLong(_columnIndexOfIsOutright) != 0;
                _item.setOutright(_tmpIsOutright);
                _result.add(_item);
            }
            return _result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Backs case 14: maps the region_outright rows of the sport in key into RegionOutrightModel
     * objects through setters, sorted by orderNumber; no match gives an empty list.
     */
    private final Object queryRegionOutrightsBySport(Object connection) {
        final String _sql = "SELECT * FROM region_outright where sportId = ? ORDER BY orderNumber";
        final SQLiteStatement stmt = ((SQLiteConnection) connection).prepare(_sql);
        try {
            int _argIndex = 1;
            stmt.bindLong(_argIndex, key);
            final int _columnIndexOfRegionId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "regionId");
            final int _columnIndexOfSportId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sportId");
            final int _columnIndexOfRegionName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "regionName");
            final int _columnIndexOfOrderNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "orderNumber");
            final int _columnIndexOfIconName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "iconName");
            final List _result = new ArrayList();
            while (stmt.step()) {
                final RegionOutrightModel _item;
                _item = new RegionOutrightModel();
                final long _tmpRegionId;
                _tmpRegionId = stmt.getLong(_columnIndexOfRegionId);
                _item.setRegionId(_tmpRegionId);
                final long _tmpSportId;
                _tmpSportId = stmt.getLong(_columnIndexOfSportId);
                _item.setSportId(_tmpSportId);
                final String _tmpRegionName;
                _tmpRegionName = stmt.getText(_columnIndexOfRegionName);
                _item.setRegionName(_tmpRegionName);
                final int _tmpOrderNumber;
                _tmpOrderNumber = (int) stmt.getLong(_columnIndexOfOrderNumber);
                _item.setOrderNumber(_tmpOrderNumber);
                final String _tmpIconName;
                _tmpIconName = stmt.getText(_columnIndexOfIconName);
                _item.setIconName(_tmpIconName);
                _result.add(_item);
            }
            return _result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Backs case 15: resolves eleven columns, maps at most the first row into a SportModel through
     * setters, and returns null when the id is unknown.
     */
    private final Object querySportById(Object connection) {
        final String _sql = "SELECT * FROM sport where id = ?";
        final SQLiteStatement stmt = ((SQLiteConnection) connection).prepare(_sql);
        try {
            int _argIndex = 1;
            stmt.bindLong(_argIndex, key);
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
            final int _columnIndexOfEventCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "eventCount");
            final int _columnIndexOfLiveOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "liveOrderIndex");
            final int _columnIndexOfStandardOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "standardOrderIndex");
            final int _columnIndexOfShowStandardSport = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "showStandardSport");
            final int _columnIndexOfStandardActive = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "standardActive");
            final int _columnIndexOfLiveActive = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "liveActive");
            final int _columnIndexOfOnlyOutrightLive = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "onlyOutrightLive");
            final int _columnIndexOfOnlyOutrightStandard = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "onlyOutrightStandard");
            final int _columnIndexOfTotalEventCount = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "totalEventCount");
            final SportModel _result;
            if (stmt.step()) {
                // Created only once a row exists, so an unknown id never yields a half-filled
                // SportModel.
                _result = new SportModel();
                final long _tmpId;
                _tmpId = stmt.getLong(_columnIndexOfId);
                _result.setId(_tmpId);
                final String _tmpName;
                _tmpName = stmt.getText(_columnIndexOfName);
                _result.setName(_tmpName);
                final int _tmpEventCount;
                _tmpEventCount = (int) stmt.getLong(_columnIndexOfEventCount);
                _result.setEventCount(_tmpEventCount);
                final int _tmpLiveOrderIndex;
                _tmpLiveOrderIndex = (int) stmt.getLong(_columnIndexOfLiveOrderIndex);
                _result.setLiveOrderIndex(_tmpLiveOrderIndex);
                final int _tmpStandardOrderIndex;
                _tmpStandardOrderIndex = (int) stmt.getLong(_columnIndexOfStandardOrderIndex);
                _result.setStandardOrderIndex(_tmpStandardOrderIndex);
                final boolean _tmpShowStandardSport;
                _tmpShowStandardSport = (int) stmt.getLong(_columnIndexOfShowStandardSport) != 0;
                _result.setShowStandardSport(_tmpShowStandardSport);
                final boolean _tmpStandardActive;
                _tmpStandardActive = (int) stmt.getLong(_columnIndexOfStandardActive) != 0;
                _result.setStandardActive(_tmpStandardActive);
                final boolean _tmpLiveActive;
                _tmpLiveActive = (int) stmt.getLong(_columnIndexOfLiveActive) != 0;
                _result.setLiveActive(_tmpLiveActive);
                final boolean _tmpOnlyOutrightLive;
                _tmpOnlyOutrightLive = (int) stmt.getLong(_columnIndexOfOnlyOutrightLive) != 0;
                _result.setOnlyOutrightLive(_tmpOnlyOutrightLive);
                final boolean _tmpOnlyOutrightStandard;
                _tmpOnlyOutrightStandard = (int) stmt.getLong(_columnIndexOfOnlyOutrightStandard) != 0;
                _result.setOnlyOutrightStandard(_tmpOnlyOutrightStandard);
                final int _tmpTotalEventCount;
                // Narrowed from long to int, like eventCount above.
                _tmpTotalEventCount = (int) stmt.getLong(_columnIndexOfTotalEventCount);
                _result.setTotalEventCount(_tmpTotalEventCount);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Backs case 16: a single-row lookup like case 15's, but the constructor takes all six values,
     * and an unknown id is an error rather than null.
     */
    private final Object queryVirtualEventById(Object connection) {
        final String _sql = "SELECT * FROM virtual_event where id = ?";
        final SQLiteStatement stmt = ((SQLiteConnection) connection).prepare(_sql);
        try {
            int _argIndex = 1;
            stmt.bindLong(_argIndex, key);
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "code");
            final int _columnIndexOfDrawId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "drawId");
            final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "state");
            final int _columnIndexOfSubtype = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "subtype");
            final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "startTime");
            final VirtualEventModel _result;
            // If step() finds no row, the else branch throws; the finally block still closes the
            // statement before the exception leaves invoke.
            if (stmt.step()) {
                final long _tmpId;
                _tmpId = stmt.getLong(_columnIndexOfId);
                final String _tmpCode;
                _tmpCode = stmt.getText(_columnIndexOfCode);
                final String _tmpDrawId;
                _tmpDrawId = stmt.getText(_columnIndexOfDrawId);
                final String _tmpState;
                _tmpState = stmt.getText(_columnIndexOfState);
                final String _tmpSubtype;
                _tmpSubtype = stmt.getText(_columnIndexOfSubtype);
                final long _tmpStartTime;
                _tmpStartTime = stmt.getLong(_columnIndexOfStartTime);
                // code, drawId, state and subtype are all Strings, so the compiler does not check
                // their order against VirtualEventModel's parameters.
                _result = new VirtualEventModel(_tmpId, _tmpCode, _tmpDrawId, _tmpState, _tmpSubtype, _tmpStartTime);
            } else {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'be.evvaria.meridianbet.core.room.model.VirtualEventModel'.");
            }
            return _result;
        } finally {
            stmt.close();
        }
    }

    /**
     * Backs case 17 and matches queryVirtualEventById line for line, including the exception on a
     * missing row; a change to one needs the same change to the other to keep ids 16 and 17 in
     * step.
     */
    private final Object queryVirtualEventByIdFallback(Object connection) {
        final String _sql = "SELECT * FROM virtual_event where id = ?";
        final SQLiteStatement stmt = ((SQLiteConnection) connection).prepare(_sql);
        try {
            int _argIndex = 1;
            stmt.bindLong(_argIndex, key);
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "code");
            final int _columnIndexOfDrawId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "drawId");
            final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "state");
            final int _columnIndexOfSubtype = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "subtype");
            final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "startTime");
            final VirtualEventModel _result;
            if (stmt.step()) {
                final long _tmpId;
                _tmpId = stmt.getLong(_columnIndexOfId);
                final String _tmpCode;
                _tmpCode = stmt.getText(_columnIndexOfCode);
                final String _tmpDrawId;
                _tmpDrawId = stmt.getText(_columnIndexOfDrawId);
                final String _tmpState;
                _tmpState = stmt.getText(_columnIndexOfState);
                final String _tmpSubtype;
                _tmpSubtype = stmt.getText(_columnIndexOfSubtype);
                final long _tmpStartTime;
                _tmpStartTime = stmt.getLong(_columnIndexOfStartTime);
                _result = new VirtualEventModel(_tmpId, _tmpCode, _tmpDrawId, _tmpState, _tmpSubtype, _tmpStartTime);
            } else {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'be.evvaria.meridianbet.core.room.model.VirtualEventModel'.");
            }
            return _result;
        } finally {
            stmt.close();
        }
    }
}
