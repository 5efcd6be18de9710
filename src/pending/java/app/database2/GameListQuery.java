/*
 * Runs one prepared SQLite query on a connection supplied as the Function1 argument and turns each
 * result row into a GameModel, returning them in a list. The constructor only stores the SQL, a
 * leading id, a list of numeric parameters, a holder and a kind code, and invoke does all the
 * work. It binds the id and then the list values, resolves 21 result columns by name, reads every
 * row field by field, and closes the statement before returning. Kind 0 binds list values through
 * intValue; the other branches use longValue and are otherwise identical.
 */
package app.database2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.room.model.GameModel;

import converter.TypeConverters2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import util.CursorUtil;

/**
 * Lets a caller pass this object where a Kotlin one-argument function is expected; the argument
 * must be a SQLiteConnection and the Object returned is an ArrayList of GameModel.
 */
public final class GameListQuery implements Function1 {
    /**
     * Selects the branch in invoke: 0 narrows list values through intValue, while 1, 2 and every
     * other value take the longValue path.
     */
    public final int kind;
    /**
     * Prepared anew on each invoke call; it needs one placeholder for id followed by one per
     * element of ids, so two list values mean three placeholders.
     */
    public final String sql;
    /**
     * Always bound to placeholder 1, ahead of every list value.
     */
    public final long id;
    /**
     * Each element is cast to Number when bound, so a non-Number element throws ClassCastException
     * and a null list throws NullPointerException at iterator(); an empty list binds only the id.
     */
    public final List ids;
    public final ProviderDaoHolder dao;

    /**
     * Only stores its arguments and validates none of them; the list reference itself is kept, so
     * changes made to it before invoke alter what gets bound.
     */
    public GameListQuery(String sql, long id, List ids, ProviderDaoHolder dao, int kind) {
        this.kind = kind;
        this.sql = sql;
        this.id = id;
        this.ids = ids;
        this.dao = dao;
    }

    // Binds the id as the first parameter and the list values after it, then maps each row to a GameModel.
    @Override
    public final Object invoke(Object connection) {
        int kind = this.kind;
        long id = this.id;
        // kind is read once per call; any value outside 0 to 2, negatives included, reaches the
        // default branch.
        switch (kind) {
            case 0: {
                List ids = this.ids;
                ProviderDaoHolder dao = this.dao;
                // A non-SQLiteConnection argument fails this cast with ClassCastException before
                // any statement is prepared, so nothing needs closing in that case.
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
                // Every step after prepare sits inside try so the finally block closes the
                // statement on the normal return and on any exception, including the
                // IllegalStateException for missing selections.
                try {
                    statement.bindLong(1, id);
                    Iterator iterator = ids.iterator();
                    // Placeholders are 1-based and 1 holds id, so list values start at 2; with ids
                    // [7, 9] the bindings are 1=id, 2=7, 3=9.
                    int index = 2;
                    while (iterator.hasNext()) {
                        // Unlike the other branches, each value passes through intValue before
                        // being widened back to long, so it is narrowed to int range; values
                        // already within int range bind exactly as in the longValue branches.
                        statement.bindLong(index, ((Number) iterator.next()).intValue());
                        index++;
                    }
                    // Positions are resolved by name once, before the first step, so the SELECT
                    // may list columns in any order but must expose each of these 21 names.
                    int gameIdIndex = CursorUtil.getColumnIndex(statement, "gameId");
                    int hasOverUnderHandicapIndex = CursorUtil.getColumnIndex(statement, "hasOverUnderHandicap");
                    int overUnderHandicapValueIndex = CursorUtil.getColumnIndex(statement, "overUnderHandicapValue");
                    int overUnderHandicapNameIndex = CursorUtil.getColumnIndex(statement, "overUnderHandicapName");
                    int activeIndex = CursorUtil.getColumnIndex(statement, "active");
                    int gameNameIndex = CursorUtil.getColumnIndex(statement, "gameName");
                    int selectionsIndex = CursorUtil.getColumnIndex(statement, "selections");
                    int selectionsSizeIndex = CursorUtil.getColumnIndex(statement, "selectionsSize");
                    int templateIdIndex = CursorUtil.getColumnIndex(statement, "templateId");
                    int orderNumberIndex = CursorUtil.getColumnIndex(statement, "orderNumber");
                    int eventIdIndex = CursorUtil.getColumnIndex(statement, "eventId");
                    int outrightIdIndex = CursorUtil.getColumnIndex(statement, "outrightId");
                    int marketGroupNameIndex = CursorUtil.getColumnIndex(statement, "marketGroupName");
                    int marketTypeIndex = CursorUtil.getColumnIndex(statement, "marketType");
                    int parentGroupIndex = CursorUtil.getColumnIndex(statement, "parentGroup");
                    int favouriteIndex = CursorUtil.getColumnIndex(statement, "favourite");
                    int pellaDexIndex = CursorUtil.getColumnIndex(statement, "pellaDex");
                    int hasEarlyPayoutIndex = CursorUtil.getColumnIndex(statement, "hasEarlyPayout");
                    int gameSelectionSearchTagIndex = CursorUtil.getColumnIndex(statement, "gameSelectionSearchTag");
                    int sportIdIndex = CursorUtil.getColumnIndex(statement, "sportId");
                    int boostedOddsIndex = CursorUtil.getColumnIndex(statement, "boostedOdds");
                    // Starts empty, so a query matching no rows returns an empty list rather than
                    // null.
                    ArrayList games = new ArrayList();
                    // Each step() moves to the next row and returns false once the rows are
                    // exhausted, ending the loop.
                    while (statement.step()) {
                        long gameId = statement.getLong(gameIdIndex);
                        // Flag columns store integers where 0 means false and any other value,
                        // such as 1 or 2, means true.
                        boolean hasOverUnderHandicap = (int) statement.getLong(hasOverUnderHandicapIndex) != 0;
                        // isNull is checked before reading so a SQL NULL becomes a null Double
                        // rather than 0.0.
                        Double overUnderHandicapValue = statement.isNull(overUnderHandicapValueIndex) ? null : statement.getDouble(overUnderHandicapValueIndex);
                        // Read with no isNull guard, as are gameName, outrightId, marketType and
                        // gameSelectionSearchTag, so these columns are treated as never NULL.
                        String overUnderHandicapName = statement.getText(overUnderHandicapNameIndex);
                        boolean active = (int) statement.getLong(activeIndex) != 0;
                        String gameName = statement.getText(gameNameIndex);
                        // A NULL selections column is handed to the converter as null rather than
                        // as an empty string.
                        String selectionsJson = statement.isNull(selectionsIndex) ? null : statement.getText(selectionsIndex);
                        TypeConverters2 converter = dao.converter;
                        List selections = TypeConverters2.toSelectionList(selectionsJson);
                        // A null decoded list aborts the whole query with IllegalStateException,
                        // discarding rows already collected; the finally block still closes the
                        // statement.
                        if (selections == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        // Narrowed from long to int, as orderNumber is; selectionsSize is read
                        // from its own column and is not derived from the decoded list.
                        int selectionsSize = (int) statement.getLong(selectionsSizeIndex);
                        long templateId = statement.getLong(templateIdIndex);
                        int orderNumber = (int) statement.getLong(orderNumberIndex);
                        long eventId = statement.getLong(eventIdIndex);
                        String outrightId = statement.getText(outrightIdIndex);
                        String marketGroupName = statement.isNull(marketGroupNameIndex) ? null : statement.getText(marketGroupNameIndex);
                        String marketType = statement.getText(marketTypeIndex);
                        String parentGroup = statement.isNull(parentGroupIndex) ? null : statement.getText(parentGroupIndex);
                        // favourite is tri-state: NULL stays null, 0 becomes FALSE and any other
                        // value TRUE, for example 3 gives TRUE.
                        Integer favouriteValue = statement.isNull(favouriteIndex) ? null : (int) statement.getLong(favouriteIndex);
                        Boolean favourite = favouriteValue != null ? Boolean.valueOf(favouriteValue.intValue() != 0) : null;
                        boolean pellaDex = (int) statement.getLong(pellaDexIndex) != 0;
                        boolean hasEarlyPayout = (int) statement.getLong(hasEarlyPayoutIndex) != 0;
                        String gameSelectionSearchTag = statement.getText(gameSelectionSearchTagIndex);
                        long sportId = statement.getLong(sportIdIndex);
                        // boostedOdds follows the same tri-state rule as favourite, but its
                        // Boolean is built inline inside the constructor call.
                        Integer boostedOddsValue = statement.isNull(boostedOddsIndex) ? null : (int) statement.getLong(boostedOddsIndex);
                        // Arguments are positional and several share a type, such as templateId,
                        // eventId and sportId as long, so a reordering compiles yet swaps fields;
                        // keep this order aligned with the GameModel constructor.
                        games.add(new GameModel(gameId, hasOverUnderHandicap, overUnderHandicapValue, overUnderHandicapName, active, gameName, selections, selectionsSize, templateId, orderNumber, eventId, outrightId, marketGroupName, marketType, parentGroup, favourite, pellaDex, hasEarlyPayout, gameSelectionSearchTag, sportId, boostedOddsValue != null ? Boolean.valueOf(boostedOddsValue.intValue() != 0) : null));
                    }
                    // Returning from inside try still runs finally, so the statement is closed
                    // before the list reaches the caller.
                    return games;
                } finally {
                    statement.close();
                }
            }
            // Same steps as kind 0 except that list values keep their full long range when bound.
            case 1: {
                List ids = this.ids;
                ProviderDaoHolder dao = this.dao;
                // Each invoke prepares its own statement from sql and nothing is reused across
                // calls, so the same object can be invoked repeatedly.
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
                try {
                    // id takes placeholder 1 here too, so the list again starts at index 2.
                    statement.bindLong(1, id);
                    Iterator iterator = ids.iterator();
                    int index = 2;
                    while (iterator.hasNext()) {
                        // longValue binds each Number as its long value; a Double element such as
                        // 7.9 is truncated to 7.
                        statement.bindLong(index, ((Number) iterator.next()).longValue());
                        index++;
                    }
                    // The same 21 names as in kind 0; renaming a column in the SQL means updating
                    // the matching lookup in every branch.
                    int gameIdIndex = CursorUtil.getColumnIndex(statement, "gameId");
                    int hasOverUnderHandicapIndex = CursorUtil.getColumnIndex(statement, "hasOverUnderHandicap");
                    int overUnderHandicapValueIndex = CursorUtil.getColumnIndex(statement, "overUnderHandicapValue");
                    int overUnderHandicapNameIndex = CursorUtil.getColumnIndex(statement, "overUnderHandicapName");
                    int activeIndex = CursorUtil.getColumnIndex(statement, "active");
                    int gameNameIndex = CursorUtil.getColumnIndex(statement, "gameName");
                    int selectionsIndex = CursorUtil.getColumnIndex(statement, "selections");
                    int selectionsSizeIndex = CursorUtil.getColumnIndex(statement, "selectionsSize");
                    int templateIdIndex = CursorUtil.getColumnIndex(statement, "templateId");
                    int orderNumberIndex = CursorUtil.getColumnIndex(statement, "orderNumber");
                    int eventIdIndex = CursorUtil.getColumnIndex(statement, "eventId");
                    int outrightIdIndex = CursorUtil.getColumnIndex(statement, "outrightId");
                    int marketGroupNameIndex = CursorUtil.getColumnIndex(statement, "marketGroupName");
                    int marketTypeIndex = CursorUtil.getColumnIndex(statement, "marketType");
                    int parentGroupIndex = CursorUtil.getColumnIndex(statement, "parentGroup");
                    int favouriteIndex = CursorUtil.getColumnIndex(statement, "favourite");
                    int pellaDexIndex = CursorUtil.getColumnIndex(statement, "pellaDex");
                    int hasEarlyPayoutIndex = CursorUtil.getColumnIndex(statement, "hasEarlyPayout");
                    int gameSelectionSearchTagIndex = CursorUtil.getColumnIndex(statement, "gameSelectionSearchTag");
                    int sportIdIndex = CursorUtil.getColumnIndex(statement, "sportId");
                    int boostedOddsIndex = CursorUtil.getColumnIndex(statement, "boostedOdds");
                    // Collects rows in step order, so the list follows the ORDER BY of sql, if
                    // any.
                    ArrayList games = new ArrayList();
                    while (statement.step()) {
                        long gameId = statement.getLong(gameIdIndex);
                        boolean hasOverUnderHandicap = (int) statement.getLong(hasOverUnderHandicapIndex) != 0;
                        Double overUnderHandicapValue = statement.isNull(overUnderHandicapValueIndex) ? null : statement.getDouble(overUnderHandicapValueIndex);
                        String overUnderHandicapName = statement.getText(overUnderHandicapNameIndex);
                        // active uses the 0-or-nonzero flag rule, as do hasOverUnderHandicap,
                        // pellaDex and hasEarlyPayout.
                        boolean active = (int) statement.getLong(activeIndex) != 0;
                        String gameName = statement.getText(gameNameIndex);
                        String selectionsJson = statement.isNull(selectionsIndex) ? null : statement.getText(selectionsIndex);
                        TypeConverters2 converter = dao.converter;
                        List selections = TypeConverters2.toSelectionList(selectionsJson);
                        // As in kind 0, a null selections list stops the query and propagates out
                        // of invoke after the statement is closed.
                        if (selections == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        int selectionsSize = (int) statement.getLong(selectionsSizeIndex);
                        long templateId = statement.getLong(templateIdIndex);
                        int orderNumber = (int) statement.getLong(orderNumberIndex);
                        long eventId = statement.getLong(eventIdIndex);
                        String outrightId = statement.getText(outrightIdIndex);
                        // marketGroupName and parentGroup, like selections, are guarded by isNull,
                        // so NULL yields a null String.
                        String marketGroupName = statement.isNull(marketGroupNameIndex) ? null : statement.getText(marketGroupNameIndex);
                        String marketType = statement.getText(marketTypeIndex);
                        String parentGroup = statement.isNull(parentGroupIndex) ? null : statement.getText(parentGroupIndex);
                        Integer favouriteValue = statement.isNull(favouriteIndex) ? null : (int) statement.getLong(favouriteIndex);
                        // The Boolean stays null when the column is NULL, and GameModel receives
                        // it unchanged.
                        Boolean favourite = favouriteValue != null ? Boolean.valueOf(favouriteValue.intValue() != 0) : null;
                        boolean pellaDex = (int) statement.getLong(pellaDexIndex) != 0;
                        boolean hasEarlyPayout = (int) statement.getLong(hasEarlyPayoutIndex) != 0;
                        String gameSelectionSearchTag = statement.getText(gameSelectionSearchTagIndex);
                        long sportId = statement.getLong(sportIdIndex);
                        Integer boostedOddsValue = statement.isNull(boostedOddsIndex) ? null : (int) statement.getLong(boostedOddsIndex);
                        // Built with the same 21 positional arguments as kind 0; a change to
                        // GameModel must be mirrored in all four branches.
                        games.add(new GameModel(gameId, hasOverUnderHandicap, overUnderHandicapValue, overUnderHandicapName, active, gameName, selections, selectionsSize, templateId, orderNumber, eventId, outrightId, marketGroupName, marketType, parentGroup, favourite, pellaDex, hasEarlyPayout, gameSelectionSearchTag, sportId, boostedOddsValue != null ? Boolean.valueOf(boostedOddsValue.intValue() != 0) : null));
                    }
                    return games;
                } finally {
                    // Closes the statement after a return or an exception alike.
                    statement.close();
                }
            }
            // Kind 2 runs the same code as kind 1, including longValue binding.
            case 2: {
                List ids = this.ids;
                ProviderDaoHolder dao = this.dao;
                // Cast and prepare happen before try, so if prepare throws there is no statement
                // to close.
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
                try {
                    statement.bindLong(1, id);
                    Iterator iterator = ids.iterator();
                    int index = 2;
                    while (iterator.hasNext()) {
                        // Binding order follows the list's iterator, so a list in a different
                        // order binds values to different placeholders.
                        statement.bindLong(index, ((Number) iterator.next()).longValue());
                        index++;
                    }
                    // Lookups are done before stepping, once per invoke rather than once per row.
                    int gameIdIndex = CursorUtil.getColumnIndex(statement, "gameId");
                    int hasOverUnderHandicapIndex = CursorUtil.getColumnIndex(statement, "hasOverUnderHandicap");
                    int overUnderHandicapValueIndex = CursorUtil.getColumnIndex(statement, "overUnderHandicapValue");
                    int overUnderHandicapNameIndex = CursorUtil.getColumnIndex(statement, "overUnderHandicapName");
                    int activeIndex = CursorUtil.getColumnIndex(statement, "active");
                    int gameNameIndex = CursorUtil.getColumnIndex(statement, "gameName");
                    int selectionsIndex = CursorUtil.getColumnIndex(statement, "selections");
                    int selectionsSizeIndex = CursorUtil.getColumnIndex(statement, "selectionsSize");
                    int templateIdIndex = CursorUtil.getColumnIndex(statement, "templateId");
                    int orderNumberIndex = CursorUtil.getColumnIndex(statement, "orderNumber");
                    int eventIdIndex = CursorUtil.getColumnIndex(statement, "eventId");
                    int outrightIdIndex = CursorUtil.getColumnIndex(statement, "outrightId");
                    int marketGroupNameIndex = CursorUtil.getColumnIndex(statement, "marketGroupName");
                    int marketTypeIndex = CursorUtil.getColumnIndex(statement, "marketType");
                    int parentGroupIndex = CursorUtil.getColumnIndex(statement, "parentGroup");
                    int favouriteIndex = CursorUtil.getColumnIndex(statement, "favourite");
                    int pellaDexIndex = CursorUtil.getColumnIndex(statement, "pellaDex");
                    int hasEarlyPayoutIndex = CursorUtil.getColumnIndex(statement, "hasEarlyPayout");
                    int gameSelectionSearchTagIndex = CursorUtil.getColumnIndex(statement, "gameSelectionSearchTag");
                    int sportIdIndex = CursorUtil.getColumnIndex(statement, "sportId");
                    int boostedOddsIndex = CursorUtil.getColumnIndex(statement, "boostedOdds");
                    ArrayList games = new ArrayList();
                    while (statement.step()) {
                        long gameId = statement.getLong(gameIdIndex);
                        boolean hasOverUnderHandicap = (int) statement.getLong(hasOverUnderHandicapIndex) != 0;
                        // A stored NULL gives null here, while a stored 0 gives 0.0, so the two
                        // stay distinguishable.
                        Double overUnderHandicapValue = statement.isNull(overUnderHandicapValueIndex) ? null : statement.getDouble(overUnderHandicapValueIndex);
                        String overUnderHandicapName = statement.getText(overUnderHandicapNameIndex);
                        boolean active = (int) statement.getLong(activeIndex) != 0;
                        String gameName = statement.getText(gameNameIndex);
                        String selectionsJson = statement.isNull(selectionsIndex) ? null : statement.getText(selectionsIndex);
                        TypeConverters2 converter = dao.converter;
                        List selections = TypeConverters2.toSelectionList(selectionsJson);
                        // Rows are read in order, so a failure on a later row still throws and no
                        // partial list is returned.
                        if (selections == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        int selectionsSize = (int) statement.getLong(selectionsSizeIndex);
                        long templateId = statement.getLong(templateIdIndex);
                        int orderNumber = (int) statement.getLong(orderNumberIndex);
                        long eventId = statement.getLong(eventIdIndex);
                        String outrightId = statement.getText(outrightIdIndex);
                        String marketGroupName = statement.isNull(marketGroupNameIndex) ? null : statement.getText(marketGroupNameIndex);
                        String marketType = statement.getText(marketTypeIndex);
                        String parentGroup = statement.isNull(parentGroupIndex) ? null : statement.getText(parentGroupIndex);
                        Integer favouriteValue = statement.isNull(favouriteIndex) ? null : (int) statement.getLong(favouriteIndex);
                        // A stored -1 is nonzero and so also reads as TRUE.
                        Boolean favourite = favouriteValue != null ? Boolean.valueOf(favouriteValue.intValue() != 0) : null;
                        boolean pellaDex = (int) statement.getLong(pellaDexIndex) != 0;
                        boolean hasEarlyPayout = (int) statement.getLong(hasEarlyPayoutIndex) != 0;
                        String gameSelectionSearchTag = statement.getText(gameSelectionSearchTagIndex);
                        long sportId = statement.getLong(sportIdIndex);
                        Integer boostedOddsValue = statement.isNull(boostedOddsIndex) ? null : (int) statement.getLong(boostedOddsIndex);
                        // One GameModel per row with no deduplication, so repeated gameId rows
                        // produce repeated entries.
                        games.add(new GameModel(gameId, hasOverUnderHandicap, overUnderHandicapValue, overUnderHandicapName, active, gameName, selections, selectionsSize, templateId, orderNumber, eventId, outrightId, marketGroupName, marketType, parentGroup, favourite, pellaDex, hasEarlyPayout, gameSelectionSearchTag, sportId, boostedOddsValue != null ? Boolean.valueOf(boostedOddsValue.intValue() != 0) : null));
                    }
                    return games;
                } finally {
                    statement.close();
                }
            }
            // Catches every kind other than 0, 1 and 2 and runs the longValue path unchanged.
            default: {
                List ids = this.ids;
                ProviderDaoHolder dao = this.dao;
                // The connection must be a SQLiteConnection here as well; the cast is only checked
                // at runtime.
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare(sql);
                try {
                    // With an empty ids list this is the only binding made, so sql must then have
                    // a single placeholder.
                    statement.bindLong(1, id);
                    Iterator iterator = ids.iterator();
                    int index = 2;
                    while (iterator.hasNext()) {
                        // index advances once per element, so the last placeholder used is
                        // ids.size() + 1.
                        statement.bindLong(index, ((Number) iterator.next()).longValue());
                        index++;
                    }
                    // Twenty-one lookups, matching the fields GameModel receives below.
                    int gameIdIndex = CursorUtil.getColumnIndex(statement, "gameId");
                    int hasOverUnderHandicapIndex = CursorUtil.getColumnIndex(statement, "hasOverUnderHandicap");
                    int overUnderHandicapValueIndex = CursorUtil.getColumnIndex(statement, "overUnderHandicapValue");
                    int overUnderHandicapNameIndex = CursorUtil.getColumnIndex(statement, "overUnderHandicapName");
                    int activeIndex = CursorUtil.getColumnIndex(statement, "active");
                    int gameNameIndex = CursorUtil.getColumnIndex(statement, "gameName");
                    int selectionsIndex = CursorUtil.getColumnIndex(statement, "selections");
                    int selectionsSizeIndex = CursorUtil.getColumnIndex(statement, "selectionsSize");
                    int templateIdIndex = CursorUtil.getColumnIndex(statement, "templateId");
                    int orderNumberIndex = CursorUtil.getColumnIndex(statement, "orderNumber");
                    int eventIdIndex = CursorUtil.getColumnIndex(statement, "eventId");
                    int outrightIdIndex = CursorUtil.getColumnIndex(statement, "outrightId");
                    int marketGroupNameIndex = CursorUtil.getColumnIndex(statement, "marketGroupName");
                    int marketTypeIndex = CursorUtil.getColumnIndex(statement, "marketType");
                    int parentGroupIndex = CursorUtil.getColumnIndex(statement, "parentGroup");
                    int favouriteIndex = CursorUtil.getColumnIndex(statement, "favourite");
                    int pellaDexIndex = CursorUtil.getColumnIndex(statement, "pellaDex");
                    int hasEarlyPayoutIndex = CursorUtil.getColumnIndex(statement, "hasEarlyPayout");
                    int gameSelectionSearchTagIndex = CursorUtil.getColumnIndex(statement, "gameSelectionSearchTag");
                    int sportIdIndex = CursorUtil.getColumnIndex(statement, "sportId");
                    int boostedOddsIndex = CursorUtil.getColumnIndex(statement, "boostedOdds");
                    ArrayList games = new ArrayList();
                    // Each pass reads one row's columns via the indices found above.
                    while (statement.step()) {
                        long gameId = statement.getLong(gameIdIndex);
                        boolean hasOverUnderHandicap = (int) statement.getLong(hasOverUnderHandicapIndex) != 0;
                        Double overUnderHandicapValue = statement.isNull(overUnderHandicapValueIndex) ? null : statement.getDouble(overUnderHandicapValueIndex);
                        String overUnderHandicapName = statement.getText(overUnderHandicapNameIndex);
                        boolean active = (int) statement.getLong(activeIndex) != 0;
                        String gameName = statement.getText(gameNameIndex);
                        // Text is read only when the column is non-NULL; NULL passes null to the
                        // converter.
                        String selectionsJson = statement.isNull(selectionsIndex) ? null : statement.getText(selectionsIndex);
                        TypeConverters2 converter = dao.converter;
                        List selections = TypeConverters2.toSelectionList(selectionsJson);
                        // Checked per row, after the text is decoded but before the remaining
                        // columns are read.
                        if (selections == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<be.evvaria.meridianbet.core.room.model.SelectionModel>', but it was NULL.");
                        }
                        int selectionsSize = (int) statement.getLong(selectionsSizeIndex);
                        long templateId = statement.getLong(templateIdIndex);
                        int orderNumber = (int) statement.getLong(orderNumberIndex);
                        long eventId = statement.getLong(eventIdIndex);
                        // outrightId is read as a String, unlike eventId which is read as a long.
                        String outrightId = statement.getText(outrightIdIndex);
                        String marketGroupName = statement.isNull(marketGroupNameIndex) ? null : statement.getText(marketGroupNameIndex);
                        String marketType = statement.getText(marketTypeIndex);
                        String parentGroup = statement.isNull(parentGroupIndex) ? null : statement.getText(parentGroupIndex);
                        // The nullable integer is read first, then mapped to a nullable Boolean on
                        // the next line.
                        Integer favouriteValue = statement.isNull(favouriteIndex) ? null : (int) statement.getLong(favouriteIndex);
                        Boolean favourite = favouriteValue != null ? Boolean.valueOf(favouriteValue.intValue() != 0) : null;
                        boolean pellaDex = (int) statement.getLong(pellaDexIndex) != 0;
                        boolean hasEarlyPayout = (int) statement.getLong(hasEarlyPayoutIndex) != 0;
                        String gameSelectionSearchTag = statement.getText(gameSelectionSearchTagIndex);
                        // sportId is read as a full long without narrowing.
                        long sportId = statement.getLong(sportIdIndex);
                        Integer boostedOddsValue = statement.isNull(boostedOddsIndex) ? null : (int) statement.getLong(boostedOddsIndex);
                        // Argument order must match the GameModel constructor exactly, as in the
                        // other branches.
                        games.add(new GameModel(gameId, hasOverUnderHandicap, overUnderHandicapValue, overUnderHandicapName, active, gameName, selections, selectionsSize, templateId, orderNumber, eventId, outrightId, marketGroupName, marketType, parentGroup, favourite, pellaDex, hasEarlyPayout, gameSelectionSearchTag, sportId, boostedOddsValue != null ? Boolean.valueOf(boostedOddsValue.intValue() != 0) : null));
                    }
                    // Returns the raw ArrayList typed as Object to fit the Function1 invoke
                    // signature.
                    return games;
                } finally {
                    // Runs on every exit from the try, releasing the prepared statement.
                    statement.close();
                }
            }
        }
    }
}
